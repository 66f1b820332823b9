/*
 * Lays out filter groups vertically, one GoodsFilterCriteriaView per FilterCriteriaEntity, and
 * passes bulk actions on to them. The base layout creates each item and binds it through setData.
 * The reset, resetSelectedStatus and collection methods walk the current children and skip any
 * child that is not a GoodsFilterCriteriaView.
 */
package com.synora.market.goods.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.widget.BaseVerticalLayout
import com.synora.marketdata.response.FilterCriteriaEntity

class GoodsFilterCriteriaListView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseVerticalLayout<FilterCriteriaEntity>(context, attrs, defStyleAttr) {
  override fun createItemView(
    parent: ViewGroup,
    index: Int,
    t: FilterCriteriaEntity,
    size: Int
  ): View {
    return GoodsFilterCriteriaView(context).also {
      val params = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )
      // The first group sits flush at the top, and each later group is spaced 12dp below the one
      // before it.
      params.topMargin = if (index == 0) 0 else dp2pxI(12F)
      it.layoutParams = params
    }
  }

  override fun bindItemData(index: Int, t: FilterCriteriaEntity, size: Int, view: View) {
    super.bindItemData(index, t, size, view)
    (view as GoodsFilterCriteriaView).setData(t)
  }

  fun resetSelectedStatus() {
    children.forEach {
      if (it is GoodsFilterCriteriaView) {
        it.resetSelectedStatus()
      }
    }
  }

  /**
   * Unlike resetSelectedStatus, this also collapses each group and empties its item grid.
   */
  fun reset() {
    children.forEach {
      if (it is GoodsFilterCriteriaView) {
        it.reset()
      }
    }
  }

  /**
   * Gives one entity for each group that has at least one selected item, holding only the selected
   * labels. The result is empty when nothing is picked.
   */
  fun getSelectedFilterCriteria(): Collection<FilterCriteriaEntity> {
    val list = mutableListOf<FilterCriteriaEntity>()
    children.forEach {
      if (it is GoodsFilterCriteriaView) {
        it.getSelectedFilterCriteria()?.let { selectedEntity ->
          list.add(selectedEntity)
        }
      }
    }
    return list
  }
}
