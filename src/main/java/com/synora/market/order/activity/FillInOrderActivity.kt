/*
 * Collects the goods passed in by the caller, settles them through FillInOrderModel and renders
 * the priced, per-store order with address, coupon and invoice choices before creating the order.
 * Model results come back on flows that collector classes feed into this activity.
 * handleSettleAccountsOrder redraws the view from each settlement, and every user change (address,
 * coupon, quantity) calls refreshOrderInfo for a new settlement. Per-store coupon and invoice
 * choices live in maps keyed by seller and taskType, so they survive each redraw.
 * handleSubmitOrder reads those maps, the goods view and the latest cached settlement to build the
 * createOrder call.
 */
package com.synora.market.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.setOnAntiShakingClickListener
import cn.selrizo.commonlibrary.ext.size
import cn.selrizo.commonlibrary.ext.sp2pxI
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.ActivityFillInOrderBinding
import com.synora.market.goods.activity.GoodsDetailActivity
import com.synora.market.goods.activity.ShipToAddressActivity
import com.synora.market.mine.activity.InvoiceHeaderManagerActivity
import com.synora.market.order.dialog.FillInOrderCouponChoiceDialog
import com.synora.market.order.dialog.InvoiceChoiceDialog
import com.synora.market.order.model.FillInOrderModel
import com.synora.market.order.weiget.OrderStoreGoodsView
import com.synora.market.store.activity.StoreMainActivity
import com.synora.marketdata.request.OrderCreateEntity
import com.synora.marketdata.request.OrderMasterOtherInfoEntity
import com.synora.marketdata.response.AddressEntity
import com.synora.marketdata.response.CouponEntity
import com.synora.marketdata.response.SettleAccountsData
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.ext.transFriendlyCouponMoney
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle
import java.io.Serializable

/**
 * Holds the order state between settlements; the goods list view holds the per-store entries and
 * remarks, and the model's replayed settlement holds the coupon selection flags.
 */
class FillInOrderActivity : BaseXFDBindingModelActivity<ActivityFillInOrderBinding, FillInOrderModel>(R.layout.activity_fill_in_order) {
    override val mModel: FillInOrderModel by viewModels()

    /**
     * Seller coupon id chosen for each seller and taskType order, rebuilt from every settlement;
     * it stops one seller coupon from being offered to two orders of the same seller.
     */
    private val storeUseCouponRecord = mutableMapOf<StoreOrderKey, Long>()
    /**
     * Invoice chosen for each seller and taskType order; it is read when the invoice dialog opens,
     * when rows are redrawn and when the order is submitted.
     */
    val orderInvoiceRecord = mutableMapOf<StoreOrderKey, InvoiceInfoEntity>()
    /**
     * Set in initView only from a non-empty intent list and replaced on each quantity change; it
     * is the reference that view entries are completed against for count, logistics ids and cart
     * id.
     */
    lateinit var goodsList: List<OrderCreateEntity>
    private var curSelectedAddressEntity: AddressEntity? = null
    /**
     * Address passed to createOrder on submit, independent of the address shown on screen.
     */
    var supportAddressEntity: AddressEntity? = null
    var invoiceChoiceDialog: InvoiceChoiceDialog? = null
    /**
     * Overwritten from the cached settlement's orderCountPrice on coupon clicks, refreshes and
     * submit.
     */
    var payTotalPrice: String = ""

    /**
     * Key is couponSrc followed by couponCate as text, e.g. couponSrc 2 and couponCate 1 give
     * "21"; keys not listed fall back to a tag chosen by couponCate alone.
     */
    private val couponTagMapping = mutableMapOf(
        "11" to "平台优惠券",
        "12" to "指定商品可用",
        "21" to "店铺优惠券",
        "22" to "商品优惠券"
    )

