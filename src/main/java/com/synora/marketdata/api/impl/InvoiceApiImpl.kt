/*
 * Wraps the invoice endpoints under /user/bill as suspend calls. Each method moves to the IO
 * dispatcher, builds a parameter map and passes it to doPost together with a response type object.
 * The reply is read as a BaseResponse and returned as a Result. The class holds no state, so calls
 * are independent and need no set order.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.result.Result
import com.baidu.lbs.net.type.GenericResponseType
import com.synora.marketdata.api.IInvoiceApi
import com.synora.marketdata.response.InvoiceEntity
import com.synora.xinfadicommondata.base.BaseResponse
import com.synora.xinfadicommondata.ext.doPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InvoiceApiImpl : IInvoiceApi {
    /**
     * Listing sends an empty parameter map. The result carries the whole list of InvoiceEntity.
     */
    override suspend fun getInvoiceList(): Result<List<InvoiceEntity>> = withContext(Dispatchers.IO) {
        doPost(object : GenericResponseType<BaseResponse<List<InvoiceEntity>>>() {}, "/user/bill/list", params = emptyMap())
    }

    /**
     * billType is sent only here. The update request has no such field, so the type is fixed once
     * the invoice exists.
     */
    override suspend fun addInvoice(
        billType: Int,
        payeeType: Int,
        payeeCode: String,
        taxpayer: String,
        bankName: String,
        bankAccount: String,
        enterpriseAddress: String,
        enterpriseMobile: String,
        isDefault: Int
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // The create request sends no id; the bank and enterprise fields go as in the update request.
        doPost(object : GenericResponseType<BaseResponse<Unit>>() {},
            "/user/bill/add", params = mapOf(
                "billType" to billType,
                "payeeType" to payeeType,
                "payeeCode" to payeeCode,
                "taxpayer" to taxpayer,
                "bankName" to bankName,
                "bankAccount" to bankAccount,
                "enterpriseAddress" to enterpriseAddress,
                "enterpriseMobile" to enterpriseMobile,
                "isDefault" to isDefault,
            ))
    }

    /**
     * id selects the invoice to change. The other fields are sent again in full each time,
     * including isDefault.
     */
    override suspend fun changeInvoice(
        id: Long,
        payeeType: Int,
        payeeCode: String,
        taxpayer: String,
        bankName: String,
        bankAccount: String,
        enterpriseAddress: String,
        enterpriseMobile: String,
        isDefault: Int
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // The anonymous subclass keeps the full generic type, BaseResponse of Unit, in its
        // superclass signature, where reflection can read it despite erasure.
        doPost(object : GenericResponseType<BaseResponse<Unit>>() {},
            "/user/bill/update", params = mapOf(
                "id" to id,
                "payeeType" to payeeType,
                "payeeCode" to payeeCode,
                "taxpayer" to taxpayer,
                "bankName" to bankName,
                "bankAccount" to bankAccount,
                "enterpriseAddress" to enterpriseAddress,
                "enterpriseMobile" to enterpriseMobile,
                "isDefault" to isDefault,
            ))
    }

    /**
     * Deleting sends only the id and expects no data back, only success or failure.
     */
    override suspend fun deleteInvoice(id: Long): Result<Unit> = withContext(Dispatchers.IO) {
        doPost(object : GenericResponseType<BaseResponse<Unit>>() {},
            "/user/bill/delete", params = mapOf(
                "id" to id
            ))
    }
}
