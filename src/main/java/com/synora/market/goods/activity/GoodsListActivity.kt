/*
 * Shows goods found by a keyword search, optionally narrowed to a seller id and a list of goods
 * ids passed in the launching intent. initView reads those extras and sets up the sort tabs, a
 * two-column grid and the empty-state view, and registerListener connects user actions and the
 * model's flows. searchGoods and searchMoreGoods combine the typed keyword, the selected tab's
 * sign and sort, and the filter dialog's chosen criteria into model calls. Results come back
 * through separate refresh and load-more flows, which replace or append the adapter data. The
 * loadingState flow switches the empty-state view and stops the pull-to-refresh indicators.
 */
package com.synora.market.goods.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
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
import com.synora.market.binding.ActivityGoodsListBinding
import com.synora.market.common.adapter.GoodsStyle1Adapter
import com.synora.market.common.page.NonSearchResultPage
import com.synora.market.goods.dialog.GoodsFilterCriteriaDialog
import com.synora.market.goods.model.GoodsListModel
import com.synora.market.goods.weiget.SimpleWithSortTabLayout
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle
import java.io.Serializable

//商品列表-通过关键字搜索出来的商品
class GoodsListActivity : BaseXFDBindingModelActivity<ActivityGoodsListBinding, GoodsListModel>(R.layout.activity_goods_list) {
    /**
     * Tab signs are compared in the tab listener: the filter sign -1 opens the criteria dialog,
     * and every other sign starts a sorted search.
     */
    companion object {
        private const val PARAM_SELLER_ID = "seller_id"
        private const val PARAM_GOODS_IDS = "goods_ids"

        //默认tab
        private const val SIGN_TAB_DEFAULT = 1

        //价格tab
        private const val SIGN_TAB_PRICE = 2

        //销量 tab
        private const val SIGN_TAB_SALES_VOLUME = 3

        //时间tab
        private const val SIGN_TAB_TIME = 4

        //筛选(-1)
        private const val SIGN_TAB_SCREEN = -1

        /**
         * A null sellerId is read back as the -1 default in initView and then mapped to null
         * again.
         */
        fun showActivity(context: Context, sellerId: Long? = null, goodsIds: List<Long> = emptyList()) {
            val intent = Intent(context, GoodsListActivity::class.java)
            intent.putExtra(PARAM_SELLER_ID, sellerId)
            intent.putExtra(PARAM_GOODS_IDS, goodsIds as Serializable)
            context.startActivity(intent)
        }

    }

    /**
     * Null when no seller id was passed in; every search and load-more call receives it unchanged.
     */
    private var sellerId: Long? = null

    /**
     * 传入的商品id列表
     */
    private var goodsIds: List<Long> = emptyList()

    /**
     * Keyword of the most recent refresh search, so load-more keeps paging the same query even if
     * the search box has been edited since.
     */
    private var lastKeyword = ""

    override val mModel: GoodsListModel by viewModels()

    /**
     * Created lazily, but searches read its selected criteria even when it has never been shown.
     */
    private val filterCriteriaDialog by lazy {
        GoodsFilterCriteriaDialog(this)
    }

    private val nonSearchResultPage by lazy {
        NonSearchResultPage()
    }

    private val adapter by lazy {
        GoodsStyle1Adapter()
    }

    /**
     * Converts the -1 default of getLongExtra back to null. For example, showActivity(context)
     * with no seller gives getLongExtra a result of -1, so this.sellerId becomes null.
     */
    override fun initView(savedInstanceState: Bundle?): Boolean {
        val sellerId = intent.getLongExtra(PARAM_SELLER_ID, -1)
        this.sellerId = if (sellerId == -1.toLong()) {
            null
        } else {
            sellerId
        }

        // An unchecked cast that expects showActivity to have put the list extra.
        goodsIds = intent.getSerializableExtra(PARAM_GOODS_IDS) as List<Long>
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        mBinding.viewRefresh.refreshHeader?.view?.setBackgroundColor(color(com.synora.xinfadicommonlibrary.R.color.default_line_bg))

        //初始化标签栏
        mBinding.viewTabLayout.setTab(
            listOf(
                SimpleWithSortTabLayout.Entity(SIGN_TAB_DEFAULT, "默认"),
                SimpleWithSortTabLayout.Entity(SIGN_TAB_PRICE, "价格"),
                SimpleWithSortTabLayout.Entity(SIGN_TAB_SALES_VOLUME, "销量"),
                SimpleWithSortTabLayout.Entity(SIGN_TAB_TIME, "时间"),
                SimpleWithSortTabLayout.Entity(SIGN_TAB_SCREEN, "筛选", -1, null, R.mipmap.icon_arrow_down, true)
            )
        )

        //RecyclerView初始化
        //双排列表
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.adapter = adapter
        mBinding.viewEmpty.addPage(nonSearchResultPage)
        return super.initView(savedInstanceState)
    }

