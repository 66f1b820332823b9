package com.synora.marketdata.api

import com.baidu.lbs.net.result.Result
import com.synora.marketdata.response.BannerData
import com.synora.marketdata.response.CateAreaEntity
import com.synora.marketdata.response.CateEntity
import com.synora.marketdata.response.ClassificationData
import com.synora.marketdata.response.GoodsData

/**
 * 分类相关api
 */
interface IClassificationApi {

    // 分类信息
    suspend fun getClassification(level: Int, parentCateId: Long = 0): Result<ClassificationData?>

    // 分类对应的banner
    suspend fun getClassificationBanner(cateId: Long): Result<BannerData?>

    // 分类对应的goods
    suspend fun getClassificationGoods(
        cate1Id: Long,
        cate2Id: Long,
        cate3Ids: List<Long>,
        areaIds: List<Long>,
        xfd: Int,
        pageNum: Int,
        pageCount: Int = 10
    ): Result<GoodsData>

    // 获取某个二级目录下三级分类的具体情况
    suspend fun getCate3Info(cate1Id: Long, cate2Id: Long): Result<List<CateEntity>>

    // 获取某个分类的产地
    suspend fun getCateAreaInfo(cate1Id: Long, cate2Id: Long): Result<List<CateAreaEntity>>

}
