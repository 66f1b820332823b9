package com.synora.marketdata.response

/**
 * @param accountName 付款卡名称/付款方账户名称
 * @param amount 付款金额
 * @param areaInfo 开户行地区，例如上海,上海
 * @param payStatus 付款状态 SUBMITTED已提交  PAYING支付中  PAY_SUCCESS支付成功   PAY_FAILURE支付失败
 * @param receiveAccountNo 收款银行账号
 * @param receiveName 收款银行人户名
 * @param remitRemarkCode 对公转账凭证码
 * @param uniqueOrderNo 付款方交易流水号
 * @param orderId 订单id
 */
data class BankPayEntity(
    val accountName: String,
    val amount: String,
    val areaInfo: String,
    val payStatus: String,
    val receiveAccountNo: String,
    val receiveName: String,
    val remitRemarkCode: String,
    /**
     * 付款方交易流水号
     */
    val uniqueOrderNo: String,
    val orderId: String
)
