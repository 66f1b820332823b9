/*
 * Loads the points mall screen: the user's points, the banners, pages of goods, the points task
 * info and the check-in result. Each public method launches in viewModelScope and moves to loading
 * first. It then calls one API, or three in parallel for the home refresh. On success it emits the
 * data on its own shared flow, and finally settles the loading state. The refresh and load-more
 * paths share pageNum, so paging only stays consistent while each path updates it after a
 * successful response.
 */
package com.synora.market.pointsmall.model

import androidx.lifecycle.viewModelScope

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IPointsMallBannerApi
import com.synora.marketdata.api.IPointsMallGoodsApi
import com.synora.marketdata.api.IPointsMallPointsApi
import com.synora.marketdata.api.impl.PointsMallBannerApiImpl
import com.synora.marketdata.api.impl.PointsMallGoodsApiImpl
import com.synora.marketdata.api.impl.PointsMallPointsApiImpl
import com.synora.marketdata.response.OrderSaveBillEntity
import com.synora.marketdata.response.PointsGoodsEntity
import com.synora.marketdata.response.PointsMallBannerEntity
import com.synora.marketdata.response.PointsTaskEntity
import com.synora.xinfadicommondata.exception.TipError

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PointsMallMainModel : BaseLoadingStateModel() {

    private val goodsApi: IPointsMallGoodsApi = PointsMallGoodsApiImpl()
    private val bannerApi: IPointsMallBannerApi = PointsMallBannerApiImpl()
    private val pointsApi: IPointsMallPointsApi = PointsMallPointsApiImpl()

    /**
     * Each flow replays its latest value, so a collector that subscribes after an emission still
     * receives it.
     */
    private val _pointsMallTopInfoFlow = MutableSharedFlow<PointsMallTopInfoEntity>(replay = 1)
    val pointsMallTopInfoFlow: SharedFlow<PointsMallTopInfoEntity> = _pointsMallTopInfoFlow.asSharedFlow()

    private val _refreshGoodsFlow = MutableSharedFlow<List<PointsGoodsEntity>>(replay = 1)
    val refreshGoodsFlow: SharedFlow<List<PointsGoodsEntity>> = _refreshGoodsFlow.asSharedFlow()

    private val _loadMoreGoodsFlow = MutableSharedFlow<List<PointsGoodsEntity>>(replay = 1)
    val loadMoreGoodsFlow: SharedFlow<List<PointsGoodsEntity>> = _loadMoreGoodsFlow.asSharedFlow()

    private val _pointsTaskInfoFlow = MutableSharedFlow<PointsTaskEntity>(replay = 1)
    val pointsTaskInfoFlow: SharedFlow<PointsTaskEntity> = _pointsTaskInfoFlow.asSharedFlow()

    private val _checkInPointsTaskFlow = MutableSharedFlow<OrderSaveBillEntity>(replay = 1)
    val checkInPointsTaskFlow: SharedFlow<OrderSaveBillEntity> = _checkInPointsTaskFlow.asSharedFlow()

    /**
     * The last goods page that was loaded successfully; load-more requests the page after it.
     */
    private var pageNum = 1


    /**
     * The optional points argument is passed unchanged to the goods API, and the first page is
     * always requested.
     */
    fun refreshHomeData(points: String? = null) {
        viewModelScope.launch {
            moveToLoading()

            // Points, banner and first goods page are requested in parallel
            val minePointsAsync = async { pointsApi.getMinePoints() }
            val bannerAsync = async { bannerApi.getHomeBanner() }
            val goodsAsync = async { goodsApi.getPointsHomeGoodsList(points, 1) }

            // The three requests already run concurrently, so awaiting them in order only waits
            // for the slowest one.
            val minePointResponse = minePointsAsync.await()
            val bannerResponse = bannerAsync.await()
            val goodsResponse = goodsAsync.await()
            // One failed response fails the whole screen, and nothing is emitted. Partial data
            // from the other calls is dropped, and pageNum keeps its old value.
            if (!minePointResponse.isSuccess || !bannerResponse.isSuccess || !goodsResponse.isSuccess) {
                moveToError(TipError("加载数据失败"))
                return@launch
            }
            pageNum = 1
            // Missing data falls back to 0 points or an empty list, so collectors never receive
            // null values here.
            val minePointsValue = minePointResponse.successData?.points ?: 0
            val bannerValue = bannerResponse.successData?.records ?: listOf()
            val goodsValue = goodsResponse.successData?.records ?: listOf()

            _pointsMallTopInfoFlow.emit(
                PointsMallTopInfoEntity(
                    minePoints = minePointsValue,
                    banner = bannerValue
                )
            )
            _refreshGoodsFlow.emit(goodsValue)

            moveToSuccess()
        }
    }



    fun refreshGoodsData(points: String? = null) {
        viewModelScope.launch {
            moveToLoading()

            val goodsAsync = goodsApi.getPointsHomeGoodsList(points, 1)
            if (goodsAsync.isSuccess) {
                _refreshGoodsFlow.emit(goodsAsync.successData?.records ?: listOf())
                // Reset only with the new first page: a failed refresh keeps the shown pages.
                pageNum = 1
            }
            // Runs on both outcomes, and the response decides which loading state follows.
            autoMoveTargetLoadingState(goodsAsync)
        }
    }

    fun loadMoreGoodsData(points: String? = null) {
        viewModelScope.launch {
            moveToLoading()

            // The next page is computed locally and committed only on success. For example, with
            // pageNum 2 this requests page 3. A failure leaves pageNum at 2, so the next call asks
            // for page 3 again.
            val pageNumLocal = pageNum + 1

            val goodsAsync = goodsApi.getPointsHomeGoodsList(points, pageNumLocal)
            if (goodsAsync.isSuccess) {
                pageNum = pageNumLocal
                // The emission carries only the new page, and the collector appends it to the
                // goods already shown.
                _loadMoreGoodsFlow.emit(goodsAsync.successData?.records ?: listOf())
            }
            autoMoveTargetLoadingState(goodsAsync)
        }
    }

    fun getPointsTaskInfo() {
        viewModelScope.launch {
            moveToLoading()

            // On failure nothing is emitted, so the flow keeps replaying any earlier task info.
            val taskAsync = pointsApi.getPointsTaskInfo()
            if (taskAsync.isSuccess) {
                _pointsTaskInfoFlow.emit(taskAsync.successData!!)
            }
            autoMoveTargetLoadingState(taskAsync)
        }
    }

    fun checkInPointsTask() {
        viewModelScope.launch {
            moveToLoading()

            // As with task info, only a successful check-in reaches checkInPointsTaskFlow.
            val taskAsync = pointsApi.checkInPointsTask()
            if (taskAsync.isSuccess) {
                _checkInPointsTaskFlow.emit(taskAsync.successData!!)
            }
            autoMoveTargetLoadingState(taskAsync)
        }
    }

    /**
     * Points and banners travel in one emission, so the header is always updated from the same
     * refresh.
     */
    data class PointsMallTopInfoEntity(
        val minePoints: Int,
        val banner: List<PointsMallBannerEntity>
    )
}
