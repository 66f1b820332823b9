package com.synora.market.order.weiget

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.DataBindingUtil
import cn.selrizo.commonlibrary.ext.loadCircleImg
import cn.selrizo.commonlibrary.ext.visibility
import com.synora.market.R
import com.synora.market.binding.ViewOrderStoreGoodsBinding
import com.synora.marketdata.request.OrderCreateEntity
import com.synora.marketdata.response.SettleAccountsOrderStoreGoodsEntity
import com.synora.xinfadicommonlibrary.ext.transFriendlyCouponMoney
import android.widget.LinearLayout

/**
 * A store block on an order settlement screen: setData fills the store header, goods list, coupon
 * and invoice rows, and getOrderStoreGoodsInfo later reads that same stored entity back out to
 * build the order request.
 */
class OrderStoreGoodsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewOrderStoreGoodsBinding
    /**
     * Set only by setData; until then every click and quantity callback below is silently dropped
     * by the entity?.let guards.
     */
    private var entity: SettleAccountsOrderStoreGoodsEntity? = null

    var couponChoiceClickedListener: ((SettleAccountsOrderStoreGoodsEntity) -> Unit)? = null

    var invoiceChoiceClickedListener: ((SettleAccountsOrderStoreGoodsEntity) -> Unit)? = null

    /**
     * Receives the store entity plus the goods item, the Int and the isPlus flag exactly as the
     * inner goods list reports them.
     */
    var valueChangedListener: ((SettleAccountsOrderStoreGoodsEntity, OrderGoodsListView.Entity, Int, Boolean) -> Unit)? =
        null

    var goodsItemClickedClickedListener: ((OrderGoodsListView.Entity) -> Unit)? = null

    var storeLogoOrNameClickedListener: ((SettleAccountsOrderStoreGoodsEntity) -> Unit)? = null

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_order_store_goods, this)
        // inflate with this as root attaches the layout's root as child 0, so that view is bound;
        // the !! throws if the layout is not a data binding layout.
        binding = DataBindingUtil.bind<ViewOrderStoreGoodsBinding>(getChildAt(0))!!

        binding.tvCouponDesc.setOnClickListener {
            entity?.let {
                couponChoiceClickedListener?.invoke(it)
            }
        }

        binding.tvInvoiceDesc.setOnClickListener {
            entity?.let {
                invoiceChoiceClickedListener?.invoke(it)
            }
        }

        // Quantity changes from the inner goods list are passed on with the current store entity
        // prepended.
        binding.viewGoodsList.valueChangedListener = { n, t, isPlus ->
            entity?.let {
                valueChangedListener?.invoke(it, n, t, isPlus)
            }
        }

        binding.ivStoreLogo.setOnClickListener {
            entity?.let {
                storeLogoOrNameClickedListener?.invoke(it)
            }
        }

        binding.tvStoreName.setOnClickListener {
            entity?.let {
                storeLogoOrNameClickedListener?.invoke(it)
            }
        }

        // Of these callbacks only item clicks are forwarded to a public listener; the others do
        // nothing in this view.
        binding.viewGoodsList.orderGoodsListener = object : OrderGoodsListView.IOrderGoodsListener {

            override fun addCard(entity: OrderGoodsListView.Entity) {
            }

            override fun applyRefund(entity: OrderGoodsListView.Entity) {
                // 申请退款
            }

            override fun applyAftercare(entity: OrderGoodsListView.Entity) {
                // 申请售后
            }

            override fun itemClickedListener(entity: OrderGoodsListView.Entity) {
                // 点击商品
                goodsItemClickedClickedListener?.invoke(entity)
            }

            override fun seeRefundOrAftercareDetail(entity: OrderGoodsListView.Entity) {
                // 查看售后详情
            }
        }
    }

    /**
     * Replaces the stored entity, so later clicks and getOrderStoreGoodsInfo use the newest data.
     */
    fun setData(entity: SettleAccountsOrderStoreGoodsEntity) {
        this.entity = entity
        binding.ivStoreLogo.loadCircleImg(entity.logo)
        binding.tvStoreName.text = entity.sellerName

        binding.ivTagXfd.visibility(entity.xfd == 1)

        // Each goods entry becomes one list item; paidInPrice takes goodsAmountTotal, and any
        // keeps the source item.
        binding.viewGoodsList.setData(entity.goodsList.map {

            OrderGoodsListView.Entity(
                orderDetailId = it.orderDetailId,
                goodsId = it.goodsId,
                skuId = it.goodsSkuId,
                goodsPictureUrl = it.goodsPictureUrl,
                goodsName = it.goodsName,
                goodsSkuName = it.goodsSkuName,
                number = it.number,
                taskType = it.taskType,
                goodsLogisticsFee = it.goodsLogisticsFee,
                goodsCasePrice = it.goodsCasePrice,
                paidInPrice = it.goodsAmountTotal,
                afterSalesStatus = it.afterSalesStatus,
                orderAfterSalesId = it.orderAfterSalesId,
                isBayStatus = it.isBayStatus,
                any = it
            ).apply {
                // goodsSkuPrice is assigned in apply rather than passed to the constructor.
                goodsSkuPrice = it.goodsSkuPrice
            }
        })
        // The first coupon with selectStatus true is shown; run keeps this null when none is
        // selected, which picks the "无" label.
        entity.sellerCouponList.firstOrNull { it.selectStatus }.run {

            // Both amounts go through transFriendlyCouponMoney before being placed in the "满…减…元"
            // text.
            binding.tvCouponDesc.text = if (this == null) "无" else {
                "满${this.withAmount.transFriendlyCouponMoney()}减${this.usedAmount.transFriendlyCouponMoney()}元"
            }
        }

        // Resets any earlier invoice choice on every setData; the invoice row is shown only when
        // faPiao equals 1.
        binding.tvInvoiceDesc.text = "不开发票"
        binding.tvInvoiceTitle.visibility(entity.faPiao == 1)
        binding.tvInvoiceDesc.visibility(entity.faPiao == 1)
    }

    /**
     * Only payeeCode reaches the screen; the other arguments are not read here.
     */
    fun selectedInvoice(billType: Int, payeeType: Int, payeeCode: String, taxpayer: String, detailed: Int) {
        binding.tvInvoiceDesc.text = payeeCode
    }

    fun unSelectedInvoice() {
        binding.tvInvoiceDesc.text = "不开发票"
    }

    /**
     * Returns null before setData; otherwise builds one OrderCreateEntity per goods item, all
     * sharing the store's sellerId and coupon settings.
     */
    fun getOrderStoreGoodsInfo(): OrderStoreGoodsEntity? {


        val entity = entity ?: return null

        val orderCreateEntityList = mutableListOf<OrderCreateEntity>()

        // With no selected coupon every item carries couponType 3 and couponId -1; a selected
        // coupon switches them to 2 and that coupon's id.
        var couponType = 3
        var couponId = -1L

        // Uses the same selectStatus rule as the coupon label, so the request matches what is
        // shown.
        val selectedCouponEntity = entity.sellerCouponList.firstOrNull { it.selectStatus }

        if (selectedCouponEntity != null) {
            couponId = selectedCouponEntity.id
            couponType = 2
        }

        orderCreateEntityList.addAll(
            entity.goodsList.map {
                OrderCreateEntity(
                    sellerId = entity.sellerId,
                    goodsId = it.goodsId,
                    goodsSkuId = it.goodsSkuId,
                    logisticsTemplateId = null,
                    shoppingCartId = null,
                    count = it.number,
                    taskType = it.taskType,
                    logisticsSelffetchId = null,
                    useSellerCouponStates = couponType,
                    useSellerCouponId = couponId,
                    isBayStatus = it.isBayStatus,
                )
            }
        )

        // The remark is read from the text field at call time and trimmed, so surrounding spaces
        // never reach the request.
        return OrderStoreGoodsEntity(
            orderCreateEntityList,
            entity.orderMasterMarkCode,
            binding.etRemarks.text.toString().trim()
        )
    }

    /**
     * Result of getOrderStoreGoodsInfo: the per-item create requests, the store's mark code and
     * the buyer's remark.
     */
    data class OrderStoreGoodsEntity(
        val orderCreateEntity: List<OrderCreateEntity>,
        val orderMasterMarkCode: String,
        val remark: String
    )
}
