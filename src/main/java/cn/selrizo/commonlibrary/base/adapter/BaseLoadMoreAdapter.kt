/*
 * Flattens three lists (head, content and tail) into one run of adapter positions for a load-more
 * adapter: positions from 0 to head size minus 1 are head items, then come the content items, then
 * the tail items. The type lookup and the bind step both turn an absolute position into a section
 * plus an index within that section, and they pass both numbers on to the subclass hooks and the
 * view holders. Each method that edits data changes one list and then sends fine-grained notify
 * calls. It then usually sends a range-changed call from the edit point to the end, so holders
 * already bound get their new absolute positions. Subclasses build the holders in getViewHolder
 * and may override the type hook of each section.
 */
package cn.selrizo.commonlibrary.base.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import cn.selrizo.loadmorelibrary.adapter.LoadMoreAdapter

/**
 * 类描述：带 头/内容/尾部 的 自定义 loadMoreAdapter
 */
abstract class BaseLoadMoreAdapter<HeadData : Any, ContentData : Any, TailData : Any>(context: Context) : LoadMoreAdapter(context) {

    /**
     * Default values returned by the three view-type hooks, one for each section, so a subclass
     * that overrides no hook still gets a separate type for head, content and tail rows.
     */
    companion object {
        const val TYPE_DEFAULT_HEAD_ITEM_VIEW = -1
        const val TYPE_DEFAULT_CONTENT_ITEM_VIEW = 0
        const val TYPE_DEFAULT_TAIL_ITEM_VIEW = 1
    }

    /**
     * Example with 2 head, 3 content and 1 tail item: position 1 goes to the head hook as (1, 1),
     * position 4 to the content hook as (2, 4), and position 5 to the tail hook as (0, 5).
     */
    final override fun getLoadMoreItemViewType(position: Int): Int {
        val headSize = mHeadData.size
        val type: Int
        type = if (position >= 0 && position < headSize) {
            getHeadItemViewType(position, position)
        } else {
            val contentEnd = headSize + mContentData.size
            if (headSize <= position && position < contentEnd) {
                getContentItemViewType(position - headSize, position)
            } else {
                // Despite its name this holds the total item count, so the tail range ends at the
                // overall count.
                val tailSize = getLoadMoreItemCount()
                if (contentEnd <= position && position < tailSize) {
                    getTailItemViewType(position - contentEnd, position)
                } else {
                    // Reached for a negative position or one at or past the total count.
                    throw RuntimeException()
                }
            }
        }
        return type
    }

    /**
     * viewType here is the value getLoadMoreItemViewType returned for the row.
     */
    final override fun onLoadMoreCreateViewHolder(parent: ViewGroup, viewType: Int): LoadMoreAdapter.BaseLoadMoreViewHolder<Any> {
        return getViewHolder(parent, viewType)
    }

    final override fun onLoadMoreBindViewHolder(holder: LoadMoreAdapter.BaseLoadMoreViewHolder<Any>, position: Int) {
        // Holders that are not BaseViewHolder are left unbound here.
        val viewHolder = holder as? BaseViewHolder<Any>
        if (viewHolder != null) {
            val headSize = mHeadData.size
            // The three ranges do not overlap, so at most one section binds, and in each section
            // registerListener runs before bindData.
            if (position >= 0 && position < headSize) {
                mHeadData[position]?.let {
                    viewHolder.registerListener(position, it, position)
                    viewHolder.bindData(position, it, position)
                } ?: throw RuntimeException()
            }
            val contentEnd = headSize + mContentData.size
            if (headSize <= position && position < contentEnd) {
                val contentPosition = position - headSize
                // Example: with 2 head items, absolute position 4 reads content index 2.
                mContentData[contentPosition]?.let {
                    viewHolder.registerListener(contentPosition, it, position)
                    viewHolder.bindData(contentPosition, it, position)
                } ?: throw RuntimeException()
            }
            val tailSize = getLoadMoreItemCount()
            if (contentEnd <= position && position < tailSize) {
                val tailPosition = position - contentEnd
                mTailData[tailPosition]?.let {
                    viewHolder.registerListener(tailPosition, it, position)
                    viewHolder.bindData(tailPosition, it, position)
                } ?: throw RuntimeException()
            }
        }
    }

    /**
     * Also the upper bound used by the type lookup and the bind range checks.
     */
    final override fun getLoadMoreItemCount(): Int {
        return mHeadData.size + mContentData.size + mTailData.size
    }

    /**
     * 创建 viewHolder
     *
     * @param parent
     * @param viewType
     */
    abstract fun getViewHolder(parent: ViewGroup, viewType: Int): LoadMoreAdapter.BaseLoadMoreViewHolder<Any>

