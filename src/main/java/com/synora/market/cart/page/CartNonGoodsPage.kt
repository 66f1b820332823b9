/*
 * Supplies the cart's empty-state page to a PageContainerLayout under id 3 and order 3, built from
 * its own layout.
 */
package com.synora.market.cart.page

import android.graphics.Color
import android.view.View

import cn.selrizo.commonlibrary.widget.PageContainerLayout

import com.synora.market.R

class CartNonGoodsPage(private val isTransparentBg: Boolean = false) : PageContainerLayout.AbsPage(ID_PAGE_EMPTY, R.layout.view_page_cart_non_goods, ORDER_PAGE_EMPTY) {

    companion object {
        const val ID_PAGE_EMPTY = 3
        private const val ORDER_PAGE_EMPTY = 3
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Only the root view's background is cleared; without the flag the layout's own background
        // is kept.
        if (isTransparentBg) {
            view.setBackgroundColor(Color.TRANSPARENT)
        }
    }

}
