/*
 * Adds fixed spacing around each order list item.
 */
package com.synora.market.order.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.selrizo.commonlibrary.ext.dp2pxI

/**
 * 订单列表: 左右留12dp, 每项上方留10dp, 末项下方留10dp
 */
class OrderListDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With 3 items, only position 2 counts as last and gets the bottom gap.
        val isLast = parent.getChildAdapterPosition(view) == state.itemCount - 1
        // The dp values are converted to pixels each time offsets are measured.
        outRect.set(12f.dp2pxI(), 10f.dp2pxI(), 12f.dp2pxI(), if (isLast) 10f.dp2pxI() else 0)
    }
}
