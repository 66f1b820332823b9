/*
 * Shows one after-sale record, loaded by the id in the launching Intent, and offers the follow-up
 * actions listed in that record. Startup reads the id, attaches collectors to the model's flows
 * and sets click handlers, then bindData requests the detail. Each emitted AftercareDetailEntity
 * goes to handleAftercareDetail, which fills the views and rebuilds the bottom action bar through
 * handleBottomOpt. Clicks that need record fields read them from the replay cache of
 * aftercareDetailFlow. Two sub-screens reload the detail when they return RESULT_OK, and each of
 * the four action flows closes the screen on a true value.
 */
package com.synora.market.order.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.logI
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.ActivityAftercareBinding
import com.synora.market.order.model.AftercareDetailModel
import com.synora.market.order.util.OrderChangeHelper
import com.synora.market.store.util.ContactStoreUtil
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.response.AftercareDetailEntity
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

/**
 * @des: 售后详情
 */
class AftercareDetailActivity :
    BaseXFDBindingModelActivity<ActivityAftercareBinding, AftercareDetailModel>
        (R.layout.activity_aftercare_detail) {

    /**
     * PARAM_ID is the only extra this screen reads; showActivity is the one place shown that
     * writes it.
     */
    companion object {
        private const val PARAM_ID = "id"

        /**
         * Passes only the after-sale id; everything else shown on the screen comes from
         * requestAftercareDetail.
         */
        fun showActivity(context: Context, id: Long) {
            val starter = Intent(context, AftercareDetailActivity::class.java)
            starter.putExtra(PARAM_ID, id)
            context.startActivity(starter)
        }
    }

    override val mModel: AftercareDetailModel by viewModels()
    /**
     * Holds -1 until initView accepts a non-negative extra; every request and action below sends
     * this value.
     */
    private var id = -1L

    /**
     * A missing extra also yields -1, so any negative id shows a toast, finishes and returns true
     * without calling super, and the id stays -1.
     */
    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        val newId = intent.getLongExtra(PARAM_ID, -1L)
        if (newId < 0L) {
            showShort("检测数据缺失")
            finish()
            return true
        }
        id = newId
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }

        // Each launchWhenCreated block collects only while the lifecycle is at least CREATED, and
        // stops with the lifecycle scope.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                // The same loadingState stream may carry other requests, so viewEmpty only
                // switches to loading, error or content for states that isLoadAftercareDetail
                // accepts. Error tips are shown for every error.
                it.isLoading {
                    mBinding.viewEmpty.showLoading(mModel.isLoadAftercareDetail(it))
                }
                it.isError { errMsg ->
                    errMsg.tryFriendlyTips()
                    if (mModel.isLoadAftercareDetail(it)) {
                        mBinding.viewEmpty.showError()
                    }
                }
                it.isSuccess {
                    if (mModel.isLoadAftercareDetail(it)) {
                        mBinding.viewEmpty.showContentView()
                    }
                }
                it.isFinished {

                }
            }
        }

        // Every new detail value, including reloads after the sub-screens return, goes through
        // handleAftercareDetail again.
        lifecycleScope.launchWhenCreated {
            mModel.aftercareDetailFlow.collect {
                handleAftercareDetail(it)
            }
        }

        // A false value is ignored. A true one shows a toast, calls
        // OrderChangeHelper.orderChange() and finishes; the three blocks below follow the same
        // steps for their own flows.
        lifecycleScope.launchWhenCreated {
            mModel.queRenTuiKuanFlow.collect {
                if (!it) {
                    return@collect
                }
                showShort("确认退款成功")
                OrderChangeHelper.orderChange()
                finish()
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.queRenShouHuoFlow.collect {
                if (!it) {
                    return@collect
                }
                showShort("确认收货成功")
                OrderChangeHelper.orderChange()
                finish()
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.queXiaoShouHouFlow.collect {
                if (!it) {
                    return@collect
                }
                showShort("取消售后成功")
                OrderChangeHelper.orderChange()
                finish()
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.quXiaoPingTaiJieRu.collect {
                if (!it) {
                    return@collect
                }
                showShort("取消平台介入成功")
                OrderChangeHelper.orderChange()
                finish()
            }
        }


        // Retry uses the id checked in initView, not the id of a loaded record.
        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.requestAftercareDetail(id)
        }

        // registerForActivityResult is only allowed before the activity reaches STARTED. A
        // RESULT_OK from the negotiation history screen reloads the detail.
        val startActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    mModel.requestAftercareDetail(id)
                }
            }

        mBinding.tvNegotiationHistory.setOnClickListener {
            "协商历史".logI()
            // Until a detail value is in the replay cache, this click does nothing. The history
            // screen gets the record's own id field, not the extra.
            val data = mModel.aftercareDetailFlow.replayCache.firstOrNull() ?: return@setOnClickListener
            startActivityResultLauncher.launch(NegotiationHistoryActivity.getIntent(this, data.id))
        }


        // Same reload rule as the first launcher, kept separate for the platform-intervention
        // screen.
        val startActivityResultLauncher2 =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    mModel.requestAftercareDetail(id)
                }
            }

        mBinding.tvPlatformIntervention.setOnClickListener {
            // Needs orderDetailId from the loaded record, so it does nothing before the first
            // detail arrives.
            val data = mModel.aftercareDetailFlow.replayCache.firstOrNull() ?: return@setOnClickListener
            startActivityResultLauncher2.launch(
                ApplyPlatformInterventionActivity.getIntent(this, data.orderDetailId)
            )
        }

        // These four buttons send the extra id to the model; the results come back on the action
        // flows collected above.
        mBinding.tvCancelAftercare.setOnClickListener {
            mModel.queRenTuiKuan(id)
        }

        mBinding.tvQuXiaoShouHou.setOnClickListener {
            mModel.quXiaoShouHou(id)
        }


        mBinding.tvQueRenShouHuo.setOnClickListener {
            mModel.queRenShouHuo(id)
        }

        mBinding.tvCancelPingTaiJieRu.setOnClickListener {
            mModel.queXiaoPingTaiJirRu(id)
        }

        mBinding.tvContactMerchant.setOnClickListener {
            // Contact needs imId from the loaded record, so before the first detail arrives the
            // click does nothing.
            val data = mModel.aftercareDetailFlow.replayCache.firstOrNull() ?: return@setOnClickListener
            ContactStoreUtil.contact(this, null, data.imId)
        }
        return super.registerListener()
    }

    /**
     * Runs the first load; the result reaches the screen only through the flows set up in
     * registerListener.
     */
    override fun bindData(): Boolean {
        mModel.requestAftercareDetail(id)
        return super.bindData()
    }


    /**
     * All three title views get the same label text. All are hidden first, so a reload never
     * leaves two visible.
     */
    private fun handleAftercareDetail(afterOrderEntity: AftercareDetailEntity) {
        mBinding.tvTitleWithLeftSuccessFlag.gone()
        mBinding.tvTitleWithLeftErrorFlag.gone()
        mBinding.tvTitleNotWithLeftFlag.gone()

        mBinding.tvTitleWithLeftSuccessFlag.text = afterOrderEntity.afterOrderStatusLabel
        mBinding.tvTitleWithLeftErrorFlag.text = afterOrderEntity.afterOrderStatusLabel
        mBinding.tvTitleNotWithLeftFlag.text = afterOrderEntity.afterOrderStatusLabel
        // Statuses 0, 1 and 4 to 7 use the title without a flag, 2 uses the success flag and 3 the
        // error flag.
        when (afterOrderEntity.afterOrderStatus) {
            0,
            1,
            -> {
                mBinding.tvTitleNotWithLeftFlag.visibility()
            }
            2 -> {
                mBinding.tvTitleWithLeftSuccessFlag.visibility()
            }
            3 -> {
                mBinding.tvTitleWithLeftErrorFlag.visibility()
            }

            4,
            5,
            6,
            7,
            -> {
                mBinding.tvTitleNotWithLeftFlag.visibility()
            }
        }
        // Any other status matches no branch and would leave every title hidden, so the view
        // without a flag is shown as a fallback.
        if (mBinding.tvTitleWithLeftSuccessFlag.visibility == View.GONE &&
            mBinding.tvTitleWithLeftErrorFlag.visibility == View.GONE &&
            mBinding.tvTitleNotWithLeftFlag.visibility == View.GONE
        ) {
            mBinding.tvTitleNotWithLeftFlag.visibility()
        }

        handleBottomOpt(afterOrderEntity)

        // The remark view stays hidden when applyTimeRemark is empty.
        mBinding.tvContent.text = afterOrderEntity.applyTimeRemark
        mBinding.tvContent.visibility(afterOrderEntity.applyTimeRemark.isNotEmpty())
        mBinding.tvOrderNo.text = "订单编号：${afterOrderEntity.orderNo}"
        mBinding.ivGoodsIcon.loadRoundedCornersImg(afterOrderEntity.picUrl, dp2px(5f))
        mBinding.tvGoodsName.text = afterOrderEntity.goodsName
        mBinding.tvGoodsSpecifications.text = afterOrderEntity.skuName
        mBinding.tvGoodsNum.text = "x${afterOrderEntity.number}"

        // Only the amount gets the red span. With the three-character prefix and amount "¥12.50",
        // start is 3 and the span covers 3 to 9. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from
        // growing if text is inserted at either end.
        mBinding.tvPayMoney.text = SpannedString(SpannableStringBuilder().apply {
            append("实付款")
            val span = ForegroundColorSpan(
                color(com.synora.xinfadicommonlibrary.R.color.default_auxiliary_red)
            )
            val start = length
            append("¥${afterOrderEntity.orderAmountTotalStr}")
            setSpan(
                span,
                start,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        })

        mBinding.tvRefundAmount.text = "¥${afterOrderEntity.refundSubtotal}"
        // Reason codes 0 to 11 each map to a fixed label; any other code gets the same label as 0.
        mBinding.tvAfterSalesReasons.text = when (afterOrderEntity.reason) {
            0 -> "其他"
            1 -> "卖家未确认"
            2 -> "买错了"
            3 -> "卖家拒绝接单"
            4 -> "一直未发货"
            5 -> "一直未收到货"
            6 -> "不想要了"
            7 -> "商品信息描述不符"
            8 -> "商品货损严重"
            9 -> "漏发/错发"
            10 -> "订单问题"
            11 -> "物流问题"
            else -> "其他"
        }
        mBinding.tvApplyTime.text = afterOrderEntity.createTime
        mBinding.tvRefundNo.text = afterOrderEntity.refundOrderNo
    }

    /**
     * Hides the container and all six buttons first, so buttons from an earlier detail never carry
     * over.
     */
    private fun handleBottomOpt(afterOrderEntity: AftercareDetailEntity) {
        mBinding.llBottomOptContainer.gone()
        mBinding.tvPlatformIntervention.gone()
        mBinding.tvCancelAftercare.gone()
        mBinding.tvContactMerchant.gone()
        mBinding.tvQuXiaoShouHou.gone()
        mBinding.tvQueRenShouHuo.gone()
        mBinding.tvCancelPingTaiJieRu.gone()
        // A null or empty buttons value leaves the whole bar hidden.
        val orderButton = afterOrderEntity.buttons ?: return
        if (orderButton.isEmpty()) {
            return
        }
        // Each button is shown only if buttons contains its exact token; a token not matched here
        // shows nothing, though the container stays visible.
        mBinding.llBottomOptContainer.visibility()
        mBinding.tvCancelAftercare.visibility(orderButton.contains("QuXiaoTuiKuan"))
        mBinding.tvPlatformIntervention.visibility(orderButton.contains("PingTaiJieRu"))
        mBinding.tvContactMerchant.visibility(orderButton.contains("LiXiShangJia"))
        mBinding.tvQuXiaoShouHou.visibility(orderButton.contains("QuXiaoShouHou"))
        mBinding.tvQueRenShouHuo.visibility(orderButton.contains("QueRenShouHuo"))
        mBinding.tvCancelPingTaiJieRu.visibility(orderButton.contains("QuXiaoPingJieRu"))
    }

}
