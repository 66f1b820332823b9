/*
 * Shows a pull-to-refresh, paged list of system messages backed by SystemMsgModel. bindData asks
 * the model for the first page, and registerListener wires the model's flows to the screen:
 * loadingState drives the loading, empty and content states and stops the refresh animations,
 * refreshFlow replaces the adapter's data, and loadMoreFlow appends to it. Tapping an item opens
 * its detail screen, and for an unread item also asks the model to mark it read.
 */
package com.synora.market.msg.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import com.synora.market.R
import com.synora.market.binding.FragmentSystemMsgBinding
import com.synora.market.msg.activity.MessageNoticeActivity
import com.synora.market.msg.adapter.SystemMsgAdapter
import com.synora.market.msg.model.SystemMsgModel
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.fragment.BaseXFDDataBindingModelFragment
import kotlinx.coroutines.launch

class SystemMsgFragment :
    BaseXFDDataBindingModelFragment<FragmentSystemMsgBinding, SystemMsgModel>(R.layout.fragment_system_msg) {

    companion object {

        private const val PARAM_FITS_SYSTEM_WINDOWS = "fits_system_windows"

        /**
         * The flag goes into the arguments Bundle rather than a field, so it survives when the
         * system recreates the fragment.
         */
        fun getInstance(fitsSystemWindows: Boolean = false): Fragment {
            val fragment = SystemMsgFragment()
            val bundle = Bundle()
            bundle.putBoolean(PARAM_FITS_SYSTEM_WINDOWS, fitsSystemWindows)
            fragment.arguments = bundle
            return fragment
        }

    }

    override val mModel: SystemMsgModel by viewModels()

    val adapter by lazy { SystemMsgAdapter() }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // With no arguments or no stored flag, this falls back to false.
        mBinding.flContainer.fitsSystemWindows =
            arguments?.getBoolean(PARAM_FITS_SYSTEM_WINDOWS) ?: false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.isLoading {
                    mBinding.viewEmpty.showLoading()
                }

                // Both isError blocks run for the same error state: this one shows the message to
                // the user.
                it.isError {
                    tryFriendlyTips(it)
                }

                it.isError {
                    // A failed request keeps any list already shown. For example, a failed
                    // load-more with 20 items shows content, while a failed first load with 0
                    // items shows the empty view with retry.
                    if (adapter.itemCount <= 0) {
                        mBinding.viewEmpty.showEmpty()
                    } else {
                        mBinding.viewEmpty.showContentView()
                    }
                }

                it.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }

                // Both animations are closed here because this state does not say whether a
                // refresh or a load-more started the request.
                it.isFinished {
                    mBinding.viewRefresh.finishRefresh()
                    mBinding.viewRefresh.finishLoadMore()
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.refreshFlow.collect {
                adapter.setData(it)
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.loadMoreFlow.collect {
                adapter.appendData(it)
            }
        }

        lifecycleScope.launch {
            mModel.readMsgFlow.collect {
                // Only a pair whose first value is true updates the item and reloads the list from
                // the first page.
                if (it.first) {
                    adapter.updateMsgAlreadyMsg(it.second)
                    mModel.refreshSystemMsg()
                }
            }
        }

        mBinding.viewEmpty.emptyRetryClickListener = {
            mModel.refreshSystemMsg()
        }

        mBinding.viewRefresh.setOnRefreshListener {
            mModel.refreshSystemMsg()
        }

        mBinding.viewRefresh.setOnLoadMoreListener {
            mModel.loadMoreSystemMsg()
        }

        adapter.itemClickedListener = {
            if (it.read == 0) {
                mModel.alreadyRedSet(it)
            }
            MessageNoticeActivity.showActivity(requireContext(), it, "系统消息")
        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {
        mModel.refreshSystemMsg()
        return super.bindData()
    }

}