    /**
     * Every flow collector here runs in lifecycleScope, so collection stops when the activity is
     * destroyed.
     */
    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }

        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect { state ->
                state.isLoading {
                    //显示页面数据加载动画
                    mBinding.viewEmpty.showLoading()
                }
                // The tip is shown for every error before the page choice is made.
                state.isError {
                    tryFriendlyTips(it)
                    //区分是刷新还是加载更多
                    if (it.isDefaultLoadingRefresh() || it.isDefaultLoadingMore()) {
                        if (it.ex is EmptyError) {
                            //如果是空数据，则显示空数据页面
                            mBinding.viewEmpty.showPage(3)
                        } else {
                            //如果是其他错误，则显示主要页面
                            mBinding.viewEmpty.showContentView()
                        }
                    } else {
                        //如果是其他错误，则显示主要页面
                        mBinding.viewEmpty.showContentView()
                    }
                }
                state.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }
                // Only the indicator that matches the kind of request is finished, so a finishing
                // refresh does not stop a load-more that is still running.
                state.isFinished {
                    //区分是刷新还是加载更多
                    if (it.isDefaultLoadingRefresh()) {
                        mBinding.viewRefresh.finishRefresh()
                    }
                    if (it.isDefaultLoadingMore()) {
                        mBinding.viewRefresh.finishLoadMore()
                    }
                }
            }
        }

        // Any tab other than the filter tab starts a new first-page search using that tab's sort.
        mBinding.viewTabLayout.tabListener = object : SimpleWithSortTabLayout.ITabListener {
            override fun tabClicked(tabView: View, entity: SimpleWithSortTabLayout.Entity) {
                if (entity.sign == SIGN_TAB_SCREEN) {
                    handleClickedScreen()
                } else {
                    searchGoods()
                }
            }

            // Returning false lets every tab click through.
            override fun tabClickIntercept(view: View, entity: SimpleWithSortTabLayout.Entity): Boolean {
                return false
            }

        }

        // Fires when the model publishes criteria. An empty list only shows a toast and leaves the
        // dialog closed. Otherwise the dialog is shown before its data is set.
        lifecycleScope.launchWhenCreated {
            mModel.goodsFilterCriteriaDataFlow.collect {
                if (it.isEmpty()) {
                    showShort("筛选数据项为空")
                    return@collect
                }

                filterCriteriaDialog.show()
                filterCriteriaDialog.setData(it)
            }
        }
        // Every dismissal re-runs the search, so closing the dialog applies whatever criteria are
        // selected.
        filterCriteriaDialog.setOnDismissListener {
            //搜索商品
            searchGoods()
        }

        mBinding.tvSearch.setOnClickListener {
            searchGoods()
        }
        mBinding.viewRefresh.setOnRefreshListener {
            searchGoods()
        }
        mBinding.viewRefresh.setOnLoadMoreListener {
            searchMoreGoods()
        }

        // Opens the detail screen for the clicked goods id.
        adapter.setGoodsClickedListener {
            GoodsDetailActivity.showActivity(this, it.goodsId)
        }

        lifecycleScope.launchWhenCreated {
            // Refresh results replace the whole adapter list.
            mModel.refreshGoodsFlow.collect {
                adapter.setData(it)
            }
        }

        lifecycleScope.launchWhenCreated {
            // Load-more results are appended to the current list.
            mModel.loadMoreGoodsFlow.collect {
                adapter.appendData(it)
            }
        }

        return super.registerListener()
    }

    /**
     * Selects the default tab once listeners are registered, so the tab listener can start the
     * first search.
     */
    override fun bindData(): Boolean {
        //添加一个默认选中
        mBinding.viewTabLayout.select(SIGN_TAB_DEFAULT)
        return super.bindData()
    }

    /**
     * If the flow's last replayed criteria list is not empty, the dialog is reopened without
     * fetching again, which keeps earlier selections. Otherwise criteria are requested, and the
     * collector in registerListener opens the dialog when they arrive.
     */
    private fun handleClickedScreen() {
        mModel.goodsFilterCriteriaDataFlow.replayCache.lastOrNull()?.let {
            if (it.isNotEmpty()) {
                filterCriteriaDialog.show()
                return
            }
        }

        mModel.getGoodsFilterCriteria()
    }

    /**
     * Trims the keyword and saves it as lastKeyword for later load-more calls. With no selected
     * tab it only finishes the refresh indicator, so a pull-to-refresh is not left spinning.
     */
    private fun searchGoods() {
        val title = mBinding.etSearch.text.toString().trim()
        lastKeyword = title
        val sortWrapper = mBinding.viewTabLayout.tryGetSelectedTabEntity()
        if (sortWrapper == null) {
            //结束刷新
            mBinding.viewRefresh.finishRefresh()
            return
        }

        val filterCriteria = filterCriteriaDialog.getSelectedFilterCriteria()
        mModel.searchGoods(title, sortWrapper.sign, sortWrapper.sort, filterCriteria, sellerId, goodsIds)
    }

    /**
     * Uses lastKeyword rather than the current text, so extra pages belong to the query that
     * produced the first page. With no selected tab it only finishes the load-more indicator.
     */
    private fun searchMoreGoods() {
        val sortWrapper = mBinding.viewTabLayout.tryGetSelectedTabEntity()
        if (sortWrapper == null) {
            //结束加载更多
            mBinding.viewRefresh.finishLoadMore()
            return
        }

        val filterCriteria = filterCriteriaDialog.getSelectedFilterCriteria()
        mModel.searchMoreGoods(lastKeyword, sortWrapper.sign, sortWrapper.sort, searchScreenings = filterCriteria, sellerId = sellerId, goodsIds = goodsIds)
    }
}
