/*
 * Shows a product's reviews in four tabbed pages, together with the product title bar and the buy
 * and cart actions. The screen opens through showActivity with a goods id, which initView checks.
 * registerListener wires the collectors and click handlers, and then bindData asks the model for
 * the product info. Each emission of the model's goods info flow rebuilds the pager and its tab
 * mediator, while separate flows update the tab counts, the follow state and the loading view.
 * Click handlers read the latest product from that flow's replay cache and do nothing until one
 * has arrived.
 */
package com.synora.market.goods.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.adapter.DefaultViewPagerAdapter
import cn.selrizo.commonlibrary.ext.setOnAntiShakingClickListener
import cn.selrizo.commonlibrary.util.showShort
import com.google.android.material.tabs.TabLayoutMediator
import com.synora.market.R
import com.synora.market.binding.ActivityGoodsCommentBinding
import com.synora.market.goods.dialog.GoodsSpecificationsChoiceDialog
import com.synora.market.goods.fragment.GoodsCommentListFragment
import com.synora.market.goods.handle.GoodsDetailTitleHandle
import com.synora.market.goods.model.GoodsCommentModel
import com.synora.market.ktx.checkLogin
import com.synora.market.store.activity.StoreMainActivity
import com.synora.market.util.MainTabHelper
import com.synora.market.util.WXChatUtil
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity

