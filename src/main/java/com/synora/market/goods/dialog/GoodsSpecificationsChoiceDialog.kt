/*
 * Shows a bottom-anchored dialog where the user picks a SKU, a quantity and a delivery mode for
 * one goods item, then adds it to the cart or goes on to fill in an order. setData must supply the
 * store, goods and SKU list before either action can pass its checks; it fills the price, the
 * specification list and the delivery view, and starts the default-address request when mailing is
 * supported. registerListener collects the model's flows (loading, add-cart result, default
 * address, address support) and wires the view callbacks. Most of these paths end in
 * updateGoodsOptShow, which recomputes the tips and the selected state of the action buttons from
 * selectedAddressEntity, supportAddressEntity, goodsInfo and the current selection.
 */
package com.synora.market.goods.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import cn.selrizo.commonlibrary.base.dialog.BaseDataBindingDialog
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.setOnAntiShakingClickListener
import cn.selrizo.commonlibrary.ext.size
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.DialogSpecificationsChoiceBinding
import com.synora.market.goods.model.GoodsSpecificationsChoiceModel
import com.synora.market.ktx.checkLogin
import com.synora.market.order.activity.FillInOrderActivity
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.request.OrderCreateEntity
import com.synora.marketdata.response.AddressEntity
import com.synora.marketdata.response.GoodsDetailGoodsEntity
import com.synora.marketdata.response.GoodsSkuEntity
import com.synora.marketdata.response.StoreEntity
import com.synora.xinfadicommonlibrary.ext.keepTwoDecimalPlacesStr
import kotlinx.coroutines.launch

/**
 * Desc: 商品规格选择弹窗
 */

