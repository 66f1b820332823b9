package com.synora.market.common.constant

object CouponConstant {

    private val couponTagMapping = mutableMapOf<String, String>()

    init {
        couponTagMapping["11"] = "平台优惠券" // 优惠券来源1-平台 2-店铺
        couponTagMapping["12"] = "指定商品可用" // 使用范围1-全场适用 2-指定商品
        couponTagMapping["21"] = "店铺优惠券" // 优惠券来源1-平台 2-店铺
        couponTagMapping["22"] = "商品优惠券" // 使用范围1-全场适用 2-指定商品
    }

    /**
     * 返回优惠券标签
     * @param couponSrc 优惠券来源:1-平台 2-店铺
     * @param couponCate 使用范围:1-全场适用 2-指定商品
     */
    fun getCouponTag(couponSrc: Int, couponCate: Int): String {
        // The key is both codes joined as text, e.g. src 2, cate 1 gives "21" (店铺优惠券). Unmapped
        // pairs fall back on couponCate alone.
        return couponTagMapping["${couponSrc}${couponCate}"] ?: if (couponCate == 1) "全场可用" else "指定商品"
    }
}
