/*
 * Shows one product's detail page. The goods id arrives as an Intent extra and is read in
 * initView. registerListener wires the view callbacks and starts a collector on each model flow,
 * and bindData asks the model to load the detail. The loaded data comes back through those
 * collectors into the internal handle* methods, each of which fills one view. Click handlers that
 * need the detail read the latest value from goodsDetailDataFlow's replay cache and do nothing
 * until one exists. The activity also forces a default Configuration, so system night mode and
 * font scale are not applied.
 */
package com.synora.market.goods.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.selrizo.commonlibrary.ext.setOnAntiShakingClickListener
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.ActivityGoodsDetailBinding
import com.synora.market.cart.dialog.CartCouponDialog
import com.synora.market.common.adapter.GoodsStyle1Adapter
import com.synora.market.goods.dialog.GoodsCanShuShuoMingDialog
import com.synora.market.goods.dialog.GoodsSpecificationsChoiceDialog
import com.synora.market.goods.handle.GoodsDetailTitleHandle
import com.synora.market.goods.model.GoodsDetailModel
import com.synora.market.ktx.checkLogin
import com.synora.market.util.WXChatUtil
import com.synora.marketdata.response.AddressEntity
import com.synora.marketdata.response.CouponEntity
import com.synora.marketdata.response.GoodsDetailCommentData
import com.synora.marketdata.response.GoodsDetailGoodsEntity
import com.synora.marketdata.response.GoodsEntity
import com.synora.marketdata.response.GoodsImgEntity
import com.synora.marketdata.response.GoodsSkuEntity
import com.synora.marketdata.response.StoreEntity
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.youth.banner.indicator.RectangleIndicator