    /**
     * Reads the intent extras and sets up the address area; a missing or empty goods list shows a
     * toast and returns true without calling super.initView.
     */
    override fun initView(savedInstanceState: Bundle?): Boolean {
        intent.getSerializableExtra(PARAM_GOODS_LIST).let {
            // The extra is cast unchecked to a list of OrderCreateEntity; only emptiness is
            // checked.
            if (it == null || (it as List<OrderCreateEntity>).isEmpty()) {
                showShort("订单数据异常")
                return true
            } else {
                goodsList = it as List<OrderCreateEntity>
            }
        }
        // The address extra is optional, so null leaves the screen without a preselected address.
        intent.getSerializableExtra(PARAM_ADDRESS).let { curSelectedAddressEntity = it as AddressEntity? }

        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        // Both address blocks start hidden; the empty-address prompt returns only when some goods
        // have taskType 1, and the filled block appears only through
        // updateCurSelectedAddressAndShow.
        mBinding.llNonAddressContain.gone()
        mBinding.clExistAddressContain.gone()
        if (isExistExpressDeliveryGoodsOrder()) {
            mBinding.llNonAddressContain.visibility()
        }
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setOnClickListener { onBackPressed() }

        // launchWhenCreated suspends these collectors while the lifecycle is below CREATED, so UI
        // updates never run on a destroyed screen.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect(LoadingStateCollector(this@FillInOrderActivity))
        }

