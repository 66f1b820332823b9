/*
 * Shows a grid of SKU choices on top of BaseSimpleEqualGridView, where each entry is an inflated
 * item view labelled with the SKU name. Selection events from the base grid are handled by the
 * superclass first and then passed to two optional callbacks that a screen can set.
 */
package com.synora.market.goods.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import cn.selrizo.commonlibrary.widget.BaseSimpleEqualGridView

import com.synora.market.R
import com.synora.marketdata.response.GoodsSkuEntity

class GoodsSpecificationChoiceView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseSimpleEqualGridView<GoodsSkuEntity>(context, attrs, defStyleAttr) {

    init {
        // Two SKU items are treated as the same when their SKU ids match
        equal = { t1, t2 -> t1.goodsSkuId == t2.goodsSkuId }
    }

    /**
     * A new view is inflated on every call and the position arguments are not used, so every cell
     * looks the same until bindData sets its text.
     */
    override fun createView(line: Int, column: Int, index: Int, size: Int, entity: GoodsSkuEntity): View {
        return View.inflate(context, R.layout.item_view_specifications, null)
    }

    override fun bindData(line: Int, column: Int, index: Int, size: Int, entity: GoodsSkuEntity, itemView: View) {
        itemView.findViewById<TextView>(R.id.tvSpecification).text = entity.skuName
    }

    /**
     * Both callbacks stay null until a caller sets them, and while null the events are simply not
     * reported.
     */
    var itemSelectedCallback: ((view: View, entity: GoodsSkuEntity) -> Unit)? = null
    var itemSelectedChangedCallback: ((view: View, entity: GoodsSkuEntity) -> Unit)? = null

    /**
     * The superclass runs before the callback, so any state it updates is already in place when
     * the callback fires.
     */
    override fun itemSelected(view: View, entity: GoodsSkuEntity) {
        super.itemSelected(view, entity)
        itemSelectedCallback?.invoke(view, entity)
    }

    override fun itemSelectedChanged(view: View, entity: GoodsSkuEntity) {
        super.itemSelectedChanged(view, entity)
        itemSelectedChangedCallback?.invoke(view, entity)
    }
}
