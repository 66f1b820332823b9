/*
 * Home screen view model that loads the first page of home content from five parallel requests,
 * pages further goods, fetches the latest announcement and submits a web login by uuid. Refresh,
 * load more and web login each tag their loading state with their own sign constant, and the
 * observer tells them apart with isRefresh, isLoadMore and isLoadWebLogin. Results go out through
 * shared flows. pageNum is shared state: a successful refresh resets it to 1, and load more
 * advances it only after a page arrives.
 */
package com.synora.market.home.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IAnnouncementApi
import com.synora.marketdata.api.IHomeApi
import com.synora.marketdata.api.IUserApi
import com.synora.marketdata.api.impl.AnnouncementApiImpl
import com.synora.marketdata.api.impl.HomeApiImpl
import com.synora.marketdata.api.impl.UserApiImpl
import com.synora.marketdata.response.AnnouncementEntity
import com.synora.marketdata.response.BannerEntity
import com.synora.marketdata.response.EnterEntity
import com.synora.marketdata.response.GoodsEntity
import com.synora.marketdata.response.JinRiTeJiaEntity
import com.synora.xinfadicommondata.exception.TipError
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class HomeModel : BaseLoadingStateModel() {

    /**
     * Signs let one loading state stream carry three independent operations.
     */
    companion object {
        private const val SIGN_REFRESH_DATA = 1
        private const val SIGN_LOAD_MORE_DATA = 2

        private const val SIGN_LOAD_WEB_LOGIN = 100
    }

    private val homeApi: IHomeApi = HomeApiImpl()
    private val userApi: IUserApi = UserApiImpl()
    private val announcementApi: IAnnouncementApi = AnnouncementApiImpl()

    /**
     * Replay of 1 lets a collector that subscribes after the emit still receive the last home
     * data.
     */
    private val _homeDataFlow = MutableSharedFlow<HomeData>(1)
    val homeDataFlow: SharedFlow<HomeData> = _homeDataFlow.asSharedFlow()

    private val _loadMoreGoodsFlow = MutableSharedFlow<List<GoodsEntity>>(1)
    val loadMoreGoodsFlow: SharedFlow<List<GoodsEntity>> = _loadMoreGoodsFlow.asSharedFlow()

    private val _webLoginFlow = MutableSharedFlow<Pair<String, Boolean>>(1)
    val webLoginFlow: SharedFlow<Pair<String, Boolean>> = _webLoginFlow.asSharedFlow()

    /**
     * No replay buffer, so an announcement emitted while nothing is collecting is not kept for
     * later collectors.
     */
    private val _latestAnnouncementFlow = MutableSharedFlow<AnnouncementEntity>()
    val latestAnnouncementFlow: SharedFlow<AnnouncementEntity> = _latestAnnouncementFlow.asSharedFlow()

    /**
     * Last goods page successfully shown. Refresh always requests page 1.
     */
    private var pageNum = 1

    fun refreshHomeData() {

        viewModelScope.launch {

            moveToLoading(SIGN_REFRESH_DATA)

            // All five requests start before any await, so they run concurrently inside this
            // launch.
            val getHomeBannerDeferred = async {
                homeApi.getHomeBanner()
            }

            val getHomeEntersDeferred = async {
                homeApi.getHomeEnters()
            }

            val getHomeSpecialGoodsBannerDeferred = async {
                homeApi.getHomeSpecialGoodsBanner()
            }

            val getJinRiTeJiaDeferred = async {
                homeApi.getJinRiTeJia()
            }

            val getHomeGoodsDeferred = async {
                homeApi.getHomeGoods(1)
            }

            val getHomeBannerResult = getHomeBannerDeferred.await()
            val getHomeEntersResult = getHomeEntersDeferred.await()
            val getHomeSpecialGoodsBannerResult = getHomeSpecialGoodsBannerDeferred.await()
            val getJinRiTeJiaResult = getJinRiTeJiaDeferred.await()
            val getHomeGoodsResult = getHomeGoodsDeferred.await()

            // One failed request fails the whole refresh. The function returns before pageNum is
            // reset and before anything is emitted, so the screen keeps its previous data.
            if (getHomeBannerResult.isError
                || getHomeEntersResult.isError
                || getHomeSpecialGoodsBannerResult.isError
                || getJinRiTeJiaResult.isError
                || getHomeGoodsResult.isError
            ) {
                moveToError(TipError("数据加载失败, 请重试"), SIGN_REFRESH_DATA)
                return@launch
            }

            // Reset only after every request succeeded, so a failed refresh does not disturb
            // paging.
            pageNum = 1

            val bannerDataList = getHomeBannerResult.successData?.bannerList ?: emptyList()
            val enterDataList = getHomeEntersResult.successData?.cateList ?: emptyList()
            val specialGoodsBannerList = getHomeSpecialGoodsBannerResult.successData?.bannerList ?: emptyList()
            val jinRiTeJia = getJinRiTeJiaResult.successData
            // Today-deal goods are always an empty list on this path.
            val lastTodayDealGoods = emptyList<GoodsEntity>()
            val goods = getHomeGoodsResult.successData?.records ?: emptyList()

            val topData = HomeTopData(bannerDataList, enterDataList, specialGoodsBannerList, jinRiTeJia, lastTodayDealGoods)
            _homeDataFlow.emit(HomeData(topData, goods))

            moveToSuccess(SIGN_REFRESH_DATA)
        }
    }

    fun loadMoreGoodsData() {

        viewModelScope.launch {

            moveToLoading(SIGN_LOAD_MORE_DATA)

            // Example: after a refresh pageNum is 1, so this requests page 2. If that fails,
            // pageNum stays 1 and the next call asks for page 2 again.
            val currentPage = pageNum + 1

            val result = homeApi.getHomeGoods(currentPage)
            if (result.isSuccess) {
                pageNum = currentPage
                val goods = result.successData?.records ?: emptyList()
                _loadMoreGoodsFlow.emit(goods)
            }

            // Reached on both success and failure, with the result passed to the helper under the
            // load-more sign.
            autoMoveTargetLoadingState(result, SIGN_LOAD_MORE_DATA)
        }
    }

    fun tryRequestLatestAnnouncement() {
        viewModelScope.launch {
            val result = announcementApi.getLatestAnnouncement()
            val data = result.successData ?: return@launch
            // Any exception while reading the id counts as invalid instead of crashing the
            // coroutine.
            val isValid = try {
                data.id > 0
            } catch (e: Exception) {
                false
            }
            // Only announcements with a positive id are emitted.
            if (!isValid) return@launch
            _latestAnnouncementFlow.emit(data)
        }
    }

    fun readAnnouncement(id: Long) {
        viewModelScope.launch {
            // The result is ignored, and no loading state is set.
            announcementApi.read(id)
        }
    }

    fun requestWebLogin(uuid: String) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_WEB_LOGIN)
            val result = userApi.requestWebLogin(uuid)
            // A non-success result skips the status check and goes straight to the helper below.
            if (result.isSuccess) {
                when (result.successData?.statusCode) {
                    20000 -> {
                        // Only status 20000 emits, and it then falls through to the helper. The
                        // other branches set their own error and return, so the helper is not
                        // called for them.
                        _webLoginFlow.emit(uuid to true)
                    }

                    40000 -> {
                        moveToError(TipError("二维码无效"), SIGN_LOAD_WEB_LOGIN)
                        return@launch
                    }

                    else -> {
                        moveToError(TipError("数据加载失败, 请重试"), SIGN_LOAD_WEB_LOGIN)
                        return@launch
                    }
                }
            }
            autoMoveTargetLoadingState(result, SIGN_LOAD_WEB_LOGIN)
        }
    }

    /**
     * These three checks compare only the sign, so a state from any other sign matches none of
     * them.
     */
    fun isRefresh(state: BaseLoadingStateModel.LoadingState): Boolean = state.sign == SIGN_REFRESH_DATA

    fun isLoadMore(state: BaseLoadingStateModel.LoadingState): Boolean = state.sign == SIGN_LOAD_MORE_DATA

    fun isLoadWebLogin(state: BaseLoadingStateModel.LoadingState): Boolean = state.sign == SIGN_LOAD_WEB_LOGIN

    /**
     * Header section of the home page, built only by refreshHomeData. jinRiTeJia is null when that
     * request succeeded without data.
     */
    data class HomeTopData(
        val banner: List<BannerEntity>,
        val enterData: List<EnterEntity>,
        val specialGoodsBanner: List<BannerEntity>,
        val jinRiTeJia: JinRiTeJiaEntity?,
        val todayDealGoods: List<GoodsEntity>
    )

    /**
     * Goods here hold page 1 only. Later pages arrive separately on loadMoreGoodsFlow.
     */
    data class HomeData(val topData: HomeTopData, val goods: List<GoodsEntity>)
}
