/*
 * Shows the detail of one comment, identified by a Long id passed as an intent extra. showActivity
 * starts the screen, initView checks and stores the id, registerListener collects the model's
 * loading-state and comment flows, and bindData sends the first request. The loading state
 * switches the empty view between loading, error and content. Each emitted comment fills in the
 * goods info, rating labels, text and pictures. Retry clicks reuse the stored commentId, and photo
 * clicks read the comment flow's replay cache.
 */
package com.synora.market.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.ActivityCommentDetailBinding
import com.synora.market.ext.showPage
import com.synora.market.order.constant.isCommentFavourable
import com.synora.market.order.constant.isCommentMedium
import com.synora.market.order.constant.isCommentNegative
import com.synora.market.order.model.CommentDetailModel
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.response.CommentEntity
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.common.DefaultPhotoDisplayActivity
import com.synora.xinfadicommonlibrary.weiget.XFDPhotoDisplayView
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class CommentDetailActivity :
    BaseXFDBindingModelActivity<ActivityCommentDetailBinding, CommentDetailModel>(R.layout.activity_comment_detail) {

    companion object {
        private const val PARAM_COMMENT_ID = "comment_id"

        /**
         * The id goes under PARAM_COMMENT_ID, and initView rejects it if it is negative.
         */
        fun showActivity(context: Context, commentId: Long) {
            Intent(context, CommentDetailActivity::class.java)
                .apply { putExtra(PARAM_COMMENT_ID, commentId) }
                .run { context.startActivity(this) }
        }
    }

    override val mModel: CommentDetailModel by viewModels()

    /**
     * Stays -1 until initView stores a valid extra; bindData and both retry listeners send
     * whatever value is held here.
     */
    private var commentId = -1L

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // A missing extra returns the -1 default, so absent and negative ids both show the tip and
        // finish before super.initView runs.
        intent.getLongExtra(PARAM_COMMENT_ID, -1).let {
            if (it < 0) {
                "检测数据缺失, 请重试".showShort()
                finish()
                return true
            }
            commentId = it
        }
        mBinding.apply {
            viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
            // All three rating labels start out selected, and handleComment decides which of them
            // are visible.
            tvCommentFavourable.isSelected = true
            tvCommentMedium.isSelected = true
            tvCommentNegative.isSelected = true
        }
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {

        mBinding.viewTitleBar.setLeftClickListener { onBackPressed() }

        // launchWhenCreated pauses collection while the lifecycle is below CREATED.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect { result ->
                result.isLoading {
                    mBinding.viewEmpty.showLoading(true)
                }
                // An error both switches the empty view to its error page and passes the error to
                // tryFriendlyTips.
                result.isError { err ->
                    mBinding.viewEmpty.showPage(err)
                    err.tryFriendlyTips()
                }
                result.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.commentDetailFlow.collect { comment ->
                handleComment(comment)
            }
        }
        // Both the empty retry and the error retry request the same stored id again.
        mBinding.viewEmpty.emptyRetryClickListener = { mModel.requestCommentDetail(commentId) }
        mBinding.viewEmpty.errorRetryClickListener = { mModel.requestCommentDetail(commentId) }

        // Open the full-screen viewer at the clicked picture, falling back to the first one
        mBinding.viewPhotoDisplay.photoItemClickedListener = setPhotoItemClickedListener@{
            // firstOrNull reads the cached comment; if no comment has been emitted yet, the click
            // is ignored.
            val temp = mModel.commentDetailFlow.replayCache.firstOrNull()
                ?: return@setPhotoItemClickedListener
            // For example, with pics [a, b, c], clicking b gives idx 1, and a url missing from the
            // list falls back to 0.
            var idx = temp.pics.indexOf(it.url)
            if (idx < 0) {
                idx = 0
            }
            DefaultPhotoDisplayActivity.showActivity(this, temp.pics, idx)
        }
        return super.registerListener()
    }

    private fun handleComment(comment: CommentEntity) {
        mBinding.apply {
            ivGoodsIcon.loadRoundedCornersImg(comment.goodsPicUrl, dp2px(5f))
            tvGoodsName.text = comment.goodsName
            tvGoodsSpecifications.text = comment.skuName
            // Each label's visibility follows its own check on appraise, so the shown labels
            // depend on those three checks.
            tvCommentFavourable.visibility(comment.appraise.isCommentFavourable())
            tvCommentMedium.visibility(comment.appraise.isCommentMedium())
            tvCommentNegative.visibility(comment.appraise.isCommentNegative())
            tvComment.text = comment.info
            // Each picture url is passed as both values of its Entity.
            viewPhotoDisplay.setData(comment.pics.map { XFDPhotoDisplayView.Entity(it, it) }, false, false)
        }
    }

    override fun bindData(): Boolean {
        // Sends the initial detail request with the id that initView validated.
        mModel.requestCommentDetail(commentId)
        return super.bindData()
    }
}
