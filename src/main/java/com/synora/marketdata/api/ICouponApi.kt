package com.synora.marketdata.api

import com.baidu.lbs.net.result.Result
import com.synora.marketdata.response.CouponData
import com.synora.marketdata.response.PlatformCouponData

import kotlin.DeprecationLevel
import kotlin.Unit

/**
 * 代金券相关
 */
interface ICouponApi {

    // 优惠券列表
    suspend fun getCouponList(
        tabType: Int,
        sellerId: Long? = null,
        keyword: String? = null,
        useAmountSort: Int? = null,
        willExpireSort: Boolean? = null,
        couponName: String? = null
    ): Result<CouponData?>

    // 查看平台代金券列表 --- 不再支持
    @Deprecated(level = DeprecationLevel.ERROR, message = "不再支持")
    suspend fun getPlatformCouponList(): Result<PlatformCouponData?>

    // 我的优惠券列表
    suspend fun getMyCouponList(
        couponTab: Int,
        useAmountSort: Int? = null,
        willExpireSort: Boolean? = null,
        couponCateTab: Int? = null,
        couponName: String? = null
    ): Result<CouponData?>

    // 立即领取
    suspend fun receiveCoupon(couponId: Long, tabType: Int): Result<Unit>

    /**
     * 请求详情页面商品对应的代金券
     */
    suspend fun requestGoodsCoupon(goodsId: Long): Result<CouponData?>
}
