/*
 * Lets a user apply for after-sale service on one goods line of a points-mall order. The companion
 * launcher puts the order entity, a bit mask of offered service types and an optional title into
 * the Intent. initView reads these, fills the order and goods views and preselects
 * refund-and-return. registerListener wires the type buttons, the logistics-status and reason
 * dialogs, permission-gated image picking and collection of the model's flows; these share the
 * fields afterType, logisticsStatus and reason. handleSubmit checks the description and sends
 * those fields plus the picked photo paths to the model, and a true result closes the screen.
 */
package com.synora.market.pointsmall.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.text.buildSpannedString
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.ext.logI
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.size
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.sp2pxI
import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.setOnAntiShakingClickListener
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.showShort
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.synora.market.R
import com.synora.market.binding.ActivityPointsOrderAftercareBinding
import com.synora.market.common.CoilEngine
import com.synora.market.common.proxy.PermissionX
import com.synora.market.order.dialog.AftercareReasonDialog
import com.synora.market.order.dialog.LogisticsStatusDialog
import com.synora.market.order.util.OrderChangeHelper
import com.synora.market.pointsmall.model.PointsOrderAftercareModel
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.XFDPhotoDisplayView
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle
import java.io.Serializable
import java.util.ArrayList

class PointsOrderAftercareActivity : BaseXFDBindingModelActivity<ActivityPointsOrderAftercareBinding, PointsOrderAftercareModel>(R.layout.activity_points_order_aftercare) {

    companion object {

        private const val PARAM_AFTERCARE_ENTITY = "aftercare_entity"
        private const val PARAM_SUPPORT_TYPE = "support_type"
        private const val PARAM_PAGE_TITLE = "page_title"

        /**
         * These are the afterType values sent to the model, and they differ from the supportType
         * bits: only refund is 1 here but bit 2, exchange is 2 but bit 4, and refund-and-return is
         * 3 but bit 8.
         */
        const val TYPE_ONLY_REFUND = 1
        const val TYPE_EXCHANGE_GOODS = 2
        const val TYPE_REFUND_RETURN_GOODS = 3

        /**
         * The default 14 equals 2 | 4 | 8, so all three type buttons are shown. The entity travels
         * as a Serializable extra, which is why both entity classes implement Serializable.
         */
        fun showActivity(context: Context, entity: AftercareEntity, supportType: Int = 14, pageTitle: String? = null) {
            val intent = Intent(context, PointsOrderAftercareActivity::class.java)
            intent.putExtra(PARAM_AFTERCARE_ENTITY, entity)
            intent.putExtra(PARAM_SUPPORT_TYPE, supportType)
            intent.putExtra(PARAM_PAGE_TITLE, pageTitle)
            context.startActivity(intent)
        }
    }

    /**
     * Describes the single goods line under after-sale. paidInMoney is shown both as the paid
     * amount and as the refund amount.
     */
    data class AftercareGoodsEntity(
        val orderDetailId: Long,
        val goodsId: Long,
        val goodsName: String,
        val picUrl: String,
        val skuId: Long,
        val skuName: String,
        val number: Int,
        val paidInMoney: Float
    ) : Serializable

    data class AftercareEntity(
        val orderId: Long,
        val orderNo: String,
        val createTime: String,
        val goodsInfo: AftercareGoodsEntity
    ) : Serializable

    /**
     * This is assigned in initView before any listener can run, and handleSubmit reads
     * orderDetailId from it.
     */
    private lateinit var aftercareEntity: AftercareEntity

    override val mModel by viewModels<PointsOrderAftercareModel>()

    // Bit flags of the offered types: 2 only refund, 4 exchange goods, 8 refund and return goods
    private var supportType = 14

    /**
     * When this is null, initView falls back to the default title text.
     */
    private var title: String? = null

