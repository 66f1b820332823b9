/*
 * Shows one level of the user's comments in a paged list backed by CommentListModel. The level
 * arrives through fragment arguments, is read in initView and is passed to every refresh and
 * load-more request. Model flows drive the UI: the loading state switches the empty/loading view
 * and stops the refresh layout, one flow replaces the adapter data and another appends pages.
 * While alive, the fragment is registered with CommentChangeHelper, so any reported comment change
 * reloads the list.
 */
package com.synora.market.mine.fragment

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
import com.synora.market.binding.FragmentCommentListBinding
import com.synora.market.ext.showPage
import com.synora.market.mine.adapter.CommentListAdapter
import com.synora.market.mine.constant.CommentLevelType
import com.synora.market.mine.model.CommentListModel
import com.synora.market.order.activity.CommentDetailActivity
import com.synora.market.order.activity.ReviseCommentActivity
import com.synora.market.order.util.CommentChangeHelper
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.fragment.BaseXFDDataBindingModelFragment

class CommentListFragment : BaseXFDDataBindingModelFragment<FragmentCommentListBinding, CommentListModel>(R.layout.fragment_comment_list),
    CommentChangeHelper.ICommentChangeListener {
    override val mModel: CommentListModel by viewModels()

    /**
     * Defaults to 1 when no argument is supplied; initView replaces it before the adapter is first
     * touched.
     */
    private var commentLevelType = 1

    /**
     * Lazy, so the adapter is built on its first access in initView, after commentLevelType has
     * been read; accessing it earlier would fix the level at the default 1.
     */
    val adapter by lazy {
        CommentListAdapter(commentLevelType)
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        commentLevelType = arguments?.getInt(PARAM_COMMENT_TYPE, 1) ?: 1
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter
        CommentChangeHelper.addListener(this)
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.isLoading {
                    mBinding.viewEmpty.showLoading()
                }
                it.isError {
                    mBinding.viewEmpty.showPage(it)
                    // The error page is always shown, but the tip only appears while this fragment
                    // is not hidden.
                    if (!isHidden()) {
                        tryFriendlyTips(it)
                    }
                }
                it.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }
                // Ends both the refresh and the load-more indicators, since either one may have
                // started the request.
                it.isFinished {
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        }

        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.refreshCommentList(commentLevelType)
        }
        mBinding.viewEmpty.emptyRetryClickListener = {
            mModel.refreshCommentList(commentLevelType)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            mModel.refreshCommentList(commentLevelType)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            mModel.loadMoreCommentList(commentLevelType)
        }

        // Refresh results replace the whole list, while load-more results are appended by the next
        // collector.
        lifecycleScope.launchWhenCreated {
            mModel.commentListFlow.collect {
                adapter.setData(it)
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.loadMoreCommentListFlow.collect {
                adapter.appendData(it)
            }
        }

        adapter.itemClickedListener = {

        }
        adapter.editCommentListener = {
            ReviseCommentActivity.showActivity(requireContext(), it.id)
        }
        adapter.seeCommentDetailListener = {
            CommentDetailActivity.showActivity(requireContext(), it.id)
        }
        return super.registerListener()
    }

    override fun bindData(): Boolean {
        mModel.refreshCommentList(commentLevelType)
        return super.bindData()
    }

    override fun onDestroy() {
        // Removes the listener added in initView, so the helper stops calling back into a
        // destroyed fragment.
        CommentChangeHelper.removeListener(this)
        super.onDestroy()
    }

    /**
     * Called through CommentChangeHelper when a comment changes, and reloads the list for this
     * fragment's level.
     */
    override fun change() {
        mModel.refreshCommentList(commentLevelType)
    }

    companion object {

        private const val PARAM_COMMENT_TYPE = "comment_type"

        /**
         * Stores the level in the arguments under the same key that initView reads back.
         */
        fun getInstance(@CommentLevelType.Type type: Int): Fragment {
            val fragment = CommentListFragment()
            Bundle().let {
                it.putInt(PARAM_COMMENT_TYPE, type)
                fragment.arguments = it
            }
            return fragment
        }

    }
}
