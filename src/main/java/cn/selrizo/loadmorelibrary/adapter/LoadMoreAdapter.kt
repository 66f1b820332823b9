/*
 * Wraps a subclass's data items in a RecyclerView adapter that adds one footer row after the data,
 * holding a single shared load-more view. The final overrides send positions below
 * getLoadMoreItemCount() to the subclass hooks and the one position after them to the footer. The
 * footer is counted only while mIsShowLoadMore is true and there is at least one data item.
 * updateLoadMoreView swaps the footer, either rebinding it in place or removing and reinserting
 * its row, depending on whether the view type changes.
 */
package cn.selrizo.loadmorelibrary.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.selrizo.loadmorelibrary.base.AbsLoadMoreView
import cn.selrizo.loadmorelibrary.widget.DefaultLoadMoreView

/**
 * Description: 可添加加载更多功能的 Adapter
 */
abstract class LoadMoreAdapter(protected val mContext: Context) : RecyclerView.Adapter<LoadMoreAdapter.BaseLoadMoreViewHolder<Any>>() {

    // 默认加载更多视图
    var mLoadMoreView: AbsLoadMoreView = DefaultLoadMoreView(mContext).apply {
        // Full width and wrap-content height, so the footer spans the row.
        layoutParams = ViewGroup.LayoutParams(-1, -2)
    }
        private set


    /**
     * Setting false sends a remove only if it was shown and there are data items. Setting true
     * sends an insert only if it was hidden and there are data items.
     */
    var mIsShowLoadMore = true
        set(isShowLoadMore) {
            // Captured before the field changes, so the insert check below can tell a real
            // hidden-to-shown change from setting true twice.
            val wasShown = field
            if (field && !isShowLoadMore) {     // 如果之前显示, 现在不显示
                if (getLoadMoreItemCount() > 0) {
                    // The footer sits right after the data, so its position equals the data count,
                    // e.g. 10 items put it at 10.
                    notifyItemRemoved(getLoadMoreItemCount())
                }
            }

            field = isShowLoadMore

            if (field && !wasShown && getLoadMoreItemCount() > 0) {
                notifyItemInserted(getLoadMoreItemCount())
            }
        }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLoadMoreViewHolder<Any> {
        return if (viewType != mLoadMoreView.getItemType()) {
            onLoadMoreCreateViewHolder(parent, viewType)
        } else {
            // Every footer holder wraps the same view instance, so the footer type must not equal
            // any type the subclass returns.
            LoadMoreViewHolder(mLoadMoreView)
        }
    }

    final override fun getItemViewType(position: Int): Int {
        val loadMoreItemCount = getLoadMoreItemCount()
        if (!mIsShowLoadMore || loadMoreItemCount <= 0) {
            getLoadMoreItemViewType(position)
        }
        return if (position < loadMoreItemCount) {
            getLoadMoreItemViewType(position)
        } else {
            mLoadMoreView.getItemType()
        }
    }

    // region 供自定义增加条目数使用

    open fun getLoadMoreItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    final override fun getItemCount(): Int {
        val count = getLoadMoreItemCount()
        // With 10 data items and the footer shown this returns 11; with zero items it returns 0,
        // so an empty list shows no footer.
        return if (!mIsShowLoadMore || count <= 0) {
            count
        } else {
            count + 1
        }
    }

    // endregion

    final override fun onBindViewHolder(holder: BaseLoadMoreViewHolder<Any>, position: Int) {
        val loadMoreItemCount = getLoadMoreItemCount()
        if (!mIsShowLoadMore || loadMoreItemCount <= 0) {
            onLoadMoreBindViewHolder(holder, position)
        } else {
            if (position < loadMoreItemCount) {
                onLoadMoreBindViewHolder(holder, position)
            } else {
                // 不需要处理
            }
        }
    }

    abstract fun getLoadMoreItemCount(): Int

    abstract fun onLoadMoreCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLoadMoreViewHolder<Any>

    abstract fun onLoadMoreBindViewHolder(holder: BaseLoadMoreViewHolder<Any>, position: Int)

    fun updateLoadMoreView(recyclerView: RecyclerView, loadMoreView: AbsLoadMoreView) {
        if (loadMoreView == mLoadMoreView) {
            return
        }

        // With the same view type an existing footer holder can be reused, so only the footer
        // position is refreshed, and only while the footer is counted.
        if (loadMoreView.getItemType() == mLoadMoreView.getItemType()) {
            mLoadMoreView = loadMoreView
            if (itemCount > getLoadMoreItemCount()) {
                notifyItemChanged(getLoadMoreItemCount())
            }
        } else {
            // A new view type needs a new holder, so cached holders are dropped and the footer row
            // is removed and reinserted through the mIsShowLoadMore setter, which notifies only
            // when there are data items.
            recyclerView.recycledViewPool.clear()
            mIsShowLoadMore = false
            mLoadMoreView = loadMoreView
            mIsShowLoadMore = true
        }
    }

    abstract class BaseLoadMoreViewHolder<Data>(itemView: View) : RecyclerView.ViewHolder(itemView)

    private inner class LoadMoreViewHolder(itemView: View) : BaseLoadMoreViewHolder<Any>(itemView)
}
