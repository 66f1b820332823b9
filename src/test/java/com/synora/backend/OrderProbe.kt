package com.synora.backend

import com.google.gson.JsonObject

/** What the order tests read of the backend replacement's orders, after-sales, reviews and cart. */
object OrderProbe {
    fun order(backend: MarketBackend, id: Long): JsonObject = backend.orders.first { it["id"].asLong == id }

    /** The after-sale case that the order shows, if any. */
    fun afterSale(backend: MarketBackend, orderId: Long): JsonObject? = AfterSaleApi.current(backend, order(backend, orderId))

    fun comments(backend: MarketBackend, goodsId: Long): List<JsonObject> = backend.comments.filter { it["goodsId"].asLong == goodsId }

    fun cart(backend: MarketBackend): MutableList<JsonObject> = backend.cart

    /** Places an unpaid order anew, so that its 15 minutes to pay start now. */
    fun renew(backend: MarketBackend, id: Long) = order(backend, id).run {
        addProperty("createMillis", System.currentTimeMillis())
        addProperty("orderPayStatus", 0)
    }
}
