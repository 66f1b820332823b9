/*
 * Declares suspend calls for goods: detail and image lookup, keyword and per-seller searches,
 * filter criteria, follow and collect changes, delivery-area checks, browsing history and a
 * discount list. Each call returns a Result wrapping its typed response, so success and failure
 * come back as one value. Paged calls take pageNum, and their page size defaults to 10. Filter
 * criteria fetched by getGoodsFilterCriteria are the same FilterCriteriaEntity type that
 * searchGoodsList and getStoreAllGoodsList accept as searchScreenings. The single-goods
 * isSupportDistribution overload is deprecated at ERROR level, so any call to it fails to compile
 * and only the list form is usable.
 */
package com.synora.marketdata.api

import com.baidu.lbs.net.result.Result
import com.synora.marketdata.response.BrowsingGoodsData
import com.synora.marketdata.response.FilterCriteriaEntity
import com.synora.marketdata.response.GoodsData
import com.synora.marketdata.response.GoodsDetailData
import com.synora.marketdata.response.GoodsImgData
import com.synora.marketdata.response.GoodsMappingAddressSupportDistributionEntity
import com.synora.marketdata.response.JinRiTeJiaGoodsData

/**
 * Note the element types in the bulk calls: collectionGoods takes a Set of ids, while
 * cancelFollowGoods takes a List.
 */
interface IGoodsApi {

    /**
     * Uses the same goods id as getGoodsImgInfo.
     */
    suspend fun getGoodsDetail(goodsId: Long): Result<GoodsDetailData>

    /**
     * Returns the image data for a goods id.
     */
    suspend fun getGoodsImgInfo(goodsId: Long): Result<GoodsImgData>

    /**
     * [keyWord] 搜索关键字
     * [sort] 排序条件 1=津贴率升序 2=津贵 率降序
     */
    suspend fun searchGoodsList(
        keyWord: String?,
        sortType: Int,
        sort: Int = 1,
        searchScreenings: List<FilterCriteriaEntity>,
        sellerId: Long?,
        goodsIds: List<Long> = emptyList(),
        pageNum: Int,
        pageSize: Int = 10
    ): Result<GoodsData>

    /**
     * [sellerId]商家id
     * [sellerCateId]商家分类id
     */
    suspend fun getStoreAllGoodsList(
        sellerId: Long,
        sortType: Int,
        sort: Int = 1,
        searchScreenings: List<FilterCriteriaEntity>,
        pageNum: Int,
        pageSize: Int = 10,
        sellerCateId: String? = null
    ): Result<GoodsData>

    /**
     * 筛选条件列表
     * [keyWord]关键字
     * [sellerId]商家id
     */
    suspend fun getGoodsFilterCriteria(
        keyWord: String? = null,
        sellerId: Long? = null
    ): Result<List<FilterCriteriaEntity>>

    /**
     * 圈子
     * [field] 栏目id
     * [keyWord] 搜索关键字
     * [sort] 排序条件 1=津贴率升序 2=津贵 率降序
     */
    suspend fun getFollowGoodsList(
        field: Int,
        keyWord: String? = null,
        sort: Int = 2,
        pageNum: Int,
        pageSize: Int = 10
    ): Result<GoodsData>

    /**
     * 批量收藏
     * [goodsIds]
     */
    suspend fun collectionGoods(goodsIds: Set<Long>): Result<Unit>

    /**
     *批量取消收藏
     * [goodsIds]
     */
    suspend fun cancelFollowGoods(goodsIds: List<Long>): Result<Unit>

    /**
     * 已失效
     * 商品对应配送区域是否支持配送商品
     * [goodsId]商品icatId
     * [addressId]地址ID
     */
    @Deprecated(message = "已失效", level = DeprecationLevel.ERROR)
    suspend fun isSupportDistribution(goodsId: Long, addressId: Long): Result<Boolean>


    /**
     * 商品对应配送区域是否支持配送商品
     * [goodsIds]商品ID
     * [addressId]地址ID
     */
    suspend fun isSupportDistribution(
        goodsIds: List<Long>,
        addressId: Long
    ): Result<List<GoodsMappingAddressSupportDistributionEntity>>

    /**
     * 更新圈子商品收藏状态
     * [goodsId]商品ID:
     * [status] 收藏状态，1为收藏，0为取消收藏
     */
    suspend fun updateFollowGoodsStatus(
        goodsId: Long,
        status: Int
    ): Result<Unit>

    /**
     * 浏览历史
     */
    suspend fun browsingGoodsList(
        pageNum: Int,
        pageSize: Int = 10
    ): Result<List<BrowsingGoodsData>>

    /**
     * Paged with a page size that defaults to 10, unlike IHomeApi.getJinRiTeJia, which takes no
     * paging and returns a single entity.
     */
    suspend fun getJinRiTeJiaGoodsList(
        pageNum: Int,
        pageSize: Int = 10
    ): Result<JinRiTeJiaGoodsData>
}
