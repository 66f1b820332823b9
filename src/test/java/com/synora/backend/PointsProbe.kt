package com.synora.backend

import com.google.gson.JsonObject

/** The points state of the backend replacement that the points mall tests read and prepare. */
object PointsProbe {
    private fun demo(b: MarketBackend) = b.users.first { it["id"].asLong == 1L }

    fun points(b: MarketBackend): Int = synchronized(b) { demo(b)["points"].asInt }

    fun setPoints(b: MarketBackend, points: Int) = synchronized(b) { demo(b).addProperty("points", points) }

    /** Forgets today's check-ins, as the next day does. */
    fun nextDay(b: MarketBackend) = synchronized(b) { b.signIns.clear() }

    fun order(b: MarketBackend, id: Long): JsonObject = synchronized(b) { b.orders.first { it["id"].asLong == id } }

    fun newestPointsOrder(b: MarketBackend): JsonObject =
        synchronized(b) { b.orders.filter { it["points"].asBoolean }.maxBy { it["createMillis"].asLong } }

    /** A copy of a seed points order under new ids, made now and changed by [edit]: an order of the test's own. */
    fun copyOrder(b: MarketBackend, id: Long, edit: JsonObject.() -> Unit = {}): Long = synchronized(b) {
        val o = order(b, id).deepCopy().apply(edit)
        val n = b.nextId()
        o.addProperty("id", n)
        o.addProperty("orderNo", "J$n")
        o.addProperty("createMillis", System.currentTimeMillis())
        o.getAsJsonArray("items").forEach { it.asJsonObject.addProperty("orderDetailId", b.nextId()) }
        if (o.has("package")) o.getAsJsonObject("package").addProperty("logisticsOrderDetailId", b.nextId())
        b.orders.add(o)
        n
    }

    fun afterSale(b: MarketBackend, orderId: Long): JsonObject? = synchronized(b) { b.afterSales.lastOrNull { it["orderId"].asLong == orderId } }

    /** The seller turns down the case, as the seller's side of the backend would. */
    fun sellerRefuses(b: MarketBackend, orderId: Long) = synchronized(b) {
        afterSale(b, orderId)!!.run { addProperty("afterOrderStatus", 3); addProperty("handleStatus", 1) }
    }

    /** Lets the pay time of the unpaid points orders run out, as a quarter of an hour does. */
    fun payTimeOver(b: MarketBackend) = synchronized(b) {
        b.orders.filter { it["points"].asBoolean && OrderApi.unpaid(it) }
            .forEach { it.addProperty("createMillis", it["createMillis"].asLong - OrderApi.PAY_MILLIS) }
        OrderApi.orders(b, 1, true)
    }
}
