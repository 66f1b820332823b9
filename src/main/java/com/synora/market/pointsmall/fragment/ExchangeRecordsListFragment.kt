/*
 * Shows one tab of points-mall exchange orders as a refreshable, pageable list and lets the user
 * act on each order. The tab type comes from the fragment arguments and is passed to every refresh
 * and load-more request made on the model. Several coroutines collect the model's flows: one
 * drives the loading, empty and error page, two fill the adapter, and others report the results of
 * confirm-receipt, cancel, delete and address changes. A successful change calls
 * OrderChangeHelper.orderChange(). The fragment is also a registered IOrderChangeListener, so its
 * change() callback reloads the current tab.
 */
package com.synora.market.pointsmall.fragment

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.util.ActivityManager
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.FragmentExchangeRecordsListBinding
import com.synora.market.common.decoration.CommonDecoration
import com.synora.market.ext.showPage
import com.synora.market.order.activity.ChangeOrderAddressActivity
import com.synora.market.order.activity.OrderContainActivity
import com.synora.market.order.dialog.SelfProvidedAuditCodeDialog
import com.synora.market.order.util.OrderChangeHelper
import com.synora.market.order.util.PayUtils
import com.synora.market.pointsmall.activity.PointsFillInOrderActivity
import com.synora.market.pointsmall.activity.PointsGoodsDetailActivity
import com.synora.market.pointsmall.activity.PointsOrderDetailActivity
import com.synora.market.pointsmall.activity.PointsPayActivity
import com.synora.market.pointsmall.adapter.ExchangeRecordsAdapter
import com.synora.market.pointsmall.model.ExchangeRecordsListModel
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.request.OrderCreateEntity
import com.synora.marketdata.response.PointsMyOrderListEntity
import com.synora.xinfadicommonlibrary.base.fragment.BaseXFDDataBindingModelFragment

