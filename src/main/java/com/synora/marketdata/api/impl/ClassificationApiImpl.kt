/*
 * Wraps category and goods-listing endpoints as suspend functions that each return a Result. Every
 * method switches to Dispatchers.IO, builds a parameter map and passes it to doPost along with an
 * endpoint path and a response type token. The class has no fields, so the calls share no state.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.result.Result
import com.baidu.lbs.net.type.GenericResponseType
import com.synora.marketdata.api.IClassificationApi
import com.synora.marketdata.response.BannerData
import com.synora.marketdata.response.CateAreaEntity
import com.synora.marketdata.response.CateEntity
import com.synora.marketdata.response.ClassificationData
import com.synora.marketdata.response.GoodsData
import com.synora.xinfadicommondata.base.BaseResponse
import com.synora.xinfadicommondata.ext.doPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClassificationApiImpl: IClassificationApi  {

    override suspend fun getClassification(
        level: Int,
        parentCateId: Long
    ): Result<ClassificationData> {
        // withContext suspends the caller until doPost returns on the IO dispatcher and hands that
        // value back as this function's result.
        return withContext(Dispatchers.IO) {
            // The anonymous object subclass keeps the full BaseResponse<ClassificationData> type
            // argument at runtime, which a plain class reference would lose to erasure.
            doPost(
                object : GenericResponseType<BaseResponse<ClassificationData>>() {},
                "/cate/dict",
                mapOf("level" to level, "parentCateId" to parentCateId)
            )
        }
    }

    override suspend fun getClassificationBanner(cateId: Long): Result<BannerData> {
        return withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<BannerData>>() {},
                "/cate/bannerList",
                mapOf("cateId" to cateId)
            )
        }
    }

    override suspend fun getClassificationGoods(
        cate1Id: Long,
        cate2Id: Long,
        cate3Ids: List<Long>,
        areaIds: List<Long>,
        xfd: Int,
        pageNum: Int,
        pageCount: Int
    ): Result<GoodsData> {
        return withContext(Dispatchers.IO) {
            // The map is mutable because xfd may be added afterwards; pageCount is sent under the
            // key "pageSize".
            val map = mutableMapOf<String, Any>(
                "cate1Id" to cate1Id,
                "cate2Id" to cate2Id,
                "cate3Ids" to cate3Ids,
                "areaIds" to areaIds,
                "pageNum" to pageNum,
                "pageSize" to pageCount
            )
            // the "xfd" filter is only sent when it is switched on
            if(xfd == 1) {
                // Any other value, such as 0 or 2, leaves the key out: xfd = 0 sends six entries,
                // xfd = 1 sends seven.
                map["xfd"] = xfd
            }
            doPost(
                object : GenericResponseType<BaseResponse<GoodsData>>() {},
                "/goods/cate/list",
                map
            )
        }
    }

    override suspend fun getCate3Info(cate1Id: Long, cate2Id: Long): Result<List<CateEntity>> {
        return withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<List<CateEntity>>>() {},
                "/cate/cate3Info",
                mapOf("cate1Id" to cate1Id, "cate2Id" to cate2Id)
            )
        }
    }

    /**
     * Takes the same two ids as getCate3Info but posts to a different path and decodes
     * CateAreaEntity elements.
     */
    override suspend fun getCateAreaInfo(cate1Id: Long, cate2Id: Long): Result<List<CateAreaEntity>> {
        return withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<List<CateAreaEntity>>>() {},
                "/cate/cateAreaInfo",
                mapOf("cate1Id" to cate1Id, "cate2Id" to cate2Id)
            )
        }
    }
}
