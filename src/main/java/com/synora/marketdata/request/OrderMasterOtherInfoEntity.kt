package com.synora.marketdata.request

/**
 * 创建订单-其它数据
 */
data class OrderMasterOtherInfoEntity(
    val orderMasterMarkCode: String,         //订单备注
    val remark: String,         //发票备注
    val isBill: Int,         //是否开具普通发票（0:不开普票 1：普票）
    val billType: Int,         //发票类型0:普通发票1:电子发票2:专用发票
    val payeeType: Int,         //发票抬头类型（我合1:单位 2：个人）
    val payeeCode :String,         //发票抬头编码
    val taxpayer :String,         //纳税人识别号
    val isDetailed :Int,         //是否为收款方详细信息0 否1 :为是
    val sellerId :Long,     //商家Id
)
