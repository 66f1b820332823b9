/*
 * Shows one after-sale request from the points mall, identified by an id passed as an intent
 * extra. initView checks and stores the id, and bindData asks the model for the detail.
 * registerListener collects the model's flows. The loading state drives the empty, loading and
 * error view. The detail flow fills in the status, goods, refund fields and bottom buttons. Three
 * action flows each show a toast, call OrderChangeHelper and close the screen. Button handlers
 * read the latest detail from the flow's replay cache, so they do nothing until a detail has
 * arrived.
 */
package com.synora.market.pointsmall.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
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
import com.synora.market.binding.ActivityPointsAftercareBinding
import com.synora.market.order.util.OrderChangeHelper
import com.synora.market.pointsmall.model.PointsAftercareDetailModel
import com.synora.market.store.util.ContactStoreUtil
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.response.PointsAftercareDetailEntity
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class PointsAftercareDetailActivity :
        BaseXFDBindingModelActivity<ActivityPointsAftercareBinding, PointsAftercareDetailModel>(R.layout.activity_points_aftercare_detail) {
    companion object {

        private const val PARAM_ID = "id"

        /**
         * The id has to be zero or more. A negative id makes the started screen show a toast and
         * close itself.
         */
        fun showActivity(context: Context, id: Long) {
            val intent = Intent(context, PointsAftercareDetailActivity::class.java)
            intent.putExtra(PARAM_ID, id)
            context.startActivity(intent)
        }
    }

    override val mModel: PointsAftercareDetailModel by viewModels()

    /**
     * Holds -1 until initView reads a valid extra. Every request and button on this screen uses
     * this value.
     */
    private var id: Long = -1L

    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())

        // When the extra is missing it defaults to -1. So a missing id and a negative id take the
        // same path: a toast, finish, and returning true without calling super.
        val longExtra = intent.getLongExtra(PARAM_ID, -1L)
        if (longExtra < 0L) {
            showShort("检测数据缺失")
            finish()
            return true
        }
        id = longExtra
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {

        mBinding.viewTitleBar.setLeftClickListener {
            this.onBackPressed()
        }

        // The loading state carries events from several requests. isLoadAftercareDetail picks out
        // the detail request, so only that request switches the full-screen error and content
        // states. An error from any request still goes to tryFriendlyTips.
        this.lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.isLoading {
                    mBinding.viewEmpty.showLoading(
                        mModel.isLoadAftercareDetail(it)
                    )
                }
                it.isError {
                    tryFriendlyTips(it)
                    if (mModel.isLoadAftercareDetail(it)) {
                        mBinding.viewEmpty.showError()
                    }
                }
                it.isSuccess {
                    if (mModel.isLoadAftercareDetail(it)) {
                        mBinding.viewEmpty.showContentView()
                    }
                }
                // Finished events need no handling here.
                it.isFinished { }
            }
        }

        this.lifecycleScope.launchWhenCreated {
            mModel.aftercareDetailFlow.collect {
                handleAftercareDetail(it)
            }
        }

        // False values are skipped. True means the refund confirmation succeeded, so the screen
        // shows a toast, calls OrderChangeHelper and closes.
        this.lifecycleScope.launchWhenCreated {
            mModel.queRenTuiKuanFlow.collect {
                if (!it) return@collect
                showShort("确认退款成功")
                OrderChangeHelper.orderChange()
                finish()
            }
        }

        this.lifecycleScope.launchWhenCreated {
            mModel.queRenShouHuoFlow.collect {
                if (!it) return@collect
                showShort("确认收货成功")
                OrderChangeHelper.orderChange()
                finish()
            }
        }

        this.lifecycleScope.launchWhenCreated {
            mModel.queXiaoShouHouFlow.collect {
                if (!it) return@collect
                showShort("取消售后成功")
                OrderChangeHelper.orderChange()
                finish()
            }
        }

        // A retry reloads the detail with the id that initView stored.
        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.requestAftercareDetail(id)
        }

        mBinding.tvNegotiationHistory.setOnClickListener {
            // 协商历史
            "协商历史".logI()

            // replayCache holds the detail emitted most recently. It stays empty until the first
            // one is emitted, and until then a click here does nothing.
            val entity = mModel.aftercareDetailFlow.replayCache.firstOrNull() ?: return@setOnClickListener

            PointsNegotiationHistoryActivity.showActivity(this, entity.id, entity.afterOrderStatus)
        }


        // The detail is reloaded only when the intervention screen returns RESULT_OK. The new
        // status and buttons then replace the old ones through handleAftercareDetail.
        val launcher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                mModel.requestAftercareDetail(id)
            }
        }
        mBinding.tvPlatformIntervention.setOnClickListener {
            val entity = mModel.aftercareDetailFlow.replayCache.firstOrNull() ?: return@setOnClickListener

            launcher.launch(PointsApplyPlatformInterventionActivity.getIntent(this, entity.orderDetailId))
        }


        // This view is shown for the "QuXiaoTuiKuan" key, and it calls queRenTuiKuan. Its success
        // is reported by the queRenTuiKuanFlow collector above.
        mBinding.tvCancelAftercare.setOnClickListener {
            mModel.queRenTuiKuan(id)
        }
        mBinding.tvQuXiaoShouHou.setOnClickListener {
            mModel.quXiaoShouHou(id)
        }
        mBinding.tvQueRenShouHuo.setOnClickListener {
            mModel.queRenShouHuo(id)
        }


        mBinding.tvContactMerchant.setOnClickListener {
            val entity = mModel.aftercareDetailFlow.replayCache.firstOrNull() ?: return@setOnClickListener
            ContactStoreUtil.contact(this, null, entity.imId)
        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // 获取详情
        mModel.requestAftercareDetail(id)
        return super.bindData()
    }

    /**
     * Renders one detail on the screen. It runs again on every emission, so it first resets state
     * left from the previous detail.
     */
    private fun handleAftercareDetail(entity: PointsAftercareDetailEntity) {
        // 状态
        mBinding.tvTitleWithLeftSuccessFlag.gone()
        // All three title views get the same label, but only one is shown. Hiding all of them
        // first keeps two from being visible together after a status change.
        mBinding.tvTitleWithLeftErrorFlag.gone()
        mBinding.tvTitleNotWithLeftFlag.gone()

        mBinding.tvTitleWithLeftSuccessFlag.text = entity.afterOrderStatusLabel
        mBinding.tvTitleWithLeftErrorFlag.text = entity.afterOrderStatusLabel
        mBinding.tvTitleNotWithLeftFlag.text = entity.afterOrderStatusLabel

        // Status 2 shows the success-flag title and status 3 shows the error-flag title. Every
        // other value, listed or not, shows the plain title. For example, status 5 shows
        // tvTitleNotWithLeftFlag.
        when (entity.afterOrderStatus) {
            0 -> {
                mBinding.tvTitleNotWithLeftFlag.visibility()
            }
            1 -> {
                mBinding.tvTitleNotWithLeftFlag.visibility()
            }
            2 -> {
                mBinding.tvTitleWithLeftSuccessFlag.visibility()
            }
            3 -> {
                mBinding.tvTitleWithLeftErrorFlag.visibility()
            }
            4 -> {
                mBinding.tvTitleNotWithLeftFlag.visibility()
            }
            5 -> {
                mBinding.tvTitleNotWithLeftFlag.visibility()
            }
            6 -> {
                mBinding.tvTitleNotWithLeftFlag.visibility()
            }
            7 -> {
                mBinding.tvTitleNotWithLeftFlag.visibility()
            }
            else -> {
                mBinding.tvTitleNotWithLeftFlag.visibility()
            }
        }

        mBinding.tvContent.text = entity.applyTimeRemark

        // 商品信息
        mBinding.tvOrderNo.text = "订单编号：${entity.orderNo}"
        mBinding.ivGoodsIcon.loadRoundedCornersImg(entity.picUrl, 5f.dp2px())
        mBinding.tvGoodsName.text = entity.goodsName
        mBinding.tvGoodsSpecifications.text = entity.skuName
        mBinding.tvGoodsNum.text = "x${entity.number}"
        // Only the amount is colored. start is taken after "实付款" has been appended. For example,
        // "实付款¥12.00" is colored from index 3 to the end. SPAN_INCLUSIVE_EXCLUSIVE has no effect
        // here because the text is frozen into a SpannedString.
        mBinding.tvPayMoney.text = SpannedString(SpannableStringBuilder().apply {
            append("实付款")
            val color = ForegroundColorSpan(com.synora.xinfadicommonlibrary.R.color.default_auxiliary_red.color())
            val start = length
            append("¥${entity.orderAmountTotalStr}")
            setSpan(color, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        })

        mBinding.tvRefundAmount.text = "¥${entity.refundSubtotal}"
        // Reason codes 1 to 6 each map to a fixed label. Code 0 and any unknown code both show
        // "其他".
        mBinding.tvAfterSalesReasons.text = when (entity.reason) {
            0 -> "其他"
            1 -> "卖家未确认"
            2 -> "买错了"
            3 -> "卖家拒绝接单"
            4 -> "一直未发货"
            5 -> "一直未收到货"
            6 -> "不想要了"
            else -> "其他"
        }
        mBinding.tvApplyTime.text = entity.createTime

        // 订单信息
        mBinding.tvRefundNo.text = entity.refundOrderNo

        // The bottom buttons are worked out last, from the same entity.
        handleBottomOpt(entity)
    }

    /**
     * Sets the bottom buttons from the string keys in entity.buttons. Every button is hidden
     * first, so a key that disappears after a reload also removes its button.
     */
    private fun handleBottomOpt(entity: PointsAftercareDetailEntity) {
        mBinding.llBottomOptContainer.gone()
        mBinding.tvPlatformIntervention.gone()
        mBinding.tvCancelAftercare.gone()
        mBinding.tvContactMerchant.gone()
        mBinding.tvQuXiaoShouHou.gone()
        mBinding.tvQueRenShouHuo.gone()

        // A null or empty button list leaves the whole container hidden.
        val buttons = entity.buttons ?: return
        if (buttons.isEmpty()) {
            return
        }


        // The container is shown as soon as the list has any entry, even if none of the keys below
        // match.
        mBinding.llBottomOptContainer.visibility()

        // Each button is visible only when its exact key is in the list, and the match is
        // case-sensitive. For example, ["PingTaiJieRu", "LiXiShangJia"] shows only the
        // platform-intervention and contact-merchant buttons.
        mBinding.tvCancelAftercare.visibility(buttons.firstOrNull { it == "QuXiaoTuiKuan" } != null)
        mBinding.tvPlatformIntervention.visibility(buttons.firstOrNull { it == "PingTaiJieRu" } != null)
        mBinding.tvContactMerchant.visibility(buttons.firstOrNull { it == "LiXiShangJia" } != null)
        mBinding.tvQuXiaoShouHou.visibility(buttons.firstOrNull { it == "QuXiaoShouHou" } != null)
        mBinding.tvQueRenShouHuo.visibility(buttons.firstOrNull { it == "QueRenShouHuo" } != null)
    }
}
