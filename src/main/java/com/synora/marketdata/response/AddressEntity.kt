package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 地址实体
 */
data class AddressEntity(
    /**
     * 地址ID
     */
    @SerializedName("id")
    val id: Long,
    /**
     * 省名
     */
    @SerializedName("provinceName")
    val provinceName: String,
    /**
     * 省 编码
     */
    val provinceCode: Int,
    /**
     * 城市名
     */
    @SerializedName("cityName")
    val cityName: String,
    /**
     * 城市编码
     */
    val cityCode: Int,
    /**
     * 区名
     */
    @SerializedName("areaName")
    val areaName: String,
    /**
     * 区编码
     */
    val areaCode: Int,
    /**
     * 详细地址
     */
    @SerializedName("adress")
    val address: String,
    /**
     * 手机号
     */
    @SerializedName("mobile")
    val mobile: String,
    /**
     * 收件人
     */
    @SerializedName("personName")
    val personName: String,
    /**
     * 邮箱
     */
    @SerializedName("email")
    val email: String,
    /**
     * 是否默认地址
     */
    @SerializedName("isDefault")
    val isDefault: Int,
) : Serializable
