/*
 * Implements the home-screen calls of IHomeApi as suspend functions that each switch to the IO
 * dispatcher and pass a fixed path and a response type token to doPost. The token is an anonymous
 * GenericResponseType subclass, so the nested BaseResponse<T> type survives erasure. Only
 * getHomeGoods sends parameters. No state is shared, so calls may run in any order.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.result.Result
import com.baidu.lbs.net.type.GenericResponseType
import com.synora.marketdata.api.IHomeApi
import com.synora.marketdata.response.BannerData
import com.synora.marketdata.response.EnterData
import com.synora.marketdata.response.GoodsData
import com.synora.marketdata.response.JinRiTeJiaEntity
import com.synora.marketdata.response.TodayDealGoodsData
import com.synora.xinfadicommondata.base.BaseResponse
import com.synora.xinfadicommondata.ext.doPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 首页相关接口
 */
class HomeApiImpl : IHomeApi {
    /**
     * withContext returns doPost's result, so the caller suspends until the post completes without
     * blocking its own thread.
     */
    override suspend fun getHomeBanner(): Result<BannerData> {
        return withContext(Dispatchers.IO) {
            doPost(
                response = object : GenericResponseType<BaseResponse<BannerData>>() {},
                path = "/home/bannerList"
            )
        }
    }

    /**
     * Same response type as getHomeBanner but a different path, so both banner calls yield
     * BannerData.
     */
    override suspend fun getHomeSpecialGoodsBanner(): Result<BannerData> {
        return withContext(Dispatchers.IO) {
            doPost(
                response = object : GenericResponseType<BaseResponse<BannerData>>() {},
                path = "/home/waistList"
            )
        }
    }

    override suspend fun getHomeEnters(): Result<EnterData> {
        return withContext(Dispatchers.IO) {
            doPost(
                response = object : GenericResponseType<BaseResponse<EnterData>>() {},
                path = "/home/cateList"
            )
        }
    }

    override suspend fun getHomeTodayDealGoods(): Result<TodayDealGoodsData> {
        return withContext(Dispatchers.IO) {
            doPost(
                response = object : GenericResponseType<BaseResponse<TodayDealGoodsData>>() {},
                path = "/home/offPriceGoods/list"
            )
        }
    }

    override suspend fun getJinRiTeJia(): Result<JinRiTeJiaEntity> {
        return withContext(Dispatchers.IO) {
            doPost(
                response = object : GenericResponseType<BaseResponse<JinRiTeJiaEntity>>() {},
                path = "/home/todaySale"
            )
        }
    }

    override suspend fun getHomeGoods(pageNum: Int, pageCount: Int): Result<GoodsData> {
        return withContext(Dispatchers.IO) {
            // The caller's pageCount is sent under the key pageSize; for example getHomeGoods(2,
            // 20) posts pageNum=2 and pageSize=20.
            val param: Map<String, Any> = mapOf("pageNum" to pageNum, "pageSize" to pageCount)
            doPost(
                response = object : GenericResponseType<BaseResponse<GoodsData>>() {},
                path = "/home/goods/list",
                paramMap = param
            )
        }
    }

}
