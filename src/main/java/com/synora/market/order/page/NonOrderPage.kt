/*
 * Page shown in a PageContainerLayout when there are no orders; its id and its order value are
 * both 3, and a tap on tvStroll is passed on to strollListener.
 */
package com.synora.market.order.page

import android.view.View
import android.widget.TextView
import cn.selrizo.commonlibrary.widget.PageContainerLayout
import com.synora.market.R

/**
 * 无订单的时候的page
 */
class NonOrderPage : PageContainerLayout.AbsPage(
    ID_PAGE_NON_ORDER,
    R.layout.view_page_non_order,
    ORDER_PAGE_NON_ORDER
) {

    companion object {
        private const val ORDER_PAGE_NON_ORDER = 3
        const val ID_PAGE_NON_ORDER = ORDER_PAGE_NON_ORDER
    }

    var strollListener: (() -> Unit)? = null

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        view.findViewById<TextView>(R.id.tvStroll).setOnClickListener {
            // The null-safe invoke makes taps do nothing until the host assigns strollListener.
            strollListener?.invoke()
        }
    }
}
