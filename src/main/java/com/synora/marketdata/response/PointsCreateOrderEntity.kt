package com.synora.marketdata.response

//积分 订单

data class PointsCreateOrderEntity(
    val orderMasterItemList: List<PointsOrderMasterItem>,
) {

}
