/*
 * A bottom-anchored dialog for choosing a points-mall goods SKU, a quantity and a delivery mode,
 * and then opening the order-filling screen. setData loads the points, goods and SKU list.
 * Spec-view callbacks route through selectItem, which sets the price and the quantity limits.
 * Flows from the model are collected in registerListener and fill selectedAddressEntity and
 * supportAddressEntity. updateGoodsOptShow reads those fields to toggle the address tips and to
 * set isSelected on the buttons. A click passes only when its button is selected; handleBuyGoods
 * then checks everything again inside checkLogin before it launches PointsFillInOrderActivity.
 */
package com.synora.market.pointsmall.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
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
import com.synora.market.binding.DialogPointsMallSpecificationsChoiceBinding
import com.synora.market.ktx.checkLogin
import com.synora.market.pointsmall.activity.PointsFillInOrderActivity
import com.synora.market.pointsmall.model.PointsMallGoodsSpecificationsChoiceModel
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.request.OrderCreateEntity
import com.synora.marketdata.response.AddressEntity
import com.synora.marketdata.response.PointsMallGoodsDetailGoodsEntity
import com.synora.marketdata.response.PointsMallGoodsSkuEntity
import com.synora.xinfadicommonlibrary.ext.keepTwoDecimalPlacesStr
import kotlinx.coroutines.launch

