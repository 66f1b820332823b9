/*
 * Shows a store's home tab: a header with logo, name, coloured star ratings and a follow toggle,
 * above a two-column goods grid fed by StoreMainModel. Store details are read once from the replay
 * cache of the activity-shared StoreMainActivityModel. initView fills the header, registerListener
 * wires the flows and clicks, and bindData starts the first load unless the store status is 0.
 * Refresh, both retry paths and a successful coupon claim reload the first page, while load-more
 * appends to it. The follow state lives in an observable field on the shared model, and a callback
 * copies it into the button's selected state.
 */
package com.synora.market.store.fragment

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.FragmentStoreMainBinding
import com.synora.market.cart.dialog.CartCouponDialog
import com.synora.market.common.distribute.BannerDistributeHelper
import com.synora.market.ext.showPage
import com.synora.market.goods.activity.GoodsDetailActivity
import com.synora.market.goods.activity.GoodsListActivity
import com.synora.market.store.adapter.StoreMainAdapter
import com.synora.market.store.decoration.StoreMainGoodsDecoration
import com.synora.market.store.model.StoreEventVM
import com.synora.market.store.model.StoreMainActivityModel
import com.synora.market.store.model.StoreMainModel
import com.synora.market.store.page.FreezePage
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.response.StoreEntity
import com.synora.xinfadicommonlibrary.base.fragment.BaseXFDDataBindingModelFragment