    /**
     * initView overwrites this with TYPE_REFUND_RETURN_GOODS, so that value is sent unless the
     * user taps another type.
     */
    private var afterType = TYPE_EXCHANGE_GOODS
    /**
     * Both this and reason are sent as they stand unless the user picks from the matching dialog,
     * which replaces them with the picked position.
     */
    private var logisticsStatus = 3
    private var reason = 2

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // Without the entity the screen cannot render, so it shows a toast, finishes and returns
        // early without calling super.
        val aftercareEntity: AftercareEntity? = intent.getSerializableExtra(PARAM_AFTERCARE_ENTITY) as AftercareEntity?
        if (aftercareEntity == null) {
            showShort("数据错误, 请重试")
            finish()
            return true
        }
        this.aftercareEntity = aftercareEntity
        this.supportType = intent.getIntExtra(PARAM_SUPPORT_TYPE, 14)
        this.title = intent.getStringExtra(PARAM_PAGE_TITLE)
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        mBinding.viewTitleBar.setTitle(title ?: "申请售后服务")
        // Each button shows when its bit is set. For example, supportType 6 gives 6 and 8 = 0,
        // which hides refund-and-return, while 6 and 2 = 2 and 6 and 4 = 4 show the other two.
        mBinding.tvRefundAndReturnGoodsType.visibility((supportType and 8) > 0)
        mBinding.tvOnlyRefundType.visibility((supportType and 2) > 0)
        mBinding.tvExchangeGoodsType.visibility((supportType and 4) > 0)

        mBinding.tvOrderNo.text = "订单号 ${aftercareEntity.orderNo}"
        mBinding.tvOrderTime.text = aftercareEntity.createTime

        val goodsInfo = aftercareEntity.goodsInfo
        mBinding.ivGoodsIcon.loadRoundedCornersImg(goodsInfo.picUrl, 5f.dp2px())
        mBinding.tvGoodsName.text = goodsInfo.goodsName
        mBinding.tvGoodsSpecifications.text = goodsInfo.skuName
        mBinding.tvGoodsNum.text = "x${goodsInfo.number}"
        // The currency sign stays at normal size and only the number is sized 20sp. The Float goes
        // through string templating, so 10f displays as "10.0".
        mBinding.tvPaidInMoney.text = buildSpannedString {
            append("¥")
            size(20f.sp2pxI()) {
                append("${goodsInfo.paidInMoney}")
            }
        }
        mBinding.tvRefundAmount.text = buildSpannedString {
            append("¥")
            size(20f.sp2pxI()) {
                append("${goodsInfo.paidInMoney}")
            }
        }
        mBinding.tvGoodsStatus.text = "已收到货"
        mBinding.tvSelectReason.text = "买错了"

        // This initial selection matches the state that the refund-and-return click handler sets.
        mBinding.tvRefundAndReturnGoodsType.isSelected = true
        mBinding.tvExchangeGoodsType.isSelected = false
        mBinding.tvOnlyRefundType.isSelected = false

