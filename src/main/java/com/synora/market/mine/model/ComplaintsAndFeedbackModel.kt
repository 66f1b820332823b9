/*
 * Uploads each picture path in turn, collects the returned URLs, then submits them with the
 * feedback text in one request. Along the way it moves the loading state to loading, then to error
 * or the result's state, and publishes the success flag on a replayed flow.
 */
package com.synora.market.mine.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IAppApi
import com.synora.marketdata.api.ICommonApi
import com.synora.marketdata.api.impl.AppApiImpl
import com.synora.marketdata.api.impl.CommonApiImpl
import com.synora.xinfadicommondata.exception.TipError
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ComplaintsAndFeedbackModel: BaseLoadingStateModel() {

    private val commonAPi: ICommonApi = CommonApiImpl()
    private val appApi: IAppApi = AppApiImpl()

    /**
     * Replay of one hands the latest outcome to a collector that subscribes after submission.
     */
    private val _submitResultFlow = MutableSharedFlow<Boolean>(replay = 1)
    val submitResultFlow = _submitResultFlow.asSharedFlow()

    fun complaintsAndFeedback(content: String, pics: List<String>) {
        viewModelScope.launch {
            moveToLoading()
            val uploadList = mutableListOf<String>()
            pics.forEach {
                val result = commonAPi.pushFile(File(it))
                if (result.isSuccess) {
                    // An empty URL is kept so the list still has one entry per picture.
                    uploadList.add(result.successData?.url ?: "")
                } else {
                    // The first failed upload aborts everything: no submission is made and nothing
                    // is emitted.
                    moveToError(TipError("上传图片错误"))
                    return@launch
                }
            }
            val finalResult = appApi.submitComplaintsAndFeedback(content, uploadList)
            _submitResultFlow.emit(finalResult.isSuccess)
            autoMoveTargetLoadingState(finalResult)
        }
    }

}