class PointsMallGoodsSpecificationsChoiceDialog(context: Context) :
    BaseDataBindingDialog<DialogPointsMallSpecificationsChoiceBinding>(
        context, R.layout.dialog_points_mall_specifications_choice
    ) {

    /**
     * 可用积分
     */
    private var minePoints = 0

    /**
     * Created lazily; its flows are collected in registerListener, and its address requests are
     * made from setData, updateSelectedAddress and handleDeliveryMode.
     */
    private val model by lazy { PointsMallGoodsSpecificationsChoiceModel() }

    // ★★★★★★★★★★★★★★★★★★★★★★★★★★★★★ 额外的数据 ★★★★★★★★★★★★★★★★★★★★★★★★★★★★★

    /**
     * 商品信息
     */
    private var goodsInfo: PointsMallGoodsDetailGoodsEntity? = null

    /**
     * 商品sku列表
     */
    private var goodsSku: List<PointsMallGoodsSkuEntity>? = null

    /**
     * 当前选中的收货地址
     */
    private var selectedAddressEntity: AddressEntity? = null

    /**
     * 支持配送的收货地址
     */
    private var supportAddressEntity: AddressEntity? = null

    // ★★★★★★★★★★★★★★★★★★★★★★★★★★★★★ 额外的数据 ★★★★★★★★★★★★★★★★★★★★★★★★★★★★★


    // ★★★★★★★★★★★★★★★★★★★★★★★★★★★★★ 回调 ★★★★★★★★★★★★★★★★★★★★★★★★★★★★★

    /**
     * sku item 点击事件点击
     */
    var goodsSpecificationsItemClickedListener: ((PointsMallGoodsSkuEntity) -> Unit)? =
        null

    /**
     * 地址点击事件
     */
    var shippingAddressClickedListener: ((AddressEntity?) -> Unit)? = null

    // ★★★★★★★★★★★★★★★★★★★★★★★★★★★★★ 回调 ★★★★★★★★★★★★★★★★★★★★★★★★★★★★★

    override fun initDialog(): Boolean {
        // Full width with wrap-content height; together with the bottom gravity and animation
        // below, this makes the dialog slide up from the bottom edge.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // 设置起始动画
        window?.setWindowAnimations(cn.selrizo.commonlibrary.R.style.DefaultDialogBottomEjectAnim)

        // 设置布局位置
        window?.setGravity(Gravity.BOTTOM)
        return false
    }


    override fun initView(savedInstanceState: Bundle?): Boolean {
        // Runs before setData, so goodsInfo is still null here and all three buttons stay
        // unselected, which makes early clicks do nothing.
        updateGoodsOptShow()
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        // If mMainScope is null, none of the three model flows is observed and the address fields
        // are never filled from the model.
        mMainScope?.launch {
            model.loadingState.collect {
                it.isLoading {
                    mBinding.viewEmpty.showLoading()
                }

                it.isError { error ->
                    tryFriendlyTips(error)
                }

                it.isFinished {
                    mBinding.viewEmpty.showContentView()
                }
            }
        }

        // 规格选中回调
        mBinding.viewGoodsSpecifications.itemSelectedCallback = { _, any ->
            selectItem(any)

        }

        // 规格item选中情况改变
        mBinding.viewGoodsSpecifications.itemSelectedChangedCallback = { _, _ ->
            updateGoodsOptShow()
        }

        // 关闭检测
        setOnDismissListener {
            // Resets the empty view on dismiss so the dialog does not reopen showing a loading
            // state.
            mBinding.viewEmpty.showContentView()
        }


        // A mode change first asks for an address-support check, then refreshes the tips and
        // buttons.
        mBinding.viewGoodsDeliveryMethod.deliveryModeChangedListener = {
            handleDeliveryMode()
            updateGoodsOptShow()
        }


        // 默认地址监测
        mMainScope?.launch {
            model.defaultAddressFlow.collect {
                // A default address is adopted only when no address has been chosen yet, so a
                // later emission never replaces a selection made with updateSelectedAddress; only
                // the delivery view is updated here.
                if (selectedAddressEntity == null) {
                    selectedAddressEntity = it
                    selectedAddress(it)
                }
                updateGoodsOptShow()
            }
        }

        // 当前选择收货地址 配送模式的收货地址是否支持配送
        mMainScope?.launch {
            model.supportDistributionDataFlow.collect {
                // The pair's first value is the support flag and the second is the address; when
                // it is false, supportAddressEntity is cleared and the buttons become unselected
                // in mode 1.
                supportAddressEntity = if(it.first) it.second else null
                updateGoodsOptShow()
            }
        }

        // 更换收货地址
        mBinding.viewGoodsDeliveryMethod.shippingAddressClickedListener = {
            shippingAddressClickedListener?.invoke(model.defaultAddressFlow.replayCache.firstOrNull())
        }

        // 立即购买
        mBinding.tvSure.setOnAntiShakingClickListener {
            // isSelected serves as the enabled flag and is set only by updateGoodsOptShow.
            if (it.isSelected) {
                handleBuyGoods()
            }
        }

        // 立即购买(积分商城里面就一个选项，购买即可)
        mBinding.tvBuy.setOnAntiShakingClickListener {
            if (it.isSelected) {
                handleBuyGoods()
            }
        }

        // 关闭
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        return super.registerListener()
    }

    /**
     * Must run before the buy path works, because handleBuyGoods, selectItem and
     * updateSelectedAddress all return early while goodsInfo or goodsSku is null.
     */
    fun setData(
        myPoints: Int,
        goodsInfo: PointsMallGoodsDetailGoodsEntity,
        goodsSku: List<PointsMallGoodsSkuEntity>
    ) {
        this.minePoints = myPoints
        this@PointsMallGoodsSpecificationsChoiceDialog.goodsInfo = goodsInfo
        this@PointsMallGoodsSpecificationsChoiceDialog.goodsSku = goodsSku
        mBinding.ivGoodsIcon.loadRoundedCornersImg(goodsInfo.picUrl, dp2px(5f))
        mBinding.tvGoodsName.text = goodsInfo.goodsName

        // 选中的规格配置
        val selectSkuEntity = mBinding.viewGoodsSpecifications.getSelectedEntities()

        // 设置商品配置
        mBinding.viewGoodsSpecifications.setData(goodsSku)

        // 选中规格
        if (goodsSku.isNotEmpty() && selectSkuEntity.isNotEmpty()) {
            // The selection read before the view's setData call is applied again, so calling
            // setData a second time keeps the first SKU chosen before.
            mBinding.viewGoodsSpecifications.select(selectSkuEntity.first())
        }

        // 如果商品本身的最低积分不存在
        var minGoodsPoints: Int =
            if (goodsInfo.points > 0) goodsInfo.points else goodsSku.minByOrNull { it.price }?.points
                ?: 0

        // 如果价格没有赋值
        if (mBinding.tvPrice.text.toString().trim().isEmpty()) {

            // Points come from goodsInfo.points when it is positive, else from the SKU with the
            // lowest price. Example: points 0 with SKUs (price 10, 50 points) and (price 8, 80
            // points) gives 80. The cash part uses the lowest offPrice, which may be a different
            // SKU.
            val minSku = goodsSku.minByOrNull { it.offPrice }

            if (minSku != null) {
                mBinding.tvPrice.text = buildSpannedString {
                    size(dp2pxI(18f)) {
                        append(
                            "${minGoodsPoints}积分 + ¥${
                                minSku.offPrice.keepTwoDecimalPlacesStr()
                            }"
                        )
                    }
                }
            }
        }

        // 按钮监测
        mBinding.llAddCartAndBuyContainer.gone()
        // 按钮的容器
        mBinding.flSureContainer.gone()

        // Both containers are hidden first, then only the confirm container is shown, so the
        // add-cart/buy row stays gone.
        mBinding.flSureContainer.visibility()

        // 配送模式选择展示
        mBinding.tvGoodsDeliveryMethod.visibility()
        mBinding.viewGoodsDeliveryMethod.visibility()

        // Each delivery option is on only when its flag equals exactly 1.
        val distribution = goodsInfo.distribution == 1

        val pickUp = goodsInfo.pickUp == 1

        // With neither option on, the delivery views are hidden, the unable-to-ship tip is shown,
        // and the method returns before any address lookup.
        if (!distribution && !pickUp) {
            mBinding.tvGoodsDeliveryMethod.gone()
            mBinding.viewGoodsDeliveryMethod.gone()
            mBinding.tvUnableToShipTip.visibility()
            return
        }

        // Passes null for the final argument, so no address is given to the view at this point.
        mBinding.viewGoodsDeliveryMethod.setData(
            distribution, pickUp, goodsInfo.logisticsTemplate, goodsInfo.logisticsSelffetch, null
        )

        // 需要检测默认地址
        if (distribution && model.defaultAddressFlow.replayCache.firstOrNull() == null) {
            // 检测默认地址
            model.requestDefaultAddress(goodsInfo)
        } else if (distribution) {
            // With a default address already cached, the current selection is applied again, which
            // re-runs the support check.
            selectedAddressEntity?.let {
                updateSelectedAddress(it)
            }
        }
    }

    /**
     * 更新选中地址信息
     */
    fun updateSelectedAddress(selectedAddress: AddressEntity) {
        // Before setData, the address is dropped entirely and no field is changed.
        val goodsInfo = goodsInfo ?: return
        selectedAddressEntity = selectedAddress
        mBinding.viewGoodsDeliveryMethod.updateDefaultAddress(selectedAddress)
        this.selectedAddress(selectedAddress)
        // 默认地址进行覆盖地址问题检测
        if (mBinding.viewGoodsDeliveryMethod.selectMode() == 1 && goodsInfo.distribution == 1) {
            // The support check runs only in delivery mode 1 and only for goods that allow
            // delivery; its result arrives through supportDistributionDataFlow.
            model.getAddressSupportSituation(goodsInfo.goodsId, selectedAddress)
        }
    }


    /**
     * 选中item
     */
    fun selectItem(sku: PointsMallGoodsSkuEntity) {
        val tmpGoodsSku = goodsSku ?: return
        // Maps the entity to a list position by goodsSkuId; an id that is not in goodsSku is
        // ignored.
        val index = tmpGoodsSku.indexOfFirst { it.goodsSkuId == sku.goodsSkuId }

        if (index < 0) {
            return
        }

        selectItem(index)
    }


    /**
     * 选中item
     */
    fun selectItem(index: Int) {

        // Any index outside 0 until goodsSku.size, or a call made before setData, leaves the
        // display unchanged.
        val goodsInfo = goodsInfo ?: return

        val tmpGoodsSku = goodsSku ?: return

        if (index < 0) {
            return
        }

        if (index >= tmpGoodsSku.size) {
            return
        }

        val skuEntity = tmpGoodsSku[index]

        // Uses the same points rule as setData, so the points shown do not depend on the chosen
        // SKU; only the cash part comes from skuEntity.
        var minGoodsPoints: Int =
            if (goodsInfo.points > 0) goodsInfo.points else goodsSku?.minByOrNull { it.price }?.points
                ?: 0

        // 设置价格
        mBinding.tvPrice.text = buildSpannedString {
            size(dp2pxI(18f)) {
                append(
                    "${minGoodsPoints}积分 + ¥${
                        skuEntity.offPrice.keepTwoDecimalPlacesStr()
                    }"
                )
            }
        }

        // 设置数量
        mBinding.viewQuantitySelection.setMinValue(skuEntity.miniQuantity)
        // productType 2 has no stock cap; every other type is capped at the SKU's stock.
        // handleBuyGoods applies the same exemption to its stock check.
        mBinding.viewQuantitySelection.setMaxValue(
            if (goodsInfo.productType == 2) Int.MAX_VALUE else skuEntity.stock)

        // The external listener is notified before the buttons are refreshed.
        goodsSpecificationsItemClickedListener?.invoke(skuEntity)

        updateGoodsOptShow()
    }

    /**
     * 获取当前选中的配送方式
     */
    val deliveryMethodMode: Int
        get() {
            // Any exception from the view is turned into -1, which handleBuyGoods and
            // updateGoodsOptShow treat as "no mode".
            return try {
                mBinding.viewGoodsDeliveryMethod.selectMode()
            } catch (e: java.lang.Exception) {
                -1
            }
        }

    /**
     * 获取选中的商品数量
     */
    val goodsNum: Int
        get() {
            return try {
                // A failing read yields 0, which counts as "no quantity".
                mBinding.viewQuantitySelection.value
            } catch (e: java.lang.Exception) {
                0
            }
        }

    /**
     * 获取当前支持邮寄的地址信息
     * 选中的地址可能存在，也可能不存在，中途请注意检测是否存在
     */
    val supportAddress: AddressEntity?
        get() {
            return supportAddressEntity
        }

    /**
     * 获取当前选择的商品规格
     * 1：需检测是否存在
     */
    val selectedSpecifications: PointsMallGoodsSkuEntity?
        get() {
            return try {
                // An exception gives null, the same result as having no selection.
                mBinding.viewGoodsSpecifications.getSelectedEntities().firstOrNull()
            } catch (e: java.lang.Exception) {
                null
            }
        }


    /**
     * 购买点击事件
     * 1：检测选中的各种配置
     * 2：检测登录状态
     */
    private fun handleBuyGoods() {
        // Every check below shows a toast and leaves the block without opening the order screen or
        // closing the dialog.
        checkLogin(context) {

            // 校验 goodsInfo
            val goodsInfo = goodsInfo ?: run {
                "检测商品数据不完整".showShort()
                return@checkLogin
            }

            // 校验 sku
            val selectedSpecifications = mBinding.viewGoodsSpecifications.getSelectedEntities().firstOrNull() ?: run {
                "请选择规格".showShort()
                return@checkLogin
            }

            // 校验配送方式
            val selectMode = mBinding.viewGoodsDeliveryMethod.selectMode().takeIf { it >= 0 } ?: run {
                "检测配送方式数据不完整".showShort()
                return@checkLogin
            }

            // 库存校验
            if (goodsInfo.productType != 2 && selectedSpecifications.stock <= 0) {
                "无库存".showShort()
                return@checkLogin
            }

            // 校验积分
            val myMinGoodsPoints =
                if (goodsInfo.points > 0) goodsInfo.points else goodsSku!!.minByOrNull { it.price }?.points
                    ?: 0

            // Example: goodsInfo.points 0 and the cheapest SKU worth 80 points; with 79 points
            // available, the purchase stops here.
            if (minePoints < myMinGoodsPoints) {
                "您的积分不足".showShort()
                return@checkLogin
            }

            // 配送选中状态检测
            val httpState = selectMode == 1
            val selffetchState = selectMode == 2

            val quantity = mBinding.viewQuantitySelection.value

            // 进行跳转
            PointsFillInOrderActivity.showActivity(
                context,
                listOf(
                    OrderCreateEntity(
                        sellerId = -1,
                        goodsId = goodsInfo.goodsId,
                        goodsSkuId = selectedSpecifications.goodsSkuId,
                        logisticsTemplateId = if (httpState) goodsInfo.logisticsTemplateId else null,
                        logisticsSelffetchId = if (selffetchState) goodsInfo.logisticsSelffetchId else null,
                        count = quantity,
                        taskType = if (selffetchState) 2 else 1,
                        shoppingCartId = null,
                        useSellerCouponStates = 1
                    )
                ),
                if (httpState) supportAddress else null
            )

            // The dialog closes only after the order screen has been started.
            dismiss()
        }
    }

    /**
     * 配送方式选择回调
     */
    private fun handleDeliveryMode() {
        // Called from the delivery view's mode-change listener; a mode other than 1 or 2 throws
        // inside that callback.
        when (mBinding.viewGoodsDeliveryMethod.selectMode()) {
            1 -> {
                val goodsInfo = goodsInfo ?: return
                val selectedAddress = selectedAddressEntity ?: return
                if (goodsInfo.distribution == 1) {
                    // Needs an address and distribution enabled; otherwise supportAddressEntity
                    // keeps its previous value.
                    model.getAddressSupportSituation(goodsInfo.goodsId, selectedAddress)
                }
            }

            2 -> {

            }

            else -> {
                throw IllegalArgumentException()
            }
        }
    }


    /**
     * 默认地址监听回调
     */
    internal fun selectedAddress(addressEntity: AddressEntity?) {
        // Updates only the delivery view; no support check is started.
        mBinding.viewGoodsDeliveryMethod.updateDefaultAddress(addressEntity)
    }

    /**
     * 更新当前展示信息
     * 点击规格item、配送模态切换都会触发
     */
    internal fun updateGoodsOptShow() {

        val goodsInfo = goodsInfo

        val mode = mBinding.viewGoodsDeliveryMethod.selectMode()

        // Mode 2 always counts as having an address; mode 1 needs selectedAddressEntity; a
        // negative mode never does. Example: mode 1 with no address shows the choose-address tip.
        val addressSelected =
            mode >= 0 && (mode == 2 || selectedAddressEntity != null)
        // 没地址显示选择提示
        mBinding.tvNonChoiceAddressTip.visibility(!addressSelected)

        mBinding.tvAddressNotSupportTip.visibility(
            addressSelected && mode == 1 && supportAddressEntity == null
        )

        // Makes sure the two address tips are never visible together; the choose-address tip wins.
        if (mBinding.tvNonChoiceAddressTip.visibility == View.VISIBLE) {
            mBinding.tvAddressNotSupportTip.gone()
        }

        val skuEntities = mBinding.viewGoodsSpecifications.getSelectedEntities()

        // The quantity can be changed only while a SKU is selected.
        mBinding.viewQuantitySelection.setEnable(
            skuEntities.isNotEmpty()
        )

        val goodsNumber = mBinding.viewQuantitySelection.value

        // All three buttons share one rule: a SKU, a quantity above 0 and loaded goods, plus a
        // supported address in mode 1.
        mBinding.tvAddCart.isSelected = if (mode == 1) {
            skuEntities.isNotEmpty() && goodsNumber > 0 && goodsInfo != null && supportAddressEntity != null
        } else {
            skuEntities.isNotEmpty() && goodsNumber > 0 && goodsInfo != null
        }

        mBinding.tvBuy.isSelected = if (mode == 1) {
            skuEntities.isNotEmpty() && goodsNumber > 0 && goodsInfo != null && supportAddressEntity != null
        } else {
            skuEntities.isNotEmpty() && goodsNumber > 0 && goodsInfo != null
        }

        mBinding.tvSure.isSelected = if (mode == 1) {
            skuEntities.isNotEmpty() && goodsNumber > 0 && goodsInfo != null && supportAddressEntity != null
        } else {
            skuEntities.isNotEmpty() && goodsNumber > 0 && goodsInfo != null
        }
    }
}
