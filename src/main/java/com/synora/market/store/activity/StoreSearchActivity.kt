/*
 * Runs a keyword search over stores and shows the results in a list that supports pull-to-refresh
 * and load-more. User actions call search or searchMore on the model, and three flows from the
 * model come back to drive the views: a loading state, a first page that replaces the list, and
 * further pages that are appended. The last submitted keyword is the only state shared between
 * these paths.
 */
package com.synora.market.store.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.tryHindInput
import cn.selrizo.commonlibrary.ext.tryShowInput
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.R
import com.synora.market.binding.ActivityStoreSearchBinding
import com.synora.market.common.page.NonSearchResultPage
import com.synora.market.ktx.checkLogin
import com.synora.market.store.adapter.StoreSearchAdapter
import com.synora.market.store.model.StoreSearchModel
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class StoreSearchActivity :
    BaseXFDBindingModelActivity<ActivityStoreSearchBinding, StoreSearchModel>(R.layout.activity_store_search) {

    companion object {
        fun showActivity(context: Context) {
            context.startActivity(Intent(context, StoreSearchActivity::class.java))
        }
    }

    /**
     * Obtained through viewModels(), so the same model instance survives configuration changes
     * while the activity's flows are collected again.
     */
    override val mModel: StoreSearchModel by viewModels()

    val adapter: StoreSearchAdapter by lazy { StoreSearchAdapter() }

    private val nonSearchResultPage: NonSearchResultPage by lazy { NonSearchResultPage() }

    /**
     * Written by every search() and read only by searchMore(), so paging always continues the
     * query that produced the shown list.
     */
    private var lastKeyword = ""

    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())

        mBinding.viewRefresh.refreshHeader?.view?.setBackgroundColor(color(com.synora.xinfadicommonlibrary.R.color.default_line_bg))
        mBinding.viewRefresh.refreshFooter?.view?.setBackgroundColor(color(com.synora.xinfadicommonlibrary.R.color.default_line_bg))

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter

        // Focus and keyboard are requested at once so the user can type straight away.
        mBinding.etSearch.requestFocus()
        mBinding.etSearch.tryShowInput()

        mBinding.viewEmpty.addPage(nonSearchResultPage)

        return super.initView(savedInstanceState)
    }

    override fun bindData(): Boolean {
        // Runs a search with whatever the field holds when data is first bound; on a fresh screen
        // that is the field's initial text, trimmed.
        search()
        return super.bindData()
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }

        // Collected only while the lifecycle is at least CREATED. One state can match several
        // branches below, for example an error that is also finished.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.isLoading {
                    mBinding.viewEmpty.showLoading()
                }
                it.isError {
                    it.tryFriendlyTips()

                    // An EmptyError shows the page at index 3 in the empty view instead of the
                    // generic error view, so a search with no results is shown apart from a
                    // failure.
                    if (it.ex is EmptyError) {
                        mBinding.viewEmpty.showPage(3)
                    } else {
                        mBinding.viewEmpty.showError()
                    }
                }
                it.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }

                it.isFinished {
                    // Both indicators are stopped on every finished state, because the state does
                    // not say whether a refresh or a load-more started it.
                    mBinding.viewRefresh.finishRefresh()
                    mBinding.viewRefresh.finishLoadMore()
                }
            }
        }

        // Retry reads the current field text again rather than reusing lastKeyword.
        mBinding.viewEmpty.errorRetryClickListener = {
            search()
        }

        mBinding.tvSearch.setOnClickListener {
            search()
            mBinding.etSearch.tryHindInput()
        }

        mBinding.viewRefresh.setOnRefreshListener {
            search()
        }

        mBinding.viewRefresh.setOnLoadMoreListener {
            searchMore()
        }

        lifecycleScope.launchWhenCreated {
            // A first-page result replaces the whole adapter list, while the collector below
            // appends later pages.
            mModel.searchStoreDataFlow.collect {
                adapter.setData(it)
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.searchMoreStoreDataFlow.collect {
                adapter.appendData(it)
            }
        }

        adapter.enterStoreListener = {
            checkLogin {
                StoreMainActivity.shoActivity(this, it.sellerId)
            }
        }

        return super.registerListener()
    }

    private fun search() {
        // Trimming keeps leading and trailing spaces from producing a different query; the keyword
        // is saved before the request so a load-more started later uses it.
        val keyword = mBinding.etSearch.text.toString().trim()
        lastKeyword = keyword
        mModel.searchStore(keyword)
    }

    /**
     * The keyword is kept from the last search, not read from the field again, so editing the
     * text and then loading more keeps paging the list that is shown.
     */
    private fun searchMore() {
        mModel.searchMoreStore(lastKeyword)
    }
}
