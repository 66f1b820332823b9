/*
 * Declares the suspend calls that load home-screen sections, each returning a typed Result.
 * getHomeBanner and getHomeSpecialGoodsBanner share the BannerData type.
 */
package com.synora.marketdata.api

import com.baidu.lbs.net.result.Result
import com.synora.marketdata.response.BannerData
import com.synora.marketdata.response.EnterData
import com.synora.marketdata.response.GoodsData
import com.synora.marketdata.response.JinRiTeJiaEntity
import com.synora.marketdata.response.TodayDealGoodsData

/**
 * getHomeGoods names its page size pageCount, not pageSize as the other APIs do.
 */
interface IHomeApi {

    /**
     * 首页轮播图
     */
    suspend fun getHomeBanner(): Result<BannerData>

    /**
     * 首页用户等级入口
     */
    suspend fun getHomeEnters(): Result<EnterData>

    /**
     * 首页推荐商品
     */
    suspend fun getHomeGoods(
        pageNum: Int,
        pageCount: Int = 10
    ): Result<GoodsData>

    /**
     * 首页特色数据:今日成交
     */
    suspend fun getHomeTodayDealGoods(): Result<TodayDealGoodsData>

    /**
     * 首页特色数据:商品精选
     */
    suspend fun getHomeSpecialGoodsBanner(): Result<BannerData>

    /**
     * 获取金日特价数据
     */
    suspend fun getJinRiTeJia(): Result<JinRiTeJiaEntity>
}
