package com.synora.backend

import com.google.gson.JsonObject

/** What the cart, checkout and pay tests read of the backend replacement's state, and the cart and coupons they start from. */
object CartProbe {
    private const val DEMO = 1L

    /** Empties the demo user's cart and puts these (goodsId, skuId, num) into it for delivery. */
    fun fillCart(b: MarketBackend, vararg items: Triple<Long, Long, Int>) = synchronized(b) {
        b.cart.removeIf { MarketBackend.L(it, "userId") == DEMO }
        for ((goods, sku, num) in items) b.cart.add(MarketBackend.o("shoppingCartId", b.nextId(), "userId", DEMO,
            "goodsId", goods, "skuId", sku, "num", num, "distribution", 1, "pickUp", 0,
            "logisticsTemplateId", MarketBackend.L(b.goods(goods), "logisticsTemplateId"), "logisticsSelfFetchId", null))
    }

    /** The demo user's cart lines as "goodsId/skuId x num". */
    fun cart(b: MarketBackend): List<String> = synchronized(b) {
        b.cart.filter { MarketBackend.L(it, "userId") == DEMO }
            .map { "${MarketBackend.L(it, "goodsId")}/${MarketBackend.L(it, "skuId")} x ${MarketBackend.I(it, "num")}" }
    }

    fun favourites(b: MarketBackend): Set<Long> = synchronized(b) { b.favGoods(DEMO).toSet() }

    /** The coupon ids the demo user holds and has not used. */
    fun heldCoupons(b: MarketBackend): List<Long> = synchronized(b) {
        b.myCoupons.filter { MarketBackend.L(it, "userId") == DEMO && !it.get("used").asBoolean }.map { MarketBackend.L(it, "couponId") }
    }

    /** Makes these coupons the only ones that the demo user holds. */
    fun holdCoupons(b: MarketBackend, vararg couponIds: Long) = synchronized(b) {
        b.myCoupons.removeIf { MarketBackend.L(it, "userId") == DEMO }
        for (id in couponIds) b.myCoupons.add(MarketBackend.o("id", b.nextId(), "userId", DEMO, "couponId", id, "used", false,
            "receiveTime", MarketBackend.now()))
    }

    /** Gives the demo user back the cart, coupons and favourite goods of the seed. */
    fun restore(b: MarketBackend) = synchronized(b) {
        fillCart(b)
        holdCoupons(b, *MarketBackend.list(b.seed, "myCoupons").map { MarketBackend.L(it, "couponId") }.toLongArray())
        b.favGoods(DEMO).clear()
        MarketBackend.list(b.seed, "favourites").forEach { f -> f.getAsJsonArray("goodsIds").forEach { b.favGoods(DEMO).add(it.asLong) } }
    }

    /** The demo user's newest order from the store [sellerId]. */
    fun lastOrder(b: MarketBackend, sellerId: Long): JsonObject? = synchronized(b) {
        b.orders.lastOrNull { MarketBackend.L(it, "userId") == DEMO && MarketBackend.L(it, "sellerId") == sellerId }
    }
}
