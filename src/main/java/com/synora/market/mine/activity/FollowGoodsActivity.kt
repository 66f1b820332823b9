/*
 * Shows the user's followed goods as a paged list with pull-to-refresh, two tabs and a keyword
 * search, and lets the user select rows in an edit mode and unfollow them after a confirm dialog.
 * refreshData and loadMoreData send requests to FollowGoodsModel. The results come back on flows
 * that registerListener collects, and these feed the adapter and the loading or empty view.
 * Selection state lives in the adapter. The bottom counter and the select-all button are rebuilt
 * from it after every change.
 */
package com.synora.market.mine.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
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
import com.synora.market.R
import com.synora.market.binding.ActivityFollowGoodsBinding
import com.synora.market.common.weiget.SimpleTabLayout
import com.synora.market.ext.showPage
import com.synora.market.goods.activity.GoodsDetailActivity
import com.synora.market.mine.adapter.FollowGoodsAdapter
import com.synora.market.mine.handle.FollowTitleBarHandle
import com.synora.market.mine.model.FollowGoodsModel
import com.synora.market.mine.page.NonCollectPage
import com.synora.market.util.MainTabHelper
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity

/**
 * 描述信息：
 * 1、刷新全部数据 -> 保存选中状态
 */
class FollowGoodsActivity :
    BaseXFDBindingModelActivity<ActivityFollowGoodsBinding, FollowGoodsModel>(R.layout.activity_follow_goods) {
    /**
     * The view model comes from viewModels(), so it is scoped to this activity and survives
     * configuration changes.
     */
    override val mModel: FollowGoodsModel by viewModels()

    /**
     * Holds the rows and their selection flags, which every selection and select-all step reads
     * back.
     */
    internal val adapter by lazy {
        FollowGoodsAdapter()
    }

    private val titleHandle: FollowTitleBarHandle by lazy {
        FollowTitleBarHandle()
    }
    /**
     * This is the trimmed keyword of the last refresh, or null when the search box was blank.
     * Load-more reuses it, so text typed after a refresh does not change later pages.
     */
    private var lastKeyword: String? = null

    private val noCollectPage: NonCollectPage by lazy {
        NonCollectPage()
    }

    /**
     * Sets up the title handle, the empty-state page, the refresh header and footer backgrounds,
     * the two tabs with 15dp spacing, and a vertical list.
     */
    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.viewTitleBar.setTitleHandle(titleHandle)
        mBinding.viewEmpty.addPage(noCollectPage)

        mBinding.viewRefresh.refreshHeader?.view?.apply {
            setBackgroundColor(color(com.synora.xinfadicommonlibrary.R.color.default_line_bg))
        }
        mBinding.viewRefresh.refreshFooter?.view?.apply {
            setBackgroundColor(color(com.synora.xinfadicommonlibrary.R.color.default_line_bg))
        }

        // Each tab's sign becomes the value passed to the model as entity.sign. The first tab
        // sends 0 and the second sends 1.
        mBinding.viewTabLayout.setTab(listOf(
            SimpleTabLayout.Entity(SIGN_TAB_ALL_STORE, "商品状态"),
            SimpleTabLayout.Entity(SIGN_TAB_FOLLOW_TIME, "收藏时间")), dp2pxI(15f)
        )

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        return super.initView(savedInstanceState)
    }

    @SuppressLint("SetTextI18n")
    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }

        lifecycleScope.launchWhenCreated {
            mModel.refreshGoodsListFlow.collect {
                // The selected ids are read before the data is replaced. For example, if goods 5
                // and 8 were selected and the new list holds 5 and 9, only 5 stays selected.
                val selectedIds = adapter.getSelectedData().map { item ->
                    item.entity.goodsId
                }
                it.forEach { item ->
                    item.isSelected = selectedIds.contains(item.entity.goodsId)
                }
                adapter.setData(it)
                mBinding.tvSelectedAll.isSelected = adapter.isSelectedAll()
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.loadMoreGoodsListFlow.collect {
                adapter.appendData(it)
                // New rows may turn a full selection into a partial one, so the select-all button
                // is recomputed after appending.
                mBinding.tvSelectedAll.isSelected = adapter.isSelectedAll()
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.cancelGoodsResultFlow.collect {
                // first is the success flag and second holds the unfollowed entities. A failed
                // result is ignored here.
                if (it.first) {
                    val needSelectedIds = it.second.map { effect ->
                        effect.goodsId
                    }
                    adapter.removeContentData { data -> needSelectedIds.contains(data.entity.goodsId) }
                    showShort("取消关注成功")
                    updateBottomContent()
                    // After the last shown row is removed, a refresh reloads the list so the next
                    // page or the empty state appears.
                    if (adapter.itemCount <= 0) {
                        refreshData()
                    }
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.isLoading {
                    mBinding.viewEmpty.showLoading()
                }

                it.isError { error ->
                    tryFriendlyTips(error)
                    // A refresh or load-more failure shows page 3 when the list is empty, and
                    // otherwise the page chosen for that error. Any other error leaves the content
                    // visible.
                    if (error.isDefaultLoadingRefresh() || error.isDefaultLoadingMore()) {
                        if (adapter.itemCount <= 0) {
                            mBinding.viewEmpty.showPage(3)
                        } else {
                            mBinding.viewEmpty.showPage(error)
                        }
                    } else {
                        mBinding.viewEmpty.showContentView()
                    }
                }

                it.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }

                // Both finish calls run on every finished state, which stops whichever of the
                // refresh or load-more indicators was active.
                it.isFinished {
                    mBinding.viewRefresh.run {
                        finishRefresh()
                        finishLoadMore()
                    }
                }
            }
        }

        // Clicking a tab reloads the list with that tab's sign. The intercept callback returns
        // false, so no click is blocked.
        mBinding.viewTabLayout.tabListener = object : SimpleTabLayout.ITabListener {
            override fun tabClicked(tabView: View, entity: SimpleTabLayout.Entity) {
                refreshData()
            }

            override fun tabClickIntercept(view: View, entity: SimpleTabLayout.Entity): Boolean = false
        }

        mBinding.viewEmpty.errorRetryClickListener = {
            refreshData()
        }
        mBinding.viewEmpty.emptyRetryClickListener = {
            refreshData()
        }

        // The stroll action on the empty page switches the main screen to its home tab.
        noCollectPage.strollListener = {
            MainTabHelper.switchHome(true)
        }

        mBinding.viewRefresh.setOnRefreshListener {
            refreshData()
        }

        mBinding.viewRefresh.setOnLoadMoreListener {
            loadMoreData()
        }

        adapter.itemClickedListener = setItemClickedListener@{
            // Rows with isDel equal to 1 only show a toast and never open the detail screen.
            if (it.entity.isDel == 1){
                showShort("该商品已失效")
                return@setItemClickedListener
            }
            GoodsDetailActivity.showActivity(this, it.entity.goodsId)
        }

        // Status 0 clears the selection before normal mode is applied. The bottom bar is visible
        // only while the status is 1.
        titleHandle.statusChangedListener = {
            if (it == 0) {
                // 切换到普通模式
                adapter.unSelectedAll()
            }
            mBinding.llBottomContainer.visibility(it == 1)
            adapter.updateMode(it)
        }

        adapter.selectedChangedListener = {
            updateBottomContent()
        }

        mBinding.tvSelectedAll.setOnClickListener {
            // The button's own flag is flipped first, and that new flag decides whether to select
            // or clear everything.
            mBinding.tvSelectedAll.isSelected = !mBinding.tvSelectedAll.isSelected
            if (mBinding.tvSelectedAll.isSelected) {
                adapter.selectedAll()
            } else {
                adapter.unSelectedAll()
            }
            updateBottomContent()
        }

        mBinding.tvCancelFollowStore.setOnClickListener {
            // The selection is captured at click time, so the dialog acts on exactly these rows.
            // With nothing selected, only a toast appears and no dialog opens.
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
                    val collection = selectedData.map { it.entity }
                    // The outcome arrives on cancelGoodsResultFlow, where the rows are removed and
                    // a toast confirms the unfollow.
                    mModel.cancelFollowStores(collection)
                    dialog.dismiss()
                }
                .build()
                .show()
        }

        mBinding.tvSearch.setOnClickListener {
            // Search goes through refreshData, which also records the keyword that later pages
            // will use.
            refreshData()
        }
        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // Starts in normal mode (status 0) with the first tab selected.
        titleHandle.updateStatus(0)
        mBinding.viewTabLayout.select(0)
        return super.bindData()
    }

    private fun refreshData() {
        // If no tab is selected, no request is made. A search text that is empty after trimming is
        // sent as null.
        val entity = mBinding.viewTabLayout.tryGetSelectedTabEntity() ?: return
        val keyword = mBinding.etSearch.text.toString().trim().ifEmpty { null }
        lastKeyword = keyword
        mModel.refreshGoodsList(entity.sign, keyword)
    }

    private fun loadMoreData() {
        // Paging uses the tab and the keyword of the last refresh, so the next page matches the
        // list that is shown.
        val entity = mBinding.viewTabLayout.tryGetSelectedTabEntity() ?: return
        // If no tab is selected, nothing is loaded.
        mModel.loadMoreGoodsList(entity.sign, lastKeyword)
    }

    @SuppressLint("SetTextI18n")
    private fun updateBottomContent() {
        // Builds the text "已选择 N 家店铺" with the count span in black. With 3 selected, the span
        // covers " 3 " including both spaces.
        val selectedCount = adapter.selectedCount()
        // The select-all button is synced here too, so every selection change keeps it accurate.
        mBinding.tvSelectedAll.isSelected = adapter.isSelectedAll()
        val builder = SpannableStringBuilder()
        builder.append("已选择")
        val colorSpan = ForegroundColorSpan(Color.BLACK)
        val start = builder.length
        builder.append(" $selectedCount ")
        builder.setSpan(colorSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append("家店铺")
        mBinding.tvSelectedNumDesc.text = SpannedString(builder)
    }

    companion object {
        private const val SIGN_TAB_ALL_STORE = 0
        private const val SIGN_TAB_FOLLOW_TIME = 1

        /**
         * Starts the screen with no extras. All state is built from the tabs and the search box.
         */
        fun showActivity(context: Context) {
            val intent = Intent(context, FollowGoodsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
