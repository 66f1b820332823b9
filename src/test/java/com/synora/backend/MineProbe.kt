package com.synora.backend

import com.google.gson.JsonObject

/** What the mine screens' tests read of the backend replacement's state, and the state they start from. */
object MineProbe {
    const val DEMO = 1L

    fun user(b: MarketBackend): JsonObject = b.users.first { MarketBackend.L(it, "id") == DEMO }

    fun addresses(b: MarketBackend) = b.addresses.filter { MarketBackend.L(it, "userId") == DEMO }

    /** The demo user's addresses become these (as a test found them). */
    fun setAddresses(b: MarketBackend, addresses: List<JsonObject>) {
        b.addresses.removeAll(addresses(b))
        b.addresses.addAll(addresses)
    }

    fun invoices(b: MarketBackend) = b.invoices.filter { MarketBackend.L(it, "userId") == DEMO }

    fun complaints(b: MarketBackend) = b.complaints.filter { MarketBackend.L(it, "userId") == DEMO }

    fun couponIds(b: MarketBackend) = b.myCoupons.filter { MarketBackend.L(it, "userId") == DEMO }.map { MarketBackend.L(it, "couponId") }

    /** The demo user holds exactly these coupons, none used. */
    fun setCoupons(b: MarketBackend, vararg couponIds: Long) {
        b.myCoupons.removeIf { MarketBackend.L(it, "userId") == DEMO }
        couponIds.forEach { b.myCoupons.add(MarketBackend.o("id", b.nextId(), "userId", DEMO, "couponId", it, "used", false, "receiveTime", MarketBackend.now())) }
    }

    fun favGoods(b: MarketBackend): Set<Long> = b.favGoods(DEMO)

    fun favStores(b: MarketBackend): Set<Long> = b.favStores(DEMO).keys

    /** The demo user's favourites become exactly these goods and stores. */
    fun favourites(b: MarketBackend, goodsIds: List<Long>, sellerIds: List<Long>) {
        b.favGoods(DEMO).run { clear(); addAll(goodsIds) }
        b.favStores(DEMO).run { clear(); sellerIds.forEach { put(it, MarketBackend.today()) } }
    }
}
