/*
 * Declares suspending calls to add, list, edit and delete addresses and to read or set the default
 * one, each returning a Result; add and update take the same fields, with update also taking the
 * address id.
 */
package com.synora.marketdata.api

import com.baidu.lbs.net.result.Result
import com.synora.marketdata.response.AddressEntity
import com.synora.marketdata.response.AddressListData

import kotlin.Unit

/**
 * isDefault is passed as an Int flag rather than a Boolean, and getAddressList pages with a
 * pageSize of 10 unless one is given.
 */
interface IAddressApi {

    // 添加地址
    suspend fun addNewAddress(
        provinceId: Int,
        cityId: Int,
        areaId: Int,
        address: String,
        mobile: String,
        personName: String,
        email: String,
        isDefault: Int
    ): Result<Unit>

    // 删除地址
    suspend fun deleteAddress(id: Long): Result<Unit>

    //地址列表
    suspend fun getAddressList(
        pageNum: Int,
        pageSize: Int = 10
    ): Result<AddressListData>

    // 获取默认地址
    suspend fun getDefaultAddress(): Result<AddressEntity>

    // 地址编辑
    suspend fun updateAddress(
        id: Long,
        provinceId: Int,
        cityId: Int,
        areaId: Int,
        address: String,
        mobile: String,
        personName: String,
        email: String,
        isDefault: Int
    ): Result<Unit>

    // 设为默认地址
    suspend fun setDefault(id: Long): Result<Unit>
}
