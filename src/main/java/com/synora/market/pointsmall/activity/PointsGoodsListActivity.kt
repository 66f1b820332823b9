/*
 * Shows the points-mall goods of one type, passed in the launching Intent, as a two-column
 * staggered grid, and keeps that grid in step with PointsGoodsListModel. initView checks the type
 * and sets up the title and grid, registerListener collects the model's flows and wires the
 * refresh, load-more and click callbacks, and bindData asks for the first page. Refresh results
 * replace the adapter's data, while load-more results are appended to it. The model's loading
 * state decides whether a full-page loading or error view or the list itself is shown.
 */
package com.synora.market.pointsmall.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.ActivityPointsGoodsListBinding
import com.synora.market.ext.showPage
import com.synora.market.pointsmall.adapter.PointsGoodsListAdapter
import com.synora.market.pointsmall.model.PointsGoodsListModel
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle
import kotlinx.coroutines.launch

class PointsGoodsListActivity :
    BaseXFDBindingModelActivity<ActivityPointsGoodsListBinding, PointsGoodsListModel>(
        R.layout.activity_points_goods_list
    ) {

    override val mModel: PointsGoodsListModel by viewModels()

    /**
     * -1 means no type has been read yet; initView sets the real value before any refresh or
     * load-more request uses it.
     */
    private var goodsType = -1
    val adapter by lazy { PointsGoodsListAdapter() }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // A missing extra also gives -1, so any negative value shows a short message, finishes the
        // activity and returns before the grid is set up or super.initView runs.
        val goodsType = intent.getIntExtra(PARAM_GOODS_LIST_TYPE, -1)
        if (goodsType < 0) {
            showShort("检测参数错误")
            finish()
            return true
        }
        this.goodsType = goodsType

        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        mBinding.viewTitleBar.setTitle(
            when (goodsType) {
                TYPE_PHYSICAL -> "实物商品"
                TYPE_VIRTUAL -> "虚拟商品"
                else -> "商品列表"
            }
        )

        mBinding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.adapter = adapter

        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }

        mModel.apply {
            lifecycleScope.launch {
                loadingState.collect {
                    it.isLoading {
                        // Full-page loading only while no list has been loaded yet
                        val firstData = refreshGoodsListFlow.replayCache.firstOrNull()
                        mBinding.viewEmpty.showLoading(firstData == null)
                    }

                    it.isError {
                        tryFriendlyTips(it)
                        // An empty replay cache means no list has been shown yet, so the error
                        // page takes over; otherwise the earlier list stays visible and only the
                        // tip appears.
                        if (refreshGoodsListFlow.replayCache.firstOrNull() == null) {
                            mBinding.viewEmpty.showPage(it)
                        } else {
                            mBinding.viewEmpty.showContentView()
                        }
                    }

                    it.isSuccess {
                        mBinding.viewEmpty.showContentView()
                    }

                    // Both indicators are stopped whichever gesture started the request, so
                    // neither one is left spinning.
                    it.isFinished {
                        mBinding.viewRefresh.finishRefresh()
                        mBinding.viewRefresh.finishLoadMore()
                    }
                }
            }

            lifecycleScope.launchWhenCreated {
                myPointsVFlow.collect {
                    // The adapter gets the user's current points alongside the goods list.
                    adapter.setMyPoints(it.points)
                }
            }

            lifecycleScope.launchWhenCreated {
                // Each emission replaces the whole list, and its replay cache is what the loading
                // and error branches above check.
                refreshGoodsListFlow.collect {
                    adapter.setData(it)
                }
            }

            lifecycleScope.launchWhenCreated {
                loadMoreGoodsListFlow.collect {
                    adapter.appendData(it)
                }
            }
        }

        mBinding.viewRefresh.setOnRefreshListener {
            // Pull-to-refresh and load-more both pass null first, with the goods type read in
            // initView.
            mModel.refreshGoodsData(null, goodsType)
        }

        mBinding.viewRefresh.setOnLoadMoreListener {
            mModel.loadMoreGoodsData(null, goodsType)
        }

        // A tapped item opens its detail screen by goodsId.
        adapter.itemClickedListener = {
            PointsGoodsDetailActivity.showActivity(this, it.goodsId)
        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // The first load uses the same call as pull-to-refresh, so its result arrives through
        // refreshGoodsListFlow.
        mModel.refreshGoodsData(null, goodsType)
        return super.bindData()
    }

    companion object {
        private const val PARAM_GOODS_LIST_TYPE = "goods_type"
        private const val TYPE_PHYSICAL = 1
        private const val TYPE_VIRTUAL = 2

        /**
         * Only these two helpers put the type extra, with the values 2 and 1 that the title choice
         * and the requests rely on.
         */
        fun showVirtualGoodsActivity(context: Context) {
            val intent = Intent(context, PointsGoodsListActivity::class.java)
            intent.putExtra(PARAM_GOODS_LIST_TYPE, TYPE_VIRTUAL)
            context.startActivity(intent)
        }

        fun showPhysicalGoodsActivity(context: Context) {
            val intent = Intent(context, PointsGoodsListActivity::class.java)
            intent.putExtra(PARAM_GOODS_LIST_TYPE, TYPE_PHYSICAL)
            context.startActivity(intent)
        }
    }
}
