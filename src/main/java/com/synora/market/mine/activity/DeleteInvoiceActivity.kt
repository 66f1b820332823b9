/*
 * Lets the user pick invoice headers from a list and delete them in bulk. bindData starts the
 * first list request, and invoiceListFlow fills the adapter. loadingState switches the empty view
 * between loading, error and content. Selection changes update the counter label. The delete
 * button sends the chosen ids, and deleteInvoiceResultFlow then marks the result and reloads the
 * list.
 */
package com.synora.market.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.ActivityDeleteInvoiceBinding
import com.synora.market.ext.showPage
import com.synora.market.mine.adapter.InvoiceHeaderDeleteAdapter
import com.synora.market.mine.model.DeleteInvoiceModel
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackAndRightTextHandle

/**
 * @Description 列表发票删除
 */
class DeleteInvoiceActivity  : BaseXFDBindingModelActivity<ActivityDeleteInvoiceBinding, DeleteInvoiceModel>(R.layout.activity_delete_invoice) {


    companion object {
        /**
         * 拿到Intent
         */
        fun getIntent(context: Context): Intent {
            // The Intent carries no extras; the screen fetches its own list.
            return Intent(context, DeleteInvoiceActivity::class.java)
        }

        /**
         * 跳转
         * @param context
         */
        fun showActivity(context: Context) {
            context.startActivity(getIntent(context))
        }
    }

    override val mModel: DeleteInvoiceModel by viewModels()

    val adapter: InvoiceHeaderDeleteAdapter by lazy {
        InvoiceHeaderDeleteAdapter()
    }

    private val titleHandle: XFDTitleWithLeftBackAndRightTextHandle by lazy {
        XFDTitleWithLeftBackAndRightTextHandle().apply {
            // The right-hand title text leads to the same onBackPressed call as the back button.
            setRightText("退出删除")
        }
    }


    override fun initView(savedInstanceState: Bundle?): Boolean {

        mBinding.viewTitleBar.setTitleHandle(titleHandle)

        mBinding.recyclerView.run {
            layoutManager=LinearLayoutManager(this@DeleteInvoiceActivity)
            adapter=this@DeleteInvoiceActivity.adapter
        }
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            // 退出
            onBackPressed()
        }
        mBinding.viewTitleBar.setRightClickListener {
            // 退出
            onBackPressed()
        }
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.isLoading {
                    // The full-page loading view appears only before any list has been emitted
                    // (empty replay cache). Later reloads keep the current rows visible.
                    mBinding.viewEmpty.showLoading(mModel.invoiceListFlow.replayCache.firstOrNull() == null)
                }
                it.isError {
                    // The error page appears only when the last emitted list was empty. If no list
                    // was emitted yet (null) or the list has rows, the content stays and only the
                    // tip below is shown.
                    if (mModel.invoiceListFlow.replayCache.firstOrNull()?.isEmpty() == true) {
                        mBinding.viewEmpty.showPage(it)
                    } else {
                        mBinding.viewEmpty.showContentView()
                    }
                    tryFriendlyTips(it)
                }
                it.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }

            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.invoiceListFlow.collect {
                adapter.setData(it)
                // The count label is hidden on every new list and shown again only by the
                // selection listener.
                mBinding.tvChoiceDesc.visibility = View.INVISIBLE
            }
        }

        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.requestInvoiceList()
        }

        mBinding.viewEmpty.emptyRetryClickListener = {
            mModel.requestInvoiceList()
        }

        lifecycleScope.launchWhenCreated {
            mModel.deleteInvoiceResultFlow.collect {
                if (it) {
                    showShort("删除成功")
                }
                // The result flag and the reload happen for both true and false outcomes. Only the
                // success toast depends on the value.
                setResult(Activity.RESULT_OK)
                // 重新拉取列表
                mModel.requestInvoiceList()
            }

        }

        // With three rows selected the label reads "已选择 3 个"; with none it is hidden.
        adapter.selectedChangedListener = {
            val selectData = adapter.getSelectedData()
            mBinding.tvChoiceDesc.visibility = if (selectData.isEmpty()) View.INVISIBLE else View.VISIBLE
            mBinding.tvChoiceDesc.text = "已选择 ${selectData.size} 个"
        }

        mBinding.tvDelete.setOnClickListener {
            val selectedData = adapter.getSelectedData()
            // This guard keeps an empty id list from ever reaching deleteInvoice.
            if (selectedData.isEmpty()) {
                showShort("请选择删除项")
                return@setOnClickListener
            }

            // Only the ids of each selected row's invoiceEntity are sent, in the order
            // getSelectedData returns them.
            mModel.deleteInvoice(selectedData.map {
                it.invoiceEntity.id
            })

        }
        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // This is the first list request. Later requests come from the retry listeners and from
        // each delete result.
        mModel.requestInvoiceList()
        return super.bindData()
    }

}
