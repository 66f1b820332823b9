/*
 * Shows the points-mall bill screen, with the current points balance at the top and a list of bill
 * entries below, filtered by one of two tabs. bindData requests the points. Each pointsFlow
 * emission shows the balance and selects the obtained tab, which sets requestBillType to 1 and
 * requests the bill list. Pull-to-refresh and load-more reuse requestBillType. refreshBillDataFlow
 * replaces the adapter's data, while loadMoreBillDataFlow appends to it. loadingState drives the
 * empty, loading and error views and stops the refresh spinners.
 */
package com.synora.market.pointsmall.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import com.synora.market.R
import com.synora.market.binding.ActivityPointsMallBillBinding
import com.synora.market.pointsmall.adapter.PointsMallBillAdapter
import com.synora.market.pointsmall.model.PointsMallBillModel
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.common.CommonWebActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

/**
 * @className: PointsMallBillActivity
 * @packageName: com.synora.market.pointsmall.activity
 * @description: 积分明细
 */
class PointsMallBillActivity :
    BaseXFDBindingModelActivity<ActivityPointsMallBillBinding, PointsMallBillModel>(R.layout.activity_points_mall_bill) {

    companion object {
        /**
         * Starts the screen with no extras, because everything is loaded after creation.
         */
        fun showActivity(context: Context) {
            val intent = Intent(context, PointsMallBillActivity::class.java)
            context.startActivity(intent)
        }
    }

    override val mModel: PointsMallBillModel by viewModels()

    private val adapter: PointsMallBillAdapter by lazy {
        PointsMallBillAdapter()
    }

    /**
     * The bill type sent with every list request: 1 for obtained points and 2 for consumed points.
     * Only the two tab methods change it.
     */
    private var requestBillType: Int = 1

    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener { onBackPressed() }
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect { state ->
                state.isLoading {
                    // The full-page loading view appears only for states the model ties to the
                    // points request, so a list refresh or load-more keeps the current content
                    // visible.
                    if (mModel.isLoadRequestPoints(it)) {
                        mBinding.viewEmpty.showLoading(true)
                    }
                }
                state.isError {
                    tryFriendlyTips(it)
                }
                // A second error handler runs after the tips. Every error shows a tip, but only a
                // points-request error replaces the page with the error view.
                state.isError {
                    if (mModel.isLoadRequestPoints(it)) {
                        mBinding.viewEmpty.showError()
                    }
                }
                state.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }
                // Both the refresh and load-more indicators are stopped on any finished state,
                // whichever of the two started the request.
                state.isFinished {
                    mBinding.viewRefresh.finishRefresh()
                    mBinding.viewRefresh.finishLoadMore()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            mModel.pointsFlow.collect {
                mBinding.tvPoints.text = it.points.toString()
                // Each points emission switches back to the obtained tab and reloads its list, so
                // a retry always lands on tab 1.
                changeObtainedPoints()
            }
        }
        lifecycleScope.launchWhenCreated {
            mModel.refreshBillDataFlow.collect {
                // The adapter receives the current type together with the refreshed data. Appended
                // pages keep whatever type was set at the last refresh.
                adapter.requestType = requestBillType
                adapter.setData(it)
            }
        }
        lifecycleScope.launchWhenCreated {
            mModel.loadMoreBillDataFlow.collect {
                adapter.appendData(it)
            }
        }
        // Retry re-requests only the points. The list then reloads through the pointsFlow
        // collector, which calls changeObtainedPoints.
        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.requestPoints()
        }
        mBinding.viewRefresh.setOnRefreshListener {
            // Reloads the first page for the current tab, which is the same call a tab switch
            // makes.
            mModel.requestPointsMallBill(requestBillType)
        }
        mBinding.viewRefresh.setOnLoadMoreListener {
            mModel.loadMorePointsMallBill(requestBillType)
        }
        mBinding.llObtainedPointsContainer.setOnClickListener {
            changeObtainedPoints()
        }
        mBinding.llConsumedPointsContainer.setOnClickListener {
            changeConsumedPoints()
        }
        mBinding.llRuleDescriptionContainer.setOnClickListener {
            CommonWebActivity.showActivity(
                this,
                "https://assets.market-rules.example/guizeguanli/sc/%E7%A7%AF%E5%88%86%E5%95%86%E5%9F%8E%E8%A7%84%E5%88%99/%E7%A7%AF%E5%88%86%E5%95%86%E5%9F%8E%E8%A7%84%E5%88%99.html",
                "积分商城规则",
                showTitleBar = true
            )
        }
        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // The initial load. Nothing else is requested until the points arrive.
        mModel.requestPoints()
        return super.bindData()
    }

    /**
     * 改变获取积分的状态
     */
    private fun changeObtainedPoints() {
        // 选择需要改变的view
        mBinding.llObtainedPointsContainer.getChildAt(0).isSelected = true
        // Child 0 of each container is the label, whose selected state is toggled. Child 1 is the
        // indicator, which is shown or hidden. INVISIBLE keeps the indicator's space so the layout
        // does not shift.
        mBinding.llObtainedPointsContainer.getChildAt(1).visibility = View.VISIBLE
        mBinding.llConsumedPointsContainer.getChildAt(0).isSelected = false
        mBinding.llConsumedPointsContainer.getChildAt(1).visibility = View.INVISIBLE
        // 更新请求类型
        requestBillType = 1
        // Requests the list again for the new type, even if this tab was already selected.
        tabChanged()
    }

    /**
     * 消耗积分
     */
    private fun changeConsumedPoints() {
        // 选择需要改变的view
        mBinding.llObtainedPointsContainer.getChildAt(0).isSelected = false
        mBinding.llObtainedPointsContainer.getChildAt(1).visibility = View.INVISIBLE
        mBinding.llConsumedPointsContainer.getChildAt(0).isSelected = true
        mBinding.llConsumedPointsContainer.getChildAt(1).visibility = View.VISIBLE
        // 更新请求类型
        requestBillType = 2
        // Switching to consumed sets the type to 2 before the request, so the request sends the
        // new type.
        tabChanged()
    }

    /**
     * 切换状态
     */
    private fun tabChanged() {
        mModel.requestPointsMallBill(requestBillType)
    }

}
