package com.synora.backend

/** What the home and goods tests read of the backend replacement's state, for the demo user (id 1). */
object HomeProbe {
    fun favouriteGoods(backend: MarketBackend): Set<Long> = backend.favGoods(1)

    fun followedStores(backend: MarketBackend): Set<Long> = backend.favStores(1).keys

    fun browsedGoods(backend: MarketBackend): Set<Long> = backend.browsing[1L]?.keys.orEmpty()

    fun cartLines(backend: MarketBackend) = backend.cart.count { MarketBackend.L(it, "userId") == 1L }

    /** Marks the bulletin [id] unread again, as it is before the user's first login. */
    fun unread(backend: MarketBackend, id: Long) = backend.readMessages[1L]?.remove(id)

    /** Empties the demo user's cart, as the other tests expect to find it. */
    fun clearCart(backend: MarketBackend) = backend.cart.removeIf { MarketBackend.L(it, "userId") == 1L }
}
