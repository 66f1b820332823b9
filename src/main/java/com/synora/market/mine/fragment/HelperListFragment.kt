/*
 * Shows the help items of one tab in a list and opens a web help page for the tapped item. The tab
 * id goes in through the fragment arguments and is read back in initView, which also sets up the
 * recycler view. registerListener collects the model's loading state into the empty view and its
 * item list into the adapter. bindData sends the first request, and retry taps resend it with the
 * same tab id.
 */
package com.synora.market.mine.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.util.showShort
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.BuildConfig
import com.synora.market.R
import com.synora.market.binding.FragmentHelperListBinding
import com.synora.market.common.decoration.CommonDecoration
import com.synora.market.mine.adapter.HelperListAdapter
import com.synora.market.mine.model.HelperListModel
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.fragment.BaseXFDDataBindingModelFragment
import com.synora.xinfadicommonlibrary.common.CommonWebActivity

/**
 * desc: 帮助列表page
 */
class HelperListFragment : BaseXFDDataBindingModelFragment<FragmentHelperListBinding, HelperListModel>(R.layout.fragment_helper_list) {
    companion object {
        private const val PARAM_TAB_ID = "tab_id"

        /**
         * Puts the tab id in the arguments under PARAM_TAB_ID, where initView looks for it.
         */
        fun getInstance(tabId: Long): Fragment {
            val fragment = HelperListFragment()
            val bundle = Bundle()
            bundle.putLong(PARAM_TAB_ID, tabId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val mModel: HelperListModel by viewModels()
    val adapter by lazy {
        HelperListAdapter()
    }
    /**
     * Every build type other than debug and demonstrate gets the first host.
     */
    private val h5Url by lazy {
        if (BuildConfig.BUILD_TYPE != "debug" && BuildConfig.BUILD_TYPE != "demonstrate") {
            "https://h5.market.example"
        } else {
            "https://h5-staging.market.example"
        }
    }

    /**
     * -1 marks a tab id that was never set.
     */
    private var tabId: Long = -1L

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // Bundle.getLong gives 0 for a missing key, so tabId stays -1 only when arguments is null.
        arguments?.getLong(PARAM_TAB_ID)?.let {
            tabId = it
        }
        // Finishes the host activity and returns early, so the recycler view is never set up.
        if (tabId == -1L) {
            showShort("检测参数错误")
            activity?.finish()
            return true
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.addItemDecoration(CommonDecoration())
        mBinding.recyclerView.adapter = adapter

        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect { baseLoadingState ->
                baseLoadingState.isLoading {
                    mBinding.viewEmpty.showLoading()
                }
                // For an error state both isError blocks run: first the tip, then the empty view
                // or the error view.
                baseLoadingState.isError {
                    tryFriendlyTips(it)
                }
                baseLoadingState.isError {
                    // An EmptyError means the request returned no items, so the empty view is
                    // shown instead of the error view.
                    if (it.ex is EmptyError) {
                        mBinding.viewEmpty.showEmpty()
                    } else {
                        mBinding.viewEmpty.showError()
                    }
                }
                baseLoadingState.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            mModel.itemsFlow.collect {
                adapter.setData(it)
            }
        }
        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.requestHelperItems(tabId)
        }
        mBinding.viewEmpty.emptyRetryClickListener = {
            mModel.requestHelperItems(tabId)
        }
        // For an item with id 42 this opens "$h5Url/help?client=1&id=42".
        adapter.itemClickedListener = {
            CommonWebActivity.showActivity(requireContext(), "$h5Url/help?client=1&id=${it.id}")
        }
        return super.registerListener()
    }

    override fun bindData(): Boolean {
        mModel.requestHelperItems(tabId)
        return super.bindData()
    }
}