        // Result launchers must be registered before the activity is STARTED, which is why both
        // are created here rather than inside the click handlers.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (!ShipToAddressActivity.isCodeResponseAddress(result.resultCode)) {
                return@registerForActivityResult
            }

            // A result with no address in its data is ignored.
            val selectedAddress = ShipToAddressActivity.getSelectedAddress(result.data) ?: return@registerForActivityResult
            updateCurSelectedAddressAndShow(selectedAddress)
            // Shows the address first, then asks the model to check it against all goods; the
            // outcome arrives on supportDistributionDataFlow.
            mModel.checkAddress(selectedAddress, goodsList)
        }

        mBinding.llNonAddressContain.setOnAntiShakingClickListener {
            // The current address is passed so the picker can start from it; both address blocks
            // open the same picker.
            launcher.launch(ShipToAddressActivity.getIntent(this@FillInOrderActivity, curSelectedAddressEntity))
        }

        mBinding.clExistAddressContain.setOnAntiShakingClickListener {
            launcher.launch(ShipToAddressActivity.getIntent(this@FillInOrderActivity, curSelectedAddressEntity))
        }

        lifecycleScope.launchWhenCreated {
            mModel.defaultAddressEntityFlow.collect(DefaultAddressCollector(this@FillInOrderActivity))
        }

        lifecycleScope.launchWhenCreated {
            mModel.supportDistributionDataFlow.collect(SupportDistributionCollector(this@FillInOrderActivity))
        }

        lifecycleScope.launchWhenCreated {
            mModel.settleAccountsDataFlow.collect(SettleAccountsCollector(this@FillInOrderActivity))
        }

        // Retry repeats bindData's three start paths so a failed first load recovers the same way
        // it began.
        mBinding.viewEmpty.errorRetryClickListener = {
            if (!isExistExpressDeliveryGoodsOrder()) {
                refreshOrderInfo()
            } else if (curSelectedAddressEntity != null) {
                updateCurSelectedAddressAndShow(curSelectedAddressEntity)
                mModel.checkAddress(curSelectedAddressEntity!!, goodsList)
            } else {
                mModel.getDefaultAddress()
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.createOrderResultFlow.collect(CreateOrderResultCollector(this@FillInOrderActivity))
        }

        // Opens the seller coupon chooser for one store's order, leaving out coupons already taken
        // by that seller's other orders.
        mBinding.viewStoreGoodsList.couponChoiceClickedListener = setCouponChoiceClickedListener@{
            if (it.sellerCouponList.isEmpty()) {
                showShort("暂无商家优惠劵")
                return@setCouponChoiceClickedListener
            }

            // Uses the first goods entry's taskType, so every store entry must hold at least one
            // goods item or first() throws.
            val storeOrderKey = StoreOrderKey(it.sellerId, it.goodsList.first().taskType)

            // Coupons already used by other orders of the same seller
            val alreadyHelpUseCouponList = mutableListOf<Long>()
            // Example: seller 5 has a taskType 1 order using coupon 77 and a taskType 2 order;
            // opening the chooser for the taskType 2 order skips coupon 77.
            for (mutableEntry in storeUseCouponRecord) {
                if (mutableEntry.key != storeOrderKey && mutableEntry.key.seller == it.sellerId) {
                    alreadyHelpUseCouponList.add(mutableEntry.value)
                }
            }

            val curRealUseCouponList = it.sellerCouponList.filter { filterCoupon -> !alreadyHelpUseCouponList.contains(filterCoupon.id) }
            // If every seller coupon is held by another order, the same toast appears as for no
            // coupons.
            if (curRealUseCouponList.isEmpty()) {
                showShort("暂无商家优惠劵")
                return@setCouponChoiceClickedListener
            }

            val chooseCouponDialog = FillInOrderCouponChoiceDialog(this)
            // On dismiss, selectStatus is rewritten on the full seller list; a null choice
            // compares against -1, so every coupon ends up unselected before the order is settled
            // again.
            chooseCouponDialog.setOnDismissListener { _ ->
                val coupon = chooseCouponDialog.getSelectCoupon()
                for (entity in it.sellerCouponList) {
                    entity.selectStatus = entity.id == (coupon?.couponId ?: -1L)
                }
                refreshOrderInfo()
            }

            // The coupon marked in the last settlement becomes the preselected row.
            val curChooseCoupon = curRealUseCouponList.firstOrNull { coupon -> coupon.selectStatus }
            val showCouponList = mutableListOf<CouponEntity>()
            curRealUseCouponList.forEach { couponEntity ->
                val resCouponTag = couponTagMapping["${couponEntity.couponSrc}" + couponEntity.couponCate] ?: if (couponEntity.couponCate == 1) {
                    "全场可用"
                } else {
                    "指定商品"
                }
                // Converts the settlement coupon into the dialog's CouponEntity by position,
                // carrying id, type, tag, name, used and threshold amounts, end time and this
                // seller's id; the other fields get fixed defaults.
                val transCouponEntity = CouponEntity(
                    couponEntity.id,
                    couponEntity.couponType,
                    couponEntity.couponType,
                    resCouponTag,
                    false,
                    false,
                    false,
                    couponEntity.name,
                    couponEntity.usedAmount,
                    couponEntity.withAmount,
                    0,
                    0,
                    "",
                    "",
                    "",
                    couponEntity.effectiveEndTime,
                    it.sellerId,
                    -1
                )
                // isOnlyChoice makes the dialog single-choice; isSelected marks the coupon chosen
                // in the last settlement.
                transCouponEntity.isOnlyChoice = true
                transCouponEntity.isSelected = curChooseCoupon != null && couponEntity.id == curChooseCoupon.id
                showCouponList.add(transCouponEntity)
            }

            showCouponList.forEach { transCouponEntity ->
                transCouponEntity.isOnlyChoice = true
                transCouponEntity.isSelected = curChooseCoupon != null && transCouponEntity.couponId == curChooseCoupon.id
            }
            chooseCouponDialog.show(showCouponList)
        }

        // Receives an invoice header picked on the header management screen and preloads it into
        // the open invoice dialog with billType -1 and isDetailed 0; taxpayer is blanked when
        // payeeType is 1.
        val launcher2 = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val invoice = InvoiceHeaderManagerActivity.tryGetChoiceInvoice(result.data) ?: return@registerForActivityResult
            invoiceChoiceDialog?.setAlreadySelectedInvoice(InvoiceInfoEntity(-1, invoice.payeeType, invoice.payeeCode, if (invoice.payeeType == 1) "" else invoice.taxpayer, 0))
        }

        // Builds the invoice dialog for one store's order and preselects the invoice stored for
        // its seller and taskType key, if any.
        mBinding.viewStoreGoodsList.invoiceChoiceClickedListener = {
            val dialog = InvoiceChoiceDialog(this, InvoiceChoiceSubmitAction(it, this), InvoiceChoiceCancelAction(it, this))
            dialog.choiceInvoiceCallback = InvoiceChoiceCallback(this, dialog, launcher2)
            dialog.show(it.logo, it.sellerName, it.xfd)
            dialog.setAlreadySelectedInvoice(orderInvoiceRecord[StoreOrderKey(it.sellerId, it.goodsList.first().taskType)])
        }

        //数量改变
        mBinding.viewStoreGoodsList.valueChangedListener = setValueChangedListener@{ storeEntity, goodsEntity, count, isChanged ->
            if (isChanged.not()) {
                // Only real quantity changes lead to a new settlement.
                return@setValueChangedListener
            }
            // A goods entry matches when seller, taskType, goods id and SKU id all agree; only its
            // count changes, and all entries are copied into a new list.
            goodsList = goodsList.map { goods ->
                val goodsNumberChange = goods.sellerId == storeEntity.sellerId && goods.taskType == goodsEntity.taskType && goods.goodsId == goodsEntity.goodsId && goods.goodsSkuId == goodsEntity.skuId
                goods.copy(count = if (goodsNumberChange) count else goods.count)
            }
            // Forcing the system recommendation drops every coupon choice, since the old choice
            // may no longer fit the new amounts.
            refreshOrderInfo(true)
        }

        mBinding.viewStoreGoodsList.goodsItemClickedClickedListener = { GoodsDetailActivity.showActivity(this, it.goodsId) }

        mBinding.viewStoreGoodsList.storeLogoOrNameClickedListener = { StoreMainActivity.shoActivity(this, it.sellerId) }

        mBinding.tvPlatformCoupon.setOnClickListener {
            // Uses the latest replayed settlement; before the first settlement arrives the click
            // does nothing.
            val settleAccountsData = mModel.settleAccountsDataFlow.replayCache.firstOrNull() ?: return@setOnClickListener
            payTotalPrice = settleAccountsData.orderCountPrice.toString()
            if (settleAccountsData.opsystemCouponDTOList.isEmpty()) {
                showShort("暂无可用平台优惠劵")
                return@setOnClickListener
            }

            val chooseCouponDialog = FillInOrderCouponChoiceDialog(this)
            // On dismiss, the label is updated at once from the chosen coupon, the selection flags
            // are rewritten on the settlement's list, and the order is settled again with them.
            chooseCouponDialog.setOnDismissListener {
                val coupon = chooseCouponDialog.getSelectCoupon()
                if (coupon == null) {
                    mBinding.tvPlatformCoupon.text = "无"
                    for (couponEntity in settleAccountsData.opsystemCouponDTOList) {
                        couponEntity.selectStatus = false
                    }
                } else {
                    mBinding.tvPlatformCoupon.text =
                        "满" + coupon.withAmount.transFriendlyCouponMoney() + "元减" + coupon.usedAmount.transFriendlyCouponMoney() + "元"
                    for (couponEntity in settleAccountsData.opsystemCouponDTOList) {
                        couponEntity.selectStatus = coupon.couponId == couponEntity.id
                    }
                }
                refreshOrderInfo()
            }
            // The coupon marked in the cached settlement is preselected in the dialog.
            val curChooseCoupon = settleAccountsData.opsystemCouponDTOList.firstOrNull { coupon -> coupon.selectStatus }
            val showCouponList = mutableListOf<CouponEntity>()
            settleAccountsData.opsystemCouponDTOList.forEach { couponEntity ->
                val resCouponTag = couponTagMapping["${couponEntity.couponSrc}" + couponEntity.couponCate] ?: if (couponEntity.couponCate == 1) {
                    "全场可用"
                } else {
                    "指定商品"
                }
                // Same conversion as the seller chooser, but with seller id 0L since platform
                // coupons belong to no store.
                val transCouponEntity = CouponEntity(
                    couponEntity.id,
                    couponEntity.couponType,
                    couponEntity.couponType,
                    resCouponTag,
                    false,
                    false,
                    false,
                    couponEntity.name,
                    couponEntity.usedAmount,
                    couponEntity.withAmount,
                    0,
                    0,
                    "",
                    "",
                    "",
                    couponEntity.effectiveEndTime,
                    0L,
                    -1
                )
                transCouponEntity.isOnlyChoice = true
                transCouponEntity.isSelected = curChooseCoupon != null && couponEntity.id == curChooseCoupon.id
                showCouponList.add(transCouponEntity)
            }

            chooseCouponDialog.show(showCouponList)
        }

        mBinding.tvSubmitOrder.setOnAntiShakingClickListener { handleSubmitOrder() }
        return super.registerListener()
    }

    /**
     * Starts the first settlement: with no taskType 1 goods it settles straight away without an
     * address; with an intent address it shows it and checks it; otherwise it asks for the default
     * address, whose result arrives on defaultAddressEntityFlow.
     */
    override fun bindData(): Boolean {
        if (!isExistExpressDeliveryGoodsOrder()) {
            refreshOrderInfo()
            return false
        }

        if (curSelectedAddressEntity != null) {
            updateCurSelectedAddressAndShow(curSelectedAddressEntity)
            mModel.checkAddress(curSelectedAddressEntity!!, goodsList)
            return false
        }
        mModel.getDefaultAddress()

        return super.bindData()
    }

    /**
     * A null address shows the empty-address prompt and hides the filled block; a non-null one
     * fills name, phone and address text.
     */
    fun updateCurSelectedAddressAndShow(address: AddressEntity?) {
        curSelectedAddressEntity = address
        mBinding.llNonAddressContain.visibility(address == null)
        mBinding.clExistAddressContain.visibility(address != null)
        if (address != null) {
            mBinding.tvAddresseeName.text = address.personName
            mBinding.tvAddresseePhone.text = address.mobile
            // Province, city, area and street are joined without separators.
            mBinding.tvDetailedAddress.text = address.provinceName + address.cityName + address.areaName + address.address
        }
    }

    /**
     * Builds a settlement request from the view's store entries, completed against goodsList, plus
     * the platform coupon choice held in the cached settlement.
     */
    internal fun refreshOrderInfo(isForceUseSystemRecommend: Boolean = false) {
        val goodsInfo = getGoodsInfo()

        val createOrderGoodsList = mutableListOf<OrderCreateEntity>()
        goodsInfo.forEach {
            createOrderGoodsList.addAll(it.orderCreateEntity)
        }

        // Before the first settlement the goods view has no entries, so the intent goods are sent
        // instead.
        if (createOrderGoodsList.isEmpty()) {
            createOrderGoodsList.addAll(goodsList)
        }

        // Without taskType 1 goods no address is needed, so the prompt, the filled block and the
        // address tip are all hidden.
        val isNoExistExpressDeliveryGoodsOrder = goodsList.find { it.taskType == 1 } == null
        if (isNoExistExpressDeliveryGoodsOrder) {
            mBinding.llNonAddressContain.visibility(false)
            mBinding.clExistAddressContain.visibility(false)
            mBinding.tvAddressTip.visibility(false)
        }

        val settleAccountsData = mModel.settleAccountsDataFlow.replayCache.firstOrNull()
        var platformCoupon = -1L
        // Derivation: a selected platform coupon gives state 2 with its id; coupons offered but
        // none selected give state 3; no coupons, or no settlement yet, give state 1; every case
        // except 2 sends -1.
        var useCouponStates = 1
        if (settleAccountsData != null) {
            payTotalPrice = settleAccountsData.orderCountPrice
            val useCoupon = settleAccountsData.opsystemCouponDTOList.firstOrNull { it.selectStatus }
            if (useCoupon != null) {
                platformCoupon = useCoupon.id
                useCouponStates = 2
            } else {
                if (settleAccountsData.opsystemCouponDTOList.isNotEmpty()) {
                    platformCoupon = -1
                    useCouponStates = 3
                } else {
                    platformCoupon = -1
                    useCouponStates = 1
                }
            }
        }

        // Resets every goods item's seller coupon and the platform coupon to state 1 and id -1,
        // which the model receives as the system recommendation.
        if (isForceUseSystemRecommend) {
            for (goods in createOrderGoodsList) {
                goods.useSellerCouponStates = 1
                goods.useSellerCouponId = -1L
            }
            platformCoupon = -1L
            useCouponStates = 1
        }

        // The address is sent only when taskType 1 goods are present.
        mModel.settleAccounts(if (isNoExistExpressDeliveryGoodsOrder) null else curSelectedAddressEntity, createOrderGoodsList, useCouponStates, platformCoupon)
    }

    /**
     * Renders one settlement: price rows, platform coupon label, per-store rows with their invoice
     * marks, the goods count summary and whether submitting is allowed.
     */
    fun handleSettleAccountsOrder(data: SettleAccountsData) {
        mBinding.tvCommodityAmount.text = buildSpannedString {
            append("¥")
            size(sp2pxI(20f)) { GoodsPriceFrontSpan(data).invoke(this) }
        }

        val curChooseCoupon = data.opsystemCouponDTOList.firstOrNull { coupon -> coupon.selectStatus }
        // The label is rebuilt from the server's selection flags, so it matches the coupon the
        // settlement actually applied.
        mBinding.tvPlatformCoupon.text = if (curChooseCoupon == null) {
            "无"
        } else {
            "满" + curChooseCoupon.withAmount.transFriendlyCouponMoney() + "元减" + curChooseCoupon.usedAmount.transFriendlyCouponMoney() + "元"
        }

        mBinding.tvStoreCoupon.text = buildSpannedString {
            append("共计¥")
            size(sp2pxI(16f)) { append(data.countSellerCouponUsedAmount) }
        }

        mBinding.tvCargoFrame.text = buildSpannedString {
            append("¥")
            size(sp2pxI(16f)) { append(data.countGoodsSkuCasePrice) }
        }

        mBinding.tvFreight.text = buildSpannedString {
            append("¥")
            size(sp2pxI(16f)) { append(data.countCostFreight) }
        }

        // Freight rows are shown only when taskType 1 goods are present.
        mBinding.tvFreight.visibility(isExistExpressDeliveryGoodsOrder())
        mBinding.tvFreightTitle.visibility(isExistExpressDeliveryGoodsOrder())

        mBinding.tvTotal.text = buildSpannedString {
            append("¥")
            size(sp2pxI(20f)) { append(data.orderCountPrice) }
        }

        // Keeps the coupon record in step with the settlement: a store order with a selected
        // seller coupon stores its id, and one with none has its key removed.
        for (storeData in data.orderList) {
            val useCoupon = storeData.sellerCouponList.firstOrNull { it.selectStatus }
            if (useCoupon == null) {
                storeUseCouponRecord.remove(StoreOrderKey(storeData.sellerId, storeData.goodsList.first().taskType))
                continue
            }
            storeUseCouponRecord[StoreOrderKey(storeData.sellerId, storeData.goodsList.first().taskType)] = useCoupon.id
        }


        // Rows are set before the invoice marks, so each store's mark is cleared and then applied
        // again from orderInvoiceRecord.
        mBinding.viewStoreGoodsList.setData(data.orderList)

        for (storeData in data.orderList) {
            val alreadySelectInvoice = orderInvoiceRecord[StoreOrderKey(storeData.sellerId, storeData.goodsList.first().taskType)]
            mBinding.viewStoreGoodsList.unSelectedInvoice(storeData)
            if (alreadySelectInvoice == null) {
                continue
            }
            mBinding.viewStoreGoodsList.selectedInvoice(storeData, alreadySelectInvoice.billType, alreadySelectInvoice.payeeType, alreadySelectInvoice.payeeCode, alreadySelectInvoice.taxpayer, alreadySelectInvoice.isDetailed)
        }

        // Adds up each goods item's number across all store orders for the "共 N 件商品" summary.
        var goodsTotalQuantity = 0
        data.orderList.forEach { order ->
            order.goodsList.forEach {
                goodsTotalQuantity += it.number
            }
        }

        mBinding.tvOrderBrieflyContent.text = buildSpannedString {
            append("共")

            color(color(com.synora.xinfadicommonlibrary.R.color.default_medium_gray_fg)) {
                append(" $goodsTotalQuantity ")
            }
            append("件商品")

            color(color(R.color.default_main_blue_fg)) {
                append(" 应付")
            }

            color(color(com.synora.xinfadicommonlibrary.R.color.default_auxiliary_red)) {
                append(" ¥")

                size(sp2pxI(20f)) {
                    append(data.orderCountPrice)
                }
            }
        }

        //是否可以提单
        var isCanSubmitProductOrder = true
        // If every goods item has taskType 2, submitting is always enabled; otherwise some order
        // must hold a taskType 2 item or a taskType 1 item with isBayStatus 1. Example: only
        // taskType 1 items, all with isBayStatus 0, disables the button.
        if (goodsList.find { it.taskType != 2 } != null) {
            isCanSubmitProductOrder = data.orderList.find {
                it.goodsList.find { goods -> goods.taskType == 2 || (goods.taskType == 1 && goods.isBayStatus == 1) } != null
            } != null
        }
        mBinding.tvSubmitOrder.isEnabled = isCanSubmitProductOrder
    }

    /**
     * Gathers the purchasable goods, per-store remarks and invoices, and the platform coupon
     * choice, then asks the model to create the order; the result arrives on
     * createOrderResultFlow.
     */
    private fun handleSubmitOrder() {
        val storeGoodsInfo = getGoodsInfo()

        val submitOrderGoodsList = mutableListOf<OrderCreateEntity>()
        storeGoodsInfo.forEach {
            // Only entries with isBayStatus 1 are sent, so other items shown in the list are left
            // out of the order.
            submitOrderGoodsList.addAll(it.orderCreateEntity.filter { orderGoodEntity -> orderGoodEntity.isBayStatus == 1 })
        }

        val orderMarkList = mutableListOf<OrderMasterOtherInfoEntity>()
        storeGoodsInfo.forEach {
            // The invoice is looked up by the first entry's seller and taskType, the same key used
            // when invoices are shown.
            val key = StoreOrderKey(it.orderCreateEntity.first().sellerId, it.orderCreateEntity.first().taskType)
            val storeInvoice = orderInvoiceRecord[key]
            // Invoice flag is 1 when no invoice was chosen and 2 otherwise; missing invoice fields
            // default to billType 1, payeeType 1, empty codes and isDetailed 1.
            orderMarkList.add(
                OrderMasterOtherInfoEntity(
                    it.orderMasterMarkCode,
                    it.remark,
                    if (storeInvoice == null) 1 else 2,
                    storeInvoice?.billType ?: 1,
                    storeInvoice?.payeeType ?: 1,
                    storeInvoice?.payeeCode ?: "",
                    storeInvoice?.taxpayer ?: "",
                    storeInvoice?.isDetailed ?: 1,
                    it.orderCreateEntity.first().sellerId
                )
            )
        }

        val settleAccountsData = mModel.settleAccountsDataFlow.replayCache.firstOrNull()

        var platform = -1L
        // Submitting defaults to state 3 with id -1 and switches to state 2 with the coupon id
        // only when the cached settlement marks a platform coupon as selected.
        var useStates = 3
        if (settleAccountsData != null) {
            payTotalPrice = settleAccountsData.orderCountPrice.toString()
            val curChooseCoupon = settleAccountsData.opsystemCouponDTOList.firstOrNull { coupon -> coupon.selectStatus }
            if (curChooseCoupon != null) {
                platform = curChooseCoupon.id
                useStates = 2
            }
        }

        // getGoodsInfo may already have called finish() for an entry it could not match, and this
        // check stops createOrder in that case.
        if (isFinishing) return

        mModel.createOrder(supportAddressEntity, submitOrderGoodsList, orderMarkList, useStates, platform)
    }

    private fun isExistExpressDeliveryGoodsOrder(): Boolean {
        return goodsList.find { it.taskType == 1 } != null
    }

    /**
     * Reads the store entries from the goods view and completes each goods item from goodsList.
     */
    fun getGoodsInfo(): List<OrderStoreGoodsView.OrderStoreGoodsEntity> {
        return mBinding.viewStoreGoodsList.getOrderStoreGoodsInfo().map { entity -> getCompleteOrderStoreGoodsEntity(entity) }
    }

    private fun getCompleteOrderStoreGoodsEntity(storeGoods: OrderStoreGoodsView.OrderStoreGoodsEntity): OrderStoreGoodsView.OrderStoreGoodsEntity {
        return storeGoods.copy(orderCreateEntity = storeGoods.orderCreateEntity.map { item -> getCompleteOrderCreateEntity(item) })
    }

    /**
     * Copies logistics template, self-fetch id, count and cart id from the matching intent entry;
     * with no match it shows a toast, calls finish() and returns the item with null ids and count
     * 1.
     */
    private fun getCompleteOrderCreateEntity(item: OrderCreateEntity): OrderCreateEntity {
        val bestOrderCreateEntity = findBestFromOriginalData(item)
        if (bestOrderCreateEntity == null) {
            showShort("数据异常")
            finish()
        }

        return item.copy(
            logisticsTemplateId = bestOrderCreateEntity?.logisticsTemplateId,
            logisticsSelffetchId = bestOrderCreateEntity?.logisticsSelffetchId,
            count = bestOrderCreateEntity?.count ?: 1,
            shoppingCartId = bestOrderCreateEntity?.shoppingCartId
        )
    }

    /**
     * Returns the first intent entry with the same goods id, taskType, SKU id and seller id, or
     * null if none matches.
     */
    private fun findBestFromOriginalData(entity: OrderCreateEntity): OrderCreateEntity? {
        return goodsList.firstOrNull {
            it.goodsId == entity.goodsId &&
                    it.taskType == entity.taskType &&
                    it.goodsSkuId == entity.goodsSkuId &&
                    it.sellerId == entity.sellerId
        }
    }

    /**
     * One seller can have several orders split by taskType, so coupon and invoice choices are
     * keyed by both values.
     */
    data class StoreOrderKey(val seller: Long, val taskType: Int)
    /**
     * Invoice choice held for one store order; its fields go unchanged into
     * OrderMasterOtherInfoEntity on submit.
     */
    data class InvoiceInfoEntity(
        val billType: Int,
        val payeeType: Int,
        val payeeCode: String,
        val taxpayer: String,
        val isDetailed: Int,
    )

    companion object {
        private const val PARAM_GOODS_LIST = "goods_list"
        private const val PARAM_ADDRESS = "address"

        /**
         * Starts the screen with the goods to order and an optional preselected address.
         */
        fun showActivity(context: Context, goodsList: List<OrderCreateEntity>, address: AddressEntity? = null) {
            val intent = Intent(context, FillInOrderActivity::class.java)
            // The list must be Serializable at runtime, otherwise this cast throws
            // ClassCastException.
            intent.putExtra(PARAM_GOODS_LIST, goodsList as Serializable)
            // A null address is stored as a null extra, which initView reads back as no
            // preselected address.
            intent.putExtra(PARAM_ADDRESS, address as Serializable?)
            context.startActivity(intent)
        }
    }
}
