/*
 * Shows a two-column staggered grid of goods from JinRiTeJiaModel and uses the viewEmpty container
 * for its loading, error and empty states. bindData starts the first refreshGoodsList call.
 * registerListener then collects three model flows: loadingState switches pages and stops the
 * refresh and load-more indicators, refreshGoodsListFlow replaces the adapter data, and
 * loadMoreGoodsListFlow appends to it. Retry clicks on the error or empty page call
 * refreshGoodsList again, and tapping a goods item opens GoodsDetailActivity with that item's
 * goodsId.
 */
package com.synora.market.home.activity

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
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.R
import com.synora.market.binding.ActivityJinRiTeJiaBinding
import com.synora.market.common.adapter.GoodsStyle1Adapter
import com.synora.market.ext.showPage
import com.synora.market.goods.activity.GoodsDetailActivity
import com.synora.market.home.model.JinRiTeJiaModel
import com.synora.market.home.page.NotJinRiTeJiaPage
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.response.GoodsEntity
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class JinRiTeJiaActivity : BaseXFDBindingModelActivity<ActivityJinRiTeJiaBinding, JinRiTeJiaModel>(
    R.layout.activity_jin_ri_te_jia
) {


    companion object {

        /**
         * No extras are passed, because the model fetches the list on its own.
         */
        fun showActivity(context: Context) {
            context.startActivity(Intent(context, JinRiTeJiaActivity::class.java))
        }
    }


    override val mModel: JinRiTeJiaModel by viewModels()
    private val adapter: GoodsStyle1Adapter by lazy {
        GoodsStyle1Adapter()
    }

    private val notJinRiTeJiaPage: NotJinRiTeJiaPage by lazy {
        NotJinRiTeJiaPage()
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {

        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())

        // Registers the custom page so the error handler below can switch to it with
        // showPage(notJinRiTeJiaPage.id).
        mBinding.viewEmpty.addPage(notJinRiTeJiaPage)

        // Two spans; orientation 1 is the vertical constant of StaggeredGridLayoutManager.
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, 1)
        mBinding.recyclerView.adapter = adapter


        return super.initView(savedInstanceState)
    }

    override fun bindData(): Boolean {

        mModel.refreshGoodsList()

        return super.bindData()
    }

    override fun registerListener(): Boolean {

        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }

        // launchWhenCreated suspends collection while the lifecycle is below CREATED, so UI
        // updates only reach an initialized binding.
        lifecycleScope.launchWhenCreated {

            mModel.loadingState.collect {

                it.isLoading {

                    mBinding.viewEmpty.showLoading()
                }

                // Both isError blocks run for the same error state: this one shows a tip, and the
                // next one chooses which page to display.
                it.isError {

                    tryFriendlyTips(it)
                }

                it.isError {

                    // When items are already listed, for example after a load-more fails following
                    // a successful refresh, the content stays visible instead of being hidden
                    // behind an error page.
                    if (adapter.itemCount > 0) {

                        mBinding.viewEmpty.showContentView()
                    } else {
                        // An EmptyError with an empty list shows the dedicated empty page. Any
                        // other error is passed to showPage, which builds the generic error view
                        // from the state.
                        if (it.ex is EmptyError) {

                            mBinding.viewEmpty.showPage(notJinRiTeJiaPage.id)
                        } else {

                            mBinding.viewEmpty.showPage(it)
                        }
                    }
                }

                it.isSuccess {

                    mBinding.viewEmpty.showContentView()
                }

                // Ends both indicators, so neither a pull-to-refresh nor a load-more spinner is
                // left running once the request finishes.
                it.isFinished {

                    mBinding.viewRefresh.finishRefresh()
                    mBinding.viewRefresh.finishLoadMore()
                }
            }
        }


        lifecycleScope.launchWhenCreated {

            mModel.refreshGoodsListFlow.collect {

                // Replaces the whole list. Each entity is copied into a GoodsEntity, with 0 in the
                // thirteenth position and a null onSale turned into 0.
                adapter.setData(it.map { entity ->
                    GoodsEntity(
                        entity.goodsId,
                        entity.goodsName,
                        entity.picUrl,
                        entity.xfd,
                        entity.distribution,
                        entity.pickUp,
                        entity.price,
                        entity.soldTotal,
                        entity.spec,
                        entity.sellerId,
                        entity.sellerName,
                        entity.offPrice,
                        0,
                        entity.onSale ?: 0
                    )
                })
            }
        }

        lifecycleScope.launchWhenCreated {

            mModel.loadMoreGoodsListFlow.collect {

                // Appends the next batch to the existing items. Only thirteen arguments are
                // passed, so this relies on GoodsEntity accepting the shorter argument list.
                adapter.appendData(it.map { entity ->
                    GoodsEntity(
                        entity.goodsId,
                        entity.goodsName,
                        entity.picUrl,
                        entity.xfd,
                        entity.distribution,
                        entity.pickUp,
                        entity.price,
                        entity.soldTotal,
                        entity.spec,
                        entity.sellerId,
                        entity.sellerName,
                        entity.offPrice,
                        0
                    )
                })
            }
        }

        // The error page and the empty page both retry with a full refresh, which replaces the
        // adapter contents when it succeeds.
        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.refreshGoodsList()
        }

        mBinding.viewEmpty.emptyRetryClickListener = {
            mModel.refreshGoodsList()
        }

        adapter.setGoodsClickedListener {

            GoodsDetailActivity.showActivity(this, it.goodsId)
        }


        return super.registerListener()
    }
}
