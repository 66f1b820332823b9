/*
 * Collects a review for one order: the order, its store and its goods come in as a Serializable
 * Entity inside the launching Intent. Each goods item becomes a row of PostCommentsListView, and
 * the store header is filled from the same Entity. initView must run first because it stores the
 * Entity that handlePushComment later reads. Adding photos to a row first asks for media and
 * camera permissions, then opens a gallery picker capped so a row holds at most five pictures.
 * Submitting validates every row and three store ratings before passing them to PostCommentsModel,
 * whose loading and result flows drive the empty view, error tips and closing of the screen.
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
import cn.selrizo.commonlibrary.ext.loadCircleImg
import cn.selrizo.commonlibrary.ext.logI
import cn.selrizo.commonlibrary.ext.setOnAntiShakingClickListener
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.showShort
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.synora.market.R
import com.synora.market.binding.ActivityPostCommentsBinding
import com.synora.market.common.CoilEngine
import com.synora.market.common.proxy.PermissionX
import com.synora.market.order.model.PostCommentsModel
import com.synora.market.order.util.OrderChangeHelper
import com.synora.market.order.weiget.PostCommentsListView
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle
import java.io.Serializable

class PostCommentsActivity :
    BaseXFDBindingModelActivity<ActivityPostCommentsBinding, PostCommentsModel>(R.layout.activity_post_comments) {

    /**
     * Travels as a single Intent extra, so it and every GoodsEntity it holds must stay
     * Serializable; an xfd value of 1 shows the tag image in the store header.
     */
    data class Entity(
        val orderId: Long,
        val storeId: Long,
        val storeName: String,
        val picUrl: String,
        val xfd: Int,
        val goods: List<GoodsEntity>
    ) : Serializable

    data class GoodsEntity(
        val goodsId: Long,
        val orderDetailId: Long,
        val goodsName: String,
        val picUrl: String,
        val skuName: String,
    ) : Serializable

    companion object {

        private const val PARAM_ENTITY = "entity"

        /**
         * Builds the launch Intent without starting it, so a caller can also launch it for a
         * result; showActivity below starts it directly.
         */
        fun getIntent(context: Context, entity: Entity) =
            Intent(context, PostCommentsActivity::class.java).apply {
                putExtra(PARAM_ENTITY, entity)
            }

        fun showActivity(context: Context, entity: Entity) {
            context.startActivity(getIntent(context, entity))
        }

    }

    override val mModel: PostCommentsModel by viewModels()

    private lateinit var entity: Entity

    override fun initView(savedInstanceState: Bundle?): Boolean {

        // A missing extra and an extra of another type both become null through the safe cast.
        val entity = intent.getSerializableExtra(PARAM_ENTITY) as? Entity
        // Returns true before super.initView runs and before the lateinit entity field is
        // assigned.
        if (entity == null) {
            showShort("检查数据错误, 请重试")
            return true
        }
        this.entity = entity

        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        // Each row keeps its source GoodsEntity in any, and its detailOrderId comes from
        // orderDetailId, which is later used to find the row's current pictures.
        mBinding.viewPostCommentsList.setData(entity.goods.map {
            PostCommentsListView.Entity(
                goodsId = it.goodsId,
                detailOrderId = it.orderDetailId,
                picUrl = it.picUrl,
                goodsName = it.goodsName,
                goodsSkuName = it.skuName,
                any = it
            )
        })

        mBinding.ivStoreLogo.loadCircleImg(entity.picUrl)
        mBinding.tvStoreName.text = entity.storeName

        mBinding.ivTagXfd.visibility(entity.xfd == 1)

        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener { onBackPressed() }

        // Both collectors belong to the activity's lifecycle scope and are suspended while the
        // activity is below the created state.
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
            // Only a true emission acts; false or null is ignored. On success the screen reports
            // RESULT_OK, notifies OrderChangeHelper of the order change and closes.
            mModel.pushResultFlow.collect {
                if (it == true) {
                    setResult(Activity.RESULT_OK)
                    showShort("评价成功")
                    OrderChangeHelper.orderChange()
                    finish()
                }
            }
        }

        // Runs for each tap on a row's add-photo control; entity is the tapped
        // PostCommentsListView row, not the activity's Entity.
        mBinding.viewPostCommentsList.photoAddMoreClickedListener = { entity ->
            PermissionX.init(this@PostCommentsActivity)
                .permissions(
                    listOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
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
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        // Remaining slots out of 5 photos for this goods item
                        val currentPictureSize =
                            mBinding.viewPostCommentsList.getCommentInfo()
                                .find { fIt -> fIt.detailOrderId == entity.detailOrderId }?.pics?.size ?: 0

                        // Example: a row that already holds 2 pictures lets the picker select up
                        // to 3 more. A row not found in getCommentInfo counts as 0 pictures, so up
                        // to 5 can be picked.
                        PictureSelector
                            .create(this@PostCommentsActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(CoilEngine())
                            .setMaxSelectNum(5 - currentPictureSize)
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia?>?) {
                                    // A null or empty pick adds nothing to the row.
                                    if (result.isNullOrEmpty()) return
                                    // Logs each picked item's four paths for inspection only;
                                    // nothing here changes the result.
                                    result.forEach {
                                        "${it?.originalPath}, ${it?.realPath}, ${it?.path}, ${it?.availablePath}".logI()
                                    }
                                    // Pictures are added by realPath, and a null item becomes an
                                    // empty string rather than being dropped, so the row gets one
                                    // entry per selected item.
                                    mBinding.viewPostCommentsList.addPhotos(
                                        entity,
                                        result.map { itRu -> itRu?.realPath ?: "" })
                                }

                                // Cancelling the picker leaves the row unchanged.
                                override fun onCancel() {
                                }

                            })
                    }
                }
        }

        mBinding.viewPostCommentsList.photoItemClickedListener = { _, _ ->
        }

        mBinding.tvPushComment.setOnAntiShakingClickListener {
            handlePushComment()
        }

        return super.registerListener()
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast: no rows,
     * any row without an overall level, then the describe, service-attitude and delivery-speed
     * ratings, each of which must be above 0. Only when all checks pass is the model asked to
     * submit.
     */
    private fun handlePushComment() {
        val commentInfo = mBinding.viewPostCommentsList.getCommentInfo()
        if (commentInfo.isEmpty()) {
            showShort("请对商品进行评价")
            return
        }

        for (info in commentInfo) {
            // A single row without a level blocks the whole submission, even when every other row
            // is rated.
            if (info.level == null) {
                showShort("请对商品进行整体评价(好评？ 中评？ 差评？)")
                return
            }
        }

        val describeLevel = mBinding.viewDescribe.level
        if (describeLevel <= 0) {
            showShort("请对描述相符进行评价")
            return
        }

        val serviceAttitudeLevel = mBinding.viewServiceAttitude.level
        if (serviceAttitudeLevel <= 0) {
            showShort("请对服务态度进行评价")
            return
        }

        val deliverySpeedLevel = mBinding.viewDeliverySpeed.level
        if (deliverySpeedLevel <= 0) {
            showShort("请对发货速度进行评价")
            return
        }

        // The store and order ids come from the entity stored in initView, and the comment list is
        // passed exactly as the list view returned it.
        mModel.pushComment(
            entity.storeId,
            entity.orderId,
            commentInfo,
            describeLevel,
            serviceAttitudeLevel,
            deliverySpeedLevel
        )
    }

}
