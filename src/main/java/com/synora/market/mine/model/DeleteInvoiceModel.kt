/*
 * Loads the invoice list and deletes invoices, and reports progress through loading states
 * inherited from the base model and through two shared flows that each replay one value. List
 * loads tag their states with SIGN_LOAD_INVOICE_LIST. Deletions pass no sign, so isLoadInvoiceList
 * lets an observer tell the two kinds of state apart. Each loaded invoice is wrapped with a
 * selection flag that starts false.
 */
package com.synora.market.mine.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IInvoiceApi
import com.synora.marketdata.api.impl.InvoiceApiImpl
import com.synora.marketdata.response.InvoiceEntity
import com.synora.xinfadicommondata.exception.TipError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DeleteInvoiceModel : BaseLoadingStateModel() {

    companion object {
        /**加载发票列表*/
        private const val SIGN_LOAD_INVOICE_LIST = 100
    }


    /**
     * With a replay of 1, a collector that subscribes after the emission still gets the latest
     * list.
     */
    private val _invoiceListFlow = MutableSharedFlow<List<InvoiceWithChoiceStatusEntity>>(1)
    val invoiceListFlow: SharedFlow<List<InvoiceWithChoiceStatusEntity>> = _invoiceListFlow.asSharedFlow()

    private val _deleteInvoiceResultFlow = MutableSharedFlow<Boolean>(1)
    val deleteInvoiceResultFlow: SharedFlow<Boolean> = _deleteInvoiceResultFlow.asSharedFlow()


    private val invoiceApi: IInvoiceApi = InvoiceApiImpl()

    /**获取发票列表*/
    fun requestInvoiceList() {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_INVOICE_LIST)
            val result = invoiceApi.getInvoiceList()
            if (result.isSuccess) {
                val list = result.successData ?: emptyList()
                // A null or empty success payload is handled like an EmptyError. An empty list is
                // emitted first, so collectors replace any earlier list.
                if (list.isNotEmpty()) {
                    _invoiceListFlow.emit(list.map {
                        InvoiceWithChoiceStatusEntity(false, it)
                    })
                } else {
                    _invoiceListFlow.emit(emptyList())
                    moveToError(EmptyError(), SIGN_LOAD_INVOICE_LIST)
                    return@launch
                }
            }
            // A successful, non-empty result also reaches this check and then goes on to
            // autoMoveTargetLoadingState.
            if (result.errorException is EmptyError) {
                _invoiceListFlow.emit(emptyList())
                moveToError(EmptyError(), SIGN_LOAD_INVOICE_LIST)
                return@launch
            }
            autoMoveTargetLoadingState(result, SIGN_LOAD_INVOICE_LIST)
        }
    }


    /**删除发票*/
    fun deleteInvoice(invoiceIds: List<Long>) {
        viewModelScope.launch {
            moveToLoading()
            // Deletes run one at a time. The first failure stops the loop and emits false, and
            // invoices already deleted stay deleted.
            invoiceIds.forEach {
                val result = invoiceApi.deleteInvoice(it)
                if (!result.isSuccess) {
                    moveToError(TipError("删除失败"))
                    _deleteInvoiceResultFlow.emit(false)
                    return@launch
                }
            }
            _deleteInvoiceResultFlow.emit(true)
            moveToSuccess()
        }
    }


    /**
     * True only for states from requestInvoiceList, since deleteInvoice passes no sign.
     */
    fun isLoadInvoiceList(state: LoadingState): Boolean {
        return state.sign == SIGN_LOAD_INVOICE_LIST
    }


    /**
     * isSelected is a var, so changing it does not emit a new list.
     */
    data class InvoiceWithChoiceStatusEntity(var isSelected: Boolean, val invoiceEntity: InvoiceEntity)
}
