/*
 * Declares the store-side network operations as suspend functions, so callers must invoke them
 * from a coroutine, and each one wraps its answer in the imported Result type. It covers store
 * lookup by seller or goods ID, keyword search, the banner, goods and classification of a store,
 * and following or unfollowing stores.
 */
package com.synora.marketdata.api

import com.baidu.lbs.net.result.Result
import com.synora.marketdata.response.BannerData
import com.synora.marketdata.response.FollowStoreData
import com.synora.marketdata.response.GoodsData
import com.synora.marketdata.response.StoreClassificationData
import com.synora.marketdata.response.StoreContactInfoEntity
import com.synora.marketdata.response.StoreEntity
import com.synora.marketdata.response.StoreSearchData

/**
 * A successful Result can still carry a null payload, because every data-returning method has a
 * nullable payload type, so callers must check it. The three paged queries default pageSize to 10.
 * getStoreContactInfo is the only method here that accepts null identifiers.
 */
interface IStoreApi {

    /**
     * 店铺信息
     */
    suspend fun getStoreInfo(sellerId: Long): Result<StoreEntity?>

    /**
     * 店铺联系相关方式
     */
    suspend fun getStoreContactInfo(sellerId: Long?, imId: String?): Result<StoreContactInfoEntity?>

    /**
     * 店铺信息(通过商品ID)
     */
    suspend fun getStoreInfoByGoodsId(goodsId: Long): Result<StoreEntity?>

    /**
     * 搜索店铺
     */
    suspend fun searchStore(keyWord: String, pageNum: Int, pageSize: Int = 10): Result<StoreSearchData?>

    /**
     * 获取店铺轮播图
     */
    suspend fun getStoreMainBanner(sellerId: Long): Result<BannerData?>

    /**
     * 获取店铺商品列表
     */
    suspend fun getStoreMainGoods(sellerId: Long, pageNum: Int, pageSize: Int = 10): Result<GoodsData?>

    /**
     * 关注店铺
     */
    suspend fun followStoreStatus(sellerId: Long, status: Int): Result<Unit>

    /**
     * 取消关注店铺(多个)
     */
    suspend fun cancelFollowStore(sellerIds: List<Long>): Result<Unit>

    /**
     * 获取关注的店铺列表
     */
    suspend fun getFollowStoreList(
        status: Int,
        keyWord: String,
        pageNum: Int,
        pageSize: Int = 10
    ): Result<FollowStoreData?>

    /**
     * 店铺种类
     */
    suspend fun getClassification(sellerId: Long): Result<StoreClassificationData?>
}
