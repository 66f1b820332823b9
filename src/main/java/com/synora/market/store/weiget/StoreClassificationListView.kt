/*
 * Renders a vertical list of first-level classifications. Each row shows its label and a nested
 * StoreClassificationTwoClassView holding its children. Row creation, data binding and listener
 * registration are overridden separately. Clicks on a label or on a second-level entry are
 * forwarded to the two public listener properties.
 */
package com.synora.market.store.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.selrizo.commonlibrary.ext.dimenI
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.widget.BaseCustomViewEnter
import cn.selrizo.commonlibrary.widget.BaseVerticalLayout
import com.synora.market.R
import com.synora.marketdata.response.StoreClassificationOneClassEntity
import com.synora.marketdata.response.StoreClassificationTwoClassEntity

class StoreClassificationListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseVerticalLayout<StoreClassificationOneClassEntity>(context, attrs, defStyleAttr) {

    /**
     * Both listeners are read at click time, so assigning them after the rows are built still
     * takes effect.
     */
    var firstClassificationClickedListener: ((StoreClassificationOneClassEntity) -> Unit)? = null
    var secondClassificationClickedListener: ((StoreClassificationTwoClassEntity) -> Unit)? = null

    override fun createItemView(
        parent: ViewGroup,
        index: Int,
        t: StoreClassificationOneClassEntity,
        size: Int
    ): View {
        return View.inflate(context, R.layout.item_view_store_classification, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = dimenI(com.synora.xinfadicommonlibrary.R.dimen.default_content_safe_spacing)
                // Every row gets the top margin, but only the last row gets a bottom margin; with
                // size 3, only index 2 does.
                bottomMargin =
                    if (index == size - 1) dimenI(com.synora.xinfadicommonlibrary.R.dimen.default_content_safe_spacing) else 0
            }
        }
    }

    override fun bindItemData(
        index: Int,
        t: StoreClassificationOneClassEntity,
        size: Int,
        view: View
    ) {
        super.bindItemData(index, t, size, view)
        // The row layout must contain the tvOneClass and viewClassTwo views looked up here.
        view.findViewById<TextView>(R.id.tvOneClass).text = t.label

        view.findViewById<StoreClassificationTwoClassView>(R.id.viewClassTwo).apply {
            // The list is handed over first, and null or empty children then hide the second-level
            // view.
            setData(t.children)
            visibility(!t.children.isNullOrEmpty())
        }
    }

    override fun registerItemListener(
        index: Int,
        t: StoreClassificationOneClassEntity,
        size: Int,
        view: View
    ) {
        super.registerItemListener(index, t, size, view)
        view.findViewById<TextView>(R.id.tvOneClass).setOnClickListener {
            firstClassificationClickedListener?.invoke(t)
        }
        // The callback ignores v and opt and passes on only the tapped second-level entity.
        view.findViewById<StoreClassificationTwoClassView>(R.id.viewClassTwo).setCallback(
            object : BaseCustomViewEnter.OptCallback<StoreClassificationTwoClassEntity> {
                override fun opt(v: View, opt: Int, entity: StoreClassificationTwoClassEntity) {
                    secondClassificationClickedListener?.invoke(entity)
                }
            })
    }
}
