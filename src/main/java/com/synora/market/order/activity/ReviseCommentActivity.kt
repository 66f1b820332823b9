/*
 * Shows an existing comment for editing: it loads the comment by id, fills the goods header,
 * rating labels, text and photos, and submits the edited values back through the model. The
 * model's flows drive the screen. loadingState switches the empty view between loading, error and
 * content. commentDetailFlow fills the form. reviseCommentResultFlow closes the screen after a
 * successful save. Rating labels hold their choice only in their selected flags, and photos are
 * added through a permission request followed by the gallery picker.
 */
package com.synora.market.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.logI
import cn.selrizo.commonlibrary.util.showShort
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.synora.market.R
import com.synora.market.binding.ActivityReviseCommentBinding
import com.synora.market.common.CoilEngine
import com.synora.market.common.proxy.PermissionX
import com.synora.market.ext.showPage
import com.synora.market.order.constant.isCommentFavourable
import com.synora.market.order.constant.isCommentMedium
import com.synora.market.order.constant.isCommentNegative
import com.synora.market.order.model.ReviseCommentModel
import com.synora.market.order.util.CommentChangeHelper
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.response.CommentEntity
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.XFDPhotoDisplayView
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class ReviseCommentActivity :
    BaseXFDBindingModelActivity<ActivityReviseCommentBinding, ReviseCommentModel>(R.layout.activity_revise_comment) {
    companion object {
        private const val PARAM_COMMENT_ID = "comment_id"

        /**
         * Passes the id as an intent extra; initView reads it back and closes the screen when it
         * is negative, so callers must pass a non-negative id.
         */
        fun showActivity(context: Context, commentId: Long) {
            Intent(context, ReviseCommentActivity::class.java).also {
                it.putExtra(PARAM_COMMENT_ID, commentId)
                context.startActivity(it)
            }
        }
    }

    override val mModel: ReviseCommentModel by viewModels()

    /**
     * Stays -1 until initView copies the checked extra; every detail and revise request uses this
     * value.
     */
    private var mCommentId: Long = -1

    override fun initView(optInstanceState: Bundle?): Boolean {
        val cmId = intent.getLongExtra(PARAM_COMMENT_ID, -1L)
        // A missing extra yields the default -1, so the screen finishes at once and returns true
        // without calling super, which skips the title setup.
        if (cmId < 0) {
            finish()
            return true
        }
        mCommentId = cmId
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        return super.initView(optInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            this.onBackPressed()
        }
        // launchWhenCreated keeps each collector suspended while the lifecycle is below CREATED.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                // isLoadCommentDetail separates the detail load from other requests, so only the
                // detail load covers the page with the loading view.
                it.isLoading {
                    mBinding.viewEmpty.showLoading(mModel.isLoadCommentDetail(it))
                }
                it.isError {
                    // A failed detail load replaces the form with an error page that offers retry,
                    // while any other failure keeps the form visible so the user's edits stay on
                    // screen; both cases show a tip.
                    if (mModel.isLoadCommentDetail(it)) {
                        mBinding.viewEmpty.showPage(it)
                    } else {
                        mBinding.viewEmpty.showContentView()
                    }
                    tryFriendlyTips(it)
                }
                it.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.commentDetailFlow.collect {
                handleComment(it)
            }
        }

        // The error and empty retry actions both re-run the same detail request with the stored
        // id.
        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.requestCommentDetail(mCommentId)
        }

        mBinding.viewEmpty.emptyRetryClickListener = {
            mModel.requestCommentDetail(mCommentId)
        }

        lifecycleScope.launchWhenCreated {
            mModel.reviseCommentResultFlow.collect {
                // Only true acts; false or null leave the form open. On success the helper is
                // notified before the screen closes.
                if (it == true) {
                    showShort("修改成功")
                    CommentChangeHelper.commentChange()
                    finish()
                }
            }
        }

        mBinding.tvChangeComment.setOnClickListener {
            handleChangeComment()
        }

        // The three rating labels behave as one choice: each click selects its own label and
        // clears the other two.
        mBinding.tvCommentFavourable.setOnClickListener {
            mBinding.tvCommentFavourable.isSelected = true
            mBinding.tvCommentMedium.isSelected = false
            mBinding.tvCommentNegative.isSelected = false
        }

        mBinding.tvCommentMedium.setOnClickListener {
            mBinding.tvCommentFavourable.isSelected = false
            mBinding.tvCommentMedium.isSelected = true
            mBinding.tvCommentNegative.isSelected = false
        }

        mBinding.tvCommentNegative.setOnClickListener {
            mBinding.tvCommentFavourable.isSelected = false
            mBinding.tvCommentMedium.isSelected = false
            mBinding.tvCommentNegative.isSelected = true
        }

        mBinding.viewPhotoDisplay.photoItemClickedListener = {

        }

        mBinding.viewPhotoDisplay.photoAddMoreClickedListener = {
            PermissionX.init(this)
                .permissions(
                    listOf(
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                )
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        "“示例应用”需要访问您的相机，为了帮助您实现扫描二维码.修改头像、人脸识别、商品评价退货上传、意见反馈等功能。",
                        "确定",
                        "取消"
                    )
                }.request { allGranted, _, _ ->
                    if (allGranted) {
                        // The picker limit is 5 minus the photos already shown, so 3 existing
                        // photos allow 2 more.
                        PictureSelector.create(this as AppCompatActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(5 - mBinding.viewPhotoDisplay.getPhoto().size)
                            .setImageEngine(CoilEngine())
                            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
                                    if (!result.isNullOrEmpty()) {
                                        result.forEach {
                                            logI("${it?.originalPath}, ${it?.realPath}, ${it?.path}, ${it?.availablePath}")
                                        }
                                        // The third argument is true only while the new total
                                        // stays below 5, so 3 existing photos plus 2 picked gives
                                        // 5, which passes false.
                                        val count =
                                            mBinding.viewPhotoDisplay.getPhoto().size + result.size
                                        mBinding.viewPhotoDisplay.addPhoto(
                                            result.map { XFDPhotoDisplayView.Entity(it?.realPath ?: "", it) },
                                            true,
                                            count < 5
                                        )
                                    }
                                }

                                override fun onCancel() {

                                }
                            })
                    }
                }
        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {
        mModel.requestCommentDetail(mCommentId)
        return super.bindData()
    }

    /**
     * Negative is checked first, and medium counts only when negative is not selected. Any other
     * state, including no label selected, falls back to 1: with nothing selected, negative is
     * false and medium is false, so the result is 1.
     */
    private fun handleChangeComment() {
        // 1: favourable, 0: medium, -1: negative
        val result = if (mBinding.tvCommentNegative.isSelected) {
            -1
        } else if (!mBinding.tvCommentMedium.isSelected) {
            1
        } else {
            0
        }
        // The trimmed text and the urls of all displayed photos, both loaded and newly picked, are
        // sent together with the rating.
        val info = mBinding.etComment.text.toString().trim()
        mModel.reviseComment(mCommentId, result, info, mBinding.viewPhotoDisplay.getPhoto().map { it.url })
    }

    /**
     * Fills the form from the loaded detail. If appraise matches none of the three checks, no
     * label is selected, and a submit without a click would send 1.
     */
    private fun handleComment(commentDetail: CommentEntity) {
        mBinding.ivGoodsIcon.loadRoundedCornersImg(commentDetail.goodsPicUrl, dp2px(5f))
        mBinding.tvGoodsName.text = commentDetail.goodsName
        mBinding.tvGoodsSpecifications.text = commentDetail.skuName
        mBinding.tvCommentFavourable.isSelected = commentDetail.appraise.isCommentFavourable()
        mBinding.tvCommentMedium.isSelected = commentDetail.appraise.isCommentMedium()
        mBinding.tvCommentNegative.isSelected = commentDetail.appraise.isCommentNegative()
        mBinding.etComment.setText(commentDetail.info)
        mBinding.viewPhotoDisplay.setData(
            commentDetail.pics.map {
                // Each stored picture address fills both fields of the entity, so unchanged photos
                // go back to reviseComment as the same addresses.
                XFDPhotoDisplayView.Entity(it, it)
            }, true, true
        )
    }

}
