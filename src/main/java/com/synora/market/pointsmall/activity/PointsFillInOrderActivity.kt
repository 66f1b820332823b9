/*
 * Builds the order-confirmation screen for points-mall goods and submits the order. Goods arrive
 * through intent extras and are kept in goodsList, which the view model settles against the
 * selected address. Flows from the view model feed the screen: a default address, whether the
 * address can be delivered to, the settlement totals and the created order. When goodsList
 * contains taskType 1 goods, loadOrder and updateAddress call each other so that settlement only
 * runs once an address is set. On submit, rows from the goods view are merged back with the
 * original goodsList before createOrder runs, and a success opens the payment screen.
 */
package com.synora.market.pointsmall.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.text.inSpans
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.logI
import cn.selrizo.commonlibrary.ext.setOnAntiShakingClickListener
import cn.selrizo.commonlibrary.ext.size
import cn.selrizo.commonlibrary.ext.sp2pxI
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.ActivityManager
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.ActivityPointsFillInOrderBinding
import com.synora.market.goods.activity.GoodsDetailActivity
import com.synora.market.goods.activity.ShipToAddressActivity
import com.synora.market.pointsmall.model.PointsFillInOrderModel
import com.synora.market.pointsmall.weiget.PointsOrderStoreGoodsView
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.request.OrderCreateEntity
import com.synora.marketdata.request.OrderMasterOtherInfoEntity
import com.synora.marketdata.response.AddressEntity
import com.synora.marketdata.response.PointsSettleAccountsData
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle
import java.io.Serializable

/**
 * 积分商品填写订单
 */

