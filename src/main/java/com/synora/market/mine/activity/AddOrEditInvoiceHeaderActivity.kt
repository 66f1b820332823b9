/*
 * Creates a new invoice header, or edits or deletes an existing one, depending on the is-add flag
 * and the optional InvoiceEntity carried in the launching Intent. initView reads both extras and
 * sets up the title bar and the individual-or-enterprise selection. bindData prefills the form
 * from the entity when editing, and registerListener wires the buttons and collects three result
 * flows from AddOrEditInvoiceHeaderModel. Saving reads the trimmed form fields and sends them to
 * the model's add or change call, and a true result from add, change or delete shows a message,
 * sets RESULT_OK and finishes. The selected state of tvIndividualType is the only record of the
 * chosen payee type.
 */
package com.synora.market.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.dialog.DefaultDialog
import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.ActivityAddOrEditInvoiceHeaderBinding
import com.synora.market.mine.model.AddOrEditInvoiceHeaderModel
import com.synora.marketdata.response.InvoiceEntity
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackAndRightTextHandle
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class AddOrEditInvoiceHeaderActivity :
    BaseXFDBindingModelActivity<ActivityAddOrEditInvoiceHeaderBinding, AddOrEditInvoiceHeaderModel>(R.layout.activity_add_or_edit_invoice_header) {

    companion object {

        /**
         * Extra keys shared by getIntent and initView; the entity extra is written only when it is
         * non-null.
         */
        private const val PARAM_IS_ADD = "is_add"
        private const val PARAM_INVOICE_ENTITY = "invoice_entity"

        /**
         * Passing a null entity with isAdd false makes initView show an error message and return
         * early.
         */
        fun getIntent(context: Context, isAdd: Boolean, invoiceEntity: InvoiceEntity?) =
            Intent(context, AddOrEditInvoiceHeaderActivity::class.java).apply {
                putExtra(PARAM_IS_ADD, isAdd)
                if (invoiceEntity != null) {
                    putExtra(PARAM_INVOICE_ENTITY, invoiceEntity)
                }
            }


        /**
         * Uses plain startActivity, so the RESULT_OK set on success is not delivered back here; a
         * caller that needs it must launch getIntent's Intent for a result itself.
         */
        fun showActivity(
            context: Context,
            isAdd: Boolean,
            invoiceEntity: InvoiceEntity?
        ) {
            context.startActivity(getIntent(context, isAdd, invoiceEntity))
        }
    }

    override val mModel: AddOrEditInvoiceHeaderModel by viewModels()

    /**
     * Defaults to add mode; both fields are set in initView and read later by bindData and the
     * click listeners.
     */
    private var isAdd: Boolean = true
    private var invoiceEntity: InvoiceEntity? = null

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // A missing is-add extra counts as add mode, and in add mode any passed entity is dropped,
        // so bindData fills nothing and delete has no id to send.
        isAdd = intent.getBooleanExtra(PARAM_IS_ADD, true)
        invoiceEntity = intent.getSerializableExtra(PARAM_INVOICE_ENTITY) as InvoiceEntity?
        if (isAdd) {
            invoiceEntity = null
        }

        // Edit mode needs an entity; without one a message is shown and the method returns before
        // the title setup and super.initView.
        if (!isAdd && invoiceEntity == null) {
            showShort("检测数据错误")
            return true
        }
        if (isAdd) {
            mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
            mBinding.viewTitleBar.setTitle("新增发票抬头")
        } else {
            // Only edit mode gets the right-hand delete text.
            mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackAndRightTextHandle().apply {
                rightText = "删除"
            })
            mBinding.viewTitleBar.setTitle("编辑发票抬头")
        }
        if (isAdd) {
            choiceIndividualType()
        } else {
            // payeeType 2 selects the enterprise layout; 1 and any other value fall back to
            // individual, so 0 shows individual.
            when (invoiceEntity!!.payeeType) {
                1 -> choiceIndividualType()
                2 -> choiceEnterpriseType()
                else -> choiceIndividualType()
            }
        }
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }

        // Each collector reacts only to true; a false emission is ignored and the screen stays
        // open.
        lifecycleScope.launchWhenCreated {
            mModel.deleteInvoiceResultFlow.collect {
                if (it) {
                    showShort("删除成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }


        lifecycleScope.launchWhenCreated {
            mModel.changeInvoiceHeaderResultFlow.collect {
                if (it) {
                    showShort("修改成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.addInvoiceHeaderResultFlow.collect {
                if (it) {
                    showShort("新增成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

        // The listener is set in both modes, but in add mode invoiceEntity is null, so a tap does
        // nothing. Deletion runs only after the dialog is confirmed and sends a one-element id
        // list.
        mBinding.viewTitleBar.setRightClickListener {
            val realInvoiceEntity = invoiceEntity ?: return@setRightClickListener
            DefaultDialog.Builder(this)
                .content("确定要删除吗")
                .left("取消") {
                    it.dismiss()
                }
                .right("确定") {
                    mModel.deleteInvoice(listOf(realInvoiceEntity.id))
                    it.dismiss()
                }
                .build()
                .show()
        }

        mBinding.tvIndividualType.setOnClickListener {
            choiceIndividualType()
        }
        mBinding.tvEnterpriseType.setOnClickListener {
            choiceEnterpriseType()
        }
        // All six text fields are read and trimmed even when their rows are hidden for the
        // individual type, so their current text is still passed on.
        mBinding.tvSaveInvoice.setOnClickListener {
            val invoiceHeader = mBinding.etInvoiceHeader.text.toString().trim()
            val dutyParagraph = mBinding.etDutyParagraph.text.toString().trim()
            val depositBank = mBinding.etDepositBank.text.toString().trim()
            val bankAccount = mBinding.etBankAccount.text.toString().trim()
            val businessAddress = mBinding.etBusinessAddress.text.toString().trim()
            val businessPhoto = mBinding.etBusinessPhoto.text.toString().trim()
            val switchDefault = mBinding.switchDefault.isChecked
            if (isAdd) {
                handleAddInvoice(
                    invoiceHeader,
                    dutyParagraph,
                    depositBank,
                    bankAccount,
                    businessAddress,
                    businessPhoto,
                    switchDefault
                )
            } else {
                // Edit mode normally has an entity here, since initView returns early when it is
                // missing.
                val invoiceEntity1 = invoiceEntity ?: return@setOnClickListener
                handleEditInvoice(
                    invoiceEntity1.id,
                    invoiceHeader,
                    dutyParagraph,
                    depositBank,
                    bankAccount,
                    businessAddress,
                    businessPhoto,
                    switchDefault
                )
            }
        }
        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // 编辑
        if (!isAdd) {
            // Nullable bank and enterprise fields become empty text, and isDefault equal to 1
            // turns the switch on.
            val realInvoiceEntity = invoiceEntity ?: return super.bindData()
            mBinding.etInvoiceHeader.setText(realInvoiceEntity.payeeCode)
            mBinding.etDutyParagraph.setText(realInvoiceEntity.taxpayer)
            mBinding.etDepositBank.setText(realInvoiceEntity.bankName ?: "")
            mBinding.etBankAccount.setText(realInvoiceEntity.bankAccount ?: "")
            mBinding.etBusinessAddress.setText(realInvoiceEntity.enterpriseAddress ?: "")
            mBinding.etBusinessPhoto.setText(realInvoiceEntity.enterpriseMobile ?: "")
            mBinding.switchDefault.isChecked = realInvoiceEntity.isDefault == 1
        }
        return super.bindData()
    }

    private fun handleAddInvoice(
        invoiceHeader: String,
        dutyParagraph: String,
        depositBank: String,
        bankAccount: String,
        businessAddress: String,
        businessPhoto: String,
        defaultInvoice: Boolean
    ) {
        // The type code comes from the selection state: 1 when individual is selected, otherwise
        // 2, matching the payeeType values read in initView.
        val individual = when {
            mBinding.tvIndividualType.isSelected -> 1
            else -> 2
        }
        mModel.addInvoiceHeader(1, individual, invoiceHeader, dutyParagraph, depositBank, bankAccount, businessAddress, businessPhoto, defaultInvoice)
    }

    private fun handleEditInvoice(
        invoiceId: Long,
        invoiceHeader: String,
        dutyParagraph: String,
        depositBank: String,
        bankAccount: String,
        businessAddress: String,
        businessPhoto: String,
        defaultInvoice: Boolean
    ) {
        // Uses the same type-code rule as handleAddInvoice; the entity id identifies the header to
        // change.
        val individual = when {
            mBinding.tvIndividualType.isSelected -> 1
            else -> 2
        }
        mModel.changeInvoiceHeader(
            invoiceId,
            individual,
            invoiceHeader,
            dutyParagraph,
            depositBank,
            bankAccount,
            businessAddress,
            businessPhoto,
            defaultInvoice
        )
    }

    /**
     * Keeps exactly one type selected and hides the duty-paragraph, bank, account, address and
     * phone rows.
     */
    private fun choiceIndividualType() {
        mBinding.tvIndividualType.isSelected = true
        mBinding.tvEnterpriseType.isSelected = false
        mBinding.llDutyParagraph.gone()
        mBinding.llDepositBank.gone()
        mBinding.llBankAccount.gone()
        mBinding.llBusinessAddress.gone()
        mBinding.llBusinessPhoto.gone()
    }

    /**
     * Reverses choiceIndividualType: it flips both selections and calls visibility() on the same
     * five rows.
     */
    private fun choiceEnterpriseType() {
        mBinding.tvIndividualType.isSelected = false
        mBinding.tvEnterpriseType.isSelected = true
        mBinding.llDutyParagraph.visibility()
        mBinding.llDepositBank.visibility()
        mBinding.llBankAccount.visibility()
        mBinding.llBusinessAddress.visibility()
        mBinding.llBusinessPhoto.visibility()
    }

}