class ExchangeRecordsListFragment : BaseXFDDataBindingModelFragment<FragmentExchangeRecordsListBinding, ExchangeRecordsListModel>(
    R.layout.fragment_exchange_records_list
), OrderChangeHelper.IOrderChangeListener {

    companion object {

        /**
         * Bundle key for the tab type; initView reads it back with -1 as the missing-value
         * default.
         */
        private const val PARAM_ORDER_TAB_TYPE = "tab_type"

        /**
         * Passes the tab type through arguments, which the framework restores when it re-creates
         * the fragment, so a rebuilt fragment keeps its tab.
         */
        fun getInstance(orderTabType: Int): ExchangeRecordsListFragment {
            val fragment = ExchangeRecordsListFragment()
            val bundle = Bundle()
            bundle.putInt(PARAM_ORDER_TAB_TYPE, orderTabType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val mModel by viewModels<ExchangeRecordsListModel>()

    /**
     * -1 marks "not yet read"; initView replaces it with a value of 0 or more before any request
     * is made.
     */
    private var orderTabType = -1

    private val adapter: ExchangeRecordsAdapter by lazy { ExchangeRecordsAdapter() }

    /**
     * The dialog is created on first pickUp, because requireActivity() only works once the
     * fragment is attached.
     */
    private val codeDialog: SelfProvidedAuditCodeDialog by lazy { SelfProvidedAuditCodeDialog(requireActivity()) }


    override fun initView(savedInstanceState: Bundle?): Boolean {
        // A missing argument or a negative value falls through to -1. The user sees a
        // parameter-error toast, the host activity finishes, and the list is never set up.
        val tabType = arguments?.getInt(PARAM_ORDER_TAB_TYPE, -1) ?: -1
        if (tabType < 0) {
            showShort("检测参数错误")
            requireActivity().finish()
            return true
        }
        orderTabType = tabType

        mBinding.apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.addItemDecoration(CommonDecoration())
            recyclerView.adapter = adapter
        }

        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        OrderChangeHelper.addListener(this)

        // Each launchWhenCreated block collects only while the lifecycle is at least CREATED, and
        // the blocks run in parallel on lifecycleScope.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.isLoading {
                    // The first value in the replay cache is the most recent full list. The
                    // full-page loading view appears only when there is nothing to show yet, so a
                    // pull-to-refresh over existing rows keeps those rows visible.
                    val showLoadingUI = mModel.refreshOrderListFlow.replayCache.firstOrNull() ?: emptyList()
                    mBinding.viewEmpty.showLoading(showLoadingUI.isEmpty())
                }
                // Both isError handlers run for the same state. This one shows the tip message,
                // and the next one picks the page view.
                it.isError {
                    tryFriendlyTips(it)
                }
                it.isError {
                    val showErrorUI = mModel.refreshOrderListFlow.replayCache.firstOrNull() ?: emptyList()

                    if (showErrorUI.isNotEmpty()) {
                        // 如果有当前的数据状态，那么其他的弹框一律不处理，采用 toast 方式进行提示
                        mBinding.viewEmpty.showContentView()
                    } else {

                        // 没有数据的情况下，则根据实际请求情况处理

                        mBinding.viewEmpty.showPage(it)
                    }
                }
                it.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }
                // This stops both refresh and load-more indicators whichever state ended the
                // request, since only one of them is active at a time.
                it.isFinished {
                    mBinding.viewRefresh.finishRefresh()
                    mBinding.viewRefresh.finishLoadMore()
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.refreshOrderListFlow.collect {
                // A refresh replaces all rows, while the load-more flow below appends a page to
                // the rows already shown.
                adapter.setData(it)
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.loadMoreOrderListFlow.collect {
                adapter.appendData(it)
            }
        }


        lifecycleScope.launchWhenCreated {
            mModel.queRenShouHuoResultFlow.collect {
                if (it) {
                    showShort("确认收货成功")
                    // This notifies every registered listener, including this fragment, so the
                    // affected lists reload from the server instead of being patched locally.
                    OrderChangeHelper.orderChange()
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.cancelOrderResultFlow.collect {
                if (it) {
                    showShort("取消订单成功")
                    OrderChangeHelper.orderChange()
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.deleteOrderFlow.collect {
                if (it) {
                    showShort("删除订单成功")
                    OrderChangeHelper.orderChange()
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.changeOrderAddressFlow.collect {
                if (it) {
                    showShort("修改订单成功")
                    OrderChangeHelper.orderChange()
                } else {
                    showShort("修改订单失败")
                }
            }
        }


        // Retry from the error page and from the empty page both restart at the first page of this
        // tab.
        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.refreshOrderList(orderTabType)
        }

        mBinding.viewEmpty.emptyRetryClickListener = {
            mModel.refreshOrderList(orderTabType)
        }


        mBinding.viewRefresh.setOnRefreshListener {
            mModel.refreshOrderList(orderTabType)
        }

        mBinding.viewRefresh.setOnLoadMoreListener {
            mModel.loadMoreOrderList(orderTabType)
        }

        adapter.itemClickedListener = {
            PointsOrderDetailActivity.showActivity(requireContext(), it.orderMasterId)
        }

        adapter.goodsIconClickedListener = {
            PointsGoodsDetailActivity.showActivity(requireContext(), it.goodsId)

        }

        // The library requires registerForActivityResult to be called before the fragment reaches
        // STARTED. The callback is empty, so after an address edit the list is updated only
        // through changeOrderAddressFlow or a change notification.
        val choiceAddressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

        adapter.optListener = object : ExchangeRecordsAdapter.IOptListener {
            override fun pay(entity: PointsMyOrderListEntity) {
                // The remaining pay time is worked out from the order's creation time, so the pay
                // screen can count down from the right point.
                PointsPayActivity.showActivity(
                    requireContext(), longArrayOf(entity.orderMasterId), entity.orderSumAmount,
                    PayUtils.getRemainingPayTime(entity.createTime)
                )
            }

            override fun storeLogoOrNameClickedListener(entity: PointsMyOrderListEntity) {

            }

            override fun cancelOrder(entity: PointsMyOrderListEntity) {
                mModel.cancelOrder(entity.orderMasterId)
            }

            // This rebuilds one create request per ordered goods item with the same seller, SKU
            // and quantity. taskType selects the delivery field: for example, taskType 2 sends the
            // self-pickup id and a null logistics template, and taskType 1 does the reverse. Other
            // values send both as null.
            override fun buyOrderGoodsAgain(entity: PointsMyOrderListEntity) {
                val goodsCreateList = mutableListOf<OrderCreateEntity>()
                entity.orderGoods.forEach {
                    val orderCreate = OrderCreateEntity(
                        entity.sellerId,
                        it.goodsId,
                        it.goodsSkuId,
                        if (it.taskType == 1) it.logisticsTemplateId else null,
                        if (it.taskType == 2) it.logisticsSelffetchId else null,
                        it.num, it.taskType,
                        null
                    )
                    goodsCreateList.add(
                        orderCreate
                    )
                }
                PointsFillInOrderActivity.showActivity(requireContext(), goodsCreateList, null)
                // The order container activity is closed after the fill-in screen starts, so going
                // back does not return to the old order list.
                ActivityManager.finish(OrderContainActivity::class.java)
            }

            override fun contactMerchant(entity: PointsMyOrderListEntity) {
            }

            override fun queRenShouHup(entity: PointsMyOrderListEntity) {
                mModel.queRenShouHup(entity.orderMasterId)
            }

            override fun pickUp(entity: PointsMyOrderListEntity) {
                // Both the verification code and the route are required. The description falls
                // back to a default pickup instruction when it is null.
                val code = entity.verificationCode
                val desc = entity.verificationDesc ?: "请前往示例门店进行领取"
                val localPath = entity.verificationRouter
                if (code == null || localPath == null) {
                    showShort("核销码数据异常")
                } else {
                    // The dialog is shown before setData is called on it, and both use the same
                    // lazily created instance for every row.
                    codeDialog.show()
                    codeDialog.setData(entity.orderNo, code, localPath, desc)
                }
            }

            override fun editOrder(entity: PointsMyOrderListEntity) {
                // The tapped order is kept in this field before launching the address screen in
                // edit mode.
                changeOrderAddressOrderInfoEntity = entity
                choiceAddressLauncher.launch(
                    ChangeOrderAddressActivity.getIntent(
                        requireContext(),
                        entity.orderMasterId,
                        true
                    )
                )
            }

            override fun deleteOrder(entity: PointsMyOrderListEntity) {
                mModel.deleteOrder(entity.orderMasterId)
            }

        }
        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // This first load runs after initView has set orderTabType.
        mModel.refreshOrderList(orderTabType)
        return super.bindData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is removed here to match the addListener call in registerListener, so the
        // helper no longer calls back into a destroyed fragment.
        OrderChangeHelper.removeListener(this)
    }

    private var changeOrderAddressOrderInfoEntity: PointsMyOrderListEntity? = null

    /**
     * Any order change reported through OrderChangeHelper reloads this tab from its first page.
     */
    override fun change() {
        mModel.refreshOrderList(orderTabType)
    }

}
