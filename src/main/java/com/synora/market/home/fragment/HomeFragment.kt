/*
 * Drives the home screen: a two-column staggered goods list filled from HomeModel flows, a
 * pull-to-refresh layout, a search bar that switches between goods and store search, a camera scan
 * that can confirm a web login, and a location label updated by LocationManager callbacks.
 * registerListener connects view clicks to model calls and collects the model's flows in
 * lifecycleScope. Results then come back through those flows to the adapter and the refresh
 * layout. bindData starts the first refresh and asks for the latest announcement. The fragment
 * adds itself to LocationManager in registerListener and removes itself in onDestroy.
 */
package com.synora.market.home.fragment

import android.Manifest
import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.ext.logI
import cn.selrizo.commonlibrary.util.showShort
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.synora.market.R
import com.synora.market.binding.FragmentHomeBinding
import com.synora.market.common.activity.ScanActivity
import com.synora.market.common.distribute.BannerDistributeHelper
import com.synora.market.common.proxy.PermissionX
import com.synora.market.data.LocationApplyRecord
import com.synora.market.goods.activity.GoodsDetailActivity
import com.synora.market.goods.activity.GoodsListActivity
import com.synora.market.home.activity.JinRiTeJiaActivity
import com.synora.market.home.adapter.HomeAdapter
import com.synora.market.home.dialog.LatestAnnouncementDialog
import com.synora.market.home.model.HomeModel
import com.synora.market.home.popupwindow.SearchModeSwitchPopupWindow
import com.synora.market.store.activity.StoreSearchActivity
import com.synora.market.user.activity.ScanLoginVerifyActivity
import com.synora.market.util.LocationManager
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.response.EnterEntity
import com.synora.xinfadicommonlibrary.base.fragment.BaseXFDDataBindingModelFragment
import java.net.URI

/**
 * The listener is set through this constructor. An instance the framework recreates with no
 * arguments gets null, and entrance clicks then go to the activity if it implements
 * IHomeFragmentListener.
 */
