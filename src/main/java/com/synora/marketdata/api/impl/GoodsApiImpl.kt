/*
 * Turns each goods operation into a POST request to a fixed server path and returns the parsed
 * payload wrapped in Result. Every method builds its parameter map, switches to Dispatchers.IO
 * with withContext, and passes doPost an anonymous GenericResponseType subclass that records the
 * full generic BaseResponse type the reply is parsed into. The class holds no fields, so its
 * methods share no state and need no call order. FilterCriteriaEntity values returned by
 * getGoodsFilterCriteria have the same type as the searchScreenings that the two goods-list
 * searches flatten into request parameters.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.result.Result
import com.baidu.lbs.net.type.GenericResponseType
import com.synora.marketdata.api.IGoodsApi
import com.synora.marketdata.response.BrowsingGoodsData
import com.synora.marketdata.response.FilterCriteriaEntity
import com.synora.marketdata.response.GoodsData
import com.synora.marketdata.response.GoodsDetailData
import com.synora.marketdata.response.GoodsImgData
import com.synora.marketdata.response.GoodsMappingAddressSupportDistributionEntity
import com.synora.marketdata.response.JinRiTeJiaGoodsData
import com.synora.xinfadicommondata.base.BaseResponse
import com.synora.xinfadicommondata.ext.doPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoodsApiImpl : IGoodsApi {
    override suspend fun getGoodsFilterCriteria(
        keyWord: String?,
        sellerId: Long?
    ): Result<List<FilterCriteriaEntity>> = withContext(Dispatchers.IO) {
        // A null keyWord becomes an empty string, so the keyWord key is always sent. sellerId is
        // added only when non-null, so a missing seller leaves the key out of the map instead of
        // storing a null value.
        val params = mutableMapOf<String, Any?>("keyWord" to (keyWord ?: ""))
        sellerId?.let { params["sellerId"] = it }
        return@withContext doPost(
            object : GenericResponseType<BaseResponse<List<FilterCriteriaEntity>>>() {},
            "/search/goods/screeningList", params
        )
    }

    override suspend fun searchGoodsList(
        keyWord: String?,
        sortType: Int,
        sort: Int,
        searchScreenings: List<FilterCriteriaEntity>,
        sellerId: Long?,
        goodsIds: List<Long>,
        pageNum: Int,
        pageSize: Int
    ): Result<GoodsData> = withContext(Dispatchers.IO) {
        // Each criterion is reduced to its own code plus the codes of its second-level labels. For
        // example, a criterion with two second labels becomes a map of code to c and
        // secondLabelList to [a, b]. An empty searchScreenings list yields an empty list, which is
        // still sent.
        val screenings = searchScreenings.map { screening ->
            mapOf(
                "code" to screening.code,
                "secondLabelList" to screening.secondLabelList.map { it.code }
            )
        }
        // Unlike getGoodsFilterCriteria, keyWord goes into the map as given, so a null keyWord is
        // stored as a null value. goodsIds is sent even when the list is empty.
        val params = mutableMapOf<String, Any?>(
            "keyWord" to keyWord,
            "sortType" to sortType,
            "sort" to sort,
            "searchScreenings" to screenings,
            "goodsIds" to goodsIds,
            "pageNum" to pageNum,
            "pageSize" to pageSize
        )
        // sellerId is optional here and is added only when non-null, which matches the
        // filter-criteria request.
        sellerId?.let { params["sellerId"] = it }
        return@withContext doPost(
            object : GenericResponseType<BaseResponse<GoodsData>>() {},
            "/search/goods/list", params
        )
    }

    override suspend fun getStoreAllGoodsList(
        sellerId: Long,
        sortType: Int,
        sort: Int,
        searchScreenings: List<FilterCriteriaEntity>,
        pageNum: Int,
        pageSize: Int,
        sellerCateId: String?
    ): Result<GoodsData> = withContext(Dispatchers.IO) {
        val screenings = searchScreenings.map { screening ->
            mapOf(
                "code" to screening.code,
                "secondLabelList" to screening.secondLabelList.map { it.code }
            )
        }
        // The screening shape is the same as in searchGoodsList, but sellerId is required and
        // always present.
        val params = hashMapOf<String, Any?>(
            "sellerId" to sellerId,
            "sortType" to sortType,
            "sort" to sort,
            "searchScreenings" to screenings,
            "pageNum" to pageNum,
            "pageSize" to pageSize
        )
        // The key is added only when sellerCateId is neither null nor empty. This check guarantees
        // the value is non-null at the !! on the next line.
        if (sellerCateId.isNullOrEmpty().not()) {
            params["sellerCateId"] = sellerCateId!!
        }
        return@withContext doPost(
            object : GenericResponseType<BaseResponse<GoodsData>>() {},
            "/seller/detail/goodsList", params
        )
    }

    override suspend fun getGoodsDetail(goodsId: Long): Result<GoodsDetailData> =
        withContext(Dispatchers.IO) {
            return@withContext doPost(
                object : GenericResponseType<BaseResponse<GoodsDetailData>>() {},
                "/goods/detail",
                mapOf("goodsId" to goodsId)
            )
        }

    override suspend fun getGoodsImgInfo(goodsId: Long): Result<GoodsImgData> =
        withContext(Dispatchers.IO) {
            return@withContext doPost(
                object : GenericResponseType<BaseResponse<GoodsImgData>>() {},
                "/goods/pics/list",
                mapOf("goodsId" to goodsId)
            )
        }

    /**
     * Both isSupportDistribution overloads post to the same path. This single-goods form sends
     * goodsId and expects one Boolean back.
     */
    override suspend fun isSupportDistribution(
        goodsId: Long,
        addressId: Long
    ): Result<Boolean> = withContext(Dispatchers.IO) {
        return@withContext doPost(
            object : GenericResponseType<BaseResponse<Boolean>>() {},
            "/order/queryOrderUserAddress",
            mapOf(
                "goodsId" to goodsId,
                "addressId" to addressId
            )
        )
    }

    /**
     * The list form sends its ids under the key goodsIdS, spelled exactly as written here. It
     * expects one entity per goods back instead of a single Boolean.
     */
    override suspend fun isSupportDistribution(
        goodsIds: List<Long>,
        addressId: Long
    ): Result<List<GoodsMappingAddressSupportDistributionEntity>> =
        withContext(Dispatchers.IO) {
            return@withContext doPost(
                object :
                    GenericResponseType<BaseResponse<List<GoodsMappingAddressSupportDistributionEntity>>>() {},
                "/order/queryOrderUserAddress",
                mapOf(
                    "goodsIdS" to goodsIds,
                    "addressId" to addressId
                )
            )
        }

    override suspend fun updateFollowGoodsStatus(
        goodsId: Long,
        status: Int
    ): Result<Unit> =
        withContext(Dispatchers.IO) {
            // status is forwarded unchanged, and this method does no range check on it.
            return@withContext doPost(
                object : GenericResponseType<BaseResponse<Unit>>() {},
                "/goods/favorite/focus",
                mapOf("goodsId" to goodsId, "status" to status)
            )
        }

    override suspend fun getFollowGoodsList(
        field: Int,
        keyWord: String?,
        sort: Int,
        pageNum: Int,
        pageSize: Int
    ): Result<GoodsData> = withContext(Dispatchers.IO) {
        // The map's value type is non-null Any, so only non-null values can go into it.
        val requestMap = mutableMapOf<String, Any>(
            "field" to field,
            "sort" to sort,
            "pageNum" to pageNum,
            "pageSize" to pageSize
        )
        // keyWord is added only when it is non-null and non-empty. Both null and "" leave the key
        // out entirely.
        keyWord?.let {
            if (it.isNotEmpty()) {
                requestMap["keyWord"] = it
            }
        }
        // This call is the last expression of the withContext block, so its Result becomes the
        // method's return value without an explicit return.
        doPost(
            object : GenericResponseType<BaseResponse<GoodsData>>() {},
            "/goods/favorite/list",
            requestMap
        )
    }

    override suspend fun cancelFollowGoods(goodsIds: List<Long>): Result<Unit> =
        withContext(Dispatchers.IO) {
            // The whole id list is sent in one request, and an empty list still produces a
            // request.
            return@withContext doPost(
                object : GenericResponseType<BaseResponse<Unit>>() {},
                "/goods/favorite/cancel",
                mapOf("goodsIds" to goodsIds)
            )
        }

    override suspend fun browsingGoodsList(
        pageNum: Int,
        pageSize: Int
    ): Result<List<BrowsingGoodsData>> =
        withContext(Dispatchers.IO) {
            return@withContext doPost(
                object : GenericResponseType<BaseResponse<List<BrowsingGoodsData>>>() {},
                "/goods/browsing/list",
                mapOf<String, Any?>("pageNum" to pageNum, "pageSize" to pageSize)
            )
        }

    override suspend fun getJinRiTeJiaGoodsList(
        pageNum: Int,
        pageSize: Int
    ): Result<JinRiTeJiaGoodsData> = withContext(Dispatchers.IO) {
        return@withContext doPost(
            object : GenericResponseType<BaseResponse<JinRiTeJiaGoodsData>>() {},
            "/goods/offPrice/list",
            mapOf(
                "pageNum" to pageNum,
                "pageSize" to pageSize
            )
        )
    }

    override suspend fun collectionGoods(goodsIds: Set<Long>): Result<Unit> =
        withContext(Dispatchers.IO) {
            // goodsIds is a Set, so no id can appear twice in the request.
            return@withContext doPost(
                object : GenericResponseType<BaseResponse<Unit>>() {},
                "/goods/favorite/car/focus",
                mapOf(
                    "goodsIds" to goodsIds
                )
            )
        }
}
