/*
 * Backs a category browsing screen by loading level-one, level-two and level-three categories,
 * area filters, banners, paged goods and add-to-cart data from the API interfaces, and publishing
 * each kind of result on its own flow. Every request method launches in viewModelScope and marks
 * the start with its own sign through moveToLoading. It then awaits the API, emits data on success
 * and settles the loading state for that same sign. The is* predicates let the UI tell which
 * request a shared LoadingState belongs to. Refresh and load-more goods share pageNum, so a
 * refresh should come before any load-more.
 */
package com.synora.market.classification.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.ICartApi
import com.synora.marketdata.api.IClassificationApi
import com.synora.marketdata.api.IGoodsApi
import com.synora.marketdata.api.IStoreApi
import com.synora.marketdata.api.impl.CartApiImpl
import com.synora.marketdata.api.impl.ClassificationApiImpl
import com.synora.marketdata.api.impl.GoodsApiImpl
import com.synora.marketdata.api.impl.StoreApiImpl
import com.synora.marketdata.response.BannerEntity
import com.synora.marketdata.response.CateAreaEntity
import com.synora.marketdata.response.CateEntity
import com.synora.marketdata.response.ClassificationEntity
import com.synora.marketdata.response.GoodsDetailData
import com.synora.marketdata.response.GoodsEntity
import com.synora.marketdata.response.StoreEntity
import com.synora.xinfadicommondata.exception.TipError
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 *    desc: 分类的数据支持
 */
class ClassificationModel : BaseLoadingStateModel() {

    /**
     * Each sign tags the LoadingState of one kind of request, so the values must stay distinct;
     * requestCate3 and requestCate3_2 both use SIGN_LOAD_CATE_3 and are therefore
     * indistinguishable by state.
     */
    companion object {
        private const val SIGN_LOADING_CLASS_ONE = 100
        private const val SIGN_LOADING_CLASS_TWO = 101
        private const val SIGN_LOADING_BANNER_AND_CLASS_THREE = 102
        private const val SIGN_REFRESH_GOODS = 103
        private const val SIGN_LOAD_MORE_GOODS = 104
        private const val SIGN_LOAD_ADD_CART = 105
        private const val SIGN_LOAD_CATE_3 = 106
        private const val SIGN_LOAD_CATE_AREA = 107
        private const val SIGN_LOAD_BANNER = 108
        private const val SIGN_LOAD_PRE_DATA_TO_ADD_CART = 109
    }

    /**
     * Built only by requestAddCartPreData, which pairs the tapped goods with its store info and
     * goods detail fetched in parallel.
     */
    data class AddCartPreData(val goodsEntity: GoodsEntity, val storeInfo: StoreEntity, val goodsInfo: GoodsDetailData)

    /**
     * In requestBannerAndClassThree, selectedClassThreeItem is the first level-three entry, or
     * null when that list is empty or absent.
     */
    data class BannerAndClassThree(
        val banners: List<BannerEntity>,
        val classThree: List<ClassificationEntity>,
        val selectedClassThreeItem: ClassificationEntity? = null
    )

    /**
     * The API implementations are constructed directly here, so every instance of this model gets
     * its own set.
     */
    private val storeApi: IStoreApi = StoreApiImpl()
    private val goodsApi: IGoodsApi = GoodsApiImpl()
    private val cartApi: ICartApi = CartApiImpl()

    private val classificationApi: IClassificationApi = ClassificationApiImpl()

    /**
     * replay = 1 gives a late collector, such as a recreated view, the latest list at once. With
     * no extra buffer and SUSPEND, emit can wait while a slow collector has not yet taken the
     * replayed value.
     */
    private val _classOneDataFlow = MutableSharedFlow<List<ClassificationEntity>>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val classOneDataFlow: SharedFlow<List<ClassificationEntity>> = _classOneDataFlow.asSharedFlow()

    private val _classTwoDataFlow = MutableSharedFlow<List<ClassificationEntity>>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val classTwoDataFlow: SharedFlow<List<ClassificationEntity>> = _classTwoDataFlow.asSharedFlow()

    private val _bannerAndClassThree = MutableSharedFlow<BannerAndClassThree>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    /**
     * Only requestBannerAndClassThree emits to this flow.
     */
    @Deprecated("新版本已经不再失败")
    val bannerAndClassThree: SharedFlow<BannerAndClassThree> = _bannerAndClassThree.asSharedFlow()

