/*
 * Fetches coupon lists and claims coupons by POSTing parameter maps to coupon endpoints through
 * doPost, each call switched onto the IO dispatcher so callers can suspend from the main thread.
 * Each method passes an anonymous GenericResponseType subclass so the full BaseResponse generic
 * type stays readable at runtime. The methods share no state and need no call order.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.result.Result
import com.baidu.lbs.net.type.GenericResponseType
import com.synora.marketdata.api.ICouponApi
import com.synora.marketdata.response.CouponData
import com.synora.marketdata.response.PlatformCouponData
import com.synora.xinfadicommondata.base.BaseResponse
import com.synora.xinfadicommondata.ext.doPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * description ：优惠券相关API实现类
 */
class CouponApiImpl:ICouponApi {

    /**
     * Sends an empty parameter map, so this request carries no filters.
     */
    override suspend fun getPlatformCouponList(): Result<PlatformCouponData> = withContext(Dispatchers.IO) {
        doPost<PlatformCouponData, BaseResponse<PlatformCouponData>,>(
            type = object : GenericResponseType<BaseResponse<PlatformCouponData>>() {},
            httpUrl = "/receiveCoupon/opsystemCoupon",
            params = mapOf()
        )
    }

    override suspend fun getCouponList(tabType: Int, sellerId: Long?, keyword: String?,useAmountSort:Int?,
                                       willExpireSort: Boolean?,couponName:String?) = withContext(Dispatchers.IO) {

        doPost<CouponData, BaseResponse<CouponData>>(
            type = object : GenericResponseType<BaseResponse<CouponData>>() {},
            httpUrl = "/receiveCoupon/couponList",
            params = mutableMapOf<String, Any>().apply {
                put("couponTab", tabType)
                // Unlike the other optional filters, keyword is always sent, with null becoming an
                // empty string; getCouponList(1, null, null, null, null, null) posts only
                // couponTab=1 and keyword="".
                put("keyword" ,keyword?:"")
                // Null filters are left out of the map entirely rather than sent as null.
                sellerId?.let { put("sellerId", it) }
                useAmountSort?.let { put("useAmountSort", useAmountSort) }
                willExpireSort?.let { put("willExpireSort", willExpireSort) }
                couponName?.let { put("couponName", couponName) }
            }
        )
    }

    override suspend fun getMyCouponList(couponTab: Int,useAmountSort:Int?, willExpireSort: Boolean?,couponCateTab:Int?,couponName:String?) = withContext(Dispatchers.IO) {

        doPost<CouponData, BaseResponse<CouponData>>(
            type = object : GenericResponseType<BaseResponse<CouponData>>() {},
            httpUrl = "/myCoupon/list",
            params = mutableMapOf<String, Any>().apply {
                // Only couponTab is always present; the four optional filters are added when
                // non-null, and no keyword is sent here.
                put("couponTab", couponTab)
                useAmountSort?.let { put("useAmountSort", it) }
                willExpireSort?.let { put("willExpireSort", it) }
                couponName?.let { put("couponName", it) }
                couponCateTab?.let { put("couponCateTab", it) }
            }
        )
    }

    /**
     * The Unit body type means callers learn only whether the claim succeeded; the tab is sent
     * alongside the coupon id.
     */
    override suspend fun receiveCoupon(couponId: Long,tabType: Int): Result<Unit> = withContext(Dispatchers.IO) {
        doPost<Unit, BaseResponse<Unit>>(
            type = object : GenericResponseType<BaseResponse<Unit>>() {},
            httpUrl = "/receiveCoupon/receive",
            params = mapOf("couponId" to couponId, "couponTab" to tabType)
        )
    }

    /**
     * The goods id is the only parameter.
     */
    override suspend fun requestGoodsCoupon(goodsId: Long) = withContext(Dispatchers.IO) {
        doPost<CouponData, BaseResponse<CouponData>>(
            type = object : GenericResponseType<BaseResponse<CouponData>>() {},
            httpUrl = "/receiveCoupon/goodsCoupons",
            params = mapOf("goodsId" to goodsId)
        )
    }
}