    /**
     * 实际item视图类型
     */
    @Suppress("UNUSED_PARAMETER")
    protected open fun getHeadItemViewType(position: Int, itemPosition: Int): Int {
        // In the head section the index within the section and the absolute position are equal.
        return TYPE_DEFAULT_HEAD_ITEM_VIEW
    }

    /**
     * 实际item视图类型
     */
    @Suppress("UNUSED_PARAMETER")
    protected open fun getContentItemViewType(position: Int, itemPosition: Int): Int {
        // position is the content index (absolute position minus head size), and itemPosition is
        // absolute.
        return TYPE_DEFAULT_CONTENT_ITEM_VIEW
    }

    /**
     * 实际item视图类型
     */
    @Suppress("UNUSED_PARAMETER")
    protected open fun getTailItemViewType(position: Int, itemPosition: Int): Int {
        // position counts from the first tail row, which sits at head size plus content size.
        return TYPE_DEFAULT_TAIL_ITEM_VIEW
    }

    /**
     * 按照传递进来的数据 设置给adapter
     *
     * @param contentData
     * @param headData
     * @param tailData
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(contentData: List<ContentData>, headData: List<HeadData> = emptyList(), tailData: List<TailData> = emptyList()) {
        // All three sections are replaced, so a call with only contentData drops any head and tail
        // through the empty defaults.
        mHeadData.clear()
        mContentData.clear()
        mTailData.clear()
        mHeadData.addAll(headData)
        mContentData.addAll(contentData)
        mTailData.addAll(tailData)
        notifyDataSetChanged()
    }

    /**
     * 正文数据条数
     */
    val contentDataSize: Int
        get() = mContentData.size

    /**
     * 获取正文 第一条原始数据
     */
    val firstContentData: ContentData?
        get() {
            // Null when there is no content.
            return mContentData.firstOrNull()
        }

    /**
     * 获取正文 最后一条原始数据
     */
    val lastContentData: ContentData?
        get() {
            // Null when there is no content.
            return mContentData.lastOrNull()
        }

    /**
     * 追加数据 (只修正正文部分)
     *
     * @param contentData
     */
    fun appendData(contentData: List<ContentData>) {
        // Insertion point is the first tail position before the append. Example: with 1 head, 4
        // content and 1 tail item this is 5; adding 3 inserts 5 to 7, then positions 5 to 8 are
        // marked changed (4 items), which covers the new rows and the shifted tail.
        val dataSetPosition = mHeadData.size + mContentData.size

        mContentData.addAll(contentData)
        notifyItemRangeInserted(dataSetPosition, contentData.size)
        notifyItemRangeChanged(dataSetPosition, getLoadMoreItemCount() - dataSetPosition)
    }

    /**
     * 重置头部数据
     */
    fun resetHead(headData: List<HeadData>) {
        // Size is read before removeHead, which already reports the old head rows as removed, so
        // this insert is reported against the shrunk list.
        val dataLength = headData.size
        removeHead()
        mHeadData.addAll(headData)
        notifyItemRangeInserted(0, dataLength)
        // Every absolute position after the head shifts when the head count changes, so all rows
        // are rebound.
        notifyItemRangeChanged(0, getLoadMoreItemCount())
    }

    /**
     * 更新头部视图
     */
    fun updateHead() {
        if (mHeadData.isEmpty()) {
            return
        }
        // Only head rows are refreshed; positions do not shift.
        notifyItemRangeChanged(0, mHeadData.size)
    }

    /**
     * 移除头部视图
     */
    @SuppressLint("NotifyDataSetChanged")
    fun removeHead() {
        // An empty head returns early, so no zero-length removal is sent.
        if (mHeadData.isEmpty()) {
            return
        }
        val dataLength = mHeadData.size
        mHeadData.clear()
        notifyItemRangeRemoved(0, dataLength)
        // A list left with no items gets a full refresh; otherwise every row is rebound from 0
        // because all positions shifted down.
        if (getLoadMoreItemCount() <= 0) {
            notifyDataSetChanged()
            return
        }
        notifyItemRangeChanged(0, getLoadMoreItemCount())
    }

    /**
     * 更新尾部视图
     */
    fun updateTail() {
        if (mTailData.isEmpty()) {
            return
        }
        // This is the position of the first tail row (head plus content count). Example: total 10
        // with 2 tail items gives 8.
        val headSize = getLoadMoreItemCount() - mTailData.size
        notifyItemRangeChanged(headSize, mTailData.size)
    }