    private val _bannerDataFlow = MutableSharedFlow<List<BannerEntity>>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    /**
     * Fed by requestBanner and emits an empty list when the response carries no banners.
     */
    val bannerDataFlow: SharedFlow<List<BannerEntity>> = _bannerDataFlow.asSharedFlow()


    private val _refreshGoodsDataFlow = MutableSharedFlow<List<GoodsEntity>>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    /**
     * Carries page 1 only; the collector should replace its list with it.
     */
    val refreshGoodsDataFlow: SharedFlow<List<GoodsEntity>> = _refreshGoodsDataFlow.asSharedFlow()

    private val _loadMoreGoodsDataFlow = MutableSharedFlow<List<GoodsEntity>>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    /**
     * Carries pages after the first; the collector should append them to the refreshed list.
     */
    val loadMoreGoodsDataFlow: SharedFlow<List<GoodsEntity>> = _loadMoreGoodsDataFlow.asSharedFlow()

    /**
     * Null means no pending result. requestAddCart emits true or false and then resets to null,
     * because a StateFlow drops a value equal to its current one. Two failures in a row would
     * otherwise reach collectors only once.
     */
    private val _addCartResultFlow = MutableStateFlow<Boolean?>(null)
    val addCartResultFlow: StateFlow<Boolean?> = _addCartResultFlow.asStateFlow()

    /**
     * 三级分类共用的数据
     */
    private val _cate3ListFlow = MutableSharedFlow<List<CateEntity>>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    /**
     * Fed by requestCate3 with the list that getCate3Info returns directly.
     */
    val cate3InfoFlow: SharedFlow<List<CateEntity>> = _cate3ListFlow.asSharedFlow()

    private val _cate3List2Flow = MutableSharedFlow<List<ClassificationEntity>>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    /**
     * Fed by requestCate3_2, which asks for level 3 through getClassification instead of
     * getCate3Info.
     */
    val cate3List2ListFloe: SharedFlow<List<ClassificationEntity>> = _cate3List2Flow.asSharedFlow()

    /**
     * 二级分类带区域
     */
    private val _cateAreaInfo = MutableSharedFlow<List<CateAreaEntity>>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val cateAreaInfo: SharedFlow<List<CateAreaEntity>> = _cateAreaInfo.asSharedFlow()

    private val _addCartPreDataFlow = MutableSharedFlow<AddCartPreData>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    /**
     * Emitted only when both the store and detail calls in requestAddCartPreData are not errors.
     */
    val addCartPreDataFlow: SharedFlow<AddCartPreData> = _addCartPreDataFlow.asSharedFlow()

    /**
     * Holds the last goods page loaded successfully. Refresh sets it to 1, and load-more moves it
     * only after success, so a failed load-more asks for the same page again next time.
     */
    private var pageNum = 1


    /**
     * Level 1 is requested with parent id 0L. On success the list is emitted even when empty, so
     * the UI clears stale items before seeing the empty state. On failure nothing is emitted.
     */
    fun requestClassificationClassOne() {
        viewModelScope.launch {
            moveToLoading(SIGN_LOADING_CLASS_ONE)
            val result = classificationApi.getClassification(1, 0L)
            if (result.isSuccess()) {
                val data = result.successData?.cateList ?: emptyList()
                _classOneDataFlow.emit(data)
                // Returning here keeps autoMoveTargetLoadingState from replacing the EmptyError
                // state for this sign.
                if (data.isEmpty()) {
                    moveToError(EmptyError(), SIGN_LOADING_CLASS_ONE)
                    return@launch
                }
            }
            autoMoveTargetLoadingState(result, SIGN_LOADING_CLASS_ONE)
        }
    }

