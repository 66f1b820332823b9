/*
 * Shows the SKU specification choices. The base class supplies one entry per SKU, each inflated
 * from the item layout with its label set to the SKU name.
 */
package com.synora.market.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import cn.selrizo.commonlibrary.widget.BaseCustomViewEnter

import com.synora.market.R
import com.synora.marketdata.response.GoodsSkuEntity

class GoodsDetailGoodsSpecificationsChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomViewEnter<GoodsSkuEntity>(context, attrs, defStyleAttr) {
    override fun createEnterView(entity: GoodsSkuEntity, index: Int, size: Int): View {
        // The view is inflated with a null parent, so it is not attached here and gets no layout
        // params from the layout file's root.
        return inflate(context, R.layout.item_view_specifications, null)
    }

    override fun bindData(view: View, entity: GoodsSkuEntity) {
        super.bindData(view, entity)
        // The label shows skuName only. Nothing else from the SKU is displayed.
        view.findViewById<TextView>(R.id.tvSpecification).text = entity.skuName
    }
}