        mBinding.llRefundAmountContainer.visibility()
        afterType = TYPE_REFUND_RETURN_GOODS

        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }


        // While the loading state is being collected, loading shows the empty view's loading
        // state, errors go to tryFriendlyTips, and finishing restores the content view.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.isLoading {
                    mBinding.viewEmpty.showLoading()
                }

                it.isError {
                    it.tryFriendlyTips()
                }

                it.isFinished {
                    mBinding.viewEmpty.showContentView()
                }
            }
        }

        // A null result is skipped and a false one does nothing here. A true result shows a toast,
        // notifies OrderChangeHelper so other order screens can react, and closes this screen.
        lifecycleScope.launchWhenCreated {
            mModel.aftercareResult.collect { result ->
                result ?: return@collect

                if (result) {
                    showShort("申请成功")

                    OrderChangeHelper.orderChange()
                    finish()
                }

            }
        }

        // The three type handlers keep exactly one button selected. The refund-amount container is
        // visible for the two refund types and gone for exchange.
        mBinding.tvRefundAndReturnGoodsType.setOnClickListener {
            mBinding.tvRefundAndReturnGoodsType.isSelected = true
            mBinding.tvExchangeGoodsType.isSelected = false
            mBinding.tvOnlyRefundType.isSelected = false

            mBinding.llRefundAmountContainer.visibility()
            afterType = TYPE_REFUND_RETURN_GOODS
        }

        mBinding.tvExchangeGoodsType.setOnClickListener {
            mBinding.tvRefundAndReturnGoodsType.isSelected = false
            mBinding.tvExchangeGoodsType.isSelected = true
            mBinding.tvOnlyRefundType.isSelected = false

            mBinding.llRefundAmountContainer.gone()
            afterType = TYPE_EXCHANGE_GOODS
        }

        mBinding.tvOnlyRefundType.setOnClickListener {
            mBinding.tvRefundAndReturnGoodsType.isSelected = false
            mBinding.tvExchangeGoodsType.isSelected = false
            mBinding.tvOnlyRefundType.isSelected = true

            mBinding.llRefundAmountContainer.visibility()
            afterType = TYPE_ONLY_REFUND
        }

        // The dialog reports the picked position and its label. The position becomes
        // logisticsStatus and the label replaces the button text.
        mBinding.tvGoodsStatus.setOnClickListener {
            val dialog = LogisticsStatusDialog(this)
            dialog.itemClickedListener = { position, text ->
                logisticsStatus = position
                mBinding.tvGoodsStatus.text = text
            }
            dialog.show()
        }

        mBinding.tvSelectReason.setOnClickListener {
            val dialog = AftercareReasonDialog(this)
            dialog.itemClickedListener = { position, text ->
                reason = position
                mBinding.tvSelectReason.text = text
            }
            dialog.show()
        }

        // The explanation dialog is shown before the system request, and the gallery opens only
        // when every listed permission is granted.
        mBinding.viewPhotoDisplay.photoAddMoreClickedListener = {
            PermissionX.init(this)
                .permissions(listOf(Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        "“示例应用”需要访问您的相机，为了帮助您实现扫描二维码.修改头像、人脸识别、商品评价退货上传、意见反馈等功能。",
                        "确定",
                        "取消"
                    )
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(CoilEngine())
                            .forResult(object : OnResultCallbackListener<LocalMedia?> {

                                override fun onResult(result: ArrayList<LocalMedia?>?) {
                                    // A null or empty selection adds nothing. Otherwise each
                                    // item's paths are logged, and each item is added with its
                                    // realPath as the url, or an empty string when realPath is
                                    // null.
                                    result ?: return
                                    if (result.isNotEmpty()) {
                                        result.forEach {
                                            "${it?.originalPath}, ${it?.realPath}, ${it?.path}, ${it?.availablePath}".logI()
                                        }
                                        mBinding.viewPhotoDisplay.addPhoto(result.map {
                                            XFDPhotoDisplayView.Entity(it?.realPath ?: "", it)
                                        })
                                    }
                                }


                                // Cancelling the picker leaves the current photos unchanged.
                                override fun onCancel() {

                                }
                            })
                    }
                }
        }

        mBinding.tvSubmitApply.setOnAntiShakingClickListener {
            handleSubmit()
        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // The photo view starts with an empty list, so getPhoto returns only what the user adds.
        mBinding.viewPhotoDisplay.setData(listOf())
        return super.bindData()
    }

    private fun handleSubmit() {
        val orderDetailId = aftercareEntity.goodsInfo.orderDetailId
        val comment = mBinding.etComment.text.toString().trim()

        // The description is trimmed first, so input made only of whitespace also blocks
        // submission with a toast.
        if (comment.isEmpty()) {
            showShort("请进行问题描述")
            return
        }

        // The urls sent here are the realPath values stored when the photos were picked.
        val photoData = mBinding.viewPhotoDisplay.getPhoto().map { it.url }

        // The model's outcome comes back through aftercareResult and loadingState, which
        // registerListener collects.
        mModel.aftercare(orderDetailId, afterType, logisticsStatus, reason, comment, photoData)
    }
}
