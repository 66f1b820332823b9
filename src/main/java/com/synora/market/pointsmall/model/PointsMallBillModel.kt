/*
 * Loads the user's points total and a paged list of points bill entries through the points API.
 * Results go out on shared flows that replay their latest value. Loading, error and finished
 * states go through the base model. Loading the points total carries its own sign, so the UI can
 * tell its state apart from bill-list loads. A refresh always fetches page 1 and resets the page
 * counter. A load-more fetches the next page, so a refresh should come first.
 */
package com.synora.market.pointsmall.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IPointsMallPointsApi
import com.synora.marketdata.api.impl.PointsMallPointsApiImpl
import com.synora.marketdata.response.PointsMallBillEntity
import com.synora.marketdata.response.PointsVEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PointsMallBillModel : BaseLoadingStateModel() {

    companion object {
        /**
         * Sign attached to the points request's loading state; isLoadRequestPoints compares
         * against it, while bill-list loads use no sign.
         */
        private const val SIGN_LOAD_REQUEST_POINTS = 100
    }

    private val pointsApi: IPointsMallPointsApi = PointsMallPointsApiImpl()

    /**
     * replay = 1 lets a collector that subscribes later still receive the most recent value.
     */
    private val _pointsFlow: MutableSharedFlow<PointsVEntity> = MutableSharedFlow(replay = 1)
    val pointsFlow = _pointsFlow.asSharedFlow()

    private val _refreshBillDataFlow: MutableSharedFlow<List<PointsMallBillEntity>> = MutableSharedFlow(replay = 1)
    val refreshBillDataFlow = _refreshBillDataFlow.asSharedFlow()

    private val _loadMoreBillDataFlow: MutableSharedFlow<List<PointsMallBillEntity>> = MutableSharedFlow(replay = 1)
    val loadMoreBillDataFlow = _loadMoreBillDataFlow.asSharedFlow()

    /**
     * Last page loaded successfully; refresh resets it to 1 and load-more advances it only after a
     * successful response.
     */
    private var pageNum = 1

    fun requestPoints() {
        viewModelScope.launch {

            moveToLoading(SIGN_LOAD_REQUEST_POINTS)

            pointsApi.getMinePoints().let { pointsResult ->

                if (pointsResult.isSuccess) {

                    // A successful response with null data is published as PointsVEntity(0), so
                    // observers still receive a value.
                    _pointsFlow.emit(pointsResult.successData ?: PointsVEntity(0))

                }

                // Runs on both success and failure, moving the state signed
                // SIGN_LOAD_REQUEST_POINTS out of loading.
                autoMoveTargetLoadingState(pointsResult, SIGN_LOAD_REQUEST_POINTS)

            }

        }
    }

    fun isLoadRequestPoints(state: LoadingState): Boolean = state.sign == SIGN_LOAD_REQUEST_POINTS

    fun requestPointsMallBill(requestBillType: Int) {
        viewModelScope.launch {
            // 加载开始
            moveToLoading()

            // Always requests page 1 whatever pageNum holds, so a refresh restarts paging.
            pointsApi.getPointsBillList(requestBillType, 1).let { billListResult ->

                if (billListResult.isSuccess) {

                    pageNum = 1

                    billListResult.successData?.records.run {
                        if (this.isNullOrEmpty()) {
                            // An empty list is emitted before the error so observers can drop rows
                            // shown from an earlier load.
                            _refreshBillDataFlow.emit(emptyList())
                            moveToError(EmptyError())
                        } else {
                            _refreshBillDataFlow.emit(this)
                            // 加载结束
                            autoMoveTargetLoadingState(billListResult)
                        }
                    }

                } else {
                    autoMoveTargetLoadingState(billListResult)
                }

            }

        }
    }

    fun loadMorePointsMallBill(requestBillType: Int) {

        viewModelScope.launch {
            // 加载开始
            moveToLoading()

            // the page number is only advanced once the request succeeds
            val nextPageNum = pageNum + 1

            pointsApi.getPointsBillList(requestBillType, nextPageNum).let { billListResult ->

                if (billListResult.isSuccess) {

                    // Example: pageNum 3 requests page 4 and becomes 4 on success; on failure it
                    // stays 3, so the next call asks for page 4 again.
                    pageNum = nextPageNum

                    billListResult.successData?.records.run {
                        if (this.isNullOrEmpty()) {
                            moveToError(EmptyError())
                            // Returns before the call below so the empty error state is not
                            // replaced.
                            return@launch
                        } else {
                            _loadMoreBillDataFlow.emit(this)
                        }
                    }

                }

                autoMoveTargetLoadingState(billListResult)

            }

        }

    }

}