    /**
     * 重置尾部视图
     */
    fun resetTail(tailData: List<TailData>) {
        // After removeTail the count equals head plus content, which is where the new tail starts;
        // the inserted count works out to tailData.size.
        removeTail()
        val loadMoreItemCount = getLoadMoreItemCount()
        mTailData.addAll(tailData)
        notifyItemRangeInserted(loadMoreItemCount, getLoadMoreItemCount() - loadMoreItemCount)
    }

    /**
     * 移除尾部视图
     */
    @SuppressLint("NotifyDataSetChanged")
    fun removeTail() {
        if (mTailData.isEmpty()) {
            return
        }
        val dataLength = mTailData.size
        // The start of the tail is computed before the clear, while the count still includes the
        // tail.
        val headSize = getLoadMoreItemCount() - dataLength
        mTailData.clear()
        notifyItemRangeRemoved(headSize, dataLength)
        if (getLoadMoreItemCount() <= 0) {
            notifyDataSetChanged()
            return
        }
        notifyItemRangeChanged(headSize, getLoadMoreItemCount() - headSize)
    }

    /**
     * 移除内容部分某个item
     */
    fun removeContentData(vararg data: ContentData?) {
        // Each value is matched by equality to its first equal element and removed through the
        // positional overload, so every removal sends its own notifications. Values with no equal
        // element, null among them, are skipped.
        if (data.isEmpty()) {
            return
        }
        data.forEach {
            val removePosition = mContentData.indexOf(it)
            if (removePosition >= 0) {
                removeContentData(removePosition)
            }
        }
    }

    /**
     * 移除内容部分某个item
     */
    fun removeContentData(finder: (data: ContentData) -> Boolean) {
        // Removal goes through the iterator so the list can shrink while it is being walked
        // without a ConcurrentModificationException; the loop goes on to remove later matches too.
        mContentData.iterator().let { iterator ->
            while (iterator.hasNext()) {
                val nextData = iterator.next()
                if (!finder(nextData)) {
                    continue
                }
                val removePosition = mContentData.indexOf(nextData)
                val realPosition = mHeadData.size + removePosition
                if (realPosition >= mHeadData.size + mContentData.size) {
                    return
                }
                iterator.remove()
                notifyItemRemoved(realPosition)
                // If the last item was removed the adapter is fully refreshed and the walk stops.
                if (getLoadMoreItemCount() <= 0) {
                    notifyDataSetChanged()
                    return
                }
                notifyItemRangeChanged(realPosition, getLoadMoreItemCount() - realPosition)
            }
        }
    }

    /**
     * 移除内容部分某个item
     */
    fun removeContentData(position: Int) {
        // position is a content index. Example: with 2 head items, content index 3 is absolute
        // position 5. Indexes at or past the content size return without change.
        val realPosition = mHeadData.size + position
        if (realPosition >= mHeadData.size + mContentData.size) {
            return
        }
        mContentData.removeAt(position)
        notifyItemRemoved(realPosition)
        if (getLoadMoreItemCount() <= 0) {
            notifyDataSetChanged()
            return
        }
        // Rows from the removed slot to the end moved up by one, so they are rebound with their
        // new positions.
        notifyItemRangeChanged(realPosition, getLoadMoreItemCount() - realPosition)
    }

    /**
     * 头部数据集
     */
    protected val mHeadData = mutableListOf<HeadData>()

    /**
     * 正文数据集
     */
    protected val mContentData = mutableListOf<ContentData>()

    /**
     * 尾部数据集
     */
    protected val mTailData = mutableListOf<TailData>()

    /**
     * viewHolder的基类
     */
    abstract class BaseViewHolder<Data>(itemView: View) : LoadMoreAdapter.BaseLoadMoreViewHolder<Data>(itemView) {

        // Called on every bind, just before bindData, with the index within the section and the
        // absolute position; the default does nothing.
        open fun registerListener(position: Int, data: Data, itemPosition: Int) {

        }

        // Receives the same three arguments as registerListener; the default does nothing.
        open fun bindData(position: Int, data: Data, itemPosition: Int) {

        }
    }

    abstract class BaseBindingViewHolder<Data, Binding : ViewBinding>(itemView: View) : BaseViewHolder<Data>(itemView) {

        /**
         * Bound once, when the holder is built. DataBindingUtil.bind returns null for a view that
         * is not from a data binding layout, and the !! then throws. The result is cast unchecked
         * to the declared Binding type.
         */
        @Suppress("UNCHECKED_CAST")
        protected val mBinding: Binding = DataBindingUtil.bind<ViewDataBinding>(itemView)!! as Binding
    }

}
