/*
 * Stateless callback that switches the main tab to the cart, passing true.
 */
package com.synora.market.goods.activity

import com.synora.market.util.MainTabHelper

internal object CartLoginAction : () -> Unit {
    override fun invoke() {
        MainTabHelper.switchCart(true)
    }
}
