/*
 * Shows one seller's goods in one seller category as a sortable list that can be refreshed and
 * paged. initView checks the launch extras, then sets up the title bar, empty-state view, refresh
 * header and footer, four sort tabs and the list. registerListener collects the model's loading
 * state to switch between loading, content and empty pages, and sends tab clicks, retries,
 * pull-to-refresh and load-more to refreshGoods or loadMoreGoods. Both of those read the selected
 * tab's sign and sort. Results from the refresh flow replace the adapter's data, and results from
 * the load-more flow are added to it.
 */
package com.synora.market.store.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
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
import com.synora.market.binding.ActivityStoreClassificationGoodsListBinding
import com.synora.market.common.decoration.GoodsStyle2Decoration
import com.synora.market.goods.activity.GoodsDetailActivity
import com.synora.market.goods.page.NonGoodsPage
import com.synora.market.goods.weiget.SimpleWithSortTabLayout
import com.synora.market.store.adapter.StoreClassificationGoodsListAdapter
import com.synora.market.store.model.StoreClassificationGoodsListModel
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class StoreClassificationGoodsListActivity :
    BaseXFDBindingModelActivity<ActivityStoreClassificationGoodsListBinding,
            StoreClassificationGoodsListModel>(R.layout.activity_store_classification_goods_list) {

    companion object {

        /**
         * Puts both ids into the intent as Long extras. The title may be null, and initView then
         * uses a default heading.
         */
        fun showActivity(
            context: Context,
            sellerId: Long,
            sellerCateId: Long,
            title: String? = null
        ) {
            val intent = Intent(context, StoreClassificationGoodsListActivity::class.java)
            intent.putExtra(PARAM_SELLER_ID, sellerId)
            intent.putExtra(PARAM_SELLER_CATE_ID, sellerCateId)
            intent.putExtra(PARAM_TITLE, title)
            context.startActivity(intent)
        }

        private const val PARAM_SELLER_ID = "seller_id"
        private const val PARAM_SELLER_CATE_ID = "seller_cate_id"

        private const val PARAM_TITLE = "title"

        /**
         * Each tab's sign is sent to the model as the sort key in refreshGoods and loadMoreGoods;
         * bindData selects SIGN_TAB_DEFAULT.
         */
        private const val SIGN_TAB_DEFAULT = 1
        private const val SIGN_TAB_PRICE = 2
        private const val SIGN_TAB_SALES_VOLUME = 3
        private const val SIGN_TAB_TIME = 4
    }

    override val mModel: StoreClassificationGoodsListModel by viewModels()

    private val mTitle: String? by lazy {
        return@lazy intent.getStringExtra(PARAM_TITLE)
    }

    /**
     * -1 means the ids have not been read yet. initView either replaces both with non-negative
     * values or finishes the activity.
     */
    private var mSellerId = -1L
    private var mSellerCateId = -1L

    private val mAdapter by lazy {
        StoreClassificationGoodsListAdapter()
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {

        val sellerId = intent.getLongExtra(PARAM_SELLER_ID, -1L)
        val sellerCateId = intent.getLongExtra(PARAM_SELLER_CATE_ID, -1L)

        // A missing extra comes back as the -1 default, so it fails this check just like any other
        // negative id. The activity then finishes and skips the rest of the setup.
        if (sellerId < 0 || sellerCateId < 0) {
            showShort("数据缺失")
            finish()
            return true
        }

        mSellerId = sellerId
        mSellerCateId = sellerCateId

        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        mBinding.viewTitleBar.setTitle(mTitle ?: "商品列表")

        mBinding.viewEmpty.addPage(NonGoodsPage())

        // The safe calls mean the background is only set when a header or footer is present.
        mBinding.viewRefresh.refreshHeader?.view?.setBackgroundColor(
            color(com.synora.xinfadicommonlibrary.R.color.default_line_bg)
        )

        mBinding.viewRefresh.refreshFooter?.view?.setBackgroundColor(
            color(com.synora.xinfadicommonlibrary.R.color.default_line_bg)
        )

        mBinding.viewTabLayout.setTab(
            listOf(
                SimpleWithSortTabLayout.Entity(
                    SIGN_TAB_DEFAULT,
                    "默认"
                ),
                SimpleWithSortTabLayout.Entity(
                    SIGN_TAB_PRICE,
                    "价格"
                ),
                SimpleWithSortTabLayout.Entity(
                    SIGN_TAB_SALES_VOLUME,
                    "销量"
                ),
                SimpleWithSortTabLayout.Entity(
                    SIGN_TAB_TIME,
                    "上新时间"
                ),
            )
        )

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.addItemDecoration(GoodsStyle2Decoration())
        mBinding.recyclerView.adapter = mAdapter
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {

        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }

        // launchWhenCreated runs this collection only while the activity is at least CREATED and
        // cancels it when the activity is destroyed.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {

                it.isLoading {
                    mBinding.viewEmpty.showLoading()
                }

                // Every error shows a tip. The second isError block below then picks which page to
                // show.
                it.isError { error ->
                    tryFriendlyTips(error)
                }

                // Example: a default refresh that fails with EmptyError shows page 3. A default
                // load that fails with any other error shows the content. A load that is neither a
                // default refresh nor a default load-more always shows the content.
                it.isError { error ->
                    if (!it.isDefaultLoadingRefresh() && !it.isDefaultLoadingMore()) {
                        mBinding.viewEmpty.showContentView()
                    } else if (error.ex is EmptyError) {
                        mBinding.viewEmpty.showPage(3)
                    } else {
                        mBinding.viewEmpty.showContentView()
                    }
                }

                it.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }

                // Both finish calls run because either the refresh spinner or the load-more
                // spinner may be the active one.
                it.isFinished {
                    mBinding.viewRefresh.finishRefresh()
                    mBinding.viewRefresh.finishLoadMore()
                }
            }
        }

        mBinding.viewTabLayout.tabListener = object : SimpleWithSortTabLayout.ITabListener {

            override fun tabClickIntercept(
                view: View,
                entity: SimpleWithSortTabLayout.Entity
            ): Boolean {
                return false
            }

            // A tab click calls refreshGoods, so the list is replaced with results in the new
            // order instead of being added to.
            override fun tabClicked(tabView: View, entity: SimpleWithSortTabLayout.Entity) {
                refreshGoods()
            }
        }

        mBinding.viewEmpty.errorRetryClickListener = {
            refreshGoods()
        }
        mBinding.viewEmpty.emptyRetryClickListener = {
            refreshGoods()
        }

        mBinding.viewRefresh.setOnRefreshListener {
            refreshGoods()
        }
        mBinding.viewRefresh.setOnLoadMoreListener {
            loadMoreGoods()
        }

        lifecycleScope.launchWhenCreated {
            // Refresh results replace everything in the adapter.
            mModel.refreshGoodsFlow.collect { goodsList ->
                mAdapter.setData(goodsList)
            }
        }

        lifecycleScope.launchWhenCreated {
            // Load-more results are added after the rows already shown.
            mModel.loadMoreGoodsFlow.collect { goodsList ->
                mAdapter.appendData(goodsList)
            }
        }

        mAdapter.goodsClickedListener = { goods ->
            GoodsDetailActivity.showActivity(this, goods.goodsId)
        }
        return super.registerListener()
    }

    override fun bindData(): Boolean {
        mBinding.viewTabLayout.select(SIGN_TAB_DEFAULT)
        return super.bindData()
    }

    /**
     * With no tab selected, no request is sent and the empty page is shown. The category id is
     * converted to text, for example 42 becomes "42". It is null only while mSellerCateId still
     * holds the -1 default.
     */
    private fun refreshGoods() {
        val selectedTabEntity = mBinding.viewTabLayout.tryGetSelectedTabEntity()
        if (selectedTabEntity == null) {
            mBinding.viewEmpty.showEmpty()
            return
        }
        mModel.refreshGoodsList(
            mSellerId,
            selectedTabEntity.sign,
            selectedTabEntity.sort,
            emptyList(),
            if (mSellerCateId == -1L) null else mSellerCateId.toString()
        )
    }

    /**
     * Sends the same arguments as refreshGoods, so the next page keeps the current tab's sign and
     * sort. The only difference is that it calls loadMoreGoodsList.
     */
    private fun loadMoreGoods() {
        val selectedTabEntity = mBinding.viewTabLayout.tryGetSelectedTabEntity()
        if (selectedTabEntity == null) {
            mBinding.viewEmpty.showEmpty()
            return
        }

        mModel.loadMoreGoodsList(
            mSellerId,
            selectedTabEntity.sign,
            selectedTabEntity.sort,
            emptyList(),
            if (mSellerCateId == -1L) null else mSellerCateId.toString()
        )
    }
}