class GoodsDetailActivity :
    BaseXFDBindingModelActivity<ActivityGoodsDetailBinding, GoodsDetailModel>(R.layout.activity_goods_detail) {

    companion object {
        private const val PARAM_GOODS_ID = "goods_id"

        /**
         * Opens the detail page for goodsId. It is also used to open a recommended product from
         * this page, which stacks a new instance on top.
         */
        fun showActivity(context: Context, goodsId: Long) {
            val intent = Intent(context, GoodsDetailActivity::class.java)
            intent.putExtra(PARAM_GOODS_ID, goodsId)
            context.startActivity(intent)
        }
    }

    override val mModel: GoodsDetailModel by viewModels()

    private val adapter by lazy { GoodsStyle1Adapter() }

    /**
     * Stays -1 when the extra is absent, and is then passed to getGoodsDetail unchanged, including
     * on retry.
     */
    internal var goodsId: Long = -1L

    internal val titleHandle by lazy { GoodsDetailTitleHandle() }

    /**
     * A single lazy dialog is shared by add-to-cart, buy and spec choice, so an address picked
     * through the result launcher updates the same dialog that asked for it.
     */
    private val goodsSpecificationsChoiceDialog by lazy { GoodsSpecificationsChoiceDialog(this) }

    internal val couponDialog by lazy { CartCouponDialog(this) }

    override fun initView(savedInstanceState: Bundle?): Boolean {

        goodsId = intent.getLongExtra(PARAM_GOODS_ID, -1L)

        mBinding.viewTitleBar.setTitleHandle(titleHandle)
        // Recommended goods are laid out as a two-column vertical staggered grid, with the list's
        // own nested scrolling turned off.
        mBinding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.adapter = adapter

        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {

        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }

        // Each launchWhenCreated block collects one model flow into its collector inside
        // lifecycleScope, so collection ends when the activity is destroyed.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect(LoadingStateCollector(this@GoodsDetailActivity))
        }

        // Retry reloads with the same goodsId and resets nothing else.
        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.getGoodsDetail(goodsId)
        }

        // 商品规格选择点击
        mBinding.viewGoodsSpecifications.specificationsChoiceClicked = {
            tryChoiceGoodsInfo()
        }

        // 商品规格参数说明
        mBinding.viewGoodsSpecifications.guiGeCanShuClicked = setGuiGeCanShuClicked@{
            // replayCache is empty until the detail has been emitted, so taps before loading are
            // ignored. A null brand, variety name or packaging is shown as an empty string.
            val entity = mModel.goodsDetailDataFlow.replayCache.firstOrNull() ?: return@setGuiGeCanShuClicked
            val detailGoods = entity.goodsInfo
            val dialog = GoodsCanShuShuoMingDialog(this)
            dialog.show(
                detailGoods.goodsName,
                detailGoods.brandName ?: "",
                detailGoods.varName ?: "",
                detailGoods.adress,
                detailGoods.storageCondition,
                detailGoods.packaging ?: ""
            )
        }

        // Tapping the delivery-method row opens the same spec dialog in mode 3 as the spec row.
        mBinding.viewGoodsSpecifications.deliveryMethodContainerClicked = {
            tryChoiceGoodsInfo()
        }

        lifecycleScope.launchWhenCreated {
            mModel.followStoreStatusResultFlow.collect(FollowStoreStatusCollector(this@GoodsDetailActivity))
        }

        lifecycleScope.launchWhenCreated {
            mModel.followGoodsStatusResultFlow.collect(FollowGoodsStatusCollector(this@GoodsDetailActivity))
        }

        // 点击分享
        titleHandle.shareClickedListener = setShareClickedListener@{

            // The share action also waits for loaded data; before that, tapping share does
            // nothing.
            val entity = mModel.goodsDetailDataFlow.replayCache.firstOrNull() ?: return@setShareClickedListener
            val detailGoods = entity.goodsInfo

            // Any putOn value other than 1 counts as delisted: a toast is shown and nothing is
            // shared.
            if(detailGoods.putOn != 1){
                showShort("商品已失效")
                return@setShareClickedListener
            }
            // This is the page path inside the shared mini program. For example, goodsId 42 gives
            // pages/goodsDetail/index?goodsId=42. The card title is "seller | goods name" and the
            // cover is the first gallery image.
            val uri = "pages/goodsDetail/index?goodsId=${goodsId}"
            WXChatUtil.shareApplet(
                "${entity.storeEntity.sellerName} | ${detailGoods.goodsName}",
                "快来抢购吧！",
                uri,
                entity.goodsPicsUrl[0].picUrl, "YOUR_WECHAT_APP_ID", 0
            )
        }

        // 点击关注店铺
        titleHandle.followStoreClickedCallback = {
            checkLogin(this, FollowStoreTitleAction(this, it))
        }

        // A result is ignored unless ShipToAddressActivity reports its address result code and a
        // non-null address can be read from the data. Only then is the address handed to the spec
        // dialog.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (!ShipToAddressActivity.isCodeResponseAddress(it.resultCode)) {
                return@registerForActivityResult
            }
            val address = ShipToAddressActivity.getSelectedAddress(it.data) ?: return@registerForActivityResult
            goodsSpecificationsChoiceDialog.updateSelectedAddress(address)
        }

        mBinding.viewStoreAndGoodsInfo.followStoreListener = {
            checkLogin(this, FollowStoreInfoAction(this, it))
        }

        // The launcher is passed into ShippingAddressAction so that the address screen's result
        // returns to the callback above.
        goodsSpecificationsChoiceDialog.shippingAddressClickedListener = {
            checkLogin(this, ShippingAddressAction(launcher, this, it))
        }

        lifecycleScope.launchWhenCreated {
            mModel.goodsDetailDataFlow.collect(GoodsDetailCollector(this@GoodsDetailActivity))
        }

        lifecycleScope.launchWhenCreated {
            mModel.addCartFlow.collect(AddCartCollector)
        }

        mBinding.viewStoreAndGoodsInfo.enterStoreListener = {
            checkLogin(this, EnterStoreAction(this))
        }

        lifecycleScope.launchWhenCreated {
            mModel.drawCouponResultFlow.collect(DrawCouponCollector(this@GoodsDetailActivity))
        }

        mBinding.viewGoodsIntroduce.drawCouponClickedListener = {
            checkLogin(this, DrawCouponAction(this, it))
        }

        mBinding.viewGoodsIntroduce.moreCouponClickedListener = {
            checkLogin(this, MoreCouponAction(this))
        }

        // 点击进店
        mBinding.tvShop.setOnClickListener {
            checkLogin(this, ShopAction(this))
        }

        // 点击购物车
        mBinding.tvCart.setOnClickListener {
            checkLogin(this, CartLoginAction)
        }

        // 点击加入购物车
        mBinding.tvAddCart.setOnAntiShakingClickListener {
            handleAddCart()
        }

        // 点击客服
        mBinding.tvCustomerService.setOnAntiShakingClickListener {
            checkLogin(this, CustomerServiceAction(this))
        }

        // 点击购买按钮
        mBinding.tvBuy.setOnAntiShakingClickListener {
            handleBuy()
        }

        // 商品选择规格回调
        goodsSpecificationsChoiceDialog.goodsSpecificationsItemClickedListener = {
            mBinding.viewGoodsIntroduce.updatePrice(it)
        }

        // 点击全部评论
        mBinding.viewComment.allCommentClickedListener = {
            checkLogin(this, AllCommentAction(this))
        }

        // 点击相关商品跳转
        adapter.setGoodsClickedListener {
            // Opens the tapped recommended item in a new detail activity by its goodsId.
            showActivity(this, it.goodsId)
        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // Starts the load. Results arrive through the goodsDetailDataFlow collector set up in
        // registerListener.
        mModel.getGoodsDetail(goodsId)
        return super.bindData()
    }

    /**
     * overrideConfiguration is ignored. The context is built from a fresh default Configuration
     * instead, so any override passed in is dropped.
     */
    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        val config = Configuration()
        config.setToDefaults()
        return super.createConfigurationContext(config)
    }

    /**
     * The base class receives a default Configuration rather than newConfig, so changes to night
     * mode or font scale are not passed on.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        val config = Configuration()
        config.setToDefaults()
        //不会根据手机 切换模式 一直是日间模式
        super.onConfigurationChanged(config)
    }

    /**
     * Every call rewrites the resources' configuration with defaults before returning them, e.g.
     * fontScale 1.0 whatever the system setting is.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val config = Configuration()
        config.setToDefaults()
        resources.updateConfiguration(config, resources.displayMetrics) //不随着系统字体大小改变而改变
        return resources
    }

    internal fun handleRecommendGoods(goodsList: List<GoodsEntity>) {
        adapter.setData(goodsList)
        // The same list is set twice: once now and again 500 ms later, posted on the root view's
        // message queue.
        mBinding.root.postDelayed({
            adapter.setData(goodsList)
        }, 500)
    }

    internal fun handleStoreAndGoodsDetailImg(
        storeEntity: StoreEntity,
        detailPicsUrl: List<GoodsImgEntity>
    ) {
        mBinding.viewStoreAndGoodsInfo.setData(storeEntity, detailPicsUrl)
        // The store view's follow state comes from storeEntity.isFollow.
        updateStoreFollowStatus(storeEntity.isFollow)
    }

    internal fun handleGoodsComment(commentInfo: GoodsDetailCommentData) {
        mBinding.viewComment.setData(commentInfo)
    }

    internal fun handleGoodsSpecifications(
        detailGoods: GoodsDetailGoodsEntity,
        skuList: List<GoodsSkuEntity>,
        defaultAddress: AddressEntity?
    ) {
        // Only the goods and the SKU list reach the spec view.
        mBinding.viewGoodsSpecifications.setData(detailGoods, skuList)
    }

    internal fun handleGoodsIntroduce(
        detailGoods: GoodsDetailGoodsEntity,
        skuList: List<GoodsSkuEntity>,
        couponList: List<CouponEntity>
    ) {
        mBinding.viewGoodsIntroduce.setData(detailGoods, couponList)

        // Picks the cheapest SKU, comparing offPrice when onSale is 1 and price otherwise. For
        // SKUs (price 10, offPrice 8) and (price 9, offPrice 9), on sale picks the first and off
        // sale picks the second. An empty SKU list returns early, which skips both the price
        // update and the title follow update.
        val minPriceGoods =
            skuList.minByOrNull { if (detailGoods.onSale == 1) it.offPrice else it.price } ?: return
        mBinding.viewGoodsIntroduce.updatePrice(minPriceGoods)

        // The title bar's follow state comes from detailGoods.isFollow, while the store view uses
        // storeEntity.isFollow.
        titleHandle.updateFollowStoreState(detailGoods.isFollow)
    }

    internal fun handleGoodsBanner(goodsPicsUrl: List<GoodsImgEntity>) {
        // Each call installs a new banner adapter, ties the banner to this activity's lifecycle
        // and adds a rectangle indicator.
        mBinding.viewBanner.setAdapter(GoodsBannerAdapter(goodsPicsUrl))
            .addBannerLifecycleObserver(this)
            .setIndicator(RectangleIndicator(this))
    }

    private fun handleAddCart() {
        // The block runs only when checkLogin lets it through.
        checkLogin(this) {

            // The dialog opens only after the detail has loaded.
            val entity = mModel.goodsDetailDataFlow.replayCache.firstOrNull() ?: return@checkLogin

            // 1: 加入购物车
            goodsSpecificationsChoiceDialog.show(1)
            // Throws when goodsPicsUrl is empty. specification and remarks are cleared so the dialog
            // starts with no selection carried over from the loaded detail.
            goodsSpecificationsChoiceDialog.setData(entity.storeEntity, entity.goodsInfo.copy(
                picUrl = entity.goodsPicsUrl[0].picUrl,
                specification = "",
                remarks = ""
            ), entity.goodsSku)
        }
    }

    private fun handleBuy() {
        checkLogin(this) {
            // Works the same as handleAddCart but opens the dialog in mode 2.
            val entity = mModel.goodsDetailDataFlow.replayCache.firstOrNull() ?: return@checkLogin
            // 2: 立即购买
            goodsSpecificationsChoiceDialog.show(2)
            // Specification and remarks are cleared here too, so the buy dialog starts with no
            // selection carried over.
            goodsSpecificationsChoiceDialog.setData(entity.storeEntity, entity.goodsInfo.copy(
                picUrl = entity.goodsPicsUrl[0].picUrl,
                specification = "",
                remarks = ""
            ), entity.goodsSku)
        }
    }

    private fun tryChoiceGoodsInfo() {
        // Unlike add-to-cart and buy, there is no login check here, and remarks keep their loaded
        // value; only specification is cleared.
        val entity = mModel.goodsDetailDataFlow.replayCache.firstOrNull() ?: return
        // 3: 仅选择规格
        goodsSpecificationsChoiceDialog.show(3)
        // Reads goodsPicsUrl[0] in the same way as the other two dialog openers.
        goodsSpecificationsChoiceDialog.setData(entity.storeEntity, entity.goodsInfo.copy(
            picUrl = entity.goodsPicsUrl[0].picUrl,
            specification = ""
        ), entity.goodsSku)
    }

    /**
     * Updates only the store info view. The title bar's follow state is set separately, through
     * titleHandle in handleGoodsIntroduce.
     */
    internal fun updateStoreFollowStatus(state: Int) {
        mBinding.viewStoreAndGoodsInfo.updateStoreFollowStatus(state)
    }
}
