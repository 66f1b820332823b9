/*
 * Declares suspend calls for points-mall goods: paged lists, a home list, detail, detail images
 * and a delivery-area check. The lists page by pageNum with a page size that defaults to 10.
 * Points travel as a nullable String that defaults to null rather than as a number.
 * isSupportDistribution matches the list overload in IGoodsApi and returns the same entity type.
 */
package com.synora.marketdata.api

import com.baidu.lbs.net.result.Result
import com.synora.marketdata.response.GoodsMappingAddressSupportDistributionEntity
import com.synora.marketdata.response.PointsGoodsData
import com.synora.marketdata.response.PointsMallGoodsDetailData
import com.synora.marketdata.response.PointsMallGoodsImgData

/**
 * According to its doc, productType selects ordinary goods with 0 and exchange goods with 1.
 * getGoodsList requires productType, while getPointsHomeGoodsList takes none.
 */
interface IPointsMallGoodsApi {

    /**
     * 积分商城商品列表
     * [points]螃蟹数（积分）
     * [productType]商品类型 [0(普通商品)]  [1(兑换商品)]
     * @param pageNum
     * @param pageSize
     */
    suspend fun getGoodsList(
        points: String? = null, productType: Int,
        pageNum: Int, pageSize: Int = 10
    ): Result<PointsGoodsData>

    /**
     * 积分商城首页有螃蟹算兑换商品
     * [points]螃蟹数（积分）
     * @param pageNum
     * @param pageSize
     */
    suspend fun getPointsHomeGoodsList(
        points: String? = null,
        pageNum: Int, pageSize: Int = 10
    ): Result<PointsGoodsData>

    /**
     * 积分商城商品详情
     * [goodsId]积分商品Id
     */
    suspend fun getGoodsDetail(goodsId: Long): Result<PointsMallGoodsDetailData>

    /**
     * 积分商城商品详情详情图
     * [goodsId]积分商品Id
     */
    suspend fun getGoodsImgInfo(goodsId: Long): Result<PointsMallGoodsImgData>

    /**
     * 商品对应配送区域是否支持配送商品
     * [goodsIds]商品ID
     * [addressId]地址ID
     */
    suspend fun isSupportDistribution(
        goodsIds: List<Long>,
        addressId: Long
    ): Result<List<GoodsMappingAddressSupportDistributionEntity>>
}
