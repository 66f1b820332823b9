/*
 * A view model that loads the report packages of a points order and, for one chosen package, its
 * tracking records together with a map image. Each result is published on a shared flow that
 * replays its latest value, and the inherited loading state moves to loading, error or success
 * around the calls. The track and map requests run side by side, and their results are emitted
 * only when neither fails.
 */
package com.synora.market.pointsmall.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.ICommonApi
import com.synora.marketdata.api.IPointsOrderApi
import com.synora.marketdata.api.impl.CommonApiImpl
import com.synora.marketdata.api.impl.PointsOrderApiImpl
import com.synora.marketdata.response.PointsOrderPackageTrajectoryEntity
import com.synora.marketdata.response.PointsOrderReportPackageEntity
import com.synora.xinfadicommondata.exception.TipError
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PointsTravelTrajectoryModel : BaseLoadingStateModel() {

    private val orderApi: IPointsOrderApi = PointsOrderApiImpl()

    private val commonApi: ICommonApi = CommonApiImpl()

    /**
     * Replay of one lets a screen that starts collecting after the emit still receive the latest
     * package list.
     */
    private val _orderPackageFlow = MutableSharedFlow<List<PointsOrderReportPackageEntity>>(1)

    val orderPackageFlow: SharedFlow<List<PointsOrderReportPackageEntity>> = _orderPackageFlow.asSharedFlow()

    private val _packageTrackAndMapImgFlow =
        MutableSharedFlow<Pair<Bitmap, List<PointsOrderPackageTrajectoryEntity>>>(1)

    val packageTrackAndMapImgFlow: SharedFlow<Pair<Bitmap, List<PointsOrderPackageTrajectoryEntity>>> =
        _packageTrackAndMapImgFlow.asSharedFlow()

    fun requestOrderPackage(orderId: Long) {
        viewModelScope.launch {
            moveToLoading()
            val result = orderApi.getOrderReportPackage(orderId)
            if (result.isSuccess) {
                // A successful call that carries null data is emitted as an empty list rather than
                // skipped.
                _orderPackageFlow.emit(result.successData ?: emptyList())
            }
            autoMoveTargetLoadingState(result)
        }
    }

    fun requestPackageTrackAndMapImg(entity: PointsOrderReportPackageEntity) {
        viewModelScope.launch {
            moveToLoading()

            // Both deferred requests start before either is awaited, so the track and map calls
            // overlap.
            val trackDef = async {
                return@async orderApi.getPackageTrack(entity.logisticsOrderDetailId)
            }

            // A package with no latitude or longitude asks for the map at 0.0.
            val mapImgResultDef = async {
                return@async commonApi.getMapImg(
                    entity.latitude ?: 0.0,
                    entity.longitude ?: 0.0
                )
            }

            val orderTraceResult = trackDef.await()
            // An empty track is still shown together with the map image
            if (!orderTraceResult.isSuccess && orderTraceResult.errorException !is EmptyError) {
                moveToError(TipError("加载包裹信息失败"))
                return@launch
            }

            // The map result is checked only after the track result has passed.
            val mapImgResult = mapImgResultDef.await()

            if (!mapImgResult.isSuccess) {
                moveToError(TipError("加载包裹信息失败"))
                return@launch
            }
            val mapImgInputStream = mapImgResult.successData?.body?.byteStream()
            val bitmap = mapImgInputStream.use { BitmapFactory.decodeStream(it) }

            // If the track call failed with EmptyError but the map succeeded, its null data
            // becomes an empty list, giving (bitmap, emptyList()).
            _packageTrackAndMapImgFlow.emit(Pair(bitmap, orderTraceResult.successData ?: emptyList()))
            moveToSuccess()
        }
    }

}
