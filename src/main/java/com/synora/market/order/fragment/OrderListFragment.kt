/*
 * Shows one tab of the order list: it reads the tab type from the arguments, sets up the recycler
 * and empty page, and registers itself with OrderChangeHelper. Loads, refreshes, retries and row
 * actions call OrderListModel. The collectors in registerListener then turn the model's flows into
 * empty-view pages, adapter contents and toasts. Every successful action calls
 * OrderChangeHelper.orderChange(), and change() reloads the first page. Each load sends
 * orderType.sign and the search key held by the host activity's OrderContainModel. orderType is
 * lateinit, so initView must assign it before any load runs.
 */
package com.synora.market.order.fragment

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.selrizo.commonlibrary.base.model.isDefaultLoadingMore
import cn.selrizo.commonlibrary.base.model.isDefaultLoadingRefresh
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.util.ActivityManager
import cn.selrizo.commonlibrary.util.showShort
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.R
import com.synora.market.binding.FragmentOrderListBinding
import com.synora.market.ext.showPage
import com.synora.market.goods.activity.GoodsDetailActivity
import com.synora.market.order.OrderListAdapter
import com.synora.market.order.activity.AftercareDetailActivity
import com.synora.market.order.activity.ChangeOrderAddressActivity
import com.synora.market.order.activity.FillInOrderActivity
import com.synora.market.order.activity.OrderContainActivity
import com.synora.market.order.activity.OrderDetailActivity
import com.synora.market.order.activity.PayActivity
import com.synora.market.order.activity.PostCommentsActivity
import com.synora.market.order.constant.OrderTabType
import com.synora.market.order.decoration.OrderListDecoration
import com.synora.market.order.dialog.InvoiceChoiceDialog
import com.synora.market.order.dialog.OrderMoreOptDialog
import com.synora.market.order.dialog.SelfProvidedAuditCodeDialog
import com.synora.market.order.model.OrderContainModel
import com.synora.market.order.model.OrderListModel
import com.synora.market.order.page.NonOrderPage
import com.synora.market.order.util.OrderChangeHelper
import com.synora.market.order.util.PayUtils
import com.synora.market.store.activity.StoreMainActivity
import com.synora.market.store.util.ContactStoreUtil
import com.synora.market.util.MainTabHelper
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.request.OrderCreateEntity
import com.synora.marketdata.response.MyOrderListEntity
import com.synora.marketdata.response.MyOrderListGoodsEntity
import com.synora.xinfadicommonlibrary.base.fragment.BaseXFDDataBindingModelFragment
import androidx.fragment.app.Fragment

class OrderListFragment : BaseXFDDataBindingModelFragment<FragmentOrderListBinding, OrderListModel>(R.layout.frament_order_list), OrderChangeHelper.IOrderChangeListener {

