/*
 * ViewModel that loads the packages of an order report and, for one chosen package, its logistics
 * track together with a map image decoded into a Bitmap. Each request runs in viewModelScope and
 * first moves the loading state to loading. Results go out through shared flows that replay the
 * latest value. The track and map image are fetched at the same time, and nothing is emitted
 * unless both succeed, though an empty track counts as success.
 */
package com.synora.market.order.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.lifecycle.viewModelScope

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.ICommonApi
import com.synora.marketdata.api.IOrderApi
import com.synora.marketdata.api.IUserApi
import com.synora.marketdata.api.impl.CommonApiImpl
import com.synora.marketdata.api.impl.OrderApiImpl
import com.synora.marketdata.api.impl.UserApiImpl
import com.synora.marketdata.response.OrderPackageTrajectoryEntity
import com.synora.marketdata.response.OrderReportPackageEntity
import com.synora.xinfadicommondata.exception.TipError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TravelTrajectoryModel : BaseLoadingStateModel() {

    internal val orderApi: IOrderApi = OrderApiImpl()
    private val userApi: IUserApi = UserApiImpl()
    internal val commonApi: ICommonApi = CommonApiImpl()


    /**
     * A replay of 1 keeps the last list, so a collector that subscribes after the emit still gets
     * it.
     */
    private val _orderPackageFlow = MutableSharedFlow<List<OrderReportPackageEntity>>(1)
    val orderPackageFlow: SharedFlow<List<OrderReportPackageEntity>> = _orderPackageFlow.asSharedFlow()

    private val _packageTrackAndMapImgFlow = MutableSharedFlow<Pair<Bitmap, List<OrderPackageTrajectoryEntity>>>(1)
    val packageTrackAndMapImgFlow: SharedFlow<Pair<Bitmap, List<OrderPackageTrajectoryEntity>>> =
        _packageTrackAndMapImgFlow.asSharedFlow()


    fun requestOrderPackage(orderId: Long) {
        viewModelScope.launch {
            moveToLoading()
            orderApi.getOrderReportPackage(orderId).run {
                if (isSuccess) {
                    // A success with no data is emitted as an empty list, so collectors still get
                    // a result.
                    val list = successData ?: emptyList()
                    _orderPackageFlow.emit(list)
                }
                autoMoveTargetLoadingState(this)
            }
        }
    }


    fun requestPackageTrackAndMapImg(entity: OrderReportPackageEntity) {
        viewModelScope.launch {
            moveToLoading()
            // Both requests start at once, so the wait is roughly the slower of the two rather
            // than their sum.
            val trackDeferred = async {
                orderApi.getPackageTrack(entity.logisticsOrderDetailId)
            }
            val mapImgResultDeferred = async {
                // A missing coordinate falls back to 0.0, so a map request is still made with it.
                commonApi.getMapImg(entity.latitude ?: .0, entity.longitude ?: .0)
            }
            val result = trackDeferred.await()
            // An empty track is acceptable; any other failure aborts
            if (!result.isSuccess && result.errorException !is EmptyError) {
                moveToError(TipError("加载包裹信息失败"))
                return@launch
            }
            val mapImgResult = mapImgResultDeferred.await()
            if (!mapImgResult.isSuccess) {
                moveToError(TipError("加载包裹信息失败"))
                return@launch
            }
            // Decoding runs on the IO dispatcher, and use closes the stream once decoding ends.
            val mapBitmap = withContext(Dispatchers.IO) {
                val mapStream = mapImgResult.successData?.body?.byteStream()
                mapStream.use { BitmapFactory.decodeStream(it) }
            }
            // An empty-track success may carry no data; it is sent as an empty list next to the
            // map bitmap.
            _packageTrackAndMapImgFlow.emit(mapBitmap to (result.successData ?: emptyList()))
            moveToSuccess()
        }
    }


}
