/*
 * Shows one store's goods in a two-column staggered grid, under a header with the store's details,
 * sort tabs and a filter dialog. Tab clicks, pull-to-refresh and closing the filter dialog all
 * call searchGoods, while load-more calls searchMoreGoods. Both read the selected tab and the
 * dialog's criteria and pass them to mModel. mModel's refreshGoodsFlow replaces the adapter data
 * and loadMoreGoodsFlow appends to it, and loadingState drives the loading, empty and content
 * views and stops the refresh indicators. The follow state lives in the activity-scoped
 * storeMainModel and is mirrored through a property callback that is added in registerListener and
 * removed in onDestroyView.
 */
package com.synora.market.store.fragment

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.isDefaultLoadingMore
import cn.selrizo.commonlibrary.base.model.isDefaultLoadingRefresh
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.showShort
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.R
import com.synora.market.binding.FragmentStoreAllGoodsBinding
import com.synora.market.common.adapter.GoodsStyle1Adapter
import com.synora.market.goods.activity.GoodsDetailActivity
import com.synora.market.goods.activity.GoodsListActivity
import com.synora.market.goods.dialog.GoodsFilterCriteriaDialog
import com.synora.market.goods.page.NonGoodsPage
import com.synora.market.goods.weiget.SimpleWithSortTabLayout
import com.synora.market.store.model.StoreAllGoodsModel
import com.synora.market.store.model.StoreEventVM
import com.synora.market.store.model.StoreMainActivityModel
import com.synora.market.store.page.FreezePage
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.fragment.BaseXFDDataBindingModelFragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StoreAllGoodsFragment :
    BaseXFDDataBindingModelFragment<FragmentStoreAllGoodsBinding, StoreAllGoodsModel>(R.layout.fragment_store_all_goods) {

    companion object {

        /**
         * Each sign is passed to mModel as the sort key of a search, except SIGN_TAB_SCREEN, which
         * opens the filter dialog instead of searching.
         */
        private const val SIGN_TAB_DEFAULT = 1
        private const val SIGN_TAB_PRICE = 2
        private const val SIGN_TAB_SALES_VOLUME = 3
        private const val SIGN_TAB_TIME = 4
        private const val SIGN_TAB_SCREEN = -1

        fun getInstance(): Fragment {
            return StoreAllGoodsFragment()
        }
    }

    /**
     * Scoped to the hosting activity, so it is the same instance the activity and its other
     * fragments use, including the store info and follow status.
     */
    private val storeMainModel: StoreMainActivityModel by viewModels({ requireActivity() })
    private val eventVm: StoreEventVM by activityViewModels()
    override val mModel: StoreAllGoodsModel by viewModels()

    /**
     * Fires on every followStoreStatus change, including changes made elsewhere in the activity,
     * so the button's selected state tracks the model rather than the click.
     */
    private val followStatusCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            mBinding.tvCollectionStore.isSelected = storeMainModel.followStoreStatus.get() == 1
        }
    }

    private val freezePage by lazy {
        FreezePage()
    }

    /**
     * Read once from the replay cache: first() throws if nothing has been emitted yet, and later
     * emissions of the store info are never seen by this fragment.
     */
    private val storeInfo by lazy {
        storeMainModel.storeInfoFlow.replayCache.first()
    }

    /**
     * Created on the first search even if never shown, because the searches read its selected
     * criteria.
     */
    private val filterCriteriaDialog by lazy {
        GoodsFilterCriteriaDialog(requireContext())
    }

    private val adapter by lazy {
        GoodsStyle1Adapter()
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.viewTabLayout.setTab(
            listOf(
                SimpleWithSortTabLayout.Entity(SIGN_TAB_DEFAULT, "默认"),
                SimpleWithSortTabLayout.Entity(SIGN_TAB_PRICE, "价格"),
                SimpleWithSortTabLayout.Entity(SIGN_TAB_SALES_VOLUME, "销量"),
                SimpleWithSortTabLayout.Entity(SIGN_TAB_TIME, "时间"),
                SimpleWithSortTabLayout.Entity(SIGN_TAB_SCREEN, "筛选", -1)
            )
        )
        // Two columns, with items of differing heights packed vertically.
        mBinding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.adapter = adapter
        mBinding.viewEmpty.addPage(NonGoodsPage())
        mBinding.viewEmpty.addPage(freezePage)
        mBinding.ivStoreLogo.loadRoundedCornersImg(storeInfo.picUrl, 5f.dp2px())
        mBinding.tvStoreName.text = storeInfo.sellerName
        // Builds one line with three ratings, each value coloured in the main colour and separated
        // by spaces.
        mBinding.tvEvaluateInfo.text = buildSpannedString {
            append("商品描述 ")
            inSpans(ForegroundColorSpan(R.color.market_app_main_color.color())) {
                append(storeInfo.descStar)
            }
            append("   服务态度 ")
            inSpans(ForegroundColorSpan(R.color.market_app_main_color.color())) {
                append(storeInfo.attitudeStar)
            }
            append("   发货速度 ")
            inSpans(ForegroundColorSpan(R.color.market_app_main_color.color())) {
                append(storeInfo.logisticsStar)
            }
        }
        mBinding.ivTagXfd.visibility(storeInfo.xfd == 1)
        mBinding.tvCollectionStore.isSelected = storeMainModel.followStoreStatus.get() == 1
        // A store with status 0 gets the freeze page at once; bindData also skips the initial tab
        // selection for it.
        if (storeInfo.status == 0) {
            // the store is frozen
            mBinding.viewEmpty.showPage(10000)
        }
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.run {
                    isLoading {
                        mBinding.viewEmpty.showLoading()
                    }
                    isError {
                        it.tryFriendlyTips()
                        // Only a default refresh or load-more that fails with EmptyError shows
                        // page 3; every other error just reveals the existing content after the
                        // tip.
                        if (it.isDefaultLoadingRefresh() || it.isDefaultLoadingMore()) {
                            if (it.ex is EmptyError) {
                                mBinding.viewEmpty.showPage(3)
                            } else {
                                mBinding.viewEmpty.showContentView()
                            }
                        } else {
                            mBinding.viewEmpty.showContentView()
                        }
                    }
                    isSuccess {
                        mBinding.viewEmpty.showContentView()
                    }
                    isFinished {
                        // Stops only the indicator matching the kind of load that finished, so a
                        // refresh end does not cancel a running load-more.
                        if (it.isDefaultLoadingRefresh()) {
                            mBinding.viewRefresh.finishRefresh()
                        }
                        if (it.isDefaultLoadingMore()) {
                            mBinding.viewRefresh.finishLoadMore()
                        }
                    }
                }
            }
        }
        // Must be balanced by the removal in onDestroyView, or the activity-scoped field keeps
        // calling into a dead binding.
        storeMainModel.followStoreStatus.addOnPropertyChangedCallback(followStatusCallback)
        mBinding.tvCollectionStore.setOnClickListener {
            // Requests the opposite state, 0 when currently followed (1) and 1 otherwise; the
            // button updates only when the model changes the field.
            storeMainModel.followStoreStatus(
                storeInfo.sellerId,
                if (storeMainModel.followStoreStatus.get() == 1) 0 else 1
            )
        }
        mBinding.viewTabLayout.tabListener = object : SimpleWithSortTabLayout.ITabListener {
            override fun tabClicked(tabView: View, entity: SimpleWithSortTabLayout.Entity) {
                if (entity.sign == SIGN_TAB_SCREEN) {
                    handleClickedScreen()
                } else {
                    searchGoods()
                }
            }

            override fun tabClickIntercept(
                view: View,
                entity: SimpleWithSortTabLayout.Entity
            ): Boolean {
                // Returning false lets every tab click proceed.
                return false
            }
        }
        lifecycleScope.launchWhenCreated {
            mModel.goodsFilterCriteriaDataFlow.collect {
                // An empty criteria list only shows a toast; otherwise the dialog is shown first
                // and then filled with the list.
                if (it.isEmpty()) {
                    "筛选数据项为空".showShort()
                } else {
                    filterCriteriaDialog.show()
                    filterCriteriaDialog.setData(it)
                }
            }
        }
        // Any dismissal, even without a change, runs a fresh search with the dialog's current
        // selection.
        filterCriteriaDialog.setOnDismissListener {
            searchGoods()
        }
        mBinding.viewRefresh.setOnRefreshListener {
            searchGoods()
        }
        mBinding.viewRefresh.setOnLoadMoreListener {
            searchMoreGoods()
        }
        adapter.setGoodsClickedListener {
            GoodsDetailActivity.showActivity(requireContext(), it.goodsId)
        }
        lifecycleScope.launchWhenCreated {
            mModel.refreshGoodsFlow.collect {
                // A refresh result replaces the whole list, whereas a load-more result below is
                // appended.
                adapter.setData(it)
            }
        }
        lifecycleScope.launchWhenCreated {
            mModel.loadMoreGoodsFlow.collect {
                adapter.appendData(it)
            }
        }
        mBinding.flSearchContainer.setOnClickListener {
            GoodsListActivity.showActivity(requireContext(), storeInfo.sellerId)
        }
        mBinding.clStoreInfoContainer.setOnClickListener {
            // Sends event 4 through the activity-scoped event model when the header is tapped.
            eventVm.sendEvent(4)
        }
        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // A frozen store skips the initial tab selection and keeps the freeze page.
        if (storeInfo.status == 0) {
            return super.bindData()
        }
        mBinding.viewTabLayout.select(1)
        return super.bindData()
    }

    override fun onDestroyView() {
        storeMainModel.followStoreStatus.removeOnPropertyChangedCallback(followStatusCallback)
        super.onDestroyView()
    }

    private fun handleClickedScreen() {
        // The replay cache holds the last criteria emitted; if none or empty, the criteria are
        // fetched and the collector in registerListener shows the dialog when they arrive.
        val filterCriteriaDataEmpty =
            mModel.goodsFilterCriteriaDataFlow.replayCache.lastOrNull().isNullOrEmpty()
        if (filterCriteriaDataEmpty) {
            mModel.getGoodsFilterCriteria(storeInfo.sellerId)
        } else {
            filterCriteriaDialog.show()
        }
    }

    private fun searchGoods() {
        val selectedTabEntity = mBinding.viewTabLayout.tryGetSelectedTabEntity()
        // With no selected tab there is nothing to sort by, so the spinner is stopped and no
        // request is sent.
        if (selectedTabEntity == null) {
            mBinding.viewRefresh.finishRefresh()
            return
        }
        val selectedFilterCriteria = filterCriteriaDialog.getSelectedFilterCriteria()
        mModel.searchGoods(
            storeInfo.sellerId,
            selectedTabEntity.sign,
            selectedTabEntity.sort,
            selectedFilterCriteria
        )
    }

    private fun searchMoreGoods() {
        // Same inputs as searchGoods, but asks for the next page and stops the load-more indicator
        // instead when no tab is selected.
        val selectedTabEntity = mBinding.viewTabLayout.tryGetSelectedTabEntity()
        if (selectedTabEntity == null) {
            mBinding.viewRefresh.finishLoadMore()
            return
        }
        val selectedFilterCriteria = filterCriteriaDialog.getSelectedFilterCriteria()
        mModel.searchMoreGoods(
            storeInfo.sellerId,
            selectedTabEntity.sign,
            selectedTabEntity.sort,
            searchScreenings = selectedFilterCriteria
        )
    }
}
