/*
 * Shows one points-mall product: the goods id arrives as an intent extra, bindData asks the model
 * for the detail, and a collector on goodsDetailDataFlow fills the banner, introduction,
 * specification rows, detail images and recommended list each time a detail is emitted. The
 * model's loading state drives the empty view, but only when the model reports that the load
 * concerns the goods detail. The exchange button and the specification and delivery rows compare
 * the user's points, read from minePointsFlow's replay cache, with the cheapest SKU's points
 * before opening the choice dialog. An address picked in the dialog comes back through an
 * activity-result launcher registered in registerListener.
 */
package com.synora.market.pointsmall.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.ext.setOnAntiShakingClickListener
import cn.selrizo.commonlibrary.util.showShort
import coil.Coil
import coil.request.ImageRequest
import com.synora.market.R
import com.synora.market.binding.ActivityPaintsGoodsDetailBinding
import com.synora.market.common.adapter.GoodsStyle1Adapter
import com.synora.market.goods.activity.ShipToAddressActivity
import com.synora.market.goods.dialog.GoodsCanShuShuoMingDialog
import com.synora.market.ktx.checkLogin
import com.synora.market.pointsmall.dialog.PointsMallGoodsSpecificationsChoiceDialog
import com.synora.market.pointsmall.model.PointsMallGoodsDetailModel
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.response.GoodsEntity
import com.synora.marketdata.response.PointsMallGoodsDetailGoodsEntity
import com.synora.marketdata.response.PointsMallGoodsImgEntity
import com.synora.marketdata.response.PointsMallGoodsSkuEntity
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackAndRightIconHandle
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

class PointsGoodsDetailActivity : BaseXFDBindingModelActivity<ActivityPaintsGoodsDetailBinding, PointsMallGoodsDetailModel>(R.layout.activity_paints_goods_detail) {

    companion object {
        private const val PARAM_GOODS_ID = "goods_id"
        /**
         * Packs the id under PARAM_GOODS_ID, which initView reads back, then starts the screen
         * from the given context.
         */
        fun showActivity(context: Context, goodsId: Long) {
            Intent(context, PointsGoodsDetailActivity::class.java).apply {
                putExtra(PARAM_GOODS_ID, goodsId)
            }.also {
                context.startActivity(it)
            }
        }
    }

    override val mModel: PointsMallGoodsDetailModel by viewModels()

    private val adapter: GoodsStyle1Adapter by lazy {
        GoodsStyle1Adapter()
    }
    /**
     * Stays -1 when the extra is missing, and that value is still passed to getGoodsDetail by
     * bindData and by the retry listener.
     */
    private var goodsId = -1L

    override fun initView(savedInstanceState: Bundle?): Boolean {

        // bindData and the error-retry listener both read the id stored here.
        goodsId = intent.getLongExtra(PARAM_GOODS_ID, -1L)

        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackAndRightIconHandle().apply {
            setRightIconRes(R.mipmap.icon_share_flag)
        })

        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Turns off nested scrolling for the recommended list.
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.adapter = adapter

