/*
 * ViewModel that adds, edits and deletes invoice headers through an invoice API, running each call
 * in viewModelScope. Each operation first sets the loading state to loading and then calls the
 * API. It then publishes a Boolean outcome on that operation's own shared flow and settles the
 * loading state.
 */
package com.synora.market.mine.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IInvoiceApi
import com.synora.marketdata.api.impl.InvoiceApiImpl
import com.synora.xinfadicommondata.exception.TipError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AddOrEditInvoiceHeaderModel : BaseLoadingStateModel() {

    private val invoiceApi: IInvoiceApi = InvoiceApiImpl()


    /**
     * With replay = 1, the latest outcome is re-delivered to every new collector, so a screen that
     * subscribes after the call finishes still sees it.
     */
    private val _addInvoiceHeaderResultFlow = MutableSharedFlow<Boolean>(replay = 1)
    val addInvoiceHeaderResultFlow: SharedFlow<Boolean> = _addInvoiceHeaderResultFlow.asSharedFlow()

    private val _changeInvoiceHeaderResultFlow = MutableSharedFlow<Boolean>(replay = 1)
    val changeInvoiceHeaderResultFlow: SharedFlow<Boolean> = _changeInvoiceHeaderResultFlow.asSharedFlow()



    fun addInvoiceHeader(
        billType: Int,
        payeeType: Int,
        payeeCode: String,
        taxpayer: String,
        bankName: String,
        bankAccount: String,
        enterpriseAddress: String,
        enterpriseMobile: String,
        isDefault: Boolean
    ) {
        viewModelScope.launch {
            moveToLoading()
            // isDefault.compareTo(false) turns the flag into an Int, so true sends 1 and false
            // sends 0.
            val result = invoiceApi.addInvoice(billType, payeeType, payeeCode, taxpayer, bankName, bankAccount, enterpriseAddress, enterpriseMobile, isDefault.compareTo(false))
            // The outcome is emitted before autoMoveTargetLoadingState settles the loading state
            // from the same result.
            _addInvoiceHeaderResultFlow.emit(result.isSuccess())
            autoMoveTargetLoadingState(result)
        }
    }

    fun changeInvoiceHeader(
        id: Long,
        payeeType: Int,
        payeeCode: String,
        taxpayer: String,
        bankName: String,
        bankAccount: String,
        enterpriseAddress: String,
        enterpriseMobile: String,
        isDefault: Boolean
    ) {
        viewModelScope.launch {
            moveToLoading()
            val result = invoiceApi.changeInvoice(
                id,
                payeeType,
                payeeCode,
                taxpayer,
                bankName,
                bankAccount,
                enterpriseAddress,
                enterpriseMobile,
                isDefault.compareTo(false)
            )
            // Same flag conversion and emit-then-settle order as in addInvoiceHeader, but this
            // targets an existing header by id and leaves billType unchanged.
            _changeInvoiceHeaderResultFlow.emit(result.isSuccess())
            autoMoveTargetLoadingState(result)
        }
    }


    private val _deleteInvoiceResultFlow = MutableSharedFlow<Boolean>(replay = 1)
    val deleteInvoiceResultFlow: SharedFlow<Boolean> = _deleteInvoiceResultFlow.asSharedFlow()


    /**
     * Deletes ids one at a time, in list order. At the first failure it stops, leaves earlier
     * deletions in place and reports an error.
     */
    fun deleteInvoice(invoiceIds: List<Long>) {
        viewModelScope.launch {
            moveToLoading()
            // Stops at the first failed deletion
            for (id in invoiceIds) {
                val deleteResult = invoiceApi.deleteInvoice(id)
                if (!deleteResult.isSuccess()) {
                    moveToError(TipError("删除失败"))
                    _deleteInvoiceResultFlow.emit(false)
                    return@launch
                }
            }
            // Reached only when every id was deleted. An empty list makes no API calls and still
            // reports true.
            _deleteInvoiceResultFlow.emit(true)
            moveToSuccess()
        }
    }

}
