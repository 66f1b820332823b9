/*
 * Adds a 1 dp gap, converted by dp2pxI, above each item whose adapter position is above 0. The
 * first item and items with no position get no offset.
 */
package com.synora.market.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.selrizo.commonlibrary.ext.dp2pxI

/**
 * 列表项之间留1dp的间隔
 */
class CommonDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = 1f.dp2pxI()
    }
}
