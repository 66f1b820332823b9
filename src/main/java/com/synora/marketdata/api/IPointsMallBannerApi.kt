/*
 * Declares a single suspend call for the points-mall home banner.
 */
package com.synora.marketdata.api

import com.baidu.lbs.net.result.Result
import com.synora.marketdata.response.PointsMallBannerData

interface IPointsMallBannerApi {

    /**
     * 积分商城首页轮播图
     */
    suspend fun getHomeBanner(): Result<PointsMallBannerData>
}
