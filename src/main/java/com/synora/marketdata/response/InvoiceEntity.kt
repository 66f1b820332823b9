package com.synora.marketdata.response

import java.io.Serializable

/**
 * Serializable, so any field type added here must also be serializable or Java serialization
 * fails.
 */
data class InvoiceEntity(
    val id: Long,              // 主键id
    val payeeType: Int,        // 收货类型
    val payeeCode: String,     // 统一社会信用代码
    val taxpayer: String,      // 纳税企业
    val bankName: String?,     // 开户银行
    val bankAccount: String?,  // 银行账户
    val enterpriseAddress: String?,  // 企业地址
    val enterpriseMobile: String?,   // 企业电话
    val isDefault: Int         // 是否默认
):Serializable
