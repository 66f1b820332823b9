/*
 * Drives the load-more footer of the RecyclerView's current adapter: it starts a load, records the
 * load's outcome on the footer view, and swaps the footer view. Every method does nothing without
 * an adapter and throws IllegalArgumentException when the adapter is not a LoadMoreAdapter.
 */
package cn.selrizo.loadmorelibrary.manager

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import cn.selrizo.loadmorelibrary.adapter.LoadMoreAdapter
import cn.selrizo.loadmorelibrary.base.AbsLoadMoreView

class LoadMoreManager(private val mContext: Context, private val mRecyclerView: RecyclerView) {

    /**
     * 完成加载更多
     * @param hasMoreData 是否还有更多
     * @param hasErrorHappen    加载是否有错误发生
     */
    fun finishLoadMore(hasMoreData: Boolean, hasErrorHappen: Boolean) {
        val adapter = mRecyclerView.adapter ?: return
        require (adapter is LoadMoreAdapter)
        adapter.mLoadMoreView.finishLoadMore(hasMoreData, hasErrorHappen)
    }

    /**
     * 尝试加载更多
     */
    fun tryTriggerLoadMore(): Boolean {
        val adapter = mRecyclerView.adapter ?: return false
        require (adapter is LoadMoreAdapter)
        if (!adapter.mIsShowLoadMore) {
            return false
        }

        // Loading and no-more-data refuse a new load; normal and error let startLoadMore run, so a
        // failed load can be retried.
        return when (adapter.mLoadMoreView.mStatus) {
            AbsLoadMoreView.STATUS_LOADING, AbsLoadMoreView.STATUS_NOT_MORE_DATA -> false
            else -> adapter.mLoadMoreView.startLoadMore()
        }
    }

    /**
     * 设置自定义 LoadMoreView
     * @param loadMoreView  自定义的 LoadMoreView
     */
    fun setLoadMoreView(loadMoreView: AbsLoadMoreView) {
        val adapter = mRecyclerView.adapter ?: return
        require (adapter is LoadMoreAdapter)
        adapter.updateLoadMoreView(mRecyclerView, loadMoreView)
    }
}
