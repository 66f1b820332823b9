/*
 * Loads a paged goods list and publishes the first page on the refresh flow and later pages on the
 * load-more flow. Refresh always requests page 1 and resets the page counter. Load-more requests
 * the next page and advances the counter only on success. Each operation has its own loading
 * state, keyed by sign: 0 for refresh and 1 for load-more. An empty result is reported as an empty
 * error only when the first page itself was empty.
 */
package com.synora.market.home.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IGoodsApi
import com.synora.marketdata.api.impl.GoodsApiImpl
import com.synora.marketdata.response.JInRiTeJiaGoodsEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * 今日特价
 */
class JinRiTeJiaModel : BaseLoadingStateModel() {

    private val goodsApi: IGoodsApi = GoodsApiImpl()

    /**
     * replay = 1 keeps the latest first-page list, which loadMoreGoodsList reads through
     * replayCache to judge whether the whole list is empty.
     */
    private val _refreshGoodsListFlow = MutableSharedFlow<List<JInRiTeJiaGoodsEntity>>(replay = 1)

    val refreshGoodsListFlow = _refreshGoodsListFlow.asSharedFlow()

    private val _loadMoreGoodsListFlow = MutableSharedFlow<List<JInRiTeJiaGoodsEntity>>(replay = 1)

    val loadMoreGoodsListFlow = _loadMoreGoodsListFlow.asSharedFlow()

    /**
     * Last page loaded successfully; starts at 1 and is reset to 1 by each successful refresh.
     */
    private var pageNum = 1

    fun refreshGoodsList() {
        viewModelScope.launch {
            moveToLoading(sign = 0)
            val result = goodsApi.getJinRiTeJiaGoodsList(1)
            if (result.isSuccess()) {
                val list = result.successData?.records ?: emptyList()
                _refreshGoodsListFlow.emit(list)
                pageNum = 1
                // An empty first page moves to an empty-error state instead of an ordinary success
                // state.
                if (list.isEmpty()) {
                    moveToError(ex = EmptyError(), sign = 0)
                } else {
                    autoMoveTargetLoadingState(result = result, sign = 0)
                }
            } else {
                autoMoveTargetLoadingState(result = result, sign = 0)
            }
        }
    }

    fun loadMoreGoodsList() {
        viewModelScope.launch {
            moveToLoading(sign = 1)
            // Example: after a refresh pageNum is 1, so this requests page 2; a failure leaves
            // pageNum at 1 and the next call asks for page 2 again.
            val page = pageNum + 1
            val result = goodsApi.getJinRiTeJiaGoodsList(page)
            if (result.isSuccess()) {
                val list = result.successData?.records ?: emptyList()
                _loadMoreGoodsListFlow.emit(list)

                pageNum = page

                // If no refresh has emitted yet, firstOrNull gives null and the condition is
                // false, so an empty later page alone never triggers the empty error.
                if (list.isEmpty() && _refreshGoodsListFlow.replayCache.firstOrNull()?.isEmpty() == true) {
                    moveToError(ex = EmptyError(), sign = 1)
                    return@launch
                }

                autoMoveTargetLoadingState(result = result, sign = 1)

            } else if (result.errorException is EmptyError) {
                //加载更多空 - 且第一页也空
                if (_refreshGoodsListFlow.replayCache.firstOrNull()?.isEmpty() == true) {
                    moveToError(ex = EmptyError(), sign = 1)
                    return@launch
                }
                autoMoveTargetLoadingState(result = result, sign = 1)
            } else {
                autoMoveTargetLoadingState(result = result, sign = 1)
            }
        }
    }

}