    /**
     * Same flow as level one, but scoped to parentId with level 2. An empty child list is emitted
     * and then reported as EmptyError.
     */
    fun requestClassificationClassTwo(parentId: Long) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOADING_CLASS_TWO)
            val result = classificationApi.getClassification(2, parentId)
            if (result.isSuccess()) {
                val data = result.successData?.cateList ?: emptyList()
                _classTwoDataFlow.emit(data)
                if (data.isEmpty()) {
                    moveToError(EmptyError(), SIGN_LOADING_CLASS_TWO)
                    return@launch
                }
            }
            autoMoveTargetLoadingState(result, SIGN_LOADING_CLASS_TWO)
        }
    }


    /**
     * 不再使用
     */
    @Deprecated("不再使用")
    fun requestBannerAndClassThree(classOneSign: Long, classTwoSign: Long) {
        // Both calls run concurrently through async, and success needs neither to be an error. A
        // failure in either one discards both and reports a single TipError.
        viewModelScope.launch {
            moveToLoading(SIGN_LOADING_BANNER_AND_CLASS_THREE)
            val bannerJob = async {
                classificationApi.getClassificationBanner(classOneSign)
            }
            val classThreeJob = async {
                classificationApi.getClassification(3, classTwoSign)
            }
            val bannerResult = bannerJob.await()
            val classThreeResult = classThreeJob.await()
            if (!bannerResult.isError && !classThreeResult.isError) {
                var banners = bannerResult.successData?.bannerList ?: emptyList()
                var classThree = classThreeResult.successData?.cateList ?: emptyList()
                _bannerAndClassThree.emit(
                    BannerAndClassThree(
                        banners,
                        classThree,
                        classThreeResult.successData?.cateList?.getOrNull(0)
                    )
                )
                moveToSuccess(SIGN_LOADING_BANNER_AND_CLASS_THREE)
            } else {
                moveToError(
                    TipError("加载失败, 请重试"), SIGN_LOADING_BANNER_AND_CLASS_THREE
                )
            }
        }
    }


    /**
     * Only classOneSign reaches the API. On success, a missing banner list is emitted as an empty
     * list.
     */
    fun requestBanner(classOneSign: Long, classTwoSign: Long) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_BANNER)
            val result = classificationApi.getClassificationBanner(classOneSign)
            if (result.isSuccess()) {
                _bannerDataFlow.emit(result.successData?.bannerList ?: emptyList())
            }
            autoMoveTargetLoadingState(result, SIGN_LOAD_BANNER)
        }
    }


    /**
     * The delivery and pickup arguments and the two optional logistics ids are passed to
     * cartApi.addCart unchanged.
     */
    fun requestAddCart(goodsId: Long, skuId: Long, distribution: Int, pickUp: Int, num: Int, logisticSelfFetchId: Long?, logisticsTemplateId: Long?) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_ADD_CART)
            val result = cartApi.addCart(goodsId, skuId, distribution, pickUp, num, logisticSelfFetchId, logisticsTemplateId)
            // The outcome is emitted first, then the loading state is settled, and last the flow
            // is reset to null so the next identical outcome is still delivered.
            _addCartResultFlow.emit(result.isSuccess())
            autoMoveTargetLoadingState(result, SIGN_LOAD_ADD_CART)
            _addCartResultFlow.emit(null)
        }
    }

    /**
     * On success a null body becomes an empty list, and unlike the level-one and level-two loads,
     * empty data is not turned into an error.
     */
    fun requestCate3(cate1Id: Long, cate2Id: Long) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_CATE_3)
            val result = classificationApi.getCate3Info(cate1Id, cate2Id)
            if (result.isSuccess()) {
                val data = result.successData ?: emptyList()
                _cate3ListFlow.emit(data)
            }
            autoMoveTargetLoadingState(result, SIGN_LOAD_CATE_3)
        }

    }

    /**
     * Shares SIGN_LOAD_CATE_3 with requestCate3, so a concurrent call of both shows one combined
     * loading state. Only cate2Id is sent, as the parent for level 3.
     */
    fun requestCate3_2(cate1Id: Long, cate2Id: Long) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_CATE_3)
            val result = classificationApi.getClassification(3, cate2Id)
            if (result.isSuccess()) {
                val data = result.successData?.cateList ?: emptyList()
                _cate3List2Flow.emit(data)
            }
            autoMoveTargetLoadingState(result, SIGN_LOAD_CATE_3)
        }
    }

    /**
     * On success a null area list is emitted as empty and settled through
     * autoMoveTargetLoadingState without an empty error.
     */
    fun requestCateArea(cate1Id: Long, cate2Id: Long) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_CATE_AREA)
            val result = classificationApi.getCateAreaInfo(cate1Id, cate2Id)
            if (result.isSuccess()) {
                val data = result.successData ?: emptyList()
                _cateAreaInfo.emit(data)
            }
            autoMoveTargetLoadingState(result, SIGN_LOAD_CATE_AREA)
        }
    }

    /**
     * Always requests page 1 and resets pageNum only on success. For example, after pages 1 to 3
     * pageNum is 3; a successful refresh sets it to 1, so the next load-more asks for page 2.
     */
    fun requestRefreshClassificationGoods(one: Long, two: Long, cate3Ids: List<Long>, areaIds: List<Long>, xfd: Int) {
        viewModelScope.launch {
            moveToLoading(SIGN_REFRESH_GOODS)
            val result = classificationApi.getClassificationGoods(one, two, cate3Ids, areaIds, xfd, 1)
            if (result.isSuccess()) {
                val data = result.successData?.records ?: emptyList()
                _refreshGoodsDataFlow.emit(data)
                pageNum = 1
            }
            autoMoveTargetLoadingState(result, SIGN_REFRESH_GOODS)
        }
    }

    /**
     * The filters must match the last refresh for the pages to line up. For example, with pageNum
     * 2 this asks for page 3 and sets pageNum to 3 only if the call succeeds.
     */
    fun requestLoadMoreClassificationGoods(one: Long, two: Long, cate3Ids: List<Long>, areaIds: List<Long>, xfd: Int) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_MORE_GOODS)
            val num = pageNum + 1
            val result = classificationApi.getClassificationGoods(one, two, cate3Ids, areaIds, xfd, num)
            if (result.isSuccess()) {
                val data = result.successData?.records ?: emptyList()
                _loadMoreGoodsDataFlow.emit(data)
                pageNum = num
            }
            autoMoveTargetLoadingState(result, SIGN_LOAD_MORE_GOODS)
        }
    }


    /**
     * Store info and goods detail are fetched concurrently for the same goodsId. If either is an
     * error, the call ends with TipError and nothing is emitted.
     */
    fun requestAddCartPreData(goodsEntity: GoodsEntity) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_PRE_DATA_TO_ADD_CART)
            val storeResultJob = async {
                storeApi.getStoreInfoByGoodsId(goodsEntity.goodsId)
            }
            val goodsInfoJob = async {
                goodsApi.getGoodsDetail(goodsEntity.goodsId)
            }
            val storeResult = storeResultJob.await()
            val goodsInfo = goodsInfoJob.await()
            if (storeResult.isError || goodsInfo.isError) {
                moveToError(TipError("数据加载失败"), SIGN_LOAD_PRE_DATA_TO_ADD_CART)
                return@launch
            }
            // Both results are not errors here, and their successData must be non-null, or the !!
            // throws NullPointerException.
            _addCartPreDataFlow.emit(AddCartPreData(goodsEntity, storeResult.successData!!, goodsInfo.successData!!))
            moveToSuccess(SIGN_LOAD_PRE_DATA_TO_ADD_CART)
        }
    }


    /**
     * Each predicate matches only by sign, so it is true for the loading, success and error states
     * of that request alike.
     */
    fun isLoadingClassOne(state: LoadingState): Boolean {
        return state.sign == SIGN_LOADING_CLASS_ONE
    }

    fun isLoadingClassTwo(state: LoadingState): Boolean {
        return state.sign == SIGN_LOADING_CLASS_TWO
    }

    fun isLoadingBannerAndClassThree(state: LoadingState): Boolean {
        return state.sign == SIGN_LOADING_BANNER_AND_CLASS_THREE
    }

    fun isRefreshGoods(state: LoadingState): Boolean {
        return state.sign == SIGN_REFRESH_GOODS
    }

    fun isLoadMoreGoods(state: LoadingState): Boolean {
        return state.sign == SIGN_LOAD_MORE_GOODS
    }


    fun isLoadAddCart(state: LoadingState): Boolean {
        return state.sign == SIGN_LOAD_ADD_CART
    }

    /**
     * True for both requestCate3 and requestCate3_2, since they share one sign.
     */
    fun isLoadCate3(state: LoadingState): Boolean {
        return state.sign == SIGN_LOAD_CATE_3
    }

    fun isLoadArea(state: LoadingState): Boolean {
        return state.sign == SIGN_LOAD_CATE_AREA
    }

    /**
     * Matches requestBanner only; the deprecated combined request has its own sign, checked by
     * isLoadingBannerAndClassThree.
     */
    fun isLoadBanner(state: LoadingState): Boolean {
        return state.sign == SIGN_LOAD_BANNER
    }

}
