/*
 * Shows the user's followed stores in a paged, pull-to-refresh list filtered by a tab and a search
 * keyword, and lets the user select stores in edit mode and unfollow them in bulk. View events
 * call FollowStoreModel (refreshStoreList, loadMoreStoreList, cancelFollowStores), and coroutines
 * collect the model's flows to update the adapter, the bottom bar and the loading/empty page. A
 * refresh replaces the list but keeps any prior selection by sellerId. Load-more requests reuse
 * the keyword saved by the last refresh. bindData starts the screen in normal mode with the first
 * tab selected.
 */
package com.synora.market.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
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
import cn.selrizo.commonlibrary.dialog.DefaultDialog
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.showShort
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.R
import com.synora.market.binding.ActivityFollowStoreBinding
import com.synora.market.common.weiget.SimpleTabLayout
import com.synora.market.ext.showPage
import com.synora.market.ktx.checkLogin
import com.synora.market.mine.adapter.FollowStoreAdapter
import com.synora.market.mine.handle.FollowTitleBarHandle
import com.synora.market.mine.model.FollowStoreModel
import com.synora.market.mine.page.NonCollectStorePage
import com.synora.market.store.activity.StoreMainActivity
import com.synora.market.util.MainTabHelper
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity

class FollowStoreActivity :
    BaseXFDBindingModelActivity<ActivityFollowStoreBinding, FollowStoreModel>(R.layout.activity_follow_store) {

    override val mModel: FollowStoreModel by viewModels()

    companion object {
        fun showActivity(context: Context) {
            context.startActivity(Intent(context, FollowStoreActivity::class.java))
        }

        // Tab signs, read back from the selected tab entity and passed to the model as the list
        // filter for both refresh and load-more.
        private const val SIGN_TAB_ALL_STORE = 0
        private const val SIGN_TAB_FOLLOW_TIME = 1
        private const val SIGN_TAB_NEW = 2
    }

    private val adapter by lazy { FollowStoreAdapter() }
    private val titleHandle by lazy { FollowTitleBarHandle() }
    private val notCollectionStorePage by lazy { NonCollectStorePage() }
    /**
     * Keyword captured by the last refresh; loadMoreData reads it instead of the search box, so
     * editing the box without searching does not change later pages.
     */
    private var lastKeyword = ""


    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.viewTitleBar.setTitleHandle(titleHandle)
        mBinding.viewEmpty.addPage(notCollectionStorePage)

        mBinding.viewRefresh.refreshHeader?.view?.setBackgroundColor(color(com.synora.xinfadicommonlibrary.R.color.default_line_bg))
        mBinding.viewRefresh.refreshFooter?.view?.setBackgroundColor(color(com.synora.xinfadicommonlibrary.R.color.default_line_bg))

        // Each tab entity carries one of the sign constants above, which refreshData and
        // loadMoreData read back through tryGetSelectedTabEntity.
        mBinding.viewTabLayout.setTab(listOf(
            SimpleTabLayout.Entity(SIGN_TAB_ALL_STORE, "全部店铺"),
            SimpleTabLayout.Entity(SIGN_TAB_FOLLOW_TIME, "收藏时间"),
            SimpleTabLayout.Entity(SIGN_TAB_NEW, "有上新"),
        ), dp2pxI(20f))

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener { onBackPressed() }
        lifecycleScope.launchWhenCreated {
            // A refresh replaces the whole list but keeps the selection by sellerId. If sellers A
            // and B were selected and the refresh returns A and C, then A stays selected, C is
            // unselected and B drops out.
            mModel.refreshStoreListFlow.collect { originList ->
                val tmpSelectedList = adapter.getSelectedData()
                val refreshList = originList.map { entity ->
                    val status =
                        tmpSelectedList.map { it.entity.sellerId }.contains(entity.entity.sellerId)
                    // Sets isSelected on the incoming entity itself and returns that same object,
                    // so the adapter receives the updated entities.
                    entity.isSelected = status;entity
                }
                adapter.setData(refreshList)
                // Recomputed after the replace, since dropped or added items can change whether
                // every row is selected.
                mBinding.tvSelectedAll.isSelected = adapter.isSelectedAll()
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.loadMoreStoreListFlow.collect { originList ->
                adapter.appendData(originList)
                mBinding.tvSelectedAll.isSelected = adapter.isSelectedAll()
            }
        }
        notCollectionStorePage.strollListener = {
            MainTabHelper.switchHome(true)
        }
        lifecycleScope.launchWhenCreated {
            // The pair holds a success flag and the entities sent for unfollowing. On false
            // nothing changes; on true the matching rows are removed by sellerId and the bottom
            // count is updated.
            mModel.cancelStoresResultFlow.collect { it2 ->
                val result = it2.first
                val list = it2.second
                if (!result) return@collect
                val ids = list.map { entity -> entity.sellerId }
                adapter.removeContentData { data -> ids.contains(data.entity.sellerId) }
                showShort("取消关注成功")
                updateBottomContent()

                // Once the last row is removed, a fresh request either fills the list again or
                // leads to the empty page.
                if (adapter.itemCount <= 0) {
                    //需要刷新列表
                    refreshData()
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect { state ->
                state.isLoading {
                    mBinding.viewEmpty.showLoading()
                }
                // tryFriendlyTips runs for every error. The page switch is applied only to errors
                // from a default refresh or load-more. For those, an EmptyError shows the
                // no-followed-stores page and any other error shows the state's page. Other errors
                // leave the content visible.
                state.isError { error ->
                    tryFriendlyTips(error)
                    if (state.isDefaultLoadingRefresh() || state.isDefaultLoadingMore()) {
                        if (error.ex is EmptyError) {
                            mBinding.viewEmpty.showPage(notCollectionStorePage.id)
                        } else {
                            mBinding.viewEmpty.showPage(state)
                        }
                    } else {
                        mBinding.viewEmpty.showContentView()
                    }
                }
                state.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }
                // Both indicators are stopped whenever a request finishes, whichever one started
                // it.
                state.isFinished {
                    mBinding.viewRefresh.finishRefresh()
                    mBinding.viewRefresh.finishLoadMore()
                }
            }
        }

        // Any tab click reloads from the first page with the new sign. The intercept always
        // returns false, so no click is blocked.
        mBinding.viewTabLayout.tabListener = object : SimpleTabLayout.ITabListener {
            override fun tabClicked(tabView: View, entity: SimpleTabLayout.Entity) {
                refreshData()
            }

            override fun tabClickIntercept(
                view: View,
                entity: SimpleTabLayout.Entity,
            ): Boolean {
                return false
            }
        }
        // Both retry buttons repeat a full refresh with the current tab and search text.
        mBinding.viewEmpty.errorRetryClickListener = {
            refreshData()
        }
        mBinding.viewEmpty.emptyRetryClickListener = {
            refreshData()
        }

        mBinding.viewRefresh.setOnRefreshListener {
            refreshData()
        }
        mBinding.viewRefresh.setOnLoadMoreListener {
            loadMoreData()
        }
        // Opening a store goes through checkLogin first, using the row's sellerId.
        adapter.enterStoreClickedListener = {
            checkLogin {
                // 去店铺
                StoreMainActivity.shoActivity(this,it.entity.sellerId)
            }
        }

        // Leaving edit mode (0) clears the selection before the bottom bar is hidden and the
        // adapter's mode is switched. Entering it (1) shows the bar.
        titleHandle.statusChangedListener = { status ->
            // 0: normal mode, 1: edit mode
            if (status == 0) {
                adapter.unSelectedAll()
            }
            mBinding.llBottomContainer.visibility(status == 1)
            // 更新
            adapter.updateMode(status)
        }
        adapter.selectedChangedListener = {
            //更新选中的数量等
            updateBottomContent()
        }
        mBinding.tvSelectedAll.setOnClickListener {
            // The view's own selected flag is flipped first and then drives whether every row is
            // selected or cleared.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                adapter.selectedAll()
            } else {
                adapter.unSelectedAll()
            }
            //更新选中的数量
            updateBottomContent()
        }

        mBinding.tvCancelFollowStore.setOnClickListener {
            // The selection is captured when the button is clicked, and the dialog's confirm sends
            // exactly those entities to the model. An empty selection only shows a toast and opens
            // no dialog.
            val selectedData = adapter.getSelectedData()
            if (selectedData.isEmpty()) {
                showShort("请选择取消关注的店铺")
                return@setOnClickListener
            }
            DefaultDialog.Builder(this)
                .content("确定要删除吗")
                .left("取消") { dialog ->
                    dialog.dismiss()
                }
                .right("确定") { dialog ->
                    mModel.cancelFollowStores(selectedData.map { it.entity })
                    dialog.dismiss()
                }
                .build()
                .show()

        }

        mBinding.tvSearch.setOnClickListener {
            //执行搜索
            refreshData()
        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // Sets the initial state: normal mode, so the bottom bar is hidden, and the first tab
        // selected.
        titleHandle.updateStatus(0)
        mBinding.viewTabLayout.select(0)
        return super.bindData()
    }

    private fun refreshData() {
        // With no selected tab no request is made. The search text is trimmed and saved for later
        // load-more calls.
        val tabEntity = mBinding.viewTabLayout.tryGetSelectedTabEntity() ?: return
        val sign = tabEntity.sign
        val keyword = mBinding.etSearch.text.toString().trim()
        lastKeyword = keyword
        mModel.refreshStoreList(sign, keyword)
    }

    private fun loadMoreData() {
        // Paging uses the tab sign and the keyword of the last refresh, so later pages follow the
        // list that is shown.
        val tabEntity = mBinding.viewTabLayout.tryGetSelectedTabEntity() ?: return
        val sign = tabEntity.sign
        mModel.loadMoreStoreList(sign, lastKeyword)
    }

    private fun updateBottomContent() {
        // Builds the count line so that only the number, padded with spaces, is drawn in black.
        // For example, with 3 selected the span covers " 3 ", from the end of "已选择" to the start
        // of "家店铺".
        val selectedCount = adapter.selectedCount()
        mBinding.tvSelectedAll.isSelected = adapter.isSelectedAll()
        mBinding.tvSelectedNumDesc.text =
            SpannedString(SpannableStringBuilder().apply {
                append("已选择")
                // start is the text length after the prefix, so the span begins exactly at the
                // inserted count.
                val start=length
                append(" $selectedCount ")
                setSpan(ForegroundColorSpan(Color.BLACK),start,length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append("家店铺")
            })
    }
}
