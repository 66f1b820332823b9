/*
 * A grid of SKU choices for a points-mall item. Each cell is inflated from an item layout and
 * shows the SKU name. The two selection hooks pass the view and the SKU on to optional callbacks
 * after the base class has handled them.
 */
package com.synora.market.pointsmall.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import cn.selrizo.commonlibrary.widget.BaseSimpleEqualGridView
import com.synora.market.R
import com.synora.marketdata.response.PointsMallGoodsSkuEntity

class PointsMallGoodsSpecificationChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseSimpleEqualGridView<PointsMallGoodsSkuEntity>(context, attrs, defStyleAttr) {

    var itemSelectedCallback: ((View, PointsMallGoodsSkuEntity) -> Unit)? = null
    var itemSelectedChangedCallback: ((View, PointsMallGoodsSkuEntity) -> Unit)? = null

    init {
        // Two SKU entries count as the same item when their goodsSkuId matches, whatever their
        // other fields hold.
        equal = { t1, t2 ->
            t1.goodsSkuId == t2.goodsSkuId
        }
    }

    override fun createView(
        line: Int,
        column: Int,
        index: Int,
        size: Int,
        entity: PointsMallGoodsSkuEntity
    ): View = View.inflate(context, R.layout.item_view_specifications, null)

    override fun bindData(
        line: Int,
        column: Int,
        index: Int,
        size: Int,
        entity: PointsMallGoodsSkuEntity,
        itemView: View
    ) {
        itemView.findViewById<TextView>(R.id.tvSpecification).text = entity.skuName
    }

    /**
     * super runs first, then the callback; if the callback is null, only the base handling takes
     * place.
     */
    override fun itemSelected(view: View, entity: PointsMallGoodsSkuEntity) {
        super.itemSelected(view, entity)
        itemSelectedCallback?.invoke(view, entity)
    }

    override fun itemSelectedChanged(view: View, entity: PointsMallGoodsSkuEntity) {
        super.itemSelectedChanged(view, entity)
        itemSelectedChangedCallback?.invoke(view, entity)
    }
}
