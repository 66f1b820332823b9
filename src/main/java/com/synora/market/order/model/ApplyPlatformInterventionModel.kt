/*
 * Uploads each local image for an order's platform intervention request, then submits the request
 * with the returned URLs and exposes whether it succeeded. One coroutine runs the whole sequence,
 * moving the inherited loading state to loading at the start and to an error or a final target
 * state at the end. The result flow stays null until a submission actually returns.
 */
package com.synora.market.order.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.ICommonApi
import com.synora.marketdata.api.IOrderApi
import com.synora.marketdata.api.impl.CommonApiImpl
import com.synora.marketdata.api.impl.OrderApiImpl
import com.synora.xinfadicommondata.exception.TipError
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ApplyPlatformInterventionModel : BaseLoadingStateModel() {
    private val commonApi: ICommonApi = CommonApiImpl()
    private val orderApi: IOrderApi = OrderApiImpl()

    // 平台介入结果
    private val _applicationPlatformInterventionResultFlow = MutableStateFlow<Boolean?>(null)
    /**
     * Holds result.isSuccess of the last submission; failed uploads return early and never change
     * it.
     */
    val applicationPlatformInterventionResultFlow = _applicationPlatformInterventionResultFlow.asStateFlow()

    /**
     * 申请平台介入
     * @param id                订单id
     * @param reasonType        申请平台介入的原因类型
     * @param feedbackMsg       申请平台介入的原因描述
     * @param localPicsPath     申请平台介入的原因图片本地路径, 先逐个上传后再提交
     */
    fun applicationPlatformIntervention(id: Long,
                                        photo: String,
                                        reasonType: Int,
                                        feedbackMsg: String,
                                        localPicsPath: List<String>) {

        viewModelScope.launch {
            moveToLoading()

            val picsUrl = mutableListOf<String>()

            // Uploads run one at a time, so picsUrl keeps the order of localPicsPath; an empty
            // list skips straight to submission with no URLs.
            for (path in localPicsPath) {
                val resultPushFile = commonApi.pushFile(File(path))
                if(!resultPushFile.isSuccess) {
                    autoMoveTargetLoadingState(resultPushFile)
                    // The first failed upload stops everything, so no request is sent with some of
                    // the images missing.
                    return@launch
                }

                val url = resultPushFile.successData?.url
                // An upload reported as successful but with a null or empty URL is also treated as
                // a failure.
                if (url.isNullOrEmpty()) {
                    moveToError(TipError("提交图片失败, 请重试"))
                    return@launch
                }

                picsUrl.add(url)
            }

            val result = orderApi.applyPlatformIntervention(
                id,
                photo,
                reasonType,
                feedbackMsg,
                picsUrl
            )

            // The Boolean is emitted first, then the loading state is set from the same result.
            _applicationPlatformInterventionResultFlow.emit(result.isSuccess)

            autoMoveTargetLoadingState(result)
        }
    }
}
