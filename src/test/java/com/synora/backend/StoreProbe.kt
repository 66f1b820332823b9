package com.synora.backend

/** What the store and message tests read of the backend replacement's state. */
object StoreProbe {
    fun followedStores(backend: MarketBackend, userId: Long): Set<Long> = backend.favStores(userId).keys

    fun couponsHeld(backend: MarketBackend, userId: Long, couponId: Long): Int =
        backend.myCoupons.count { it["userId"].asLong == userId && it["couponId"].asLong == couponId }

    /** The titles of the system messages that [userId] has read. */
    fun readMessageTitles(backend: MarketBackend, userId: Long): List<String> {
        val read = backend.readMessages[userId].orEmpty()
        return AccountApi.messages(backend, userId).filter { it["messageId"].asLong in read }.map { it["msgName"].asString }
    }
}