class StoreMainFragment : BaseXFDDataBindingModelFragment<FragmentStoreMainBinding, StoreMainModel>(
    R.layout.fragment_store_main
) {
    companion object {
        fun getInstance(): Fragment = StoreMainFragment()
    }

    /**
     * Scoped to the activity, so events sent here reach every other observer of the same
     * StoreEventVM in that activity.
     */
    private val eventVm: StoreEventVM by activityViewModels()

    // Shared with the hosting activity's model
    private val storeMainModel: StoreMainActivityModel by viewModels({ requireActivity() })

    override val mModel: StoreMainModel by viewModels()

    private val freezePage: FreezePage by lazy {
        FreezePage()
    }

    /**
     * first() throws NoSuchElementException when the replay cache is empty, so storeInfoFlow must
     * have emitted before initView first reads this.
     */
    private val storeInfo: StoreEntity by lazy {
        storeMainModel.storeInfoFlow.replayCache.first()
    }

    /**
     * sellerId is used as the store id for every request, search, coupon dialog and follow call.
     */
    private val storeId: Long by lazy {
        storeInfo.sellerId
    }

    private val couponDialog: CartCouponDialog by lazy {
        CartCouponDialog(requireContext())
    }

    private val adapter: StoreMainAdapter by lazy {
        StoreMainAdapter(this)
    }

    /**
     * Kept as a field so the same instance can be removed in onDestroyView. Selected means status
     * 1, and any other value shows as not followed.
     */
    private val followStatusCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            mBinding.tvCollectionStore.isSelected = storeMainModel.followStoreStatus.get() == 1
        }
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // Two columns that scroll vertically, with spacing supplied by StoreMainGoodsDecoration.
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.addItemDecoration(StoreMainGoodsDecoration())
        mBinding.recyclerView.adapter = adapter

        mBinding.viewEmpty.addPage(freezePage)
        mBinding.ivStoreLogo.loadRoundedCornersImg(storeInfo.picUrl, dp2px(5f))
        mBinding.tvStoreName.text = storeInfo.sellerName

        // Each rating follows its plain label and is drawn in the app's main colour, with four
        // spaces between the three groups.
        mBinding.tvEvaluateInfo.text = buildSpannedString {
            append("商品描述 ")
            inSpans(ForegroundColorSpan(color(R.color.market_app_main_color))) {
                append(storeInfo.descStar)
            }
            append("    服务态度 ")
            inSpans(ForegroundColorSpan(color(R.color.market_app_main_color))) {
                append(storeInfo.attitudeStar)
            }
            append("    发货速度 ")
            inSpans(ForegroundColorSpan(color(R.color.market_app_main_color))) {
                append(storeInfo.logisticsStar)
            }
        }

        // The tag is visible only when xfd equals 1.
        mBinding.ivTagXfd.visibility(storeInfo.xfd == 1)

        // Sets the starting state directly, because the callback only fires on later changes.
        mBinding.tvCollectionStore.isSelected = storeMainModel.followStoreStatus.get() == 1

        // A tap on the header is reported as event 4 to the activity-scoped event model.
        mBinding.clStoreInfoContainer.setOnClickListener {
            eventVm.sendEvent(4)
        }

        // For status 0 the content is replaced by another page, and bindData also skips the
        // request.
        if (storeInfo.status == 0) {
            mBinding.viewEmpty.showPage(10000)
        }

        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        // launchWhenCreated suspends this collection while the lifecycle is below CREATED.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.isLoading {
                    mBinding.viewEmpty.showLoading()
                }
                it.isError { tip ->
                    mBinding.viewRefresh.finishRefresh()
                    mBinding.viewRefresh.finishLoadMore()
                    // If page-one data was emitted before, the old content stays on screen and
                    // only the tip is shown. Otherwise the error page takes its place.
                    if (mModel.storeTopAndPage1GoodsInfoFlow.replayCache.firstOrNull() != null) {
                        mBinding.viewEmpty.showContentView()
                    } else {
                        mBinding.viewEmpty.showPage(tip)
                    }

                    // The tip is skipped while the fragment is hidden, so a hidden tab does not
                    // show it.
                    if (!isHidden) {
                        tryFriendlyTips(tip)
                    }
                }
                it.isSuccess {
                    mBinding.viewEmpty.showContentView()
                    mBinding.viewRefresh.finishRefresh()
                    mBinding.viewRefresh.finishLoadMore()
                }
            }
        }

        // Both the error and empty retries reload the whole first page.
        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.requestStoreMainData(storeId)
        }

        mBinding.viewEmpty.emptyRetryClickListener = {
            mModel.requestStoreMainData(storeId)
        }

        storeMainModel.followStoreStatus.addOnPropertyChangedCallback(followStatusCallback)

        mBinding.tvCollectionStore.setOnClickListener {
            // Sends 0 when the current value is 1, and 1 for any other value.
            storeMainModel.followStoreStatus(storeId, if (storeMainModel.followStoreStatus.get() == 1) 0 else 1)
        }

        lifecycleScope.launchWhenCreated {
            mModel.storeTopAndPage1GoodsInfoFlow.collect { data ->
                if (data.banners.isEmpty() && data.coupons.isEmpty()) {
                    mBinding.clStoreInfoContainer.setBackgroundResource(R.drawable.default_bottom_10_fillet_write_bg)
                } else {
                    mBinding.clStoreInfoContainer.setBackgroundResource(R.color.white)
                }
                // Replaces the adapter data with the goods as grid items and one StoreTopData
                // header entry. That entry is built from the cached storeInfo and this emission's
                // banners, coupons and goods.
                adapter.setData(
                    data.goods,
                    listOf(
                        StoreMainModel.StoreTopData(storeInfo, data.banners, data.coupons, data.goods)
                    )
                )
            }
        }

        lifecycleScope.launchWhenCreated {
            // Later pages are appended to the items already in the adapter.
            mModel.storeMainGoodsMoreFlow.collect { data ->
                adapter.appendData(data)
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.receiveCouponResultFlow.collect {
                // Null and false results are ignored. Only true shows the toast and reloads, so
                // the coupon list reflects the claim.
                if (it == null || !it) {
                    return@collect
                }

                showShort("认领成功")
                mModel.requestStoreMainData(storeId)
            }
        }

        mBinding.viewRefresh.setOnRefreshListener {
            mModel.requestStoreMainData(storeId)
        }

        // Paging state for the next page is kept in StoreMainModel.loadMoreGoods.
        mBinding.viewRefresh.setOnLoadMoreListener {
            mModel.loadMoreGoods(storeId)
        }

        mBinding.flSearchContainer.setOnClickListener {
            GoodsListActivity.showActivity(requireContext(), storeId)
        }

        adapter.goodsClickedListener = {
            GoodsDetailActivity.showActivity(requireContext(), it.goodsId)
        }

        adapter.bannerClickedListener = {
            BannerDistributeHelper.distribute(requireContext(), it.router)
        }

        adapter.moreCouponClickedListener = {
            couponDialog.show(storeId, false)
        }

        adapter.drawCouponClickedListener = {
            mModel.drawCoupon(it)
        }

        return super.registerListener()
    }

    override fun onDestroyView() {
        // The field lives in the activity-scoped model, so without this it would keep a callback
        // that touches this fragment's destroyed binding.
        storeMainModel.followStoreStatus.removeOnPropertyChangedCallback(followStatusCallback)
        super.onDestroyView()
    }

    override fun bindData(): Boolean {
        if (storeInfo.status == 0) {
            // 店铺不在营状态，不查询数据
            return super.bindData()
        }

        // This is the first load, and refresh and retries call the same request later.
        mModel.requestStoreMainData(storeId)
        return super.bindData()
    }
}
