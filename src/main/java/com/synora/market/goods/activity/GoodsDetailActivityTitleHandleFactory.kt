/*
 * Stateless factory that builds a new GoodsDetailTitleHandle on every call.
 */
package com.synora.market.goods.activity

import com.synora.market.goods.handle.GoodsDetailTitleHandle

internal object GoodsDetailActivityTitleHandleFactory : () -> GoodsDetailTitleHandle {
    override fun invoke(): GoodsDetailTitleHandle {
        return GoodsDetailTitleHandle()
    }
}
