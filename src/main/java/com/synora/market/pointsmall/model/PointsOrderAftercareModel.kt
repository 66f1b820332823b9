/*
 * Submits an after-sales request for a points order line. Each picture path is uploaded in turn,
 * the returned URLs are collected in order, and then the request is sent with them. Loading state
 * starts before the uploads and ends from the first failing upload or from the final request.
 */
package com.synora.market.pointsmall.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.ICommonApi
import com.synora.marketdata.api.IPointsOrderApi
import com.synora.marketdata.api.impl.CommonApiImpl
import com.synora.marketdata.api.impl.PointsOrderApiImpl
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PointsOrderAftercareModel : BaseLoadingStateModel() {

    private val commonApi: ICommonApi = CommonApiImpl()
    private val orderApi: IPointsOrderApi = PointsOrderApiImpl()

    /**
     * Stays null until a request is sent. A failed upload never sets it.
     */
    private val _aftercareResult = MutableStateFlow<Boolean?>(null)
    val aftercareResult: StateFlow<Boolean?> = _aftercareResult.asStateFlow()

    fun aftercare(
        detailOrderId: Long,
        afterType: Int,
        logisticsStatus: Int,
        reason: Int,
        remark: String,
        pics: List<String>,
    ) {
        viewModelScope.launch {
            moveToLoading()

            // 先上传文件
            val pathList = mutableListOf<String>()
            // Uploads run one after another in list order. The first failure ends the coroutine,
            // so approvedAfter is never called.
            pics.forEach {
                val pushResult = commonApi.pushFile(File(it))
                if (pushResult.isSuccess.not()) {
                    autoMoveTargetLoadingState(pushResult)
                    return@launch
                }
                // A success without a URL adds an empty string, keeping one entry per picture.
                pathList.add(pushResult.successData?.url.orEmpty())
            }

            val result = orderApi.approvedAfter(
                detailOrderId = detailOrderId,
                afterType = afterType,
                logisticsStatus = logisticsStatus,
                reason = reason,
                remark = remark,
                pics = pathList,
            )
            // Emitted before the loading state changes. StateFlow ignores a value equal to the
            // current one, so repeating the same outcome does not notify collectors again.
            _aftercareResult.emit(result.isSuccess)
            autoMoveTargetLoadingState(result)
        }
    }

}