        return super.initView(savedInstanceState)

    }

    override fun registerListener(): Boolean {

        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }

        // isPreLoad is handed to mModel.isLoadGoodsDetail, so only loads the model links to the
        // goods detail change the empty view. Other loads pass through silently.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.isLoading { isPreLoad ->
                    if (mModel.isLoadGoodsDetail(isPreLoad)) {
                        mBinding.viewEmpty.showLoading(true)
                    }
                }
                it.isError { isPreLoad ->
                    if (mModel.isLoadGoodsDetail(isPreLoad)) {
                        mBinding.viewEmpty.showError()
                    }
                    // Runs for every error, including errors the empty view ignores.
                    tryFriendlyTips(isPreLoad)
                }
                it.isSuccess { isPreLoad ->
                    if (mModel.isLoadGoodsDetail(isPreLoad)) {
                        mBinding.viewEmpty.showContentView()
                    }
                }
                it.isFinished {

                }
            }
        }

        // Retries with the same goodsId that was read in initView.
        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.getGoodsDetail(goodsId)
        }

        // Does nothing until both points and detail have been emitted. Example: with 50 points and
        // SKUs costing 80 and 120, minPoint is 80 and 50 < 80, so the button text changes and a
        // toast appears instead of the dialog. goodsSku must be non-empty because minOf needs at
        // least one element.
        mBinding.viewGoodsSpecifications.specificationsChoiceClicked = setSpecificationsChoiceClicked@{
            val mimePoints = mModel.minePointsFlow.replayCache.firstOrNull() ?: return@setSpecificationsChoiceClicked
            val skuList = mModel.goodsDetailDataFlow.replayCache.firstOrNull()?.goodsSku ?: return@setSpecificationsChoiceClicked
            val minPoint = skuList.minOf { it.points }
            if (mimePoints < minPoint) {
                mBinding.tvExchange.text = "积分不足"
                showShort("积分不足")
                return@setSpecificationsChoiceClicked
            }
            tryChoiceGoodsInfo()
        }

        // Uses the same points gate as the specification row, then opens the same dialog.
        mBinding.viewGoodsSpecifications.deliveryMethodContainerClicked = setDeliveryMethodContainerClicked@{
            val mimePoints = mModel.minePointsFlow.replayCache.firstOrNull() ?: return@setDeliveryMethodContainerClicked
            val skuList = mModel.goodsDetailDataFlow.replayCache.firstOrNull()?.goodsSku ?: return@setDeliveryMethodContainerClicked
            val minPoint = skuList.minOf { it.points }
            if (mimePoints < minPoint) {
                mBinding.tvExchange.text = "积分不足"
                showShort("积分不足")
                return@setDeliveryMethodContainerClicked
            }
            tryChoiceGoodsInfo()
        }

        // Null storage condition and specification are passed to the dialog as empty strings.
        mBinding.viewGoodsSpecifications.guiGeCanShuClickedListener = setGuiGeCanShuClickedListener@{
            val data = mModel.goodsDetailDataFlow.replayCache.firstOrNull()?.goodsInfo
                ?: return@setGuiGeCanShuClickedListener
            GoodsCanShuShuoMingDialog(this@PointsGoodsDetailActivity).show(
                data.goodsName, data.brandName, data.cateIdName, data.adress, data.storageCondition ?: "", data.specification ?: ""
            )
        }

        // Registered here, during setup, because the Activity Result API requires registration
        // before the activity is started. A result is used only when ShipToAddressActivity
        // recognises the result code and returns an address.
        val launch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (!ShipToAddressActivity.isCodeResponseAddress(result.resultCode)) {
                return@registerForActivityResult
            }
            val addressEntity = ShipToAddressActivity.getSelectedAddress(result.data) ?: return@registerForActivityResult
            goodsSpecificationsChoiceDialog.updateSelectedAddress(addressEntity)
        }

        // Runs the login check before opening the address picker, which is built from the value
        // the dialog passes in.
        goodsSpecificationsChoiceDialog.shippingAddressClickedListener = {
            checkLogin(this@PointsGoodsDetailActivity) {
                launch.launch(ShipToAddressActivity.getIntent(this@PointsGoodsDetailActivity, it))
            }
        }

        // Re-evaluates the button on every detail emission. The user's points default to 0 before
        // minePointsFlow has a value, so any cheapest SKU above 0 points deselects the button.
        // Example: no points yet and a minimum of 10 points gives 0 < 10, so isSelected becomes
        // false.
        lifecycleScope.launchWhenCreated {
            mModel.goodsDetailDataFlow.collect {
                val userPoints = mModel.minePointsFlow.replayCache.firstOrNull() ?: 0
                mBinding.tvExchange.isSelected = true
                val minPoint = it.goodsSku.minOf { it.points }
                if (userPoints < minPoint) {
                    mBinding.tvExchange.isSelected = false
                    mBinding.tvExchange.text = "积分不足"
                }
                handleGoodsBanner(it.goodsPicsUrl)
                handleGoodsIntroduce(it.goodsInfo, it.goodsSku)
                handleGoodsSpecifications(it.goodsInfo, it.goodsSku)
                handleStoreAndGoodsDetailImg(it.detailPicsUrl)
                handleRecommendGoods()
            }
        }

        // The anti-shake click applies the same points gate as the rows, but it leads to
        // handleBuy, which also checks login.
        mBinding.tvExchange.setOnAntiShakingClickListener {
            val mimePoints = mModel.minePointsFlow.replayCache.firstOrNull() ?: return@setOnAntiShakingClickListener
            val skuList = mModel.goodsDetailDataFlow.replayCache.firstOrNull()?.goodsSku ?: return@setOnAntiShakingClickListener
            val minPoint = skuList.minOf { it.points }
            if (mimePoints < minPoint) {
                mBinding.tvExchange.text = "积分不足"
                showShort("积分不足")
                return@setOnAntiShakingClickListener
            }
            handleBuy()
        }

        // When a SKU is picked in the dialog, the introduction view shows that SKU's price.
        goodsSpecificationsChoiceDialog.goodsSpecificationsItemClickedListener = {
            mBinding.viewGoodsIntroduce.updatePrice(it)
        }

        return super.registerListener()

    }

    /**
     * Created lazily on first access. registerListener touches it first, so the listeners attached
     * there and the dialog shown by handleBuy and tryChoiceGoodsInfo are the same instance.
     */
    private val goodsSpecificationsChoiceDialog: PointsMallGoodsSpecificationsChoiceDialog by lazy {
        PointsMallGoodsSpecificationsChoiceDialog(this@PointsGoodsDetailActivity)
    }

    override fun bindData(): Boolean {
        // Starts the load whose results reach the loadingState and goodsDetailDataFlow collectors.
        mModel.getGoodsDetail(goodsId)
        return super.bindData()
    }

    /**
     * Fills the list with one fixed entry, whatever the goods being shown.
     */
    fun handleRecommendGoods() {
        adapter.setData(listOf(GoodsEntity(2L, "巨峰", "http://assets.market.example/testbanner/shucai.PNG", 1, 0, 0, "12f", 100, "斤", 1L, "每时每刻", "0f", 0)))
    }

    fun handleStoreAndGoodsDetailImg(goodsEntity: List<PointsMallGoodsImgEntity>) {
        mBinding.viewStoreAndGoodsInfo.setData(goodsEntity)
    }

    fun handleGoodsSpecifications(goodsEntity: PointsMallGoodsDetailGoodsEntity, goodsSku: List<PointsMallGoodsSkuEntity>) {
        mBinding.viewGoodsSpecifications.setData(goodsEntity, goodsSku)
    }

    fun handleGoodsIntroduce(goodsEntity: PointsMallGoodsDetailGoodsEntity, goodsSku: List<PointsMallGoodsSkuEntity>) {
        // The introduction gets an empty second list. Its price comes from the SKU with the lowest
        // price, which can differ from the SKU with the fewest points. An empty goodsSku leaves
        // the price unchanged.
        mBinding.viewGoodsIntroduce.setData(goodsEntity, listOf())
        goodsSku.minByOrNull { it.price }?.apply {
            mBinding.viewGoodsIntroduce.updatePrice(this)
        }
    }

    fun handleGoodsBanner(goodsEntity: List<PointsMallGoodsImgEntity>) {
        // Each banner page loads its picUrl, trimmed of surrounding whitespace, into the holder's
        // image view through Coil. A null holder or image view is skipped.
        mBinding.viewBanner.setAdapter(object : BannerImageAdapter<PointsMallGoodsImgEntity>(goodsEntity) {
            override fun onBindView(holder: BannerImageHolder?, data: PointsMallGoodsImgEntity?, position: Int, size: Int) {
                holder?.imageView?.let {
                    Coil.imageLoader(it.context).enqueue(
                        ImageRequest.Builder(it.context)
                            .data(data?.picUrl?.trim())
                            .target(it)
                            .build()
                    )
                }
            }
        })
            .addBannerLifecycleObserver(this@PointsGoodsDetailActivity)
            .setIndicator(RectangleIndicator(this))
    }

    private fun handleBuy() {
        // After the login check passes, the dialog is shown first and then filled. The first
        // gallery image becomes the dialog's picture and remarks are blanked, so goodsPicsUrl must
        // not be empty.
        checkLogin(this@PointsGoodsDetailActivity) {
            val data = mModel.goodsDetailDataFlow.replayCache.firstOrNull() ?: return@checkLogin
            goodsSpecificationsChoiceDialog.show()
            goodsSpecificationsChoiceDialog.setData(mModel.minePointsFlow.replayCache.firstOrNull() ?: 0, data.goodsInfo.copy(picUrl = data.goodsPicsUrl[0].picUrl, remarks = ""), data.goodsSku)
        }
    }

    /**
     * Repeats the points gate because it can be reached without the caller's check. Unlike the
     * click handlers, it shows no toast and only changes the button text.
     */
    private fun tryChoiceGoodsInfo() {
        val mimePoints = mModel.minePointsFlow.replayCache.firstOrNull() ?: return
        val skuList = mModel.goodsDetailDataFlow.replayCache.firstOrNull()?.goodsSku ?: return
        val minPoint = skuList.minOf { it.points }
        if (mimePoints < minPoint) {
            mBinding.tvExchange.text = "积分不足"
            return
        }
        val data = mModel.goodsDetailDataFlow.replayCache.firstOrNull() ?: return
        goodsSpecificationsChoiceDialog.show()
        // Fills the dialog the same way handleBuy does, with 0 points when none have been emitted
        // yet, but without a login check.
        goodsSpecificationsChoiceDialog.setData(mModel.minePointsFlow.replayCache.firstOrNull() ?: 0, data.goodsInfo.copy(picUrl = data.goodsPicsUrl[0].picUrl, remarks = ""), data.goodsSku)
    }

}