class GoodsSpecificationsChoiceDialog(context: Context) :
    BaseDataBindingDialog<DialogSpecificationsChoiceBinding>(
        context,
        R.layout.dialog_specifications_choice
    ) {

    /**
     * Bit flags for showMode, combined with or; 0b11 means both the add-cart and buy actions are
     * offered.
     */
    companion object {

        const val MODE_SHOW_ADD_CART = 0b01

        const val MODE_SHOW_BUY = 0b10

    }

    /**
     * Read-only view of supportAddressEntity, which is non-null only after the last support check
     * reported the address as supported.
     */
    val supportAddress: AddressEntity?
        get() = supportAddressEntity

    private val model: GoodsSpecificationsChoiceModel by lazy {
        GoodsSpecificationsChoiceModel()
    }

    /**
     * Set either by the first default-address emission (only while still null) or by
     * updateSelectedAddress, so a user's choice is never overwritten by the default.
     */
    internal var selectedAddressEntity: AddressEntity? = null

    /**
     * Holds the address returned by the last support check when its flag was true, otherwise null;
     * mode 1 button states depend on it.
     */
    internal var supportAddressEntity: AddressEntity? = null

    private var goodsSku: List<GoodsSkuEntity>? = null

    private var goodsInfo: GoodsDetailGoodsEntity? = null

    private var storeEntity: StoreEntity? = null

    var goodsSpecificationsItemClickedListener: ((GoodsSkuEntity) -> Unit)? = null

    var shippingAddressClickedListener: ((AddressEntity?) -> Unit)? = null

    /**
     * Defaults to both flags; show() overwrites it before each display.
     */
    private var showMode: Int = MODE_SHOW_ADD_CART or MODE_SHOW_BUY

    override fun initDialog(): Boolean {
        window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowAnimations(cn.selrizo.commonlibrary.R.style.DefaultDialogBottomEjectAnim)
            setGravity(Gravity.BOTTOM)
        }
        return false
    }

    /**
     * Runs before any data is set, so goodsInfo is null here: the goods-lost tip shows and every
     * action button starts unselected.
     */
    override fun initView(savedInstanceState: Bundle?): Boolean {
        updateGoodsOptShow()
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {


        // Loading maps to the empty view's loading state, errors go to tryFriendlyTips and
        // completion restores the content view.
        mMainScope?.launch {
            model.loadingState.collect { state ->
                state.isLoading {
                    mBinding.viewEmpty.showLoading()
                }
                state.isError {
                    tryFriendlyTips(it)
                }
                state.isFinished {
                    mBinding.viewEmpty.showContentView()
                }
            }
        }

        // A selected SKU is resolved back to its index in goodsSku, so entities absent from that
        // list are ignored.
        mBinding.viewGoodsSpecifications.itemSelectedCallback = { _, goods ->
            selectItem(goods)
        }

        mBinding.viewGoodsSpecifications.itemSelectedChangedCallback = { _, _ ->
            updateGoodsOptShow()
        }

        // Resets the empty view so a loading state left from this session is not what the next
        // opening shows.
        setOnDismissListener {
            mBinding.viewEmpty.showContentView()
        }

        // 添加购物车
        mMainScope?.launch {
            // Null means no result yet and false means the add did not succeed; only true toasts
            // success and closes the dialog.
            model.addCartFlow.collect { add ->
                if (add == null) {
                    return@collect
                }
                if (!add) {
                    return@collect
                }
                showShort("添加购物车成功")
                dismiss()
            }
        }

        mBinding.viewGoodsDeliveryMethod.deliveryModeChangedListener = {
            handleDeliveryMode()
            updateGoodsOptShow()
        }

        mMainScope?.launch {
            // The default address is adopted only while no address is selected, e.g. after the
            // user picked address B, a later default A leaves B in place; the buttons are
            // refreshed either way.
            model.defaultAddressFlow.collect { address ->
                if (selectedAddressEntity == null) {
                    selectedAddressEntity = address
                    selectedAddress(address)
                }
                updateGoodsOptShow()
            }
        }

        mMainScope?.launch {
            model.supportDistributionDataFlow.collect {
                // The pair's first value is the support flag and the second the address; a false
                // flag clears supportAddressEntity.
                supportAddressEntity = if (it.first) it.second else null
                updateGoodsOptShow()
            }
        }

        // Passes the cached default address, not selectedAddressEntity, to the outside listener.
        mBinding.viewGoodsDeliveryMethod.shippingAddressClickedListener = {
            shippingAddressClickedListener?.invoke(model.defaultAddressFlow.replayCache.firstOrNull())
        }

        mBinding.tvSure.setOnAntiShakingClickListener {
            // Infix and binds tighter than >, so this tests the bit; with both bits set (0b11) the
            // buy path wins.
            if (showMode and MODE_SHOW_BUY > 0) {
                handleBuyGoods()
            } else if (showMode and MODE_SHOW_ADD_CART > 0) {
                handleAddCart()
            }
        }

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mBinding.tvAddCart.setOnAntiShakingClickListener { handleAddCart() }

        mBinding.tvBuy.setOnAntiShakingClickListener { handleBuyGoods() }

        // Tapping the quantity opens a numeric input; empty text becomes 0, and text too large for
        // Int makes toInt throw, which is caught and reported.
        mBinding.viewQuantitySelection.valueListener = {
            BuyCountDialog.show(
                context,
                mBinding.viewQuantitySelection.value.toString()
            ) {
                try {
                    mBinding.viewQuantitySelection.value = if (it.isNotEmpty()) it.toInt() else 0
                } catch (e: Exception) {
                    showShort("输入的数量过大")
                }
            }
        }

        return super.registerListener()
    }

    /**
     * showMode must be stored before super.show(); setData reads it when choosing which button row
     * to show, so that row follows whatever mode was set when setData last ran.
     */
    fun show(showMode: Int = MODE_SHOW_ADD_CART or MODE_SHOW_BUY) {
        this.showMode = showMode
        super.show()
    }

    fun setData(
        storeEntity: StoreEntity,
        goodsInfo: GoodsDetailGoodsEntity,
        goodsSku: List<GoodsSkuEntity>
    ) {
        this.storeEntity = storeEntity
        this.goodsInfo = goodsInfo
        this.goodsSku = goodsSku
        mBinding.ivGoodsIcon.loadRoundedCornersImg(goodsInfo.picUrl, dp2px(5f))
        mBinding.tvGoodsName.text = goodsInfo.goodsName

        // The current selection is read before the list is replaced, so re-supplying data keeps
        // the first previously selected SKU selected.
        val specifications = mBinding.viewGoodsSpecifications.getSelectedEntities()

        mBinding.viewGoodsSpecifications.setData(goodsSku)

        if (goodsSku.isNotEmpty() && specifications.isNotEmpty()) {
            mBinding.viewGoodsSpecifications.select(specifications.first())
        }

        // The price is filled only while still empty, using the cheapest SKU by price; e.g. SKUs
        // priced 30 and 20 give the 20 SKU, and when onSale is 1 its offPrice is shown instead.
        if (mBinding.tvPrice.text.toString().trim().isEmpty()) {
            val goodsSkuEntity = goodsSku.minByOrNull { it.price }
            if (goodsSkuEntity != null) {
                val price =
                    if (goodsInfo.onSale == 1) goodsSkuEntity.offPrice else goodsSkuEntity.price
                mBinding.tvPrice.text = buildSpannedString {
                    append("¥")
                    size(dp2pxI(24f)) { append(price.toString()) }
                }
            }
        }

        // Both rows are hidden first so exactly one is shown; infix or binds tighter than ==, so
        // the test is showMode == 0b11.
        with(mBinding) {
            llAddCartAndBuyContainer.gone()
            flSureContainer.gone()
        }
        if (showMode == MODE_SHOW_ADD_CART or MODE_SHOW_BUY) mBinding.llAddCartAndBuyContainer.visibility()
        else mBinding.flSureContainer.visibility()

        with(mBinding) {
            tvGoodsDeliveryMethod.visibility()
            viewGoodsDeliveryMethod.visibility()
        }
        val supportMailing = goodsInfo.distribution == 1
        val supportDelivery = goodsInfo.pickUp == 1

        // With neither mailing nor pickup the delivery section is replaced by the unable-to-ship
        // tip and no address work is started.
        if (!supportMailing && !supportDelivery) {
            with(mBinding) {
                tvGoodsDeliveryMethod.gone()
                viewGoodsDeliveryMethod.gone()
                tvUnableToShipTip.visibility()
            }
            return
        }
        mBinding.viewGoodsDeliveryMethod.setData(
            supportMailing,
            supportDelivery,
            goodsInfo.addressDesc,
            goodsInfo.logisticsSelffetch,
            null
        )

        // Pickup-only goods need no shipping address, so the address lookup is skipped.
        if (!supportMailing) {
            return
        }

        // An empty replay cache means no default address has arrived yet; the request's result
        // comes back through the defaultAddressFlow collector. Otherwise the selected address is
        // reapplied, which reruns the support check.
        val defaultAddress = model.defaultAddressFlow.replayCache.firstOrNull()

        if (defaultAddress == null) {
            model.requestDefaultAddress(goodsInfo.goodsId)
            return
        }
        if (selectedAddressEntity != null) {
            updateSelectedAddress(selectedAddressEntity!!)
        }
    }

    /**
     * Does nothing before setData has stored goodsInfo; the support result arrives asynchronously
     * through supportDistributionDataFlow.
     */
    fun updateSelectedAddress(selectedAddress: AddressEntity) {
        goodsInfo?.apply {
            selectedAddressEntity = selectedAddress
            mBinding.viewGoodsDeliveryMethod.updateDefaultAddress(selectedAddress)
            selectedAddress(selectedAddress)
            model.getAddressSupportSituation(goodsId, selectedAddress)
        }
    }

    fun selectItem(sku: GoodsSkuEntity) {
        // Returns when goodsSku is unset; indexOfFirst yields -1 when no SKU id matches.
        val itemId = goodsSku?.indexOfFirst { it.goodsSkuId == sku.goodsSkuId } ?: return
        if (itemId < 0) {
            return
        }
        selectItem(itemId)
    }

    /**
     * Requires both goodsInfo and goodsSku and an index within the list; any failing check leaves
     * the view unchanged.
     */
    fun selectItem(index: Int) {
        val goodsInfo = goodsInfo ?: return
        val sku = goodsSku ?: return

        if (index < 0) {
            return
        }

        if (index >= sku.size) {
            return
        }

        val sdSku = sku[index]

        // Sale goods (onSale == 1) show the SKU's offPrice, others its price, formatted to two
        // decimals.
        val price =
            if (goodsInfo.onSale == 1) sdSku.offPrice else sdSku.price

        mBinding.tvPrice.text = buildSpannedString {
            append("¥")
            size(dp2pxI(24f)) {
                append(price.keepTwoDecimalPlacesStr())
            }
        }

        // The quantity range is miniQuantity to stock, with negative stock clamped to 0, and the
        // value resets to miniQuantity on every selection.
        mBinding.viewQuantitySelection.setMinValue(sdSku.miniQuantity)
        mBinding.viewQuantitySelection.setMaxValue(sdSku.stock.coerceAtLeast(0))

        mBinding.viewQuantitySelection.value = sdSku.miniQuantity

        goodsSpecificationsItemClickedListener?.invoke(sdSku)

        updateGoodsOptShow()
    }

    /**
     * The getters below turn any exception from the views into fallbacks: -1 for the mode, 0 for
     * the count, null for the SKU.
     */
    fun getDeliveryMethodMode(): Int {
        return try {
            mBinding.viewGoodsDeliveryMethod.selectMode()
        } catch (e: Exception) {
            -1
        }
    }

    fun getGoodsNum(): Int {
        return try {
            mBinding.viewQuantitySelection.value
        } catch (e: Exception) {
            0
        }
    }

    fun getSelectedSpecifications(): GoodsSkuEntity? {
        return try {
            mBinding.viewGoodsSpecifications.getSelectedEntities().firstOrNull()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Checks run in order and the first failure toasts and stops: complete data, goods on shelf
     * (putOn == 1), a selected SKU, a delivery mode, stock above 0.
     */
    private fun handleAddCart() {
        checkLogin(context) {
            if (storeEntity == null || goodsInfo == null) {
                showShort("检测商品数据不完整")
                return@checkLogin
            }

            if (goodsInfo!!.putOn != 1) {
                showShort("商品已失效")
                return@checkLogin
            }

            val selectedSpecifications = mBinding.viewGoodsSpecifications.getSelectedEntities().firstOrNull()
            if (selectedSpecifications == null) {
                showShort("请选择规格")
                return@checkLogin
            }

            val selectMode = mBinding.viewGoodsDeliveryMethod.selectMode()
            if (selectMode < 0) {
                showShort("检测配送方式数据不完整")
                return@checkLogin
            }

            if (selectedSpecifications.stock <= 0) {
                showShort("无库存")
                return@checkLogin
            }

            // Mode 1 sends the express flag with logisticsTemplateId, mode 2 the self-take flag
            // with logisticsSelffetchId; the other id is null. The outcome arrives through
            // addCartFlow.
            val isExpress = selectMode == 1
            val isSelfTake = selectMode == 2
            model.addCard(
                goodsInfo!!.goodsId,
                selectedSpecifications.goodsSkuId,
                if (isExpress) 1 else 0,
                if (isSelfTake) 1 else 0,
                mBinding.viewQuantitySelection.value,
                if (isSelfTake) goodsInfo!!.logisticsSelffetchId else null,
                if (isExpress) goodsInfo!!.logisticsTemplateId else null
            )
        }
    }

    /**
     * Applies the same ordered checks as handleAddCart, then opens FillInOrderActivity with a
     * single order entry built from the current selection and quantity, and closes the dialog.
     */
    private fun handleBuyGoods() {
        checkLogin(context) {
            if (storeEntity == null || goodsInfo == null) {
                showShort("检测商品数据不完整")
                return@checkLogin
            }

            if (goodsInfo!!.putOn != 1) {
                showShort("商品已失效")
                return@checkLogin
            }

            val selectedSpecifications = mBinding.viewGoodsSpecifications.getSelectedEntities().firstOrNull()
            if (selectedSpecifications == null) {
                showShort("请选择规格")
                return@checkLogin
            }

            val selectMode = mBinding.viewGoodsDeliveryMethod.selectMode()
            if (selectMode < 0) {
                showShort("检测配送方式数据不完整")
                return@checkLogin
            }

            if (selectedSpecifications.stock <= 0) {
                showShort("无库存")
                return@checkLogin
            }

            val isExpress = selectMode == 2
            val isSelfTake = selectMode == 1
            FillInOrderActivity.showActivity(
                context, listOf(
                    OrderCreateEntity(
                        storeEntity!!.sellerId,
                        goodsInfo!!.goodsId,
                        selectedSpecifications.goodsSkuId,
                        if (isSelfTake) goodsInfo!!.logisticsTemplateId else null,
                        if (isExpress) goodsInfo!!.logisticsSelffetchId else null,
                        mBinding.viewQuantitySelection.value,
                        if (isExpress) 2 else 1,
                        null,
                        1
                    )
                ), if (isSelfTake) supportAddressEntity else null
            )
            dismiss()
        }
    }

    /**
     * Mode 1 rechecks support for the selected address and quietly returns without goods or an
     * address; mode 2 needs no work; any other mode throws IllegalArgumentException.
     */
    private fun handleDeliveryMode() {
        when (mBinding.viewGoodsDeliveryMethod.selectMode()) {
            1 -> {
                val goodsInfo = goodsInfo ?: return
                val selectedAddress = selectedAddressEntity ?: return
                model.getAddressSupportSituation(goodsInfo.goodsId, selectedAddress)
            }
            2 -> {}
            else -> throw IllegalArgumentException()
        }
    }

    internal fun selectedAddress(addressEntity: AddressEntity?) {
        mBinding.viewGoodsDeliveryMethod.updateDefaultAddress(addressEntity)
    }

    /**
     * selectedModel is true when a mode is chosen and it is either mode 2 or an address is
     * selected; e.g. mode 1 with no address shows the no-address tip.
     */
    internal fun updateGoodsOptShow() {
        val goodsInfo = goodsInfo
        val selectMode = mBinding.viewGoodsDeliveryMethod.selectMode()
        val selectedModel =
            selectMode >= 0 && (selectMode == 2 || selectedAddressEntity != null)

        mBinding.tvGoodsLostEfficacy.visibility(!(goodsInfo != null && goodsInfo.putOn == 1))

        mBinding.tvNonChoiceAddressTip.visibility(!selectedModel)
        mBinding.tvAddressNotSupportTip.visibility(selectedModel && selectMode == 1 && supportAddressEntity == null)

        // Tip priority: goods-lost hides both address tips, and the no-address tip hides the
        // not-supported tip, so at most one shows.
        if (mBinding.tvNonChoiceAddressTip.visibility == View.VISIBLE) {
            mBinding.tvAddressNotSupportTip.gone()
        }

        if (mBinding.tvGoodsLostEfficacy.visibility == View.VISIBLE) {
            mBinding.tvNonChoiceAddressTip.gone()
            mBinding.tvAddressNotSupportTip.gone()
        }

        val selectedEntities = mBinding.viewGoodsSpecifications.getSelectedEntities()

        // Quantity editing is enabled only once a SKU is selected.
        mBinding.viewQuantitySelection.setEnable(selectedEntities.isNotEmpty())

        val goodsNum = mBinding.viewQuantitySelection.value
        // All three buttons share one rule: in mode 1 they need a SKU, quantity above 0, goods
        // data and a supported address; in other modes they need a SKU, quantity above 0 and goods
        // with putOn == 1.
        mBinding.tvAddCart.isSelected =
            if (selectMode == 1) (selectedEntities.isNotEmpty() && goodsNum > 0 && goodsInfo != null && supportAddressEntity != null) else (selectedEntities.isNotEmpty() && goodsNum > 0 && goodsInfo != null && goodsInfo.putOn == 1)

        mBinding.tvBuy.isSelected =
            if (selectMode == 1) (selectedEntities.isNotEmpty() && goodsNum > 0 && goodsInfo != null && supportAddressEntity != null) else (selectedEntities.isNotEmpty() && goodsNum > 0 && goodsInfo != null && goodsInfo.putOn == 1)

        mBinding.tvSure.isSelected =
            if (selectMode == 1) (selectedEntities.isNotEmpty() && goodsNum > 0 && goodsInfo != null && supportAddressEntity != null) else (selectedEntities.isNotEmpty() && goodsNum > 0 && goodsInfo != null && goodsInfo.putOn == 1)
    }
}
