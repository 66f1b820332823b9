/*
 * Runs a form that files a platform intervention complaint for the record whose Long id arrives in
 * the launch intent, and sends it through the view model. initView checks the id, registerListener
 * wires the widgets and collects the model's loading and result flows, and bindData sets the
 * default reason and an empty photo list. The reasonType field holds the chosen reason and is read
 * by handleSubmit. Only a true result from the model sets RESULT_OK and closes the screen.
 */
package com.synora.market.order.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.ext.logI
import cn.selrizo.commonlibrary.util.showShort
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.synora.market.R
import com.synora.market.binding.ActivityApplyPlatformInterventionBinding
import com.synora.market.common.CoilEngine
import com.synora.market.common.proxy.PermissionX
import com.synora.market.order.dialog.ReasonComplaintDialog
import com.synora.market.order.model.ApplyPlatformInterventionModel
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.util.RegularUtil
import com.synora.xinfadicommonlibrary.weiget.XFDPhotoDisplayView
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class ApplyPlatformInterventionActivity : BaseXFDBindingModelActivity<ActivityApplyPlatformInterventionBinding, ApplyPlatformInterventionModel>(R.layout.activity_apply_platform_intervention) {

    companion object {
        /**
         * Extra key written by getIntent and read back in initView.
         */
        private const val PARAM_ID = "id"

        /**
         * The screen reports success through setResult, which reaches only callers that start this
         * intent for a result; showActivity uses plain startActivity and gets no result.
         */
        fun getIntent(context: Context, id: Long): Intent {
            val intent = Intent(context, ApplyPlatformInterventionActivity::class.java)
            intent.putExtra(PARAM_ID, id)
            return intent
        }

        fun showActivity(context: Context, id: Long) {
            context.startActivity(getIntent(context, id))
        }
    }

    override val mModel: ApplyPlatformInterventionModel by viewModels()

    /**
     * Placeholder that matches the extra's default; initView replaces it before any submit can
     * happen.
     */
    private var id: Long = -1
    /**
     * Starts at 1, and bindData also selects type 1 with its label, so the shown text and the type
     * sent agree from the start.
     */
    private var reasonType: Int = 1

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // A missing extra reads as -1, so a caller that passes -1 on purpose is rejected in the
        // same way.
        val intExtra = intent.getLongExtra(PARAM_ID, -1)
        if (intExtra == -1L) {
            showShort("参数错误")
            finish()
            // Returns before super.initView, so the title handle is never set on a screen that is
            // already finishing.
            return true
        }
        id = intExtra
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }
        // Loading shows the loading view, an error goes to tryFriendlyTips, and finishing shows
        // the content again.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.isLoading {
                    mBinding.viewEmpty.showLoading()
                }
                it.isError {
                    tryFriendlyTips(it)
                }
                it.isFinished {
                    mBinding.viewEmpty.showContentView()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            mModel.applicationPlatformInterventionResultFlow.collect {
                // Null and false are both ignored, so a failed submit leaves the form open and
                // filled in.
                it ?: return@collect
                if (!it) {
                    return@collect
                }
                showShort("申请成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        mBinding.viewPhotoDisplay.photoAddMoreClickedListener = {
            val permissionX = PermissionX.init(this)
                .permissions(
                    listOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList ->
                    val message =
                        "“示例购物”需要访问您的相机，为了帮助您实现扫描二维码.修改头像、人脸识别、商品评价退货上传、意见反馈等功能。"
                    scope.showRequestReasonDialog(deniedList, message, "确定", "取消")
                }
            permissionX.request { allGranted, _, _ ->
                if (!allGranted) {
                    return@request
                }
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(CoilEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: ArrayList<LocalMedia?>?) {
                            // A null or empty pick adds no photos.
                            result ?: return
                            if (result.isEmpty()) {
                                return
                            }
                            for (media in result) {
                                logI("${media?.originalPath}, ${media?.realPath}, ${media?.path}, ${media?.availablePath}")
                            }
                            // Each picked item becomes an Entity built from its realPath, and
                            // handleSubmit later reads these values back as url, so realPath is
                            // what the model receives.
                            mBinding.viewPhotoDisplay.addPhoto(result.map {
                                XFDPhotoDisplayView.Entity(
                                    it?.realPath ?: ""
                                )
                            }, true, true)
                        }

                        override fun onCancel() {}
                    })
            }
        }
        mBinding.viewPhotoDisplay.photoItemClickedListener = {

        }
        mBinding.tvReasonComplaint.setOnClickListener {
            val reasonComplaintDialog = ReasonComplaintDialog(this)
            // The dialog passes both the type and its label, and handleChoiceReason stores them
            // together.
            reasonComplaintDialog.itemClickedListener = { type, reason ->
                handleChoiceReason(reasonType = type, reason = reason)
                reasonComplaintDialog.dismiss()
            }
            reasonComplaintDialog.show()
        }
        mBinding.tvSubmitApply.setOnClickListener {
            handleSubmit()
        }
        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // Same default as the field's initial value, with its matching label.
        handleChoiceReason(1, "发货问题")
        mBinding.viewPhotoDisplay.setData(emptyList())
        return super.bindData()
    }

    /**
     * Sets the label and the type in one place so that they cannot drift apart; it is called both
     * for the default and from the dialog.
     */
    fun handleChoiceReason(reasonType: Int, reason: String) {
        mBinding.tvReasonComplaint.text = reason
        this.reasonType = reasonType
    }

    private fun handleSubmit() {
        // The phone is checked first and the description second, and the first failure shows a
        // toast and returns without calling the model.
        val phone = mBinding.etPhone.text.toString().trim()
        if (!RegularUtil.isLegitimatePhone(phone)) {
            showShort("手机号不合法")
            return
        }
        val feedbackMsg = mBinding.etFeedbackMsg.text.toString().trim()
        if (feedbackMsg.isEmpty()) {
            showShort("请填写问题描述")
            return
        }
        // No photo is required, so this list may be empty when it is submitted.
        val list = mBinding.viewPhotoDisplay.getPhoto().map { it.url }
        mModel.applicationPlatformIntervention(
            id,
            phone,
            reasonType,
            feedbackMsg,
            list
        )
    }
}
