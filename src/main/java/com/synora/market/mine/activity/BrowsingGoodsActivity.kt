/*
 * Shows the goods a user has browsed as a list that can be refreshed and paged. initView sets up
 * the title bar, the empty-state page, the refresh colours and the recycler. bindData starts the
 * first refresh. registerListener collects the model's loading state and its two list flows, and
 * sends refresh, load-more, retry and item clicks back to the model. Refresh results replace the
 * adapter's rows, and load-more results are appended. The loading state decides whether the empty
 * view shows loading, an error page or the content.
 */
package com.synora.market.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.selrizo.commonlibrary.base.model.isDefaultLoadingMore
import cn.selrizo.commonlibrary.base.model.isDefaultLoadingRefresh
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.util.showShort

import com.baidu.lbs.net.error.EmptyError
import com.synora.market.R
import com.synora.market.binding.ActivityBrowsingGoodsBinding
import com.synora.market.common.decoration.GoodsStyle2Decoration
import com.synora.market.ext.showPage
import com.synora.market.goods.activity.GoodsDetailActivity
import com.synora.market.mine.adapter.BrowsingGoodsAdapter
import com.synora.market.mine.model.BrowsingGoodsModel
import com.synora.market.mine.page.NotLiuLanJiLuPage
import com.synora.market.util.MainTabHelper
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class BrowsingGoodsActivity :
    BaseXFDBindingModelActivity<ActivityBrowsingGoodsBinding, BrowsingGoodsModel>(R.layout.activity_browsing_goods) {

    /**
     * Scoped to this activity through viewModels, so the same model instance survives
     * configuration changes.
     */
    override val mModel by viewModels<BrowsingGoodsModel>()

    private val adapter: BrowsingGoodsAdapter by lazy {
        BrowsingGoodsAdapter()
    }

    /**
     * Lazy so that the same instance is added to viewEmpty in initView and gets its strollListener
     * in registerListener.
     */
    private val emptyPage by lazy { NotLiuLanJiLuPage() }

    companion object {
        /**
         * No extras are passed, so what the screen shows depends only on what the model emits.
         */
        fun showActivity(context: Context) {
            val intent = Intent(context, BrowsingGoodsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        mBinding.viewEmpty.addPage(emptyPage)
        // The header and footer can be null, and the safe calls then skip the colouring.
        mBinding.viewRefresh.refreshHeader?.view?.setBackgroundColor(color(com.synora.xinfadicommonlibrary.R.color.default_line_bg))
        mBinding.viewRefresh.refreshFooter?.view?.setBackgroundColor(color(com.synora.xinfadicommonlibrary.R.color.default_line_bg))
        mBinding.viewRefresh.setEnabled(true)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.addItemDecoration(GoodsStyle2Decoration())
        mBinding.recyclerView.adapter = adapter
        return super.initView(savedInstanceState)
    }

    override fun bindData(): Boolean {
        // Starts the first load; its rows reach the adapter through the flows collected in
        // registerListener.
        refreshData()
        return super.bindData()
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener { onBackPressed() }
        emptyPage.strollListener = {
            MainTabHelper.switchHome(true)
        }
        // launchWhenCreated runs the collection only while the lifecycle is at least CREATED and
        // cancels it on destroy.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect { loadingState ->
                loadingState.isLoading {
                    mBinding.viewEmpty.showLoading()
                }
                loadingState.isError {
                    // Every error first goes through tryFriendlyTips, whatever page is shown next.
                    it.tryFriendlyTips()
                    when {
                        // Only errors from the default refresh or load-more replace the list with
                        // a page; errors from any other load keep the content visible.
                        it.isDefaultLoadingRefresh() || it.isDefaultLoadingMore() -> {
                            if (it.ex is EmptyError) {
                                // An EmptyError shows page 3, and other errors show a page chosen
                                // from the error itself.
                                mBinding.viewEmpty.showPage(3)
                            } else {
                                mBinding.viewEmpty.showPage(it)
                            }
                        }
                        else -> mBinding.viewEmpty.showContentView()
                    }
                }
                loadingState.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }
                // Both finish calls run whichever action ended, so the active indicator stops in
                // either case.
                loadingState.isFinished {
                    mBinding.viewRefresh.finishRefresh()
                    mBinding.viewRefresh.finishLoadMore()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            mModel.refreshGoodsListFlow.collect {
                adapter.setData(it)
            }
        }
        lifecycleScope.launchWhenCreated {
            mModel.loadMoreGoodsListFlow.collect {
                adapter.appendData(it)
            }
        }
        // The error and empty retry buttons reuse the same refreshData as the pull gesture, so
        // each reload starts the list over.
        mBinding.viewEmpty.errorRetryClickListener = { refreshData() }
        mBinding.viewEmpty.emptyRetryClickListener = { refreshData() }
        mBinding.viewRefresh.setOnRefreshListener { refreshData() }
        mBinding.viewRefresh.setOnLoadMoreListener { loadMoreData() }
        adapter.itemClickedListener = setItemClickedListener@{
            // When isDel is 1, only a short toast appears and no detail page opens; any other
            // value opens GoodsDetailActivity with the item's goodsId.
            if (it.isDel == 1) {
                "该商品已失效".showShort()
                return@setItemClickedListener
            }
            GoodsDetailActivity.showActivity(this@BrowsingGoodsActivity, it.goodsId)
        }
        return super.registerListener()
    }

    private fun refreshData() {
        mModel.refreshGoodsList()
    }

    /**
     * Only the pull-up load-more listener calls this.
     */
    private fun loadMoreData() {
        mModel.loadMoreGoodsList()
    }
}
