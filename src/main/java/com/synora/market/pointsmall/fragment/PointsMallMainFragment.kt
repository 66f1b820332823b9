/*
 * Runs the points mall home screen, which has a title bar, a points balance and banner header, a
 * row of point-range tabs and a two-column goods grid with pull-to-refresh and load-more. Each
 * goods request goes to PointsMallMainModel with the paints string of the selected tab. The model
 * answers through flows collected in registerListener. One loading-state flow switches the empty,
 * loading and error view and stops the refresh animations. Other flows deliver header info,
 * replacement pages, appended pages, sign-in results and task details. bindData reads the selected
 * tab, so the tabs from initView must exist before it runs.
 */
package com.synora.market.pointsmall.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.showShort
import com.google.android.material.tabs.TabLayout
import com.synora.market.R
import com.synora.market.binding.FragmentPointsMallMainBinding
import com.synora.market.common.distribute.PointsBannerDistributeHelper
import com.synora.market.ext.showPage
import com.synora.market.mine.activity.MyCommentContainActivity
import com.synora.market.pointsmall.activity.PointsGoodsDetailActivity
import com.synora.market.pointsmall.activity.PointsGoodsListActivity
import com.synora.market.pointsmall.activity.PointsMallBillActivity
import com.synora.market.pointsmall.adapter.PointsMallHomeAdapter
import com.synora.market.pointsmall.dialog.PointsTaskDialog
import com.synora.market.pointsmall.model.PointsMallMainModel
import com.synora.market.util.MainTabHelper
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.response.PointsMallBannerEntity
import com.synora.xinfadicommonlibrary.base.fragment.BaseXFDDataBindingModelFragment
import com.synora.xinfadicommonlibrary.common.CommonWebActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackAndRightTextHandle
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PointsMallMainFragment :
    BaseXFDDataBindingModelFragment<FragmentPointsMallMainBinding, PointsMallMainModel>(R.layout.fragment_points_mall_main) {

    /**
     * One tab's point range: title labels the tab, and paints is the range string sent to the
     * model with every goods request.
     */
    private data class PointsTabEntity(
        val minPoints: Int,
        val maxPoints: Int,
        val title: String,
        val paints: String
    )

    override val mModel: PointsMallMainModel by viewModels()

    /**
     * Tabs are added by iterating this list, so a list index equals a TabLayout position, and
     * selectedTabPosition is used directly as an index here. The last entry uses Int.MAX_VALUE,
     * giving paints "8000-2147483647".
     */
    private val tabMapping: List<PointsTabEntity> = mutableListOf(
        PointsTabEntity(0, 1000, "<1000积分", "0-${1000}"),
        PointsTabEntity(1000, 3000, "1000-3000积分", "${1000}-${3000}"),
        PointsTabEntity(3000, 5000, "3000-5000积分", "${3000}-${5000}"),
        PointsTabEntity(5000, 8000, "5000-8000积分", "${5000}-${8000}"),
        PointsTabEntity(8000, Int.MAX_VALUE, ">8000积分", "${8000}-${Int.MAX_VALUE}")
    )

    /**
     * A single adapter instance is attached to the grid in initView, and the flows in
     * registerListener replace or append its data.
     */
    private val adapter: PointsMallHomeAdapter by lazy {
        PointsMallHomeAdapter()
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // 初始化标题栏
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackAndRightTextHandle().apply {
            setBackIcon(R.mipmap.icon_write_back_2)
            setRightText("规则说明")
            setRightTextColor(Color.WHITE)
            setTitleColor(Color.WHITE)
        })

        // 初始化tab
        tabMapping.forEach {
            // TabLayout selects the first tab added to an empty layout, so selectedTabPosition
            // becomes 0 rather than -1 and later tabMapping lookups stay in range.
            mBinding.viewTabLayout.addTab(mBinding.viewTabLayout.newTab().also { t ->
                t.text = it.title
            })
        }

        // 初始化recyclerview
        mBinding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.adapter = adapter

        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            requireActivity().onBackPressed()
        }

        mBinding.viewTitleBar.setRightClickListener {
            // Opens the points mall rules page in the shared web activity.
            CommonWebActivity.showActivity(
                requireContext(),
                "https://assets.shop.example/guizeguanli/sc/%E7%A7%AF%E5%88%86%E5%95%86%E5%9F%8E%E8%A7%84%E5%88%99/%E7%A7%AF%E5%88%86%E5%95%86%E5%9F%8E%E8%A7%84%E5%88%99.html",
                "积分商城规则",
                false, true
            )
        }

        // 监听loading信息
        lifecycleScope.launch {
            // Every request reports here, so this one collector drives the empty view for
            // refreshes, load-more, retries and sign-in reloads.
            mModel.loadingState.collect { loadingEvent ->
                loadingEvent.isLoading {
                    // The full-page loading view appears only while the replay cache has no header
                    // info, which is the case on the first load. Later reloads keep the existing
                    // content visible.
                    mBinding.viewEmpty.showLoading(mModel.pointsMallTopInfoFlow.replayCache.firstOrNull() == null)
                }

                loadingEvent.isError {
                    tryFriendlyTips(it)
                    // After the tip, content that is already loaded stays on screen, and the error
                    // page from showPage appears only when no header info was ever received.
                    if (mModel.pointsMallTopInfoFlow.replayCache.firstOrNull() != null) {
                        mBinding.viewEmpty.showContentView()
                    } else {
                        mBinding.viewEmpty.showPage(it)
                    }
                }

                loadingEvent.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }

                // Both indicators are stopped whatever the request was, so a refresh spinner and a
                // load-more footer each end when any request finishes.
                loadingEvent.isFinished {
                    mBinding.viewRefresh.finishRefresh()
                    mBinding.viewRefresh.finishLoadMore()
                }
            }
        }

        // 监听积分商城初始化数据
        lifecycleScope.launchWhenCreated {
            mModel.pointsMallTopInfoFlow.collect {
                // Each emission rebuilds the header, including the banner adapter.
                handleTopInfo(it)
            }
        }

        // 主页刷新数据
        lifecycleScope.launchWhenCreated {
            mModel.refreshGoodsFlow.collect {
                // Replaces the whole list, as after a refresh or a tab change.
                adapter.setData(it)
            }
        }

        // 主页加载更多
        lifecycleScope.launchWhenCreated {
            mModel.loadMoreGoodsFlow.collect {
                // Adds the next page after the items already shown.
                adapter.appendData(it)
            }
        }

        // 签到结果，刷新首页信息
        lifecycleScope.launchWhenCreated {
            mModel.checkInPointsTaskFlow.collect {
                if (it.result) {
                    showShort("签到成功")
                } else {
                    showShort("签到失败")
                }

                // The home data for the current tab is reloaded whether or not sign-in succeeded.
                mModel.refreshHomeData(tabMapping[mBinding.viewTabLayout.selectedTabPosition].paints)
            }
        }

        // 获取积分任务信息
        lifecycleScope.launchWhenCreated {
            mModel.pointsTaskInfoFlow.collect {

                // A new dialog is built for each task-info emission. A Sign click requests
                // check-in and closes the dialog, and its result arrives at the sign-in collector
                // above. An Appraise click or a Consume click navigates away and leaves the dialog
                // open.
                val mPointsTaskDialog = PointsTaskDialog(requireContext()).apply {
                    optClickedListener = { taskEntity ->
                        when (taskEntity) {
                            is PointsTaskDialog.PointsTaskEntity.Sign -> {
                                mModel.checkInPointsTask()
                                dismiss()
                            }

                            is PointsTaskDialog.PointsTaskEntity.Appraise -> {
                                // 跳转评价
                                MyCommentContainActivity.showActivity(requireContext())
                            }

                            is PointsTaskDialog.PointsTaskEntity.Consume -> {
                                // 跳转购买
                                MainTabHelper.switchHome(true)
                            }
                        }
                    }
                }

                mPointsTaskDialog.show()

                // The tasks are listed in the order consume, appraise, then sign.
                mPointsTaskDialog.setPointsTask(
                    listOf(
                        PointsTaskDialog.PointsTaskEntity.Consume(
                            it.consume,
                            it.consumeLabel,
                            it.consumeRule
                        ),
                        PointsTaskDialog.PointsTaskEntity.Appraise(
                            it.appraise,
                            it.appraiseLabel,
                            it.appraiseRule
                        ),
                        PointsTaskDialog.PointsTaskEntity.Sign(
                            it.sign,
                            it.dailySign,
                            it.dailySignLabel,
                            it.dailySignRule
                        )
                    )
                )

            }
        }

        // The error retry and the empty retry both reload from the start for the selected tab.
        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.refreshHomeData(tabMapping[mBinding.viewTabLayout.selectedTabPosition].paints)
        }

        mBinding.viewEmpty.emptyRetryClickListener = {
            mModel.refreshHomeData(tabMapping[mBinding.viewTabLayout.selectedTabPosition].paints)
        }

        mBinding.viewTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A tab change reloads the first page for the new range. Reselecting a tab does
                // nothing.
                mModel.refreshHomeData(tabMapping[mBinding.viewTabLayout.selectedTabPosition].paints)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        mBinding.viewRefresh.setOnRefreshListener {
            mModel.refreshHomeData(tabMapping[mBinding.viewTabLayout.selectedTabPosition].paints)
        }

        mBinding.viewRefresh.setOnLoadMoreListener {
            // Load-more requests the next page for the same tab, and the model returns it through
            // loadMoreGoodsFlow to be appended.
            mModel.loadMoreGoodsData(tabMapping[mBinding.viewTabLayout.selectedTabPosition].paints)
        }

        mBinding.tvPointsTask.setOnClickListener {
            // 获取积分任务信息
            mModel.getPointsTaskInfo()

        }

        mBinding.ivPhysicalGoods.setOnClickListener {
            PointsGoodsListActivity.showPhysicalGoodsActivity(requireContext())
        }

        mBinding.ivFictitiousGoods.setOnClickListener {
            PointsGoodsListActivity.showVirtualGoodsActivity(requireContext())
        }

        mBinding.llPointsBillContainer.setOnClickListener {
            PointsMallBillActivity.showActivity(requireContext())
        }

        // A tapped goods item opens its detail page by goodsId.
        adapter.itemClickedListener = {
            PointsGoodsDetailActivity.showActivity(requireContext(), it.goodsId)
        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // Initial load; with tab 0 selected this sends "0-1000".
        mModel.refreshHomeData(tabMapping[mBinding.viewTabLayout.selectedTabPosition].paints)
        return super.bindData()
    }

    /**
     * Shows the balance both in the header and to the adapter, then rebuilds the banner from the
     * new list.
     */
    private fun handleTopInfo(pointsMallTopInfo: PointsMallMainModel.PointsMallTopInfoEntity) {
        // 处理个人积分
        mBinding.tvPoints.text = pointsMallTopInfo.minePoints.toString()
        adapter.updatePersonJiFen(pointsMallTopInfo.minePoints)
        // 处理进入的广告栏
        mBinding.banner.visibility(pointsMallTopInfo.banner.isNullOrEmpty().not())
        mBinding.banner.run {
            setAdapter(object : BannerImageAdapter<PointsMallBannerEntity>(pointsMallTopInfo.banner) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: PointsMallBannerEntity?,
                    position: Int,
                    size: Int
                ) {
                    // Null items are skipped, and the holder keeps its previous image.
                    if (data == null) {
                        return
                    }
                    // The picture URL is trimmed before loading, with 10dp rounded corners.
                    holder?.imageView?.loadRoundedCornersImg(data.picUrl.trim(), dp2px(10f))
                }

            })
            // Binds the banner to this fragment's lifecycle.
            addBannerLifecycleObserver(this@PointsMallMainFragment)
            setIndicator(RectangleIndicator(requireContext()))
        }

        // Banner items are PointsMallBannerEntity, so the cast holds for data from this adapter.
        // The item's router decides where the click leads.
        mBinding.banner.setOnBannerListener { data, _ ->
            PointsBannerDistributeHelper.distribute(requireContext(), (data as PointsMallBannerEntity).router)
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments; all of its data comes from the model.
         */
        fun getInstance(): PointsMallMainFragment {
            return PointsMallMainFragment()
        }
    }
}
