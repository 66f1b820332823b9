/*
 * Shows the shopping cart: it loads cart data through CartModel, renders it in viewCartStoreGoods,
 * and switches between a normal mode (total price and settlement) and a manager mode (remove and
 * collect). registerListener starts coroutines in lifecycleScope that collect the model's flows.
 * loadingState drives the viewEmpty state container, cartFlow feeds the goods view, and further
 * flows react to quantity updates, deletions, collection and the pre-settlement check. Each
 * selection or quantity change ends in updateTotalPayMoney, which recomputes the total from the
 * goods view. The mode field is shared state: updateMode re-applies it whenever new cart data
 * arrives, and onResume resets it to normal before reloading.
 */
package com.synora.market.cart.fragment

import android.os.Bundle
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.dialog.DefaultDialog
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.setOnAntiShakingClickListener
import cn.selrizo.commonlibrary.ext.size
import cn.selrizo.commonlibrary.ext.sp2pxI
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.showShort
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.R
import com.synora.market.binding.FragmentCartBinding
import com.synora.market.cart.dialog.CartCouponDialog
import com.synora.market.cart.model.CartModel
import com.synora.market.cart.page.CartNonGoodsPage
import com.synora.market.goods.activity.GoodsDetailActivity
import com.synora.market.goods.activity.GoodsListActivity
import com.synora.market.ktx.checkLogin
import com.synora.market.order.activity.FillInOrderActivity
import com.synora.market.store.activity.StoreMainActivity
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.request.OrderCreateEntity
import com.synora.xinfadicommonlibrary.base.fragment.BaseXFDDataBindingModelFragment
import com.synora.xinfadicommonlibrary.ext.keepTwoDecimalPlacesStr
import com.synora.xinfadicommonlibrary.R as XFDR

