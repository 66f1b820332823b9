/*
 * Turns the fields of an invoice header into an InvoiceInfoEntity and publishes it to collectors
 * through a replaying shared flow. The base model's loading state is set before the emission and
 * its success state after it.
 */
package com.synora.market.order.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.synora.marketdata.api.IInvoiceApi
import com.synora.marketdata.api.impl.InvoiceApiImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class InvoiceChoiceModel : BaseLoadingStateModel() {

    private val invoiceApi: IInvoiceApi = InvoiceApiImpl()

    data class InvoiceInfoEntity(
        val billType:Int, // 发票类型
        val payeeType:Int, // 收款人类型
        val payeeCode:String, // 识别号
        val taxpayer:String, // 纳税人信息
        val isDetailed: Int // 发票是否添加明细
    )

    /**
     * With replay = 1 a collector that subscribes after the emission still gets the latest pair.
     * The Boolean is always true here.
     */
    private val _addInvoiceHeaderResultFlow = MutableSharedFlow<Pair<Boolean, InvoiceInfoEntity>>(replay = 1)
    val addInvoiceHeaderResultFlow: SharedFlow<Pair<Boolean, InvoiceInfoEntity>> = _addInvoiceHeaderResultFlow.asSharedFlow()

    fun addInvoiceHeader(billType:Int, payeeType:Int, payeeCode:String, taxpayer:String, isDetailed: Int) {
        // The coroutine runs in viewModelScope, so it is cancelled when the model is cleared.
        viewModelScope.launch {
            moveToLoading()
            _addInvoiceHeaderResultFlow.emit(Pair(true, InvoiceInfoEntity(billType, payeeType, payeeCode, taxpayer, isDetailed)))
            moveToSuccess()
        }
    }
}
