/*
 * Gives staggered-grid items that are not full-span 12dp on the outer side, 5dp on the inner side
 * (10dp between columns) and 10dp above. Span 0 counts as left and every other span as right.
 */
package com.synora.market.store.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.selrizo.commonlibrary.ext.dp2pxI

/**
 * 店铺首页两列商品: 外侧留12dp, 两列之间留10dp, 每项上方留10dp; 通栏的头部不留
 */
class StoreMainGoodsDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lp = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        if (lp.isFullSpan) return
        val isLeft = lp.spanIndex == 0
        outRect.set(if (isLeft) 12f.dp2pxI() else 5f.dp2pxI(), 10f.dp2pxI(), if (isLeft) 5f.dp2pxI() else 12f.dp2pxI(), 0)
    }
}
