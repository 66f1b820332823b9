/*
 * Declares suspend calls to list, add, delete and change invoice records. Each call returns a
 * Result, and the three write calls carry no payload beyond Unit.
 */
package com.synora.marketdata.api

import com.baidu.lbs.net.result.Result
import com.synora.marketdata.response.InvoiceEntity

interface IInvoiceApi {

    /**
     * 获取发票列表
     */
    suspend fun getInvoiceList(): Result<List<InvoiceEntity>>

    /**
     * 新增发票
     * [billType] 发票类型 1个人（不需要填企业信息） 2企业
     * [payeeType] 发票抬头类型 1 专用发票 2
     * [payeeCode] 发票税号
     * [taxpayer] 发票抬头
     * [bankName] [bankAccount] [enterpriseAddress] [enterpriseMobile] 企业的开户行、账号、地址、电话
     * [isDefault]是否默认
     */
    suspend fun addInvoice(
        billType: Int, payeeType: Int,
        payeeCode: String, taxpayer: String,
        bankName: String, bankAccount: String,
        enterpriseAddress: String, enterpriseMobile: String,
        isDefault: Int = 0
    ): Result<Unit>

    /**
     * 删除发票信息
     * [id]发票id
     */
    suspend fun deleteInvoice(id: Long): Result<Unit>

    /**
     * Unlike addInvoice, this takes no billType, and isDefault has no default value, so callers
     * must pass it. The id is the same kind of id that deleteInvoice takes.
     */
    suspend fun changeInvoice(
        id: Long,
        payeeType: Int,
        payeeCode: String,
        taxpayer: String,
        bankName: String,
        bankAccount: String,
        enterpriseAddress: String,
        enterpriseMobile: String,
        isDefault: Int
    ): Result<Unit>
}
