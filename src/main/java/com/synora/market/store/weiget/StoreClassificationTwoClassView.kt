/*
 * Shows each second-level classification as an inflated label view managed by BaseCustomViewEnter.
 */
package com.synora.market.store.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import cn.selrizo.commonlibrary.widget.BaseCustomViewEnter
import com.synora.market.R
import com.synora.marketdata.response.StoreClassificationTwoClassEntity

class StoreClassificationTwoClassView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomViewEnter<StoreClassificationTwoClassEntity>(context, attrs, defStyleAttr) {

    override fun createEnterView(
        entity: StoreClassificationTwoClassEntity,
        index: Int,
        size: Int
    ): View {
        // Entity, index and size are unused here; the label is set later in bindData.
        return View.inflate(context, R.layout.item_view_store_classification_two_class, null)
    }

    override fun bindData(view: View, entity: StoreClassificationTwoClassEntity) {
        // The inflated layout's root view must be a TextView, because the cast that follows throws
        // otherwise.
        super.bindData(view, entity)
        (view as TextView).text = entity.label
    }
}
