/*
 * Renders a list of goods images as full-width stacked ImageViews and rounds only the outer
 * corners of the stack. createItemView builds a bare ImageView for each entry, and bindItemData
 * loads the picture into it, choosing the corner shape from the entry's position.
 */
package com.synora.market.pointsmall.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.loadImg
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.widget.BaseVerticalLayout
import com.synora.marketdata.response.PointsMallGoodsImgEntity

class PointsGoodsDetailImgListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseVerticalLayout<PointsMallGoodsImgEntity>(context, attrs, defStyleAttr) {

    override fun createItemView(parent: ViewGroup, index: Int, t: PointsMallGoodsImgEntity, size: Int): View {
        val view = ImageView(context)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each image spans the full width and,
        // with adjustViewBounds, takes the height that its aspect ratio gives.
        val params = LinearLayout.LayoutParams(-1, -2)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        view.adjustViewBounds = true
        view.layoutParams = params
        return view
    }

    /**
     * For three images, index 0 gets 10dp top corners, index 2 gets 10dp bottom corners and index
     * 1 loads with no rounding, so the stack reads as one rounded card.
     */
    override fun bindItemData(index: Int, t: PointsMallGoodsImgEntity, size: Int, view: View) {
        // With a single image, index 0 is also size - 1; the first branch wins, so its bottom
        // corners are rounded there too.
        super.bindItemData(index, t, size, view)
        // 第一个和最后一个才加圆角
        if (index == 0) {
            val bottom = if (size == 1) dp2px(10f) else 0f
            (view as ImageView).loadRoundedCornersImg(t.picUrl, dp2px(10f), dp2px(10f), bottom, bottom)
        } else if (index == size - 1) {
            (view as ImageView).loadRoundedCornersImg(
                t.picUrl,
                0f, 0f, dp2px(10f), dp2px(10f)
            )
        } else {
            (view as ImageView).loadImg(t.picUrl)
        }
    }
}
