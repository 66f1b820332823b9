/*
 * Turns an order's raw numeric status fields into one Chinese status label. create only forwards
 * its arguments to OrderStatus, whose predicates each test one condition. getOrderStatusDesc
 * checks those predicates in a fixed priority order, so overlapping states resolve to the first
 * match.
 */
package com.synora.market.order.util

object OrderStatusUtil {

    fun create(
        orderStatus: Int,
        orderPayStatus: Int,
        commentStatus: Int,
        afterType: Int,
        handleStatus: Int,
        isPointsOrder: Boolean = false
    ): OrderStatus {
        return OrderStatus(
            orderStatus,
            orderPayStatus,
            commentStatus,
            afterType,
            handleStatus,
            isPointsOrder
        )
    }

    class OrderStatus(
        private val orderStatus: Int,
        private val orderPayStatus: Int,
        private val commentStatus: Int,
        private val afterType: Int,
        private val handleStatus: Int,
        private val isPointsOrder: Boolean = false
    ) {

        /**
         * The first true branch wins, and an after-sales request (afterType > 0) overrides every
         * other state. Example: orderStatus 1 with orderPayStatus 4 passes both payment checks as
         * false and yields 待确认 (to be confirmed), while orderStatus 0 with orderPayStatus 4
         * matches nothing and yields 未知 (unknown).
         */
        fun getOrderStatusDesc(): String {
            return when {
                isAfterSales() -> {
                    getAfterSalesDesc()
                }
                isToBePaidStatus() -> {
                    "待付款"
                }
                isPayFailStatus() -> {
                    getPayFailDesc()
                }
                isToBeConfirmed() -> {
                    "待确认"
                }
                isToBeShipped() -> {
                    "待发货"
                }
                isToBeReceived() -> {
                    "待收货"
                }
                isToBeCollected() -> {
                    "待自提"
                }
                isToBeEvaluated() -> {
                    "待评价"
                }
                isTransactionComplete() -> {
                    "交易成功"
                }
                isOrderClose() -> {
                    "交易关闭"
                }
                else -> {
                    "未知"
                }
            }
        }


        fun isToBePaidStatus(): Boolean {
            // The payment checks apply only while orderStatus is at most 1.
            if (orderStatus > 1){
                return false
            }
            return orderPayStatus == 0 || orderPayStatus == 3
        }


        fun isPayFailStatus(): Boolean {
            if (orderStatus > 1){
                return false
            }
            return orderPayStatus == 1 || orderPayStatus == 2 || orderPayStatus == 5
        }


        fun isToBeConfirmed(): Boolean {
            if (orderStatus != 1){
                return false
            }
            return orderPayStatus == 4
        }

        /**
         * orderStatus values 2, 3, 4 and 6 map directly to shipping, receiving, pickup and closed,
         * whatever the pay or comment status is.
         */
        fun isToBeShipped(): Boolean {
            return orderStatus == 2
        }

        fun isToBeReceived(): Boolean {
            return orderStatus == 3
        }

        fun isToBeCollected(): Boolean {
            return orderStatus == 4
        }

        fun isToBeEvaluated(): Boolean {
            // Points orders never wait for a review; with orderStatus 5 and commentStatus 0 they
            // count as complete in isTransactionComplete instead.
            if (isPointsOrder){
                return false
            }
            if (orderStatus != 5){
                return false
            }
            return commentStatus == 0
        }

        fun isAfterSales(): Boolean {
            return afterType > 0
        }

        fun isTransactionComplete(): Boolean {
            if (isPointsOrder && orderStatus == 5 && commentStatus == 0){
                return true
            }
            // Other orders complete only at orderStatus 5 with commentStatus 1, 2 or 3;
            // commentStatus 0 there means awaiting review.
            if (orderStatus != 5){
                return false
            }
            return commentStatus == 1 || commentStatus == 2 || commentStatus == 3
        }

        fun isOrderClose(): Boolean {
            return orderStatus == 6
        }

        private fun getPayFailDesc(): String {
            // getOrderStatusDesc reaches this only for pay statuses 1, 2 or 5 through
            // isPayFailStatus, so it never takes the else branch.
            return when (orderPayStatus) {
                1 ->{
                    "用户取消"
                }
                2 ->{
                    "超时取消"
                }
                5 ->{
                    "付款失败"
                }
                else ->{
                    "异常状态"
                }
            }
        }

        /**
         * 售后类型 1仅退款 2换货 3退款退货
         */
        private fun getAfterSalesDesc(): String {
            // Any positive value outside 1–3 still passes isAfterSales and shows 异常状态 (abnormal
            // state).
            return when (afterType) {
                1 ->{
                    "仅退款"
                }
                2 ->{
                    "换货"
                }
                3 ->{
                    "退款退货"
                }
                else ->{
                    "异常状态"
                }
            }
        }
    }

}