class GoodsCommentActivity : BaseXFDBindingModelActivity<ActivityGoodsCommentBinding, GoodsCommentModel>(
    R.layout.activity_goods_comment
) {

    companion object {
        private const val PARAM_GOODS_ID = "goods_id"

        /**
         * Callers must pass a non-negative id, because -1 is also the default for a missing extra
         * and initView closes the screen on any negative value.
         */
        fun showActivity(context: Context,goodsId:Long){
            val intent = Intent(context,GoodsCommentActivity::class.java)
            intent.putExtra(PARAM_GOODS_ID,goodsId)
            context.startActivity(intent)
        }
    }

    /**
     * Kept so the previous mediator can be detached before handleGoodsInfo builds a new one, and
     * again in onDestroy.
     */
    private var tabLayoutMediator:TabLayoutMediator?=null

    override val mModel: GoodsCommentModel by viewModels()

    /**
     * Stays -1 until initView reads the extra; every request and fragment created later uses the
     * stored value.
     */
    var goodsId: Long = -1
    
    val titleHandle by lazy { GoodsDetailTitleHandle() }
    
    private val goodsSpecificationsChoiceDialog : GoodsSpecificationsChoiceDialog by lazy {
        GoodsSpecificationsChoiceDialog(this)
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // A missing extra and an explicit negative id both give a value below zero, so both end
        // the screen with a toast and return true without running the base initView.
        val longExtra = intent.getLongExtra(PARAM_GOODS_ID,-1L)
        if(longExtra < 0){
            showShort("数据缺失")
            finish()
            return true
        }
        goodsId = longExtra
        mBinding.viewTitleBar.setTitleHandle(titleHandle)

        return super.initView(savedInstanceState)
    }
    

    override fun registerListener(): Boolean {

        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }

        // The loading view's argument says whether the goods-info request is the one loading. On
        // error, only that request switches to the error view, while a failed follow request
        // restores the content view. Every error also passes through tryFriendlyTips.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.isLoading {
                    mBinding.viewEmpty.showLoading(mModel.isLoadGoodsInfo(it))
                }
                it.isError {
                    if(mModel.isLoadGoodsInfo(it)){
                        mBinding.viewEmpty.showError()
                    }
                    if(mModel.isLoadFollowGoodsStatus(it)){
                        mBinding.viewEmpty.showContentView()
                    }
                    it.tryFriendlyTips()
                }
                it.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }
                it.isFinished {

                }
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.goodsInfoFlow.collect {
                // The title bar's follow state is refreshed from each product emission before the
                // pager is rebuilt.
                titleHandle.updateFollowStoreState(it.goodsInfo.isFollow)
                handleGoodsInfo(it)
            }
        }

        lifecycleScope.launchWhenCreated {
            // Tab positions 0 to 3 match the fragment order in handleGoodsInfo; the safe call
            // skips any position whose tab does not exist yet.
            mModel.commentCountFlow.collect {
                mBinding.viewTabLayout.getTabAt(0)?.text = "全部(${it.all})"
                mBinding.viewTabLayout.getTabAt(1)?.text = "好评(${it.hao})"
                mBinding.viewTabLayout.getTabAt(2)?.text = "中评(${it.zhong})"
                mBinding.viewTabLayout.getTabAt(3)?.text = "差评(${it.cha})"
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.followGoodsStatusResultFlow.collect {
                // The pair's first value tells whether the request succeeded. The second is the
                // new status, where 1 gives the first toast and any other value gives the second.
                if(!it.first){
                    return@collect
                }
                showShort(if(it.second == 1 ) "收藏成功" else "取消收藏成功")
                titleHandle.updateFollowStoreState(it.second)
            }
        }

        // The share carries a mini-program path with goodsId and uses the first product picture as
        // its image; nothing is shared until product info is cached.
        titleHandle.shareClickedListener = setShareClickedListener@{
            val extInfo = "pages/goodsDetail/index?goodsId=${goodsId}"
            val goodsEntity = mModel.goodsInfoFlow.replayCache.firstOrNull()?:return@setShareClickedListener
            WXChatUtil.shareApplet(
                "物超所值 | ${goodsEntity.goodsInfo.goodsName}",
                "快来抢购吧！",
                extInfo,
                goodsEntity.goodsPicsUrl[0].picUrl,
                "YOUR_WX_MINI_APP_ID",
                0
            )
        }

        // The callback receives the current status and requests the opposite: 1 becomes 0, and any
        // other value becomes 1, so 0 becomes 1.
        titleHandle.followStoreClickedCallback = {status->
            checkLogin {
                mModel.followGoodsStatus(goodsId,if(status == 1) 0 else 1)
            }
        }


        // Retry reloads only the product info; the comment pages are recreated when that info
        // arrives and handleGoodsInfo rebuilds the pager.
        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.requestGoodsInfo(goodsId)
        }
        

        mBinding.tvShop.setOnClickListener {
            checkLogin {
                // Without cached product info the click does nothing after login; otherwise the
                // store page opens with the seller id.
                val goodsEntity = mModel.goodsInfoFlow.replayCache.firstOrNull()?:return@checkLogin
                StoreMainActivity.shoActivity(this,goodsEntity.storeEntity.sellerId)
            }
        }

        mBinding.tvCart.setOnClickListener {
            // Cart and customer service are not opened here; after login they hand off to
            // MainTabHelper.
            checkLogin {
                MainTabHelper.switchCart(true)
            }
        }
        
        mBinding.tvCustomerService.setOnAntiShakingClickListener {
            checkLogin {
                MainTabHelper.switchMsg(true)
            }
        }
        
        mBinding.tvAddCart.setOnAntiShakingClickListener {
            handleAddCart()
        }

        mBinding.tvBuy.setOnAntiShakingClickListener {
            handleBuy()
        }
        
        

        return super.registerListener()
    }

    /**
     * This runs after initView has stored goodsId, so the first request uses the real id.
     */
    override fun bindData(): Boolean {
        mModel.requestGoodsInfo(goodsId)
        return super.bindData()
    }


    override fun onDestroy() {
        super.onDestroy()
        tabLayoutMediator?.detach()
    }

    /**
     * Each call builds four new fragments with filter values null, 1, 0 and -1, in the same order
     * as tabList. The old mediator is detached before the adapter is replaced, so it stops
     * tracking the old pager. The new mediator is then attached and the pager returns to the first
     * tab.
     */
    fun handleGoodsInfo(goodsDetailEntity: GoodsCommentModel.GoodsInfoEntity) {
        val fragmentList = listOf(
            GoodsCommentListFragment.getInstance(goodsId,null),
            GoodsCommentListFragment.getInstance(goodsId,1),
            GoodsCommentListFragment.getInstance(goodsId,0),
            GoodsCommentListFragment.getInstance(goodsId,-1)
        )
        val tabList = listOf("全部","好评","中评","差评")
        tabLayoutMediator?.detach()
        mBinding.viewPager.adapter = DefaultViewPagerAdapter(this,fragmentList)
        tabLayoutMediator = TabLayoutMediator(mBinding.viewTabLayout,mBinding.viewPager){
            tab, position ->
            tab.text = tabList[position]
        }
        tabLayoutMediator?.attach()
        mBinding.viewPager.currentItem = 0
    }


    /**
     * Works the same way as handleAddCart except that it opens the specification dialog with 2
     * instead of 1; the dialog is shown before its data is set.
     */
    private fun handleBuy() {
        checkLogin {
            val goodsEntity = mModel.goodsInfoFlow.replayCache.firstOrNull()?:return@checkLogin
            goodsSpecificationsChoiceDialog.show(2)
            // The dialog gets a copy with no specification, the first picture as its image and an
            // empty remark, so the cached product info stays unchanged.
            goodsSpecificationsChoiceDialog.setData(goodsEntity.storeEntity,goodsEntity.goodsInfo.copy(
                specification = "",
                picUrl = goodsEntity.goodsPicsUrl[0].picUrl,
                remarks = "",
            ),goodsEntity.goodsSku)
        }
    }

    private fun handleAddCart() {
        checkLogin {
            val goodsEntity = mModel.goodsInfoFlow.replayCache.firstOrNull()?:return@checkLogin
            goodsSpecificationsChoiceDialog.show(1)
            goodsSpecificationsChoiceDialog.setData(goodsEntity.storeEntity,goodsEntity.goodsInfo.copy(
                specification = "",
                picUrl = goodsEntity.goodsPicsUrl[0].picUrl,
                remarks = "",
            ),goodsEntity.goodsSku)
        }
    }



}
