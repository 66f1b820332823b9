/*
 * Shows the comment list for one product, reading a product id and an optional comment type from
 * the fragment arguments. `initView` checks the arguments and attaches the adapter,
 * `registerListener` collects the view model's flows, and `bindData` starts the first refresh.
 * Refreshed pages replace the adapter data and load-more pages are appended. Loading states drive
 * the empty view and stop the refresh layout's spinners, while comment counts are passed on to a
 * model scoped to the host activity. Every reload reuses the stored `goodsId` and `commentType`.
 */
package com.synora.market.goods.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.selrizo.commonlibrary.base.model.isDefaultLoadingMore
import cn.selrizo.commonlibrary.base.model.isDefaultLoadingRefresh
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.util.showShort
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.R
import com.synora.market.binding.FragmentCommentListBinding
import com.synora.market.ext.showPage
import com.synora.market.goods.adapter.GoodsCommentListAdapter
import com.synora.market.goods.model.GoodsCommentListModel
import com.synora.market.goods.model.GoodsCommentModel
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.fragment.BaseXFDDataBindingModelFragment

class GoodsCommentListFragment : BaseXFDDataBindingModelFragment<FragmentCommentListBinding, GoodsCommentListModel>(R.layout.fragment_comment_list) {

    override val mModel by viewModels<GoodsCommentListModel>()
    /**
     * Activity-scoped model, so the same instance is shared with anything else in the host
     * activity that asks for `GoodsCommentModel`; this fragment only writes counts to it.
     */
    private val activityModel by activityViewModels<GoodsCommentModel>()

    private var goodsId: Long = -1
    /**
     * Null means no comment type was given.
     */
    private var commentType: Int? = null

    private val adapter by lazy {
        GoodsCommentListAdapter()
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        val goodsId = arguments?.getLong(PARAM_GOODS_ID, -1) ?: -1
        // The argument falls back to -1 when absent, so a missing id closes the whole activity and
        // returns early without calling the base `initView`.
        if (goodsId < 0) {
            showShort("检测数据缺失")
            requireActivity().finish()
            return true
        }
        this.goodsId = goodsId

        // `Bundle.getInt` cannot return null, so `Int.MIN_VALUE` marks an absent key. For example,
        // `getInstance(5, null)` writes no type key, the read yields `Int.MIN_VALUE`, and
        // `commentType` becomes null.
        val commentType = arguments?.getInt(PARAM_COMMENT_TYPE, Int.MIN_VALUE) ?: Int.MIN_VALUE
        this.commentType = if (commentType == Int.MIN_VALUE) null else commentType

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
                it.isError {
                    // Errors in the default refresh or load-more states cover the list, with
                    // `EmptyError` showing the empty view. Any other error keeps the current
                    // content visible and only shows a tip.
                    if (it.isDefaultLoadingMore() || it.isDefaultLoadingRefresh()) {
                        if (it.ex is EmptyError) {
                            mBinding.viewEmpty.showEmpty()
                        } else {
                            mBinding.viewEmpty.showPage(it)
                        }
                    } else {
                        mBinding.viewEmpty.showContentView()
                        it.tryFriendlyTips()
                    }
                }
                it.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }
                // Both indicators are stopped whichever operation ran, so a finished refresh also
                // clears a pending load-more spinner.
                it.isFinished {
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.refreshCommentFlow.collect {
                adapter.setData(it)
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.loadMoreCommentFlow.collect {
                adapter.appendData(it)
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.countFlow.collect {
                // Forwards the four category counts so the activity model can update them.
                activityModel.updateCommentCount(it.all, it.hao, it.zhong, it.cha)
            }
        }

        // Error retry, empty retry and pull-to-refresh all restart from a full refresh instead of
        // continuing the load-more sequence.
        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.refreshComment(goodsId, commentType)
        }
        mBinding.viewEmpty.emptyRetryClickListener = {
            mModel.refreshComment(goodsId, commentType)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            mModel.refreshComment(goodsId, commentType)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            mModel.loadMoreComment(goodsId, commentType)
        }
        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // Initial load, using the id and type stored by `initView`.
        mModel.refreshComment(goodsId, commentType)
        return super.bindData()
    }

    companion object {

        private const val PARAM_GOODS_ID = "goods_id"
        private const val PARAM_COMMENT_TYPE = "comment_type"

        /**
         * Leaves the comment type key out when `commentType` is null, which `initView` reads back
         * as no type.
         */
        fun getInstance(goodsId: Long, commentType: Int?): Fragment {
            val fragment = GoodsCommentListFragment()
            val bundle = Bundle()
            bundle.putLong(PARAM_GOODS_ID, goodsId)
            if (commentType != null) {
                bundle.putInt(PARAM_COMMENT_TYPE, commentType)
            }
            fragment.arguments = bundle
            return fragment
        }

    }

}
