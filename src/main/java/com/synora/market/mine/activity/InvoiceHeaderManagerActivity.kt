/*
 * Shows the user's saved invoice headers in a list and lets them add, edit or delete entries. When
 * opened with a non-negative choice type, it also hands the tapped entry back to the caller. The
 * view model's loading state drives the loading, empty and error pages, while its list flow feeds
 * the adapter. The list is requested again after each action that may change it: a retry click, a
 * return from the delete screen, or a successful add or edit. bindData makes the first request.
 */
package com.synora.market.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess

import com.baidu.lbs.net.error.EmptyError
import com.synora.market.R
import com.synora.market.binding.ActivityInvoiceHeaderManagerBinding
import com.synora.market.ext.showPage
import com.synora.market.mine.adapter.InvoiceHeaderManagerAdapter
import com.synora.market.mine.model.InvoiceHeaderManagerModel
import com.synora.market.mine.page.NonFaPiaoPage
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.response.InvoiceEntity
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackAndRightTextHandle

class InvoiceHeaderManagerActivity :
    BaseXFDBindingModelActivity<
            ActivityInvoiceHeaderManagerBinding,
            InvoiceHeaderManagerModel>(R.layout.activity_invoice_header_manager) {
    companion object {
        private const val PARAM_CHOICE_INVOICE_TYPE = "choice_invoice_type" // 选择发票类型
        private const val KEY_CHOICE_INVOICE = "key_choice_invoice"

        /**
         * Reads back the entry this screen stores under KEY_CHOICE_INVOICE in its result, and
         * yields null for a null intent or a missing extra.
         */
        fun tryGetChoiceInvoice(intent: Intent?) = intent?.getSerializableExtra(KEY_CHOICE_INVOICE) as InvoiceEntity?

        fun showActivity(context: Context, choiceInvoiceType: Int = -1) {
            context.startActivity(getIntent(context, choiceInvoiceType))
        }

        /**
         * The default of -1 opens the list in browse mode, where tapping an item does nothing.
         */
        fun getIntent(context: Context, choiceInvoiceType: Int = -1) = Intent(
            context,
            InvoiceHeaderManagerActivity::class.java
        ).apply {
            putExtra(PARAM_CHOICE_INVOICE_TYPE, choiceInvoiceType)
        }
    }
    override val mModel: InvoiceHeaderManagerModel by viewModels()
    /**
     * Read lazily because the intent is only available once the activity exists; a missing extra
     * gives -1.
     */
    private val choiceInvoiceType by lazy { intent.getIntExtra(PARAM_CHOICE_INVOICE_TYPE, -1) }

    val adapter by lazy { InvoiceHeaderManagerAdapter() }

    val notFaPiaoPage by lazy { NonFaPiaoPage() }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackAndRightTextHandle().apply { setRightText("删除") })
        mBinding.viewEmpty.addPage(notFaPiaoPage)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener { onBackPressed() }

        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect { state ->
                state.isLoading {
                    // The full loading page appears only while the list flow has never replayed a
                    // value, so a refresh leaves already loaded items visible.
                    mBinding.viewEmpty.showLoading(mModel.invoiceListFlow.replayCache.firstOrNull() == null)
                }
                state.isError { status ->
                    if (adapter.itemCount <= 0) {
                        // An EmptyError maps to the no-invoice page, and any other failure maps to
                        // the generic error page built from the status.
                        when (status.ex) {
                            is EmptyError -> {
                                mBinding.viewEmpty.showPage(notFaPiaoPage.id)
                            }
                            else -> {
                                mBinding.viewEmpty.showPage(status)
                            }
                        }
                    } else {
                        mBinding.viewEmpty.showContentView()
                    }
                    tryFriendlyTips(status)
                }
                state.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            mModel.invoiceListFlow.collect {
                adapter.setData(it)
            }
        }

        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.requestInvoiceList()
        }
        mBinding.viewEmpty.emptyRetryClickListener = {
            mModel.requestInvoiceList()
        }

        // The list is reloaded whatever result the delete screen returns, unlike add or edit,
        // which reload only on RESULT_OK.
        val deleteInvoiceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mModel.requestInvoiceList()
        }
        mBinding.viewTitleBar.setRightClickListener {
            deleteInvoiceLauncher.launch(DeleteInvoiceActivity.getIntent(this))
        }
        val addOrEditInvoiceHeaderActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                mModel.requestInvoiceList()
            }
        }
        mBinding.tvAddNewInvoice.setOnClickListener {
            // Passing true with a null entity is the add case; the edit listener passes false with
            // the tapped entity.
            addOrEditInvoiceHeaderActivityLauncher.launch(AddOrEditInvoiceHeaderActivity.getIntent(this, true, null))
        }
        adapter.invoiceEditListener = {
            addOrEditInvoiceHeaderActivityLauncher.launch(AddOrEditInvoiceHeaderActivity.getIntent(this, false, it))
        }
        adapter.invoiceItemListener = setInvoiceItemListener@{
            // A negative type means browse mode, so the tap is ignored. Otherwise the entity goes
            // back as the result and the screen closes.
            if (choiceInvoiceType < 0) {
                return@setInvoiceItemListener
            }
            setResult(RESULT_OK, Intent().apply { putExtra(KEY_CHOICE_INVOICE, it) })
            finish()
        }
        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // This is the first load; later loads come from retries and from returned screen results.
        mModel.requestInvoiceList()
        return super.bindData()
    }
}
