/*
 * Loads the invoice list, publishes it on a replaying shared flow and drives the inherited loading
 * state. An empty successful list and an EmptyError failure end the same way: an empty list is
 * emitted and the state moves to error with EmptyError, so observers show the empty page.
 */
package com.synora.market.mine.model

import androidx.lifecycle.viewModelScope

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IInvoiceApi
import com.synora.marketdata.api.impl.InvoiceApiImpl
import com.synora.marketdata.response.InvoiceEntity

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class InvoiceHeaderManagerModel : BaseLoadingStateModel() {

    private val invoiceApi: IInvoiceApi = InvoiceApiImpl()

    private val _invoiceListFlow = MutableSharedFlow<List<InvoiceEntity>>(replay = 1)
    val invoiceListFlow: SharedFlow<List<InvoiceEntity>> = _invoiceListFlow.asSharedFlow()

    fun requestInvoiceList() {
        viewModelScope.launch {
            moveToLoading()

            val result = invoiceApi.getInvoiceList()
            if (result.isSuccess) {
                val list = result.successData ?: emptyList()
                if (list.isNotEmpty()) {
                    _invoiceListFlow.emit(list)
                } else {
                    // Emitting the empty list replaces any earlier list that a collector still
                    // shows, and return@launch skips the state handling below.
                    _invoiceListFlow.emit(emptyList())
                    moveToError(EmptyError())
                    return@launch
                }
            }
            // Every other outcome, including a success with items, goes to
            // autoMoveTargetLoadingState.
            if(result.errorException !is EmptyError) {
                autoMoveTargetLoadingState(result)
            } else {
                _invoiceListFlow.emit(emptyList())
                moveToError(EmptyError())
            }
        }
    }


}