class PointsFillInOrderActivity :
    BaseXFDBindingModelActivity<ActivityPointsFillInOrderBinding, PointsFillInOrderModel>(R.layout.activity_points_fill_in_order) {

    override val mModel: PointsFillInOrderModel by viewModels()

    companion object {

        private const val PARAM_GOODS_LIST = "goods_list"
        private const val PARAM_ADDRESS = "address"

        // Puts both arguments into the intent as Serializable extras. The casts throw
        // ClassCastException if the runtime list or address class does not implement Serializable.
        fun showActivity(
            context: Context,
            goodsList: List<OrderCreateEntity>,
            address: AddressEntity? = null
        ) {
            context.startActivity(Intent(context, PointsFillInOrderActivity::class.java).also {
                it.putExtra(PARAM_GOODS_LIST, goodsList as Serializable)
                it.putExtra(PARAM_ADDRESS, address as Serializable?)
            })
        }
    }

    /**
     * Set only in initView when the extra holds at least one item. Every later reader assumes it
     * is initialized, and it is replaced whole whenever an item count changes.
     */
    private lateinit var goodsList: List<OrderCreateEntity>
    /**
     * The address currently shown. updateAddress compares its previous value with the new one to
     * decide whether settlement must be reloaded.
     */
    private var curSelectedAddressEntity: AddressEntity? = null

    /**
     * On a null or empty goods extra, shows a toast and returns true without calling
     * super.initView, so the title handle and the base setup are skipped.
     */
    override fun initView(savedInstanceState: Bundle?): Boolean {
        val serializable = intent.getSerializableExtra(PARAM_GOODS_LIST) as List<OrderCreateEntity>?
        val serializableAddress = intent.getSerializableExtra(PARAM_ADDRESS) as AddressEntity?

        return if (serializable.isNullOrEmpty()) {
            showShort("订单数据异常")
            true
        } else {
            this.goodsList = serializable
            this.curSelectedAddressEntity = serializableAddress
            mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
            super.initView(savedInstanceState)
        }
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setOnClickListener {
            onBackPressed()
        }

        // The argument to showLoading is true only while settleAccountsDataFlow has cached no
        // value, so it tells the loading view whether this is the first load.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.isLoading {
                    mBinding.viewEmpty.showLoading(mModel.settleAccountsDataFlow.replayCache.firstOrNull() == null)
                }
                it.isError { error ->
                    tryFriendlyTips(error)
                    mBinding.viewEmpty.showError()
                }
                it.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }
            }
        }

        // Registered here, during setup, because activity-result launchers must be registered
        // before the activity is started. Both address containers share this one launcher, and
        // only a result code that ShipToAddressActivity accepts updates the address.
        val addressStartActivityForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (ShipToAddressActivity.isCodeResponseAddress(it.resultCode)) {
                    val selectedAddress = ShipToAddressActivity.getSelectedAddress(it.data)
                    updateAddress(selectedAddress)
                }
            }

        mBinding.llNonAddressContain.setOnAntiShakingClickListener {
            addressStartActivityForResult.launch(
                ShipToAddressActivity.getIntent(
                    this,
                    curSelectedAddressEntity
                )
            )
        }

        // Only acts when the view reports isActivity. The matching item is found by taskType,
        // goodsId and SKU id and gets the new count, then the order is settled again. For example,
        // changing goods 5 / SKU 9 from 1 to 3 replaces only that entry's count before loadOrder
        // runs.
        mBinding.viewStoreGoodsList.valueChangedListener = { _, goodsEntity, count, isActivity ->
            if (isActivity) {
                goodsList = goodsList.map {
                    if (
                        it.taskType == goodsEntity.taskType &&
                        it.goodsId == goodsEntity.goodsId &&
                        it.goodsSkuId == goodsEntity.skuId
                    ) {
                        it.copy(count = count)
                    } else {
                        it
                    }
                }


                loadOrder()
            }
        }

        mBinding.viewStoreGoodsList.goodsItemClickedListener = {
            PointsGoodsDetailActivity.showActivity(this@PointsFillInOrderActivity, it.goodsId)
        }

        mBinding.clExistAddressContain.setOnAntiShakingClickListener {
            addressStartActivityForResult.launch(
                ShipToAddressActivity.getIntent(
                    this,
                    curSelectedAddressEntity
                )
            )
        }

        // Receives the result of mModel.getDefaultAddress, which loadOrder requests when no
        // address is selected yet. updateAddress then triggers settlement.
        lifecycleScope.launchWhenCreated {
            mModel.defaultAddressEntityFlow.collect {
                updateAddress(it)
            }
        }

        /**
         * 加载地址配送结果
         */
        lifecycleScope.launchWhenCreated {
            // The pair's first value says whether the address can be delivered to. Only then is
            // its second value kept as supportAddressEntity, which is the address that createOrder
            // receives.
            mModel.supportDistributionDataFlow.collect {
                val isAvailable = it.first

                mBinding.tvAddressTip.visibility(!isAvailable)

                mBinding.tvSubmitOrder.isEnabled = isAvailable
                supportAddressEntity = if (isAvailable) {
                    it.second
                } else {
                    null
                }

            }
        }

        /**
         * 结算订单
         */
        lifecycleScope.launchWhenCreated {
            mModel.settleAccountsDataFlow.collect {
                handleSettleAccountsOrder(it)
            }
        }

        mBinding.viewEmpty.errorRetryClickListener = {
            loadOrder()
        }

        /**
         * 生成订单
         */
        lifecycleScope.launchWhenCreated {
            // The payment screen gets every order master id and payTotalPrice, which is the
            // orderCountPrice of the most recent settlement. Then this screen and the points goods
            // detail screen are closed through ActivityManager.
            mModel.createOrderResultFlow.collect {
                PointsPayActivity.showActivity(
                    this@PointsFillInOrderActivity,
                    it.orderMasterItemList.map { it.orderMasterId }.toLongArray(),
                    payTotalPrice
                )
                ActivityManager.finish(
                    PointsFillInOrderActivity::class.java,
                    PointsGoodsDetailActivity::class.java
                )
            }
        }

        mBinding.tvSubmitOrder.setOnAntiShakingClickListener {
            handleSubmitOrder()
        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {

        loadOrder()

        return super.bindData()
    }

    /**
     * Null unless the last delivery check succeeded. handleSettleAccountsOrder reads it to enable
     * submitting.
     */
    private var supportAddressEntity: AddressEntity? = null

    /**
     * Returns true only when it started a reload, that is, when there was no previous address or
     * the id changed. Passing the same address, as loadOrder does, returns false and only
     * refreshes the address views. For example, previous id 7 and new id 7 gives false, while
     * previous null and new id 7 reloads.
     */
    private fun updateAddress(address: AddressEntity?): Boolean {
        val recodePreviousAddressId = curSelectedAddressEntity
        this.curSelectedAddressEntity = address

        mBinding.llNonAddressContain.visibility(address == null)
        mBinding.clExistAddressContain.visibility(address != null)
        address?.let {
            mBinding.tvAddresseeName.text = it.personName
            mBinding.tvAddresseePhone.text = address.mobile
            mBinding.tvDetailedAddress.text = address.address
        }

        "${recodePreviousAddressId?.id}, ${curSelectedAddressEntity?.id}, ${mModel.settleAccountsDataFlow.replayCache.firstOrNull()}".logI()

        return if (
            recodePreviousAddressId == null ||
            recodePreviousAddressId.id != curSelectedAddressEntity?.id
        ) {
            loadOrder()
            true
        } else
            false
    }

    /**
     * With express goods and an address set, updateAddress(same address) returns false, so
     * settleAccounts runs once. With express goods and no address, the default address is fetched
     * first and its collector comes back here through updateAddress. Without express goods, the
     * address UI is hidden and settlement runs with a null address.
     */
    private fun loadOrder() {
        // taskType 1: express delivery goods, which need an address
        if (goodsList.any { it.taskType == 1 }) {
            curSelectedAddressEntity?.let {
                if (!updateAddress(it)) {
                    mModel.settleAccounts(curSelectedAddressEntity, goodsList)
                }
            } ?: mModel.getDefaultAddress()
        } else {
            mBinding.llNonAddressContain.visibility(false)
            mBinding.clExistAddressContain.visibility(false)
            mBinding.tvAddressTip.visibility(false)
            mModel.settleAccounts(null, goodsList)
        }


    }

    /**
     * Holds the last settled total for the payment screen. It stays empty until the first
     * settlement arrives.
     */
    private var payTotalPrice = ""
    private fun handleSettleAccountsOrder(settleAccountsData: PointsSettleAccountsData) {
        payTotalPrice = settleAccountsData.orderCountPrice

        // The text of each amount field is built as a "¥" prefix followed by a resized span
        // holding the value. The freight row is shown only when express goods exist.
        mBinding.tvXiaoHaoJiFen.text = "-${settleAccountsData.orderGoodsPointsTotal}积分"

        mBinding.tvCommodityAmount.text = SpannedString(SpannableStringBuilder().apply {
            append("¥")
            size(20F.sp2pxI()) {
                append("${settleAccountsData.countGoodsPrice}")
            }
        })
        mBinding.tvCargoFrame.text = SpannedString(SpannableStringBuilder().apply {
            append("¥")
            size(16F.sp2pxI()) {
                append("${settleAccountsData.countGoodsSkuCasePrice}")
            }
        })
        mBinding.tvFreight.apply {
            this.text = SpannedString(SpannableStringBuilder().apply {
                append("¥")
                size(16F.sp2pxI()) {
                    append("${settleAccountsData.countCostFreight}")
                }
            })
            visibility(isExistExpressDeliveryGoodsOrder())
        }

        mBinding.tvFreightTitle.visibility(isExistExpressDeliveryGoodsOrder())

        mBinding.tvTotal.text = SpannedString(SpannableStringBuilder().apply {
            append("¥")
            size(20F.sp2pxI()) {
                append("${settleAccountsData.orderCountPrice}")
            }
        })

        mBinding.viewStoreGoodsList.setData(settleAccountsData.orderList)

        // 计算商品数量
        var goodsCount = 0
        // Adds up number over every goods row of every store. For example, stores holding 2+3 and
        // 1 items give 6, shown as "共 6 件商品".
        settleAccountsData.orderList.forEach {
            it.goodsList.forEach {
                goodsCount += it.number
            }
        }

        mBinding.tvOrderBrieflyContent.text = SpannedString(SpannableStringBuilder().apply {
            append("共")
            inSpans(ForegroundColorSpan(color(com.synora.xinfadicommonlibrary.R.color.default_medium_gray_fg))) {
                append(" $goodsCount ")
            }
            append("件商品")
            inSpans(ForegroundColorSpan(color(2131099907))) {
                append(" 应付")
            }
            inSpans(ForegroundColorSpan(color(com.synora.xinfadicommonlibrary.R.color.default_auxiliary_red))) {
                append(" ¥")
                size(20F.sp2pxI()) {
                    append("${settleAccountsData.orderCountPrice}")
                }
            }
        })

        // taskType 2 goods need no delivery address
        mBinding.tvSubmitOrder.isEnabled = goodsList.all {
            it.taskType == 2 || supportAddressEntity != null
        }
    }

    /**
     * Flattens each store's order entities into one list and adds one OrderMasterOtherInfoEntity
     * per store, carrying that store's mark code and remark with fixed values in the other fields.
     */
    private fun handleSubmitOrder() {
        val goodsInfo: List<PointsOrderStoreGoodsView.OrderStoreGoodsEntity> = getGoodsInfo()

        val orderCreateEntityList = ArrayList<OrderCreateEntity>()
        goodsInfo.forEach {
            orderCreateEntityList.addAll(it.orderCreateEntity)
        }

        val orderMasterOtherInfoEntityList = ArrayList<OrderMasterOtherInfoEntity>()
        goodsInfo.forEach {
            orderMasterOtherInfoEntityList.add(
                OrderMasterOtherInfoEntity(
                    it.orderMasterMarkCode,
                    it.remark,
                    1,
                    1,
                    1,
                    "",
                    "",
                    1,
                    0
                )
            )
        }

        if (isFinishing) return

        mModel.createOrder(
            supportAddressEntity,
            orderCreateEntityList,
            orderMasterOtherInfoEntityList
        )
    }

    /**
     * Takes the per-store rows currently held by the goods view and fills in, for each entity,
     * fields that only the original goodsList carries.
     */
    fun getGoodsInfo(): List<PointsOrderStoreGoodsView.OrderStoreGoodsEntity> {
        return mBinding.viewStoreGoodsList.getOrderStoreGoodsInfo()
            .map { getCompleteOrderStoreGoodsEntity(it) }
    }

    private fun getCompleteOrderStoreGoodsEntity(it: PointsOrderStoreGoodsView.OrderStoreGoodsEntity): PointsOrderStoreGoodsView.OrderStoreGoodsEntity {
        return it.copy(orderCreateEntity = it.orderCreateEntity.map { getCompleteOrderCreateEntity(it) })
    }

    /**
     * Copies the logistics template, self-fetch and shopping-cart ids from the matching original
     * entry. If there is no match, it shows a toast and finishes the activity, and the copy
     * receives null for those three ids.
     */
    private fun getCompleteOrderCreateEntity(it: OrderCreateEntity): OrderCreateEntity {
        val findBestFromOriginalData = findBestFromOriginalData(it)
        if (findBestFromOriginalData == null) {
            showShort("数据异常")
            finish()
        }
        return it.copy(
            logisticsTemplateId = findBestFromOriginalData?.logisticsTemplateId,
            logisticsSelffetchId = findBestFromOriginalData?.logisticsSelffetchId,
            shoppingCartId = findBestFromOriginalData?.shoppingCartId
        )
    }

    /**
     * Matches on goodsId, taskType, SKU id and sellerId. The first match wins, so entries that are
     * identical in all four fields count as one.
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
     * True when any item is taskType 1, which is the same test loadOrder uses to require an
     * address.
     */
    private fun isExistExpressDeliveryGoodsOrder(): Boolean =
        goodsList.any { it.taskType == 1 }


}