class HomeFragment(private val listener: IHomeFragmentListener? = null) : BaseXFDDataBindingModelFragment<FragmentHomeBinding, HomeModel>(R.layout.fragment_home),
    AMapLocationListener {

    companion object {
        /**
         * These values are compared against searchMode when the search bar is tapped; searchMode
         * starts at 1, so goods search is the default until the popup changes it.
         */
        private const val MODE_SEARCH_GOODS = 1
        private const val MODE_SEARCH_STORE = 2

        fun getInstance(listener: IHomeFragmentListener? = null): Fragment {
            return HomeFragment(listener)
        }
    }

    /**
     * viewModels() scopes the model to this fragment, so it outlives configuration changes but not
     * the fragment itself.
     */
    override val mModel: HomeModel by viewModels()

    private val adapter: HomeAdapter by lazy {
        HomeAdapter(this)
    }

    /**
     * requireContext() runs on first access, so this must first be read while the fragment is
     * attached; registerListener is the first place that reads it.
     */
    private val pwSwitchSearchMode: SearchModeSwitchPopupWindow by lazy { SearchModeSwitchPopupWindow(requireContext()) }

    override fun initView(savedInstanceState: Bundle?): Boolean {

        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.adapter = adapter

        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {

        LocationManager.addListener(this)

        lifecycleScope.launchWhenResumed {
            mModel.loadingState.collect { state ->
                state.isLoading {
                    // The full-page loading view appears only for loading states that
                    // mModel.isLoadWebLogin accepts; other loads show no overlay here.
                    if (mModel.isLoadWebLogin(it)) {
                        mBinding.viewEmpty.showLoading()
                    }
                }

                state.isError { throwable ->
                    throwable.tryFriendlyTips()
                }

                // Every finished state restores the content view, but only the indicator that
                // matches the state is closed, so a finished load-more leaves a running refresh
                // open.
                state.isFinished {
                    mBinding.viewEmpty.showContentView()
                    if (mModel.isRefresh(state = state)) {
                        mBinding.refreshLayout.finishRefresh()
                    }

                    if (mModel.isLoadMore(state = state)) {
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            // Each emitted announcement opens its own dialog; confirming marks that announcement
            // read by its id before dismissing.
            mModel.latestAnnouncementFlow.collect {
                LatestAnnouncementDialog(requireContext(), it.msgContent) {dialog ->
                    mModel.readAnnouncement(it.id)
                    dialog.dismiss()
                }.show()
            }
        }

        mBinding.llSearchContainer.setOnClickListener {
            // There is no else branch, so a searchMode matching neither constant makes the tap do
            // nothing.
            when(searchMode) {
                MODE_SEARCH_GOODS -> GoodsListActivity.showActivity(requireContext())
                MODE_SEARCH_STORE -> StoreSearchActivity.showActivity(requireContext())
            }
        }

        // Mode, label and popup are updated together so the label always shows the mode the next
        // search tap will use.
        pwSwitchSearchMode.searchStoreItemClicked = {
            searchMode = MODE_SEARCH_STORE
            mBinding.tvSearchModeDesc.text = "店铺"
            pwSwitchSearchMode.dismiss()
        }

        pwSwitchSearchMode.searchGoodsItemClicked = {
            searchMode = MODE_SEARCH_GOODS
            mBinding.tvSearchModeDesc.text = "商品"
            pwSwitchSearchMode.dismiss()
        }

        mBinding.tvSearchModeDesc.setOnClickListener {
            // The popup drops below the search container, 1dp lower than its bottom edge.
            pwSwitchSearchMode.showAsDropDown(mBinding.llSearchContainer, 0, 1f.dp2pxI())
        }

        mBinding.refreshLayout.setOnRefreshListener {
            mModel.refreshHomeData()
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            mModel.loadMoreGoodsData()
        }

        lifecycleScope.launchWhenResumed {
            mModel.homeDataFlow.collect {
                // A refresh replaces the list: the goods become the new body, and the single
                // topData object is wrapped in a one-element list.
                adapter.setData(it.goods, listOf(it.topData))
            }
        }

        lifecycleScope.launchWhenResumed {
            mModel.loadMoreGoodsFlow.collect {
                // A load-more page is appended after the existing goods and does not replace them.
                adapter.appendData(it)
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.webLoginFlow.collect {
                // Only the first element of the emitted pair is passed to the verification screen.
                ScanLoginVerifyActivity.showActivity(requireContext(), it.first)
            }
        }

        // 扫码登录后续到新页面
        val scanResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled or failed scan ends here with no feedback.
            if (it.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            val scanResult = ScanActivity.getResult(it.data) ?: return@registerForActivityResult
            runCatching { URI.create(scanResult) }.getOrNull()?.run {
                scanResult.logI()
                if (this.authority == "ScanLogin") {
                    val code = this.query
                    // 请求服务确认
                    mModel.requestWebLogin(code)
                }
            }
        }

        mBinding.ivScan.setOnClickListener {
            // The camera permission is asked for on each tap, with the reason dialog shown first.
            // The scanner is launched only when every requested permission is granted.
            PermissionX.init(requireContext())
                .permissions(Manifest.permission.CAMERA)
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(deniedList, "“示例应用”需要访问您的相机，为了帮助您实现扫描二维码." +
                            "修改头像、人脸识别、商品评价退货上传、意见反馈等功能。", "确定", "取消")
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        // The result comes back to the callback registered above.
                        scanResult.launch(ScanActivity.getIntent(requireContext()))
                    }
                }
        }

        mBinding.tvLocationMarket.setOnClickListener {
        }

        adapter.setGoodsClickedListener {
            GoodsDetailActivity.showActivity(requireContext(), it.goodsId)
        }

        adapter.bannerClickedListener = {
            BannerDistributeHelper.distribute(requireContext(), it.router)
        }

        // The listener given to the constructor wins. Otherwise the host activity is used if it
        // implements IHomeFragmentListener. If neither is available, the click is dropped.
        adapter.enterClickedListener = {
            (listener ?: activity as? IHomeFragmentListener)?.enterClicked(it)
        }

        adapter.jinRiTeJiaClickedListener = {
            JinRiTeJiaActivity.showActivity(requireContext())
        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {

        // The first load goes through the refresh layout, so its indicator is shown and later
        // closed by the finished-state handling.
        mBinding.refreshLayout.autoRefresh()

        mModel.tryRequestLatestAnnouncement()

        return super.bindData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with addListener in registerListener so that LocationManager stops holding
        // this fragment.
        LocationManager.removeListener(this)
    }

    /**
     * If either location permission is missing and a refusal was recorded earlier, the label is
     * set to failure without asking again; the flag only controls the toast. A new denial is
     * recorded through LocationApplyRecord.refuse, so later calls take that early return.
     */
    private fun tryLocation(isAutoNeedTipWhenNotHavePermission: Boolean = true) {
        if (!PermissionX.isGranted(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) || !PermissionX.isGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (LocationApplyRecord.isAlreadyRefuse()) {
                // 已经拒绝过了定位
                if (isAutoNeedTipWhenNotHavePermission) {
                    showShort("请到手机应用详情中开启定位权限")
                }
                mBinding.tvLocationMarket.text = "定位失败"
                return
            }
        }

        PermissionX.init(requireContext())
            .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "申请定位信息, 来获取您的当前位置并更好的为您服务", "确定", "取消")
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    mBinding.tvLocationMarket.text = "定位中"
                    LocationManager.startSingleLocation()
                } else {
                    mBinding.tvLocationMarket.text = "定位失败"
                    LocationApplyRecord.refuse()
                }
            }
    }

    override fun onLocationChanged(p0: AMapLocation?) {
        // A null location or any non-zero errorCode shows the failure label.
        if (p0 == null || p0.errorCode != 0) {
            mBinding.tvLocationMarket.text = "定位失败"
        } else {
            // City and district are joined with no separator; city "A" and district "B" show as
            // "AB".
            mBinding.tvLocationMarket.text = "${p0.city}${p0.district}"
        }
    }

    /**
     * 1 equals MODE_SEARCH_GOODS.
     */
    private var searchMode = 1

    /**
     * Receives entrance clicks from the adapter when a host supplies it, either through the
     * constructor or by the activity implementing it.
     */
    interface IHomeFragmentListener {
        fun enterClicked(enterEntity: EnterEntity)
    }

}
