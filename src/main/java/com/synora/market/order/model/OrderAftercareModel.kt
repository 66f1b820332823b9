/*
 * Submits an after-sale request and fetches child order details, each in its own coroutine in
 * viewModelScope. The after-sale call first uploads the local picture files and then sends the
 * collected URLs to approvedAfter. Both calls switch to loading at the start and pass the final
 * API result to autoMoveTargetLoadingState. Outcomes reach the UI only through the two shared
 * flows.
 */
package com.synora.market.order.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.ICommonApi
import com.synora.marketdata.api.IOrderApi
import com.synora.marketdata.api.impl.CommonApiImpl
import com.synora.marketdata.api.impl.OrderApiImpl
import com.synora.marketdata.response.ChildrenOrderEntity
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class OrderAftercareModel : BaseLoadingStateModel() {
    private val commonApi: ICommonApi = CommonApiImpl()
    private val orderApi: IOrderApi = OrderApiImpl()

    /**
     * No replay is set, so an emission made while nothing is collecting is lost.
     */
    private val _aftercareResult = MutableSharedFlow<Boolean>()
    val aftercareResult: SharedFlow<Boolean> = _aftercareResult.asSharedFlow()

    private val _childrenOrderInfoFlow = MutableSharedFlow<ChildrenOrderEntity>()
    val childrenOrderInfoFlow: SharedFlow<ChildrenOrderEntity> = _childrenOrderInfoFlow.asSharedFlow()


    /**
     * 请求售后
     *
     * 注: pics 是本机 File
     */
    fun aftercare(
        detailOrderId: Long,
        afterType: Int,
        logisticsStatus: Int,
        reason: Int,
        remark: String,
        pics: List<String>
    ) {
        viewModelScope.launch {
            moveToLoading()

            val urls: MutableList<String> = mutableListOf()
            // Uploads run one at a time in list order. The first failure stops the request:
            // approvedAfter is never called and aftercareResult emits nothing.
            pics.forEach {
                val pushResult = commonApi.pushFile(File(it))
                if (pushResult.isSuccess) {
                    // A successful upload with no data still adds an empty string, so the URL
                    // count always matches the picture count.
                    urls.add(pushResult.successData?.url ?: "")
                } else {
                    autoMoveTargetLoadingState(pushResult)
                    return@launch
                }
            }

            val result = orderApi.approvedAfter(
                detailOrderId,
                afterType,
                logisticsStatus,
                reason,
                remark,
                urls
            )
            // Emits false on failure as well, and does so before the loading state is updated.
            _aftercareResult.emit(result.isSuccess)
            autoMoveTargetLoadingState(result)
        }
    }

    /**
     * 获取订单信息
     */
    fun requestOrderInfo(orderId: Long) {
        viewModelScope.launch {
            moveToLoading()
            val result = orderApi.getChildrenOrder(orderId)
            if (result.isSuccess) {
                // Only a success emits. The !! throws if a success carries null data.
                _childrenOrderInfoFlow.emit(result.successData!!)
            }
            autoMoveTargetLoadingState(result)
        }
    }


}