    companion object {
        private const val PARAM_ORDER_TYPE = "order_type"

        /**
         * Stores the tab type as a Serializable under PARAM_ORDER_TYPE; initView reads it back,
         * and a fragment created without it closes its activity.
         */
        fun getInstance(orderType: OrderTabType): Fragment {
            val fragment = OrderListFragment()
            val bundle = Bundle()
            bundle.putSerializable(PARAM_ORDER_TYPE, orderType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Shared with the host activity, so every tab reads the same searchOrderKey at the moment it
     * loads.
     */
    private val activityModel: OrderContainModel by activityViewModels()
    override val mModel: OrderListModel = OrderListModel()

    private val nonOrderPage: NonOrderPage by lazy {
        NonOrderPage()
    }

    internal val adapter: OrderListAdapter by lazy {
        OrderListAdapter()
    }

    /**
     * Lazy because requireActivity() needs the fragment to be attached; one dialog instance is
     * reused by every pickUp call.
     */
    private val codeDialog by lazy {
        SelfProvidedAuditCodeDialog(requireActivity())
    }

    private lateinit var orderType: OrderTabType

    /**
     * Set by editOrder just before the address-change screen is launched.
     */
    private var changeOrderAddressOrderInfoEntity: MyOrderListEntity? = null

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // A null argument falls into the run block, which shows a toast, finishes the activity and
        // returns true early, skipping the recycler setup, listener registration and
        // super.initView; a non-null value of another type would fail the cast instead.
        orderType = arguments?.getSerializable(PARAM_ORDER_TYPE) as OrderTabType? ?: kotlin.run {
            showShort("订单类型错误")
            requireActivity().finish()
            return true
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.addItemDecoration(OrderListDecoration())
        mBinding.recyclerView.adapter = adapter
        mBinding.viewEmpty.addPage(nonOrderPage)
        // Paired with removeListener in onDestroy so the helper does not keep a destroyed
        // fragment.
        OrderChangeHelper.addListener(this)
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        // Maps each loading state to the empty view; launchWhenCreated keeps collecting for the
        // lifecycle's life and suspends while below CREATED.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.isLoading {
                    mBinding.viewEmpty.showLoading()
                }

                // Only errors from the default first-page or load-more loading replace the list
                // with a full page; errors from action requests keep the list visible and only
                // show a tip.
                it.isError { error ->
                    if (it.isDefaultLoadingMore() || it.isDefaultLoadingRefresh()) {
                        // EmptyError means the request returned no orders, so the empty page is
                        // shown instead of the error page.
                        if (error.ex is EmptyError) {
                            // empty-list page
                            mBinding.viewEmpty.showPage(3)
                        } else {
                            mBinding.viewEmpty.showPage(error)
                        }
                    } else {
                        mBinding.viewEmpty.showContentView()
                        error.tryFriendlyTips()
                    }
                }

                it.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }

                // Both the refresh and load-more indicators are stopped, since the state does not
                // say which of them started the request.
                it.isFinished {
                    mBinding.viewRefresh.finishRefresh()
                    mBinding.viewRefresh.finishLoadMore()
                }
            }
        }

