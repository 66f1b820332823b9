/*
 * Runs the after-sale application screen for one order item. `showActivity` packs a serialized
 * order entity, a mask of allowed service types and an optional title into the Intent. `initView`
 * reads them and fills in the order and goods views. `registerListener` collects the model's
 * loading, result and order-info flows and wires up the selection controls, the photo picker and
 * the submit button. `bindData` then asks the model for the item's order info. The chosen service
 * type, goods status and reason stay at -1 until the user picks them, and `handleSubmit` only
 * sends the request once all three are set.
 */
package com.synora.market.order.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.R
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.logI
import cn.selrizo.commonlibrary.ext.setOnAntiShakingClickListener
import cn.selrizo.commonlibrary.ext.size
import cn.selrizo.commonlibrary.ext.sp2pxI
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.showShort
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.synora.market.binding.ActivityOrderAftercareBinding
import com.synora.market.common.CoilEngine
import com.synora.market.common.proxy.PermissionX
import com.synora.market.order.dialog.AftercareReasonDialog
import com.synora.market.order.dialog.LogisticsStatusDialog
import com.synora.market.order.model.OrderAftercareModel
import com.synora.market.order.util.OrderChangeHelper
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.XFDPhotoDisplayView
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle
import java.io.Serializable

class OrderAftercareActivity :
    BaseXFDBindingModelActivity<ActivityOrderAftercareBinding, OrderAftercareModel>(com.synora.market.R.layout.activity_order_aftercare) {

    /**
     * Set only in `initView` from the Intent extra. `bindData` and `handleSubmit` both read
     * `goodsInfo.orderDetailId` from it, so it must be assigned before they run.
     */
    private lateinit var aftercareEntity: AftercareEntity
    // Bit mask of supported after-sale types: 2 = only refund, 4 = exchange, 8 = refund and return
    private var supportType = 14
    /**
     * Optional page title from the Intent; when it is null, `initView` falls back to the built-in
     * default title.
     */
    private var title: String? = null

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // The extra is cast back to `AftercareEntity`. If it is missing, the screen shows a
        // message, finishes and returns true without calling `super.initView`, so none of the
        // views below are filled.
        aftercareEntity = intent.getSerializableExtra(PARAM_AFTERCARE_ENTITY) as AftercareEntity? ?: run {
            showShort("数据错误, 请重试")
            finish()
            return true
        }
        // Without the extra the field keeps 14, which is 2 | 4 | 8, so all three service types are
        // offered.
        supportType = intent.getIntExtra(PARAM_SUPPORT_TYPE, supportType)
        title = intent.getStringExtra(PARAM_PAGE_TITLE)


        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        mBinding.viewTitleBar.setTitle(title ?: "申请售后服务")

        // Each type's button shows only when its bit is set. For example, a mask of 10 (8 + 2)
        // shows refund-and-return and only-refund but hides exchange.
        mBinding.tvRefundAndReturnGoodsType.visibility(supportType and 8 > 0)
        mBinding.tvOnlyRefundType.visibility(supportType and 2 > 0)
        mBinding.tvExchangeGoodsType.visibility(supportType and 4 > 0)

        mBinding.tvOrderNo.text = "订单号 ${aftercareEntity.orderNo}"
        mBinding.tvOrderTime.text = aftercareEntity.createTime
        aftercareEntity.goodsInfo.let {
            mBinding.ivGoodsIcon.loadRoundedCornersImg(it.picUrl, dp2px(5f))
            mBinding.tvGoodsName.text = it.goodsName
            mBinding.tvGoodsSpecifications.text = it.skuName
            mBinding.tvGoodsNum.text = "x${it.number}"
        }

        // These placeholder labels stay until the matching dialog reports a choice, which replaces
        // them with the picked label.
        mBinding.tvGoodsStatus.text = "请选择货品状态"
        mBinding.tvSelectReason.text = "请选择原因"

        // No type starts selected and `afterType` stays -1, so `handleSubmit` rejects a submit
        // until the user taps one. The refund amount row starts visible.
        mBinding.tvRefundAndReturnGoodsType.isSelected = false

        mBinding.tvExchangeGoodsType.isSelected = false
        mBinding.tvOnlyRefundType.isSelected = false
        mBinding.llRefundAmountContainer.visibility()

        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener { onBackPressed() }
        // `launchWhenCreated` keeps collecting for the activity's lifetime, turning loading into
        // the empty view's spinner, errors into a friendly tip and completion into the content
        // view.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect { state ->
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

        lifecycleScope.launchWhenCreated {
            mModel.aftercareResult.collect {
                // Only a true result counts as success. The app-wide order-change notice goes out
                // before `finish` closes the screen, and a false value is ignored.
                if (it) {
                    showShort("申请成功")
                    OrderChangeHelper.orderChange()
                    finish()
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.childrenOrderInfoFlow.collect {
                // The same `refundSubtotal` fills both the paid label and the refund amount label,
                // with the number drawn at 20sp after a plain currency sign.
                mBinding.tvPaidInMoney.text = buildSpannedString {
                    color(color(R.color.cml_grey_66)) {
                        append("实付款 ")
                    }

                    append("¥")
                    size(sp2pxI(20f)) {
                        append(it.refundSubtotal.toString())
                    }
                }

                mBinding.tvRefundAmount.text = buildSpannedString {
                    append("¥")
                    size(sp2pxI(20f)) {
                        append(it.refundSubtotal)
                    }
                }
            }
        }

        // The three type buttons act as one exclusive group: each tap selects its own button and
        // clears the other two. Both refund types show the refund amount row, while exchange hides
        // it.
        mBinding.tvRefundAndReturnGoodsType.setOnClickListener {
            mBinding.tvRefundAndReturnGoodsType.isSelected = true

            mBinding.tvExchangeGoodsType.isSelected = false
            mBinding.tvOnlyRefundType.isSelected = false
            mBinding.llRefundAmountContainer.visibility()
            // `afterType` holds the companion request codes (3, 2, 1), not the bits of the support
            // mask.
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

        mBinding.tvGoodsStatus.setOnClickListener {
            // The dialog reports an id and a label. The id becomes `logisticsStatus` and the label
            // replaces the placeholder text; picking again overwrites both.
            LogisticsStatusDialog(this)
                .apply {
                    itemClickedListener = { id, label ->
                        logisticsStatus = id
                        this@OrderAftercareActivity.mBinding.tvGoodsStatus.text = label
                    }
                }
                .show()
        }

        mBinding.tvSelectReason.setOnClickListener {
            // Works the same way as the goods status dialog, but stores the picked id in `reason`.
            AftercareReasonDialog(this)
                .apply {
                    itemClickedListener = { id, label ->
                        reason = id
                        this@OrderAftercareActivity.mBinding.tvSelectReason.text = label
                    }
                }
                .show()
        }

        // Tapping add asks for media, camera and storage permissions, first showing the
        // explanation dialog for any that were denied. The image gallery opens only when all of
        // them are granted, and a denial does nothing.
        mBinding.viewPhotoDisplay.photoAddMoreClickedListener = {
            PermissionX
                .init(this)
                .permissions(
                    listOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        "“青海新发地商城”需要访问您的相机，为了帮助您实现扫描二维码.修改头像、人脸识别、商品评价退货上传、意见反馈等功能。",
                        "确定",
                        "取消"
                    )
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        // 打开图片选择器
                        PictureSelector
                            .create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(CoilEngine())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                // A null or empty result is ignored. Each picked item is logged
                                // with its paths, then wrapped with its `realPath` (or an empty
                                // string) and appended to the photos already shown.
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    if (!result.isNullOrEmpty()) {
                                        result.forEach {
                                            "${it?.originalPath}, ${it?.realPath}, ${it?.path}, ${it?.availablePath}".logI()
                                        }

                                        mBinding.viewPhotoDisplay.addPhoto(result.map {
                                            XFDPhotoDisplayView.Entity(it?.realPath ?: "", it)
                                        })
                                    }
                                }

                                // Cancelling the picker leaves the current photos as they are.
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

    /**
     * The photo view starts empty. The order info request uses the item's detail id, and its
     * result arrives through `childrenOrderInfoFlow` to fill in the amounts.
     */
    override fun bindData(): Boolean {
        mBinding.viewPhotoDisplay.setData(emptyList())
        mModel.requestOrderInfo(aftercareEntity.goodsInfo.orderDetailId)
        return super.bindData()
    }

    /**
     * -1 means "not chosen yet". The type listeners and the two dialogs replace it, and
     * `handleSubmit` checks for anything below zero.
     */
    private var afterType = -1
    private var logisticsStatus = -1
    private var reason = -1


    /**
     * The checks run in a fixed order: service type, then goods status, then reason. The first
     * missing one shows its own message and stops. For example, with a type and a status chosen
     * but no reason, only the reason message appears. The remark is trimmed and may be empty.
     */
    private fun handleSubmit() {
        val orderId = aftercareEntity.goodsInfo.orderDetailId
        val remark = mBinding.etComment.text.toString().trim()

        if (afterType < 0) {
            showShort("请选择服务状态")
            return
        }

        if (logisticsStatus < 0) {
            showShort("请选择货品状态")
            return
        }

        if (reason < 0) {
            showShort("请选择原因")
            return
        }

        // Photos are optional, so an empty list is sent when none were added. Each entry is the
        // `url` of a photo entity in display order.
        val photoList = mBinding.viewPhotoDisplay.getPhoto().map { it.url }
        mModel.aftercare(orderId, afterType, logisticsStatus, reason, remark, photoList)
    }

    companion object {
        /**
         * Request codes sent as `afterType`. They do not match the support mask bits; for example,
         * exchange is 2 here but 4 in the mask.
         */
        const val TYPE_ONLY_REFUND = 1 // 仅退款
        const val TYPE_EXCHANGE_GOODS = 2 // 换货
        const val TYPE_REFUND_RETURN_GOODS = 3 // 退货退款


        private const val PARAM_AFTERCARE_ENTITY = "aftercare_entity"
        private const val PARAM_SUPPORT_TYPE = "support_type"
        private const val PARAM_PAGE_TITLE = "page_title"

        /**
         * The defaults (a mask of 14 and a null title) match the fallbacks `initView` uses when an
         * extra is absent.
         */
        fun showActivity(
            context: Context,
            entity: AftercareEntity,
            supportType: Int = 14,
            pageTitle: String? = null
        ) {
            val intent = Intent(context, OrderAftercareActivity::class.java)
            intent.putExtra(PARAM_AFTERCARE_ENTITY, entity)
            intent.putExtra(PARAM_SUPPORT_TYPE, supportType)
            intent.putExtra(PARAM_PAGE_TITLE, pageTitle)
            context.startActivity(intent)
        }
    }

    /**
     * Obtained through `viewModels()`, so the model is scoped to this activity.
     */
    override val mModel: OrderAftercareModel by viewModels()

    /**
     * Passed as a Serializable Intent extra, which is why its nested goods entity must be
     * Serializable too.
     */
    data class AftercareEntity(
        val orderId: Long,
        val orderNo: String,
        val createTime: String,
        val goodsInfo: AftercareGoodsEntity
    ) : Serializable

    /**
     * This screen reads only `orderDetailId`, the picture, the names and the quantity; the other
     * fields simply travel with the entity through the Intent.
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
}
