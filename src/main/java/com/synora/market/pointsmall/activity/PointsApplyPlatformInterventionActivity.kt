/*
 * Lets the user file a platform-intervention complaint for the points-mall order whose Long id
 * arrives as an intent extra. initView rejects a missing id before anything else is set up.
 * registerListener wires the title bar and the photo picker, collects the model's loading and
 * result flows, and hooks up the reason dialog and submit button. bindData then picks a default
 * reason. On submit, the phone, description, photo paths and current reasonType go to the model,
 * and a true result closes the screen with RESULT_OK.
 */
package com.synora.market.pointsmall.activity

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
import com.synora.market.binding.ActivityPointsApplyPlatformInterventionBinding
import com.synora.market.common.CoilEngine
import com.synora.market.common.proxy.PermissionX
import com.synora.market.order.dialog.ReasonComplaintDialog
import com.synora.market.pointsmall.model.PointsApplyPlatformInterventionModel
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.util.RegularUtil
import com.synora.xinfadicommonlibrary.weiget.XFDPhotoDisplayView
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class PointsApplyPlatformInterventionActivity :
    BaseXFDBindingModelActivity<ActivityPointsApplyPlatformInterventionBinding, PointsApplyPlatformInterventionModel>(
        R.layout.activity_points_apply_platform_intervention
    ) {

    companion object {

        /**
         * Extra key written by both factory methods and read back in initView.
         */
        private const val PARAM_ID = "id"

        /**
         * Builds the intent without starting it, so a caller can launch it for a result and
         * receive the RESULT_OK set after a successful application.
         */
        fun getIntent(context: Context, id: Long): Intent {
            return Intent(context, PointsApplyPlatformInterventionActivity::class.java).apply {
                putExtra(PARAM_ID, id)
            }
        }

        /**
         * Starts the screen directly with startActivity, so no result reaches the caller this way.
         */
        fun showActivity(context: Context, id: Long) {
            val intent = Intent(context, PointsApplyPlatformInterventionActivity::class.java)
            intent.putExtra(PARAM_ID, id)
            context.startActivity(intent)
        }
    }

    override val mModel by viewModels<PointsApplyPlatformInterventionModel>()


    /**
     * -1 means no id; initView reads the extra with the same -1 default, so a missing extra and
     * this initial value look the same.
     */
    private var id: Long = -1L

    override fun initView(savedInstanceState: Bundle?): Boolean {

        // A missing extra yields -1, so the screen shows an error toast and finishes before the
        // title bar or super.initView run.
        id = intent.getLongExtra(PARAM_ID, -1)
        if (id == -1L) {
            showShort("参数错误")
            finish()
            return true
        }

        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())

        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {

        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }

        // Maps the model's state onto the empty view: loading shows the spinner, errors go to
        // tryFriendlyTips, and finished shows the form again.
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
                // Comparing with == true accepts a nullable value; false or null leaves the form
                // open so the user can resubmit.
                if (it == true) {
                    showShort("申请成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

        // Tapping add-more first shows the permission explanation, then asks for the permissions.
        mBinding.viewPhotoDisplay.photoAddMoreClickedListener = {

            // Gallery picking only starts once every requested permission is granted
            PermissionX.init(this).permissions(
                listOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            ).explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList ->
                    val message = "“示例应用”需要访问您的相机，为了帮助您实现扫描二维码.修改头像、人脸识别、商品评价退货上传、意见反馈等功能。"
                    // The denied list is passed along so the dialog's confirm button re-requests
                    // just those permissions.
                    scope.showRequestReasonDialog(deniedList, message, "确定", "取消")
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {

                        PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(CoilEngine())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    // A null or empty result adds nothing. Each picked item
                                    // becomes an Entity holding its realPath, or an empty string
                                    // when realPath is null.
                                    if (!result.isNullOrEmpty()) {
                                        result.forEach {
                                            logI("${it?.originalPath}, ${it?.realPath}, ${it?.path}, ${it?.availablePath}")
                                        }
                                        mBinding.viewPhotoDisplay.addPhoto(
                                            result.map { XFDPhotoDisplayView.Entity(it?.realPath ?: "") },
                                            true,
                                            true
                                        )
                                    }
                                }

                                override fun onCancel() {

                                }
                            })
                    }
                }
        }

        mBinding.viewPhotoDisplay.photoItemClickedListener = {

        }

        // The dialog reports a type code and a label; both are stored through handleChoiceReason
        // before the dialog is dismissed.
        mBinding.tvReasonComplaint.setOnClickListener {
            val dialog = ReasonComplaintDialog(this)
            dialog.itemClickedListener = { type, string ->
                handleChoiceReason(type, string)
                dialog.dismiss()
            }
            dialog.show()
        }

        mBinding.tvSubmitApply.setOnClickListener {
            handleSubmit()
        }


        return super.registerListener()
    }

    override fun bindData(): Boolean {

        // Type 1 is preselected so a submit without opening the dialog still sends a reason code.
        handleChoiceReason(1, "发货问题")

        return super.bindData()
    }

    /**
     * Keeps the shown label and the stored code together; only reasonType is sent on submit, while
     * the text is just displayed.
     */
    fun handleChoiceReason(type: Int, reason: String?) {
        mBinding.tvReasonComplaint.setText(reason)
        reasonType = type
    }


    /**
     * Starts at 1, matching the default that bindData applies.
     */
    private var reasonType = 1

    /**
     * Checks the phone first, then the description; the first failure shows a toast and returns
     * without calling the model. Photos are optional, so an empty list is sent as is.
     */
    private fun handleSubmit() {

        val phone = mBinding.etPhone.text.toString().trim()
        if (!RegularUtil.isLegitimatePhone(phone)) {
            showShort("手机号不合法")
            return
        }

        val problemDescription = mBinding.etFeedbackMsg.text.toString().trim()
        if (problemDescription.isEmpty()) {
            showShort("请填写问题描述")
            return
        }

        // These urls are the realPath strings the gallery callback put into the display.
        val imgs = mBinding.viewPhotoDisplay.getPhoto().map { it.url }

        mModel.applicationPlatformIntervention(
            id,
            phone,
            reasonType,
            problemDescription,
            imgs
        )
    }


}
