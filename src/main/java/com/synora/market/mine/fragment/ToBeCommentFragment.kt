/*
 * Shows the current user's orders that are waiting to be evaluated, as a refreshable list with a
 * loading, error and empty state view. Requests go through ToBeCommentModel, and separate flows
 * feed the results back: loading state drives the state view and the refresh layout, the first
 * page replaces the adapter data, later pages are appended, and the pending count is copied into
 * the activity-scoped MyCommentContainMode. The fragment registers with OrderChangeHelper in
 * initView and unregisters in onDestroy, and any order change reloads the first page.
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
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.R
import com.synora.market.binding.FragmentToBeCommentBinding
import com.synora.market.ext.showPage
import com.synora.market.mine.adapter.ToBeCommentAdapter
import com.synora.market.mine.model.MyCommentContainMode
import com.synora.market.mine.model.ToBeCommentModel
import com.synora.market.mine.page.NonCommentPage
import com.synora.market.order.activity.OrderDetailActivity
import com.synora.market.order.activity.PostCommentsActivity
import com.synora.market.order.constant.OrderTabType
import com.synora.market.order.util.OrderChangeHelper
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.fragment.BaseXFDDataBindingModelFragment

class ToBeCommentFragment :
    BaseXFDDataBindingModelFragment<FragmentToBeCommentBinding, ToBeCommentModel>(R.layout.fragment_to_be_comment),
    OrderChangeHelper.IOrderChangeListener {
    companion object {
        fun getInstance(): Fragment {
            return ToBeCommentFragment()
        }
    }

    override val mModel: ToBeCommentModel by viewModels()

    // Scoped to the host activity so the count is shared with the container
    val myCommentContainMode by viewModels<MyCommentContainMode>(ownerProducer = {
        requireActivity()
    })

    val adapter by lazy {
        ToBeCommentAdapter()
    }

    val notCommentPage by lazy {
        NonCommentPage()
    }

    /**
     * The recycler view needs its layout manager and adapter here, before registerListener starts
     * pushing data into the adapter. The empty page is added to viewEmpty at this point so that
     * showPage(notCommentPage.id) can find it later.
     */
    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter
        OrderChangeHelper.addListener(this)
        mBinding.viewEmpty.addPage(notCommentPage)
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        // Each launchWhenCreated collector runs only while the lifecycle is at least CREATED and
        // is cancelled when the fragment is destroyed.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.isLoading {
                    mBinding.viewEmpty.showLoading()
                }
                it.isError { error ->
                    // An empty result shows the dedicated "no comments" page
                    if (error.ex is EmptyError) {
                        mBinding.viewEmpty.showPage(notCommentPage.id)
                    } else {
                        mBinding.viewEmpty.showPage(error)
                        // The error tip is shown only while this fragment is not hidden, so a
                        // hidden tab does not pop up messages.
                        if (!isHidden) {
                            tryFriendlyTips(error)
                        }
                    }
                }
                it.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }
                // Both finish calls run after every request, because the same state flow reports
                // on refreshes and on load-more requests.
                it.isFinished {
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            // Each new count is written into the model shared with the host activity, so the
            // container can show the number of pending evaluations.
            mModel.toBeCommentCountFlow.collect {
                myCommentContainMode.toBeCommentCount.set(it)
            }
        }

        // Both retry buttons and pull-to-refresh reload the first page with the ToBeEvaluated tab
        // sign.
        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.getOrderList(OrderTabType.ToBeEvaluated.sign)
        }

        mBinding.viewEmpty.emptyRetryClickListener = {
            mModel.getOrderList(OrderTabType.ToBeEvaluated.sign)
        }

        mBinding.refreshLayout.setOnRefreshListener {
            mModel.getOrderList(OrderTabType.ToBeEvaluated.sign)
        }
        // Load-more asks for the next page, and its results arrive on orderMoreListDataFlow
        // instead of orderListDataFlow.
        mBinding.refreshLayout.setOnLoadMoreListener {
            mModel.getMoreOrderList(OrderTabType.ToBeEvaluated.sign)
        }

        lifecycleScope.launchWhenCreated {
            // A full list replaces whatever the adapter holds, while the load-more flow below
            // appends to it.
            mModel.orderListDataFlow.collect {
                adapter.setData(it)
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.orderMoreListDataFlow.collect {
                adapter.appendData(it)
            }
        }

        adapter.itemClickedListener = {
            OrderDetailActivity.showActivity(requireContext(), it.orderMasterId)
        }

        // Builds the PostCommentsActivity entity from the clicked order, mapping each ordered
        // goods item to one GoodsEntity in the same order.
        adapter.toBeComment = {
            PostCommentsActivity.showActivity(
                requireContext(),
                PostCommentsActivity.Entity(
                    it.orderMasterId,
                    it.sellerId,
                    it.sellerName,
                    it.sellerPicUrl,
                    it.xfd,
                    it.orderGoods.map { goods ->
                        PostCommentsActivity.GoodsEntity(
                            goods.goodsId,
                            goods.orderDetailId,
                            goods.goodsName,
                            goods.goodsPicUrl,
                            goods.goodsSkuName
                        )
                    }
                )
            )
        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {

        // The first page is loaded once the view and collectors are in place.
        mModel.getOrderList(OrderTabType.ToBeEvaluated.sign)
        return super.bindData()
    }

    /**
     * OrderChangeHelper calls this when orders change, and the list is reloaded from the first
     * page.
     */
    override fun change() {
        mModel.getOrderList(OrderTabType.ToBeEvaluated.sign)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the registration made in initView, so the helper stops notifying a destroyed
        // fragment.
        OrderChangeHelper.removeListener(this)
    }
}
