/*
 * Fetches the points-mall home banner list by posting a fixed device parameter to the banner
 * endpoint and returning the parsed Result.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.result.Result
import com.baidu.lbs.net.type.GenericResponseType
import com.synora.marketdata.api.IPointsMallBannerApi
import com.synora.marketdata.response.PointsMallBannerData
import com.synora.xinfadicommondata.base.BaseResponse
import com.synora.xinfadicommondata.ext.doPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PointsMallBannerApiImpl : IPointsMallBannerApi {
    // 请求网络加载 -> api服务 -> 具体实现
    override suspend fun getHomeBanner(): Result<PointsMallBannerData> {
        // Runs the request on the IO dispatcher so a blocking call does not hold the caller's
        // thread, and returns whatever doPost yields.
        return withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<PointsMallBannerData>>() {},
                "/jifen/home/bannerList",
                mapOf("device" to 2),
            )
        }
    }

}
