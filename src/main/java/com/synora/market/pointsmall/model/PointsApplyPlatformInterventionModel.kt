/*
 * Submits a platform-intervention request for a points order. Local pictures are uploaded one
 * after another, and their returned URLs are collected. The order API then receives those URLs
 * together with the other fields. The outcome of that final call is published through a state flow
 * that starts as null.
 */
package com.synora.market.pointsmall.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.ICommonApi
import com.synora.marketdata.api.IPointsOrderApi
import com.synora.marketdata.api.impl.CommonApiImpl
import com.synora.marketdata.api.impl.PointsOrderApiImpl
import com.synora.xinfadicommondata.exception.TipError
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PointsApplyPlatformInterventionModel : BaseLoadingStateModel() {

    private val commonApi: ICommonApi = CommonApiImpl()

    private val orderApi: IPointsOrderApi = PointsOrderApiImpl()

    /**
     * Stays null until the apply call returns, then holds that call's isSuccess; upload failures
     * never write here.
     */
    private val _applicationPlatformInterventionResultFlow = MutableStateFlow<Boolean?>(null)

    val applicationPlatformInterventionResultFlow: StateFlow<Boolean?> =
        _applicationPlatformInterventionResultFlow.asStateFlow()

    fun applicationPlatformIntervention(
        id: Long,
        photo: String,
        reasonType: Int,
        feedbackMsg: String,
        localPicsPath: List<String>
    ) {
        viewModelScope.launch {

            moveToLoading()
            // Upload each local picture first; abort on the first failure
            val images = mutableListOf<String>()
            // With an empty list, no upload runs and the apply call is sent with no images.
            localPicsPath.forEach {
                val uploadResult = commonApi.pushFile(File(it))
                if (uploadResult.isSuccess) {
                    val imgUrl = uploadResult.successData?.url
                    // An upload reported as successful but lacking a URL still ends the request,
                    // so a partial image list is never sent.
                    if (imgUrl.isNullOrEmpty()) {
                        moveToError(TipError("提交图片失败, 请重试"))
                        return@launch
                    }
                    images.add(imgUrl)
                } else {
                    autoMoveTargetLoadingState(uploadResult)
                    return@launch
                }
            }

            val result =
                orderApi.applyPlatformIntervention(id, photo, reasonType, feedbackMsg, images)

            // StateFlow drops a value equal to the current one, so a second identical result
            // reaches no collector.
            _applicationPlatformInterventionResultFlow.emit(result.isSuccess)

            autoMoveTargetLoadingState(result)
        }
    }

}
