/*
 * Implements IStoreApi by turning each store call into a POST request: every method builds a
 * parameter map from its arguments and passes it to doPost with an endpoint path and a typed
 * response token. Each body runs inside withContext(Dispatchers.IO), so callers can use these
 * suspend functions from the main thread and resume with the Result. The class holds no fields, so
 * the methods share no state and need no call order.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.result.Result
import com.baidu.lbs.net.type.GenericResponseType
import com.synora.marketdata.api.IStoreApi
import com.synora.marketdata.response.BannerData
import com.synora.marketdata.response.FollowStoreData
import com.synora.marketdata.response.GoodsData
import com.synora.marketdata.response.StoreClassificationData
import com.synora.marketdata.response.StoreContactInfoEntity
import com.synora.marketdata.response.StoreEntity
import com.synora.marketdata.response.StoreSearchData
import com.synora.xinfadicommondata.base.BaseResponse
import com.synora.xinfadicommondata.ext.doPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * description  门店相关实现类
 */
class StoreApiImpl : IStoreApi {
    override suspend fun searchStore(keyWord: String, pageNum: Int, pageSize: Int): Result<StoreSearchData> =
        withContext(
            Dispatchers.IO
        ) {
            val map =
                mapOf(
                    "keyWord" to keyWord,
                    "pageNum" to pageNum,
                    "pageSize" to pageSize
                )
            // The empty anonymous subclass of GenericResponseType keeps
            // BaseResponse<StoreSearchData> in its superclass signature, which a plain class
            // reference would lose to erasure. The same pattern recurs in every method below, and
            // doPost's value, as the lambda's last expression, is what withContext returns.
            doPost(
                object : GenericResponseType<BaseResponse<StoreSearchData>>() {},
                "/search/shop/list",
                map
            )
        }

    /**
     * Finds a store through one of its goods rather than by seller id, and yields the same
     * StoreEntity type as getStoreInfo from a different path.
     */
    override suspend fun getStoreInfoByGoodsId(goodsId: Long): Result<StoreEntity> =
        withContext(Dispatchers.IO) {
            val map = mapOf("goodsId" to goodsId)
            doPost(
                object : GenericResponseType<BaseResponse<StoreEntity>>() {},
                "/seller/home/sellerInfo",
                map
            )
        }

    override suspend fun getStoreMainBanner(sellerId: Long): Result<BannerData> =
        withContext(Dispatchers.IO) {
            val map = mapOf("sellerId" to sellerId)
            doPost(
                object : GenericResponseType<BaseResponse<BannerData>>() {},
                "/seller/home/bannerList",
                map
            )
        }

    override suspend fun getStoreInfo(sellerId: Long): Result<StoreEntity> = withContext(
        Dispatchers.IO
    ) {
        val map = mapOf("sellerId" to sellerId)
        doPost(
            object : GenericResponseType<BaseResponse<StoreEntity>>() {},
            "/seller/home/info",
            map
        )
    }

    override suspend fun getStoreMainGoods(sellerId: Long, pageNum: Int, pageSize: Int): Result<GoodsData> =
        withContext(Dispatchers.IO) {
            val map =
                mapOf(
                    "sellerId" to sellerId,
                    "pageNum" to pageNum,
                    "pageSize" to pageSize
                )
            doPost(
                object : GenericResponseType<BaseResponse<GoodsData>>() {},
                "/seller/home/goodsList",
                map
            )
        }

    override suspend fun getClassification(sellerId: Long): Result<StoreClassificationData> =
        withContext(Dispatchers.IO) {
            val map = mapOf("sellerId" to sellerId)
            doPost(
                object : GenericResponseType<BaseResponse<StoreClassificationData>>() {},
                "/seller/cate/treeList",
                map
            )
        }

    /**
     * status is sent as given, with no range check, and the response type is Unit, so the Result
     * carries no payload.
     */
    override suspend fun followStoreStatus(sellerId: Long, status: Int): Result<Unit> =
        withContext(Dispatchers.IO) {
            val map = mapOf("sellerId" to sellerId, "status" to status)
            doPost(
                object : GenericResponseType<BaseResponse<Unit>>() {},
                "/seller/favorite/focus",
                map
            )
        }

    override suspend fun getFollowStoreList(
        status: Int,
        keyWord: String,
        pageNum: Int,
        pageSize: Int
    ): Result<FollowStoreData> = withContext(
        Dispatchers.IO
    ) {
        // All four arguments are sent on every call, so an empty keyWord is posted as an empty
        // string rather than left out.
        val map = mapOf("status" to status, "keyWord" to keyWord, "pageNum" to pageNum, "pageSize" to pageSize)
        doPost(
            object : GenericResponseType<BaseResponse<FollowStoreData>>() {},
            "/seller/favorite/list",
            map
        )
    }

    override suspend fun cancelFollowStore(sellerIds: List<Long>): Result<Unit> = withContext(Dispatchers.IO) {
        // The whole list becomes one map value, so several seller ids go in a single request, and
        // an empty list is still posted.
        val map = mapOf("sellerIds" to sellerIds)
        doPost(
            object : GenericResponseType<BaseResponse<Unit>>() {},
            "/seller/favorite/cancel",
            map
        )
    }

    override suspend fun getStoreContactInfo(
        sellerId: Long?,
        imId: String?
    ): Result<StoreContactInfoEntity> = withContext(Dispatchers.IO) {
        // The map's values are typed Any rather than Any?, so each nullable argument is added only
        // when it is non-null. With both null the POST carries an empty map, and with both set it
        // carries both keys.
        val map = mutableMapOf<String, Any>()
        sellerId?.let {
            map["sellerId"] = it
        }
        imId?.let {
            map["imId"] = it
        }
        doPost(
            object : GenericResponseType<BaseResponse<StoreContactInfoEntity>>() {},
            "/seller/user/query/mobile",
            map
        )
    }
}
