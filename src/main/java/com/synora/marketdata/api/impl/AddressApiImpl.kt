/*
 * Wraps the user address endpoints. Each suspend method builds a parameter map and switches to
 * Dispatchers.IO. It then hands doPost the endpoint path, that map and a response type, and
 * returns whatever Result comes back. The methods share no state, so they can be called in any
 * order or concurrently.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.result.Result
import com.baidu.lbs.net.type.GenericResponseType
import com.synora.marketdata.api.IAddressApi
import com.synora.marketdata.response.AddressEntity
import com.synora.marketdata.response.AddressListData
import com.synora.xinfadicommondata.base.BaseResponse
import com.synora.xinfadicommondata.ext.doPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressApiImpl : IAddressApi {

    override suspend fun getDefaultAddress(): Result<AddressEntity> {
        return withContext(Dispatchers.IO) {
            // The anonymous GenericResponseType subclass keeps BaseResponse<AddressEntity> as a
            // full generic type at runtime, which a plain class reference would lose to erasure.
            // The empty map means no parameters are sent.
            doPost(
                object : GenericResponseType<BaseResponse<AddressEntity>>() {},
                "/user/address/getUserDefaultAdress",
                emptyMap()
            )
        }
    }

    override suspend fun getAddressList(pageNum: Int, pageSize: Int): Result<AddressListData> {
        return withContext(Dispatchers.IO) {
            // pageNum and pageSize pass through unchecked, so zero or negative values reach the
            // server as given.
            doPost(
                object : GenericResponseType<BaseResponse<AddressListData>>() {},
                "/user/address/list",
                mapOf(
                    "pageNum" to pageNum,
                    "pageSize" to pageSize
                )
            )
        }
    }

    override suspend fun addNewAddress(
        provinceId: Int,
        cityId: Int,
        areaId: Int,
        address: String,
        mobile: String,
        personName: String,
        email: String,
        isDefault: Int
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // Unit as the payload type means callers only learn from the Result whether the call
            // succeeded or failed.
            doPost(
                object : GenericResponseType<BaseResponse<Unit>>() {},
                "/user/address/add",
                mapOf(
                    "provinceId" to provinceId,
                    "cityId" to cityId,
                    "areaId" to areaId,
                    "adress" to address,  // 注意：参数名是 adress，不是 address
                    "mobile" to mobile,
                    "personName" to personName,
                    "email" to email,
                    "isDefault" to isDefault
                )
            )
        }
    }

    override suspend fun updateAddress(
        id: Long,
        provinceId: Int,
        cityId: Int,
        areaId: Int,
        address: String,
        mobile: String,
        personName: String,
        email: String,
        isDefault: Int
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // Same body as addNewAddress plus id, which picks the record to change; the address
            // text again goes under the key adress.
            doPost(
                object : GenericResponseType<BaseResponse<Unit>>() {},
                "/user/address/update",
                mapOf(
                    "id" to id,
                    "provinceId" to provinceId,
                    "cityId" to cityId,
                    "areaId" to areaId,
                    "adress" to address,
                    "mobile" to mobile,
                    "personName" to personName,
                    "email" to email,
                    "isDefault" to isDefault
                )
            )
        }
    }

    override suspend fun setDefault(id: Long): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // Sends only the id, to a path separate from update, so the record's other fields are
            // not resent.
            doPost(
                object : GenericResponseType<BaseResponse<Unit>>() {},
                "/user/address/updateDefaultAdress",
                mapOf("id" to id)
            )
        }
    }

    override suspend fun deleteAddress(id: Long): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // As in setDefault, the body carries only the id.
            doPost(
                object : GenericResponseType<BaseResponse<Unit>>() {},
                "/user/address/deleteAddress",
                mapOf("id" to id)
            )
        }
    }
}
