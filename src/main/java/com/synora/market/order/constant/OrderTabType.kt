/*
 * Defines a closed set of order-list tabs, each a singleton with a numeric sign and a Chinese
 * label. Because the class is Serializable, a tab can travel in a Bundle or Intent.
 */
package com.synora.market.order.constant

import java.io.Serializable

sealed class OrderTabType(val sign : Int, val desc : String) : Serializable {

    object ToBePaid : OrderTabType(1, "待付款")

    object ToBeConfirmed : OrderTabType(2, "待确认")

    object ToBeShipped : OrderTabType(3, "待发货")

    object ToBeReceived : OrderTabType(4, "待收货")

    object ToBeCollected : OrderTabType(5, "待自提")

    object ToBeEvaluated : OrderTabType(6, "待评价")

    object AfterSales : OrderTabType(7, "售后")

    /**
     * AllOrders uses sign 0 while the other tabs use 1 to 9, so sign order differs from
     * declaration order.
     */
    object AllOrders: OrderTabType(0,"全部订单")

    object PointsAllOrders: OrderTabType(8,"积分订单")
    object PointsAfterSalesOrders: OrderTabType(9,"积分售后")
}
