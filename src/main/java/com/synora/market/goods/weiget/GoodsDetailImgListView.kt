/*
 * Stacks full-width images, one per GoodsImgEntity, so that together they read as a single card
 * with 10dp rounded outer corners. The base layout builds each item with createItemView and then
 * fills it with bindItemData. Creation only sets the size and the scaling. Binding chooses which
 * corners to round from the item's position in the list.
 */
package com.synora.market.goods.weiget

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
import com.synora.marketdata.response.GoodsImgEntity

class GoodsDetailImgListView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseVerticalLayout<GoodsImgEntity>(context, attrs, defStyleAttr) {

  override fun createItemView(
    parent: ViewGroup,
    index: Int,
    t: GoodsImgEntity,
    size: Int
  ): View {
    return ImageView(context).also {
      val layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )
      it.scaleType = ImageView.ScaleType.CENTER_CROP
      // With WRAP_CONTENT height, adjustViewBounds lets each image's height follow its aspect
      // ratio.
      it.adjustViewBounds = true
      it.layoutParams = layoutParams
    }
  }

  override fun bindItemData(index: Int, t: GoodsImgEntity, size: Int, view: View) {
    super.bindItemData(index, t, size, view)
    // First image gets rounded top corners, last image rounded bottom corners
    when (index) {
      // A single image (size 1) matches this branch first, so its bottom corners are rounded here too.
      0 -> {
        val bottom = if (size == 1) dp2px(10F) else 0F
        (view as ImageView).loadRoundedCornersImg(t.picUrl, dp2px(10F), dp2px(10F), bottom, bottom)
      }
      // This branch is reached only for an index above 0. With 3 images, index 2 lands here and
      // index 1 falls through to square corners.
      size - 1 -> {
        (view as ImageView).loadRoundedCornersImg(t.picUrl, 0F, 0F, dp2px(10F), dp2px(10F))
      }
      else -> {
        (view as ImageView).loadImg(t.picUrl)
      }
    }
  }
}
