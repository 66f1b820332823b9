/*
 * Lets the user write feedback text, attach up to six gallery images and submit both through
 * ComplaintsAndFeedbackModel. The text watcher counts the trimmed input and cuts it to 500
 * characters. The photo view's add button asks for permissions first, then opens a gallery limited
 * to the slots still free. Submitting checks the text and passes it with the photo urls to the
 * model. Two collectors then react to the model's flows: one drives the loading view and error
 * tips, and the other closes the screen on a successful submit.
 */
package com.synora.market.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.ext.logI
import cn.selrizo.commonlibrary.interfaceadapter.TextWatcherAdapter
import cn.selrizo.commonlibrary.util.showShort
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.synora.market.R
import com.synora.market.binding.ActivityComplaintsFeedbackBinding
import com.synora.market.common.CoilEngine
import com.synora.market.common.proxy.PermissionX
import com.synora.market.mine.model.ComplaintsAndFeedbackModel
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.XFDPhotoDisplayView
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class ComplaintsAndFeedbackActivity :
    BaseXFDBindingModelActivity<ActivityComplaintsFeedbackBinding, ComplaintsAndFeedbackModel>(R.layout.activity_complaints_feedback) {

    companion object {
        fun showActivity(context: Context) {
            context.startActivity(Intent(context, ComplaintsAndFeedbackActivity::class.java))
        }
    }

    override val mModel: ComplaintsAndFeedbackModel by viewModels()


    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.viewTitleBar.titleHandle = XFDTitleWithLeftBackHandle()
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener { onBackPressed() }

        // The block runs once the lifecycle is at least CREATED. Loading shows the loading view,
        // errors go to tryFriendlyTips, and finished switches back to the content view.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.isLoading { mBinding.viewEmpty.showLoading() }
                it.isError { error ->
                    tryFriendlyTips(error)
                }
                it.isFinished { mBinding.viewEmpty.showContentView() }
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.submitResultFlow.collect {
                // Only a true result shows the toast and closes the screen; a false result leaves
                // the form open so the user can try again.
                if (it) {
                    "提交成功".showShort()
                    finish()
                }
            }
        }

        mBinding.etInputContent.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)

                // Leading and trailing whitespace is not counted. The shown count is capped, so
                // trimmed input of 520 characters displays 500/500 before it is cut.
                val textLength = mBinding.etInputContent.text.toString().trim().length
                mBinding.tvInputTextCharNumber.text = "${textLength.coerceAtMost(500)}/500"

                // Cut the trimmed input back to the 500 character limit
                if (textLength > 500) {
                    // setText fires this watcher again, but the second pass sees exactly 500
                    // characters and stops, so there is no loop. The new text is the trimmed
                    // version, so surrounding whitespace is dropped as well.
                    mBinding.etInputContent.setText(
                        mBinding.etInputContent.text.toString().trim()
                            .substring(0, 500)
                    )
                }
            }
        })

        // The gallery opens only if every listed permission is granted; a partial or full denial
        // does nothing.
        mBinding.viewPhotoDisplay.photoAddMoreClickedListener = {
            PermissionX.init(this)
                .permissions(
                    listOf(
                        android.Manifest.permission.READ_MEDIA_IMAGES,
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList -> scope.showRequestReasonDialog(deniedList, "“示例应用”需要访问您的相机，为了帮助您实现扫描二维码.修改头像、人脸识别、商品评价退货上传、意见反馈等功能。", "确定", "取消") }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        PictureSelector
                            .create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(6 - mBinding.viewPhotoDisplay.getPhoto().size)
                            .setImageEngine(CoilEngine())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    if (!result.isNullOrEmpty()) {
                                        result.forEach {
                                            logI("${it?.originalPath}, ${it?.realPath}, ${it?.path}, ${it?.availablePath}")
                                        }
                                        mBinding.viewPhotoDisplay.addPhoto(
                                            result.map {
                                                // A null realPath becomes an empty string; the
                                                // LocalMedia object is kept alongside it.
                                                XFDPhotoDisplayView.Entity(it?.realPath ?: "", it)
                                            },
                                            true,
                                            mBinding.viewPhotoDisplay.getPhoto().size + result.size < 6
                                        )
                                    }
                                }

                                // Cancelling the gallery leaves the current photos unchanged.
                                override fun onCancel() {
                                }

                            })
                    }
                }
        }

        mBinding.tvSure.setOnClickListener {
            handleSubmit()
        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // The photo view starts with an empty list, so the six-photo limit begins counting from
        // zero.
        mBinding.viewPhotoDisplay.setData(listOf())
        return super.bindData()
    }

    private fun handleSubmit() {
        val content = mBinding.etInputContent.text.toString().trim()
        // Trimming again here means input made only of whitespace is rejected with a toast before
        // anything reaches the model.
        if (content.isEmpty()) {
            "请输入内容".showShort()
            return
        }

        // Only each entry's url is sent; the LocalMedia objects stored with the photos are not
        // passed to the model.
        val photo = mBinding.viewPhotoDisplay.getPhoto().map { it.url }

        mModel.complaintsAndFeedback(content, photo)
    }
}