class CartFragment : BaseXFDDataBindingModelFragment<FragmentCartBinding, CartModel>(R.layout.fragment_cart) {

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // The cart's own page is added to viewEmpty before enterNormalModel sets the initial
        // button visibility and price text.
        mBinding.viewEmpty.addPage(CartNonGoodsPage(true))
        enterNormalModel()
        return super.initView(savedInstanceState)
    }

    /**
     * Created on the first coupon click, when requireContext is available, and then reused for
     * every store's coupon request.
     */
    private val cartCouponDialog by lazy {
        CartCouponDialog(requireContext())
    }

    override fun registerListener(): Boolean {

        mBinding.llSearchContainer.setOnClickListener {
            GoodsListActivity.showActivity(requireContext())
        }

        // Retry goes through loadCartList, so it applies the same login check as onResume.
        mBinding.viewEmpty.errorRetryClickListener = {
            loadCartList()
        }

        // launchWhenCreated suspends collection while the lifecycle is below CREATED; each
        // collector runs for as long as lifecycleScope lives.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {

                it.isLoading {
                    mBinding.viewEmpty.showLoading()
                }

                it.isError {

                    it.tryFriendlyTips()

                    // Only failures that isLoadCart accepts change the container: EmptyError shows
                    // page 3 and any other error shows the error view. Other failures have already
                    // shown a tip at this point and fall through to showContentView, so the cart
                    // stays visible.
                    if (mModel.isLoadCart(it)) {
                        if (it.ex is EmptyError) {
                            mBinding.viewEmpty.showPage(3)
                            return@isError
                        }

                        mBinding.viewEmpty.showError()
                        return@isError
                    }

                    mBinding.viewEmpty.showContentView()
                }

                it.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }

            }
        }

        lifecycleScope.launchWhenCreated {
            // Each emission replaces the goods view data, then updateMode re-applies the current
            // mode so the manager toggle follows whether cart data exists.
            mModel.cartFlow.collect {
                mBinding.viewCartStoreGoods.setData(it)
                updateMode()
            }
        }

        lifecycleScope.launchWhenCreated {
            // Each emission opens FillInOrderActivity with the emitted value; handleSettlement
            // never opens it directly.
            mModel.checkBeforeSettlementFlow.collect {
                FillInOrderActivity.showActivity(requireContext(), it)
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.collectionGoodsFlow.collect {
                // A false result gives no feedback here.
                if (it) {
                    showShort("收藏成功")
                }
            }
        }

        mBinding.tvManager.setOnClickListener {
            // 如果没有购物车数据 不进入管理模式
            if (mModel.cartFlow.replayCache.firstOrNull() == null) {
                return@setOnClickListener
            }

            enterManagerMode()
        }

        mBinding.tvQuitManager.setOnClickListener {
            enterNormalModel()
        }

        // Both callbacks keep the total and the settlement count in step with changes the goods
        // view makes itself.
        mBinding.viewCartStoreGoods.valueChangedListener = { _, _, _ ->
            updateTotalPayMoney()
        }

        mBinding.viewCartStoreGoods.goodsSelectorChangedByHandleListener = { _, _ ->
            updateTotalPayMoney()
        }

        lifecycleScope.launchWhenCreated {
            mModel.updateGoodsNumDataFlow.collect {
                // Quantity changes come back here after the model handles them; the goods view is
                // updated with the returned values before the total is recomputed.
                mBinding.viewCartStoreGoods.updateGoods(it.cartListEntity, it.cartGoodsEntity, it.v)
                updateTotalPayMoney()
            }
        }

        // Each add or reduce click is handed to the model, and the lambda returns true. The
        // visible change arrives later through updateGoodsNumDataFlow.
        mBinding.viewCartStoreGoods.reduceOrAddClickInterceptor = { cartListEntity, cartGoodsEntity, num ->
            mModel.updateGoodsNum(cartListEntity, cartGoodsEntity, num)
            true
        }

        mBinding.tvChoiceAll.setOnClickListener {

            // 切换全选状态
            it.isSelected = !it.isSelected

            // 同步所有商品的选中状态
            mBinding.viewCartStoreGoods.updateAllStoreGoodsSelectorState(it.isSelected)

            // updateTotalPayMoney ends by setting tvChoiceAll.isSelected from isSelectedAll, so
            // the button ends up showing the view's actual state rather than the toggled value.
            updateTotalPayMoney()
        }

        mBinding.viewCartStoreGoods.itemGoodsClickedListener = {
            GoodsDetailActivity.showActivity(requireContext(), it.goodsId)
        }

        mBinding.viewCartStoreGoods.storeLogoOrNameClickedListener = {
            StoreMainActivity.shoActivity(requireContext(), it.sellerId)
        }

        lifecycleScope.launchWhenCreated {
            mModel.deleteCartGoodsFlow.collect {
                // A null emission is ignored; only true shows the toast and reloads the cart.
                it ?: return@collect

                // 操作不成功
                if (!it) {
                    return@collect
                }

                showShort("删除成功")
                loadCartList()
            }
        }

        mBinding.viewCartStoreGoods.collectCouponsClickedListener = {
            cartCouponDialog.show(it.sellerId)
        }

        mBinding.tvCollection.setOnClickListener {
            handleCollection()
        }

        // Remove and settlement use the anti-shaking listener, while collection uses a plain click
        // listener.
        mBinding.tvRemove.setOnAntiShakingClickListener {
            handleRemove()
        }

        mBinding.tvSettlement.setOnAntiShakingClickListener {
            handleSettlement()
        }

        return super.registerListener()
    }

    override fun onResume() {
        // Resetting to normal mode here means manager mode never survives leaving and returning to
        // the screen.
        super.onResume()
        /**
         * 切换钱先进入‘普通模式’
         */
        enterNormalModel()
        loadCartList()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment shown through show/hide transactions receives onHiddenChanged rather than
        // onResume, so the cart is reloaded here as well.
        if (!hidden) {
            loadCartList()
        }
    }

    fun loadCartList() {
        // When checkLogin returns false, viewEmpty shows page 3 in place of the cart.
        if (!checkLogin {
                mModel.getCart()
            }) {
            mBinding.viewEmpty.showPage(3)
        }
    }

    fun updateTotalPayMoney() {

        // Worked example: a selected store holds SKUs with putOn 1, price 12.5 and num 2; putOn 1,
        // price 3 and num 1; and putOn 0. That gives selectedCount 2 and totalMoney 28.0, and the
        // button reads 结算(2).
        val selectedList = mBinding.viewCartStoreGoods.getSelectedGoodsInfo().toList()

        var totalMoney = 0f
        // The count is of SKU lines, not units, and SKUs whose putOn is not 1 add neither count
        // nor money.
        var selectedCount = 0

        selectedList.forEach { store ->
            store.goodsSkuList.filter {
                it.putOn == 1
            }.forEach { sku ->
                selectedCount++
                totalMoney += sku.price * sku.num
            }
        }

        mBinding.tvTotalPayMoney.text = buildSpannedString {
            append("共计")
            // The currency sign and the amount share the red colour, and only the amount is drawn
            // at 20sp.
            color(XFDR.color.default_auxiliary_red.color()) {
                append("¥")
                size(20f.sp2pxI()) {
                    append(totalMoney.keepTwoDecimalPlacesStr())
                }
            }
        }

        mBinding.tvSettlement.text = if (selectedCount <= 0) "结算" else "结算($selectedCount)"
        mBinding.tvChoiceAll.isSelected = mBinding.viewCartStoreGoods.isSelectedAll()
    }

    private fun handleRemove() {

        // Unlike collection and settlement, removal takes every selected SKU regardless of putOn;
        // the set drops repeated cart ids.
        val shoppingCartIds = mutableSetOf<Long>()

        mBinding.viewCartStoreGoods.getSelectedGoodsInfo().forEach { store ->
            store.goodsSkuList.forEach {
                shoppingCartIds.add(it.shoppingCartId)
            }
        }

        if (shoppingCartIds.isEmpty()) {
            showShort("请选择要删除的商品")
            return
        }

        // Removal is requested only from the right-hand button; its result arrives on
        // deleteCartGoodsFlow, which reloads the cart.
        DefaultDialog.Builder(requireContext())
            .content("确定要删除吗")
            .left("取消") {
                it.dismiss()
            }
            .right("确定") {
                mModel.removeCartGoods(shoppingCartIds.toList())
                it.dismiss()
            }
            .build().show()
    }

    private fun handleCollection() {

        // Goods ids are kept in a set, so two selected SKUs of the same goods yield a single id.
        val goodsIdList = mutableSetOf<Long>()

        mBinding.viewCartStoreGoods.getSelectedGoodsInfo().forEach { store ->
            store.goodsSkuList.filter {
                it.putOn == 1
            }.forEach {
                goodsIdList.add(it.goodsId)
            }
        }

        if (goodsIdList.isEmpty()) {
            showShort("请选择要收藏的商品")
            return
        }

        mModel.collectionGoods(goodsIdList)
    }

    private fun handleSettlement() {
        val goodsEntity = mBinding.viewCartStoreGoods.getSelectedGoodsInfo()

        val orderCreateEntityList = mutableListOf<OrderCreateEntity>()

        // One OrderCreateEntity is built per selected SKU with putOn 1. A pickUp of 1 becomes 2
        // and any other value becomes 1, while the last argument is always 1.
        goodsEntity.forEach { store ->
            store.goodsSkuList.filter {
                it.putOn == 1
            }.forEach { sku ->
                orderCreateEntityList.add(
                    OrderCreateEntity(
                        store.sellerId,
                        sku.goodsId,
                        sku.skuId,
                        sku.logisticsTemplateId,
                        sku.logisticSelfFetchId,
                        sku.num,
                        if (sku.pickUp == 1) 2 else 1,
                        sku.shoppingCartId,
                        1
                    )
                )
            }
        }

        if (orderCreateEntityList.isEmpty()) {
            showShort("请选择要购买的商品")
            return
        }

        // Settlement continues in the checkBeforeSettlementFlow collector once the model emits.
        mModel.checkWhenBeforeSettlement2(orderCreateEntityList)
    }

    /**
     * 当前模式，默认为 MODE_NORMAL
     *
     * @see MODE_NORMAL  普通模式
     * @see MODE_MANAGER 管理模式
     */
    private var mode = MODE_NORMAL

    fun updateMode() {

        // Without cart data the screen is forced into normal mode, and both the manager toggle and
        // the quit container are hidden.
        if (mModel.cartFlow.replayCache.firstOrNull() == null) {
            enterNormalModel()

            mBinding.tvManager.visibility(false)
            mBinding.llQuitManagerContainer.visibility(false)
            return
        }

        // With data present, the current mode is entered again so its visibility is re-applied
        // after setData.
        if (mode == MODE_NORMAL) {
            enterNormalModel()
        }

        if (mode == MODE_MANAGER) {
            enterManagerMode()
        }
    }

    /**
     * The total is not recomputed here because its text is hidden in this mode.
     */
    private fun enterManagerMode() {
        mBinding.tvManager.visibility(false)
        mBinding.llQuitManagerContainer.visibility(true)

        mBinding.tvTotalPayMoney.visibility(false)
        mBinding.tvSettlement.visibility(false)

        mBinding.tvRemove.visibility(true)
        mBinding.tvCollection.visibility(true)

        mode = MODE_MANAGER
    }

    private fun enterNormalModel() {
        mBinding.tvManager.visibility(true)
        mBinding.llQuitManagerContainer.visibility(false)

        mBinding.tvTotalPayMoney.visibility(true)
        mBinding.tvSettlement.visibility(true)

        mBinding.tvRemove.visibility(false)
        mBinding.tvCollection.visibility(false)

        mode = MODE_NORMAL

        // The total is recomputed so the price text and settlement count are current when they
        // become visible again.
        updateTotalPayMoney()
    }

    companion object {
        /**
         * These values are only compared with each other for equality.
         */
        private const val MODE_MANAGER = 2
        private const val MODE_NORMAL = 1

        fun getInstance(): Fragment = CartFragment()
    }

    /**
     * viewModels scopes CartModel to this fragment; it overrides the base class's model property.
     */
    override val mModel: CartModel by viewModels()
}
