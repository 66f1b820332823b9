/*
 * Issues points-mall goods requests: home and category goods pages, one goods item's detail and
 * pictures, and whether goods can be delivered to an address. Each method switches to the IO
 * dispatcher, builds a parameter map and returns what doPost yields for its endpoint. The response
 * type is passed as an anonymous GenericResponseType subclass, so the nested BaseResponse generic
 * is still available at runtime for parsing. The methods share no state and can be called in any
 * order.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.result.Result
import com.baidu.lbs.net.type.GenericResponseType
import com.synora.marketdata.api.IPointsMallGoodsApi
import com.synora.marketdata.response.GoodsMappingAddressSupportDistributionEntity
import com.synora.marketdata.response.PointsGoodsData
import com.synora.marketdata.response.PointsMallGoodsDetailData
import com.synora.marketdata.response.PointsMallGoodsImgData
import com.synora.xinfadicommondata.base.BaseResponse
import com.synora.xinfadicommondata.ext.doPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PointsMallGoodsApiImpl : IPointsMallGoodsApi {
    //积分市场商品信息
    override suspend fun getPointsHomeGoodsList(points: String?, pageNum: Int, pageSize: Int):
            Result<PointsGoodsData> {
        return withContext(Dispatchers.IO) {
            val requestParams = mutableMapOf<String, Any>()
            // A null points filter is left out of the map rather than sent, so the request then
            // carries only paging, e.g. {pageNum=1, pageSize=20}.
            points?.let { requestParams["points"] = it }
            requestParams["pageNum"] = pageNum
            requestParams["pageSize"] = pageSize
            doPost(
                object : GenericResponseType<BaseResponse<PointsGoodsData>>() {},
                "/jifen/home/goods/list",
                requestParams,
            )
        }
    }


    /**
     * Same paging and optional points handling as the home list, but against the category
     * endpoint, with productType always included.
     */
    override suspend fun getGoodsList(
        points: String?,
        productType: Int,
        pageNum: Int,
        pageSize: Int,
    ): Result<PointsGoodsData> {
        return withContext(Dispatchers.IO) {
            val requestParams = mutableMapOf<String, Any>()
            points?.let { requestParams["points"] = it }
            requestParams["productType"] = productType
            requestParams["pageNum"] = pageNum
            requestParams["pageSize"] = pageSize
            doPost(
                object : GenericResponseType<BaseResponse<PointsGoodsData>>() {},
                "/jifen/goods/cate/list",
                requestParams,
            )
        }
    }

    // 查询商品详情
    override suspend fun getGoodsDetail(goodsId: Long): Result<PointsMallGoodsDetailData> {
        return withContext(Dispatchers.IO) {
            // goodsId is the only parameter; the detail and picture queries send the same map
            // shape to separate endpoints.
            doPost(
                object : GenericResponseType<BaseResponse<PointsMallGoodsDetailData>>() {},
                "/jifen/goods/detail",
                mapOf("goodsId" to goodsId),
            )
        }
    }

    // 查询商品详情图片
    override suspend fun getGoodsImgInfo(goodsId: Long): Result<PointsMallGoodsImgData> {
        return withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<PointsMallGoodsImgData>>() {},
                "/jifen/goods/pics/list",
                mapOf("goodsId" to goodsId),
            )
        }
    }


    // 判断地址和商品可否配送
    override suspend fun isSupportDistribution(
        goodsIds: List<Long>,
        addressId: Long,
    ): Result<List<GoodsMappingAddressSupportDistributionEntity>> {
        return withContext(Dispatchers.IO) {
            // The key goodsIdS is sent exactly as written, with the whole goodsIds list as its
            // value alongside addressId.
            doPost(
                object :
                    GenericResponseType<BaseResponse<List<GoodsMappingAddressSupportDistributionEntity>>>() {},
                "/jifen/order/queryOrderUserAddress",
                mapOf("goodsIdS" to goodsIds, "addressId" to addressId),
            )
        }
    }



}
