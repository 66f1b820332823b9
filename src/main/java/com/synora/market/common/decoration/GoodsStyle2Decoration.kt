/*
 * Insets every item, the first included, by 12 dp left and right and 10 dp on top, with no bottom
 * gap.
 */
package com.synora.market.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.selrizo.commonlibrary.ext.dp2pxI

/**
 * 商品列表: 左右留12dp, 每项上方留10dp
 */
class GoodsStyle2Decoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(12f.dp2pxI(), 10f.dp2pxI(), 12f.dp2pxI(), 0)
    }
}