        // The search key is cast to String? and falls back to an empty string when nothing has
        // been entered.
        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.getOrderList(orderType.sign, activityModel.searchOrderKey.get() as String? ?: "")
        }

        mBinding.viewEmpty.emptyRetryClickListener = {
            mModel.getOrderList(orderType.sign, activityModel.searchOrderKey.get() as String? ?: "")
        }

        mBinding.viewRefresh.setOnRefreshListener {
            mModel.getOrderList(orderType.sign, activityModel.searchOrderKey.get() as String? ?: "")
        }

        // Load-more results arrive on orderMoreListDataFlow and are appended, while refresh
        // results replace the list.
        mBinding.viewRefresh.setOnLoadMoreListener {
            mModel.getMoreOrderList(orderType.sign, activityModel.searchOrderKey.get() as String? ?: "")
        }

        lifecycleScope.launchWhenCreated {
            mModel.orderListDataFlow.collect {
                // Replaces the whole adapter list with the first page.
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

        // Only the first goods line's after-sales id is used; the labelled return opens nothing
        // when the order has no goods or that id is null.
        adapter.seeShouHouDetailListener = setSeeShouHouDetailListener@{
            val aftercareId = it.orderGoods.firstOrNull()?.orderAfterSalesId ?: return@setSeeShouHouDetailListener

            AftercareDetailActivity.showActivity(requireContext(), aftercareId)
        }


        // Each action result flow follows the same rule: false is ignored silently, and true shows
        // a toast and broadcasts an order change, which reloads this tab through change().
        lifecycleScope.launchWhenCreated {
            mModel.cuiFaHuoResultFlow.collect {
                if (!it) {
                    return@collect
                }

                showShort("催发货成功")
                OrderChangeHelper.orderChange()
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.queRenShouHuoResultFlow.collect {
                if (!it) {
                    return@collect
                }

                showShort("确认收货成功")
                OrderChangeHelper.orderChange()
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.cuiDanResultFlow.collect {
                if (!it) {
                    return@collect
                }

                showShort("催单成功")
                OrderChangeHelper.orderChange()
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.cancelOrderResultFlow.collect {
                if (!it) {
                    return@collect
                }

                showShort("取消订单成功")
                OrderChangeHelper.orderChange()
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.orderSaveBillFlow.collect {
                if (!it) {
                    return@collect
                }

                showShort("添加发票成功")
                OrderChangeHelper.orderChange()
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.deleteOrderFlow.collect {
                if (!it) {
                    return@collect
                }

                showShort("删除订单成功")
                OrderChangeHelper.orderChange()
            }
        }

        lifecycleScope.launchWhenCreated {
            // Unlike the other result flows, a false result here shows a failure toast.
            mModel.changeOrderAddressFlow.collect {
                if (!it) {
                    showShort("修改订单失败")
                    return@collect
                }

                showShort("修改订单成功")
                OrderChangeHelper.orderChange()
            }
        }

        // Registered inside registerListener because the Activity Result API requires registration
        // before the fragment reaches STARTED; launching it later would throw.
        val choiceAddressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }

        adapter.optListener = object : OrderListAdapter.IOptListener {
            override fun pay(entity: MyOrderListEntity) {
                // Pays a single order, so the id array has one element; the remaining pay time is
                // derived from the order's createTime.
                PayActivity.showActivity(
                    requireContext(), longArrayOf(entity.orderMasterId), entity.orderSumAmount.toString(),
                    PayUtils.getRemainingPayTime(entity.createTime)
                )
            }

            override fun comment(entity: MyOrderListEntity) {
                // Copies the seller fields and maps each goods line to one GoodsEntity, so the
                // comment screen gets one entry per line.
                val fillActivityParams = PostCommentsActivity.Entity(
                        entity.orderMasterId, entity.sellerId, entity.sellerName, entity.sellerPicUrl, entity.xfd,
                        entity.orderGoods.map {
                            PostCommentsActivity.GoodsEntity(it.goodsId, it.orderDetailId, it.goodsName, it.goodsPicUrl, it.goodsSkuName)
                        }
                        )

                PostCommentsActivity.showActivity(requireContext(),fillActivityParams)
            }

            override fun cuiDan(entity: MyOrderListEntity) {
                mModel.cuiCuiDan(entity.orderMasterId)
            }

            override fun cuiFaHuo(entity: MyOrderListEntity) {
                mModel.cuiFaHuo(entity.orderMasterId)
            }

            override fun cancelOrder(entity: MyOrderListEntity) {
                mModel.cancelOrder(entity.orderMasterId)
            }

            override fun buyOrderGoodsAgain(entity: MyOrderListEntity) {
                // Builds one OrderCreateEntity per goods line with no cart id. For taskType 1 only
                // logisticsTemplateId is carried, and for taskType 2 only logisticsSelffetchId;
                // for example, a line with taskType 2 gets a null template and its self-fetch id.
                val goodsList = ArrayList<OrderCreateEntity>()

                entity.orderGoods.forEach {
                    val model = OrderCreateEntity(
                        sellerId = entity.sellerId,
                        goodsId = it.goodsId,
                        goodsSkuId = it.goodsSkuId,
                        logisticsTemplateId = if (it.taskType == 1) {
                            it.logisticsTemplateId
                        } else null,
                        logisticsSelffetchId = if (it.taskType == 2) {
                            it.logisticsSelffetchId
                        } else null,
                        count = it.num,
                        taskType = it.taskType,
                        shoppingCartId = null
                    )
                    goodsList.add(model)

                }

                val isAllSelfFetch = entity.orderGoods.all { it.taskType == 2 }

                // Opens the order fill-in screen and then finishes OrderContainActivity through
                // ActivityManager.
                FillInOrderActivity.showActivity(requireContext(), goodsList, null)
                ActivityManager.finish(OrderContainActivity::class.java)
            }

            override fun queRenShouHup(entity: MyOrderListEntity) {
                mModel.queRenShouHup(entity.orderMasterId)
            }

            override fun applyInvoicing(entity: MyOrderListEntity) {
                // The dialog passes the five invoice fields back, and the result returns on
                // orderSaveBillFlow.
                InvoiceChoiceDialog(requireContext(), { type, invoicingType, payeeCode, taxpayer, taxpayerEmail ->
                    mModel.orderSaveBill(entity.orderMasterId, type, invoicingType, payeeCode, taxpayer, taxpayerEmail)
                }).show(entity.sellerPicUrl, entity.sellerName, entity.xfd)
            }

            override fun pickUp(entity: MyOrderListEntity) {
                // The description falls back to a default text, but the code and the router are
                // both required; if either is null, a toast is shown and no dialog opens.
                val verificationCode = entity.verificationCode
                val verificationDesc = entity.verificationDesc ?: "请前往示例商店进行领取"
                val verificationRouter = entity.verificationRouter

                if (verificationCode == null || verificationRouter == null) {
                    showShort("核销码数据异常")
                    return
                }

                // The dialog is shown first and then filled with the order number, code, router
                // and description.
                codeDialog.show()
                codeDialog.setData(entity.orderNo, verificationCode, verificationRouter, verificationDesc)
            }

            override fun contactMerchant(entity: MyOrderListEntity) {
                ContactStoreUtil.contact(requireContext(), null, entity.imId)
            }

            override fun editOrder(entity: MyOrderListEntity) {
                // Remembers the entity, then starts the address-change screen for this order id.
                changeOrderAddressOrderInfoEntity = entity
                choiceAddressLauncher.launch(ChangeOrderAddressActivity.getIntent(requireContext(), entity.orderMasterId))
            }

            override fun goodsItemClickedListener(goodsEntity: MyOrderListGoodsEntity) {
                GoodsDetailActivity.showActivity(requireContext(), goodsEntity.goodsId)
            }

            override fun storeLogoOrNameClickedListener(entity: MyOrderListEntity) {
                StoreMainActivity.shoActivity(requireContext(), entity.sellerId)
            }

            override fun deleteOrder(entity: MyOrderListEntity) {
                mModel.deleteOrder(entity.orderMasterId)
            }

            override fun more(entity: MyOrderListEntity) {
                // True when any goods line has taskType 1; the dialog receives this flag, and its
                // callbacks reuse the same cancel request and address launcher as the direct
                // actions.
                val isHSellf = entity.orderGoods.any { it.taskType == 1 }
                OrderMoreOptDialog(requireContext(), isHSellf,
                    cancelOrder = {
                        mModel.cancelOrder(entity.orderMasterId)
                    },
                    editOrder = {
                        choiceAddressLauncher.launch(ChangeOrderAddressActivity.getIntent(requireContext(), entity.orderMasterId))
                    }).show()
            }
        }

        // The empty-order page's button switches the main screen to its home tab.
        nonOrderPage.strollListener = {
            MainTabHelper.switchHome(true)
        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // Initial first-page load once the views and listeners are in place.
        mModel.getOrderList(orderType.sign, activityModel.searchOrderKey.get() as String? ?: "")
        return super.bindData()
    }

    /**
     * Called as an OrderChangeHelper listener; reloads the first page with the current search key.
     */
    override fun change() {
        mModel.getOrderList(orderType.sign, activityModel.searchOrderKey.get() as String? ?: "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after super.onDestroy so later order changes no longer reach this fragment.
        OrderChangeHelper.removeListener(this)
    }

    /**
     * Lets the host reload this tab, for example after the search key changes.
     */
    fun updateOrderList() {
        mModel.getOrderList(orderType.sign, activityModel.searchOrderKey.get() as String? ?: "")
    }

    fun showByTabChange() {
        // Skips loading when the last emitted list is non-empty. A first visit has an empty replay
        // cache and so loads; a revisit whose last list held five orders returns here; an empty
        // last list loads again.
        if (mModel.orderListDataFlow.replayCache.firstOrNull()?.isNotEmpty() == true) {
            return
        }

        mModel.getOrderList(orderType.sign, activityModel.searchOrderKey.get() as String? ?: "")
    }
}
