/*
 * A bottom dialog where the user switches invoicing on, picks electronic or paper and a personal
 * or company header, and submits the choice to InvoiceChoiceModel. Every choice is kept only in
 * the isSelected flags of the bound views. handleSubmitInvoiceApply turns those flags into numeric
 * codes and calls model.addInvoiceHeader. Coroutines started in registerListener collect the
 * model's loading and result flows, and a successful result is reported through addInvoiceSuccess
 * before the dialog closes. setAlreadySelectedInvoice fills in the views from an existing entity
 * and can lock them, while picking the header is left to the owner through choiceInvoiceCallback.
 */
package com.synora.market.order.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import cn.selrizo.commonlibrary.base.dialog.BaseDataBindingDialog
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.loadCircleImg
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.DialogInvoiceChoiceBinding
import com.synora.market.order.activity.FillInOrderActivity
import com.synora.market.order.model.InvoiceChoiceModel
import com.synora.market.util.tryFriendlyTips
import kotlinx.coroutines.launch

class InvoiceChoiceDialog(
    context: Context,
    private val addInvoiceSuccess: ((billType: Int, payeeType: Int, payeeCode: String, taxpayer: String, isDetailed: Int) -> Unit)? = null,
    private val cancelChoiceInvoice: (() -> Unit)? = null
) : BaseDataBindingDialog<DialogInvoiceChoiceBinding>(context, R.layout.dialog_invoice_choice) {

    /**
     * Built on first access, which happens when registerListener starts collecting its flows.
     */
    private val model by lazy {
        InvoiceChoiceModel()
    }

    /**
     * Receives 1 when the individual header is selected and 2 for enterprise when the header row
     * is tapped; nothing is sent while neither is selected.
     */
    var choiceInvoiceCallback: ((Int) -> Unit)? = null

    override fun initDialog(): Boolean {
        // Spans the full width and sits at the bottom with the library's bottom-eject animation.
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        window?.setWindowAnimations(cn.selrizo.commonlibrary.R.style.DefaultDialogBottomEjectAnim)
        window?.setGravity(Gravity.BOTTOM)
        return false
    }

    override fun registerListener(): Boolean {
        // Both collectors run in mMainScope. If it is null, neither is started, so a successful
        // submit would never close the dialog.
        mMainScope?.launch {
            model.loadingState.collect {
                // Shows the loader while a request runs, passes errors to tryFriendlyTips, and
                // restores the content view when finished.
                it.isLoading {
                    mBinding.viewEmpty.showLoading()
                }
                it.isError {
                    tryFriendlyTips(it)
                }
                it.isFinished {
                    mBinding.viewEmpty.showContentView()
                }
            }
        }
        mMainScope?.launch {
            model.addInvoiceHeaderResultFlow.collect {
                // The pair's first value is the success flag; a failed result is ignored, so the
                // dialog stays open for another try.
                if (!it.first) {
                    return@collect
                }
                showShort("添加成功")
                // The detail flag is read from the view when the result arrives, not taken from
                // the submitted values.
                addInvoiceSuccess?.invoke(it.second.billType, it.second.payeeType, it.second.payeeCode, it.second.taxpayer, if (mBinding.tvIsDetailed.isSelected) 1 else 0)
                dismiss()
            }
        }
        // Turning the switch on only shows the invoice fields; turning it off also hides them and
        // calls cancelChoiceInvoice.
        mBinding.switchChoiceInvoice.setOnCheckedChangeListener { _, isChecked ->
            mBinding.llInvoiceContentContainer.visibility(isChecked)
            if (!isChecked) {
                cancelChoiceInvoice?.invoke()
            }
        }
        mBinding.tvIndividualInvoice.setOnClickListener {
            choiceIndividualInvoice()
        }
        mBinding.tvEnterpriseInvoice.setOnClickListener {
            choiceEnterpriseInvoice()
        }
        // Electronic and paper exclude each other, and no tap clears both once one is chosen.
        mBinding.tvElectronicInvoice.setOnClickListener {
            it.isSelected = true
            mBinding.tvPaperInvoice.isSelected = false
        }
        mBinding.tvPaperInvoice.setOnClickListener {
            it.isSelected = true
            mBinding.tvElectronicInvoice.isSelected = false
        }
        mBinding.tvIsDetailed.setOnClickListener {
            it.isSelected = !it.isSelected
        }
        mBinding.tvInvoiceHeader.setOnClickListener {
            // If both were somehow selected, enterprise (2) wins because it is checked last.
            var invoiceType = -1
            if (mBinding.tvIndividualInvoice.isSelected) {
                invoiceType = 1
            }
            if (mBinding.tvEnterpriseInvoice.isSelected) {
                invoiceType = 2
            }
            if (invoiceType < 0) {
                return@setOnClickListener
            }
            choiceInvoiceCallback?.invoke(invoiceType)
        }
        mBinding.tvSubmitInvoiceApply.setOnClickListener {
            handleSubmitInvoiceApply()
        }
        return super.registerListener()
    }

    fun show(storeIcon: String, storeName: String, isXfd: Int) {
        // The store row is filled after the dialog is shown; isXfd == 1 shows the tag and any
        // other value hides it.
        super.show()
        mBinding.ivStoreLogo.loadCircleImg(storeIcon)
        mBinding.tvStoreName.text = storeName
        mBinding.ivTagXfd.visibility(isXfd == 1)
    }

    fun setAlreadySelectedInvoice(invoice: FillInOrderActivity.InvoiceInfoEntity?, isEnable: Boolean = true) {
        if (invoice == null) {
            // Changing isChecked here fires the switch listener once it is registered, so a
            // checked switch turning off also calls cancelChoiceInvoice. This path leaves the
            // enabled states as they were.
            mBinding.switchChoiceInvoice.isChecked = false
            return
        }
        mBinding.switchChoiceInvoice.isChecked = true
        mBinding.switchChoiceInvoice.isEnabled = isEnable
        val billType = invoice.billType
        val payeeType = invoice.payeeType
        val payeeCode = invoice.payeeCode
        val taxpayer = invoice.taxpayer
        val isDetailed = invoice.isDetailed
        // A billType other than 1 or 2 leaves both buttons unselected, so a later submit stops at
        // the bill type check.
        if (billType == 1) {
            mBinding.tvElectronicInvoice.isSelected = true
        } else if (billType == 2) {
            mBinding.tvPaperInvoice.isSelected = true
        }
        mBinding.tvElectronicInvoice.isEnabled = isEnable
        mBinding.tvPaperInvoice.isEnabled = isEnable
        mBinding.tvInvoiceHeader.text = payeeCode
        mBinding.tvInvoiceHeader.isEnabled = isEnable
        mBinding.tvDutyParagraph.text = taxpayer
        mBinding.tvDutyParagraph.isEnabled = isEnable
        // These calls also set which rows are visible, so an enterprise entity reveals its tax
        // number row.
        if (payeeType == 1) {
            mBinding.tvIndividualInvoice.isSelected = true
            choiceIndividualInvoice()
        } else if (payeeType == 2) {
            mBinding.tvEnterpriseInvoice.isSelected = true
            choiceEnterpriseInvoice()
        }
        mBinding.tvIndividualInvoice.isEnabled = isEnable
        mBinding.tvEnterpriseInvoice.isEnabled = isEnable
        mBinding.tvIsDetailed.isSelected = isDetailed == 1
        mBinding.tvIsDetailed.isEnabled = isEnable

        // With isEnable false the submit button is hidden, which leaves the pre-filled choice
        // read-only.
        mBinding.tvSubmitInvoiceApply.visibility(isEnable)
    }

    private fun handleSubmitInvoiceApply() {
        // Reads the exclusive pair; for example, paper selected gives billType 2.
        var billType = -1   // 发票类型: 1=电子发票, 2=纸质发票
        if (mBinding.tvElectronicInvoice.isSelected) {
            billType = 1
        }
        if (mBinding.tvPaperInvoice.isSelected) {
            billType = 2
        }
        if (billType < 0) {
            showShort("请选择发票类型")
            return
        }
        var payeeType = -1  // 抬头类型: 1=个人, 2=公司
        if (mBinding.tvIndividualInvoice.isSelected) {
            payeeType = 1
        }
        if (mBinding.tvEnterpriseInvoice.isSelected) {
            payeeType = 2
        }
        if (payeeType < 0) {
            showShort("请选项发票抬头类型")
            return
        }
        val payeeCode = mBinding.tvInvoiceHeader.text.toString().trim()
        // Submission is refused while the header still shows this fixed prompt text.
        if (payeeCode == "开具发票的主体名称") {
            showShort("请选择发票主体")
            return
        }
        val taxpayer = mBinding.tvDutyParagraph.text.toString().trim()  // 纳税人识别号
        // Submitted as 1 or 2, unlike the 1 or 0 passed to addInvoiceSuccess.
        val isDetailed = if (mBinding.tvIsDetailed.isSelected) 1 else 2     // 是否开具商品明细: 1=是, 2=否
        // The outcome arrives on addInvoiceHeaderResultFlow, which the collector in
        // registerListener handles.
        model.addInvoiceHeader(billType, payeeType, payeeCode, taxpayer, isDetailed)
    }

    /**
     * The individual header shows only the header row and hides the tax number row.
     */
    private fun choiceIndividualInvoice() {
        mBinding.tvIndividualInvoice.isSelected = true
        mBinding.tvEnterpriseInvoice.isSelected = false
        mBinding.llInvoiceHeaderContainer.visibility()
        mBinding.llDutyParagraphContainer.gone()
    }

    /**
     * The enterprise header shows both the header row and the tax number row.
     */
    private fun choiceEnterpriseInvoice() {
        mBinding.tvIndividualInvoice.isSelected = false
        mBinding.tvEnterpriseInvoice.isSelected = true
        mBinding.llInvoiceHeaderContainer.visibility()
        mBinding.llDutyParagraphContainer.visibility()
    }

}
