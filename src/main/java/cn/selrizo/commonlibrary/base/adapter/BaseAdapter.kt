/*
 * Backs a RecyclerView with three lists shown in order: head items, then content items, then tail
 * items. Adapter position p falls in the head while p is below the head size, in the content up to
 * head plus content size, and in the tail after that. getItemViewType and onBindViewHolder both
 * map p to its section and local index, and holders get registerListener and then bindData with
 * the local index, the item and p. The mutators edit the lists first and then notify, usually
 * adding a range-changed call for later rows, because holders receive p and must rebind when it
 * shifts.
 */
package cn.selrizo.commonlibrary.base.adapter

import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * HV is bound to BaseViewHolder<Any>, so every holder accepts head, content and tail items alike
 * and must check the item's type itself.
 */
abstract class BaseAdapter<HeadData, ContentData, TailData, HV : BaseAdapter.BaseViewHolder<Any>>
    : RecyclerView.Adapter<HV>() {

    /**
     * Default view types, one per section; subclasses overriding the per-section hooks can return
     * other values.
     */
    companion object {
        const val TYPE_DEFAULT_HEAD_ITEM_VIEW = -1

        const val TYPE_DEFAULT_CONTENT_ITEM_VIEW = 0

        const val TYPE_DEFAULT_TAIL_ITEM_VIEW = 1
    }

    protected val mHeadData = mutableListOf<HeadData>()
    protected val mContentData = mutableListOf<ContentData>()
    protected val mTailData = mutableListOf<TailData>()

    protected open fun getHeadItemViewType(position: Int, itemPosition: Int): Int =
        TYPE_DEFAULT_HEAD_ITEM_VIEW

    protected open fun getContentItemViewType(position: Int, itemPosition: Int): Int =
        TYPE_DEFAULT_CONTENT_ITEM_VIEW

    protected open fun getTailItemViewType(position: Int, itemPosition: Int): Int =
        TYPE_DEFAULT_TAIL_ITEM_VIEW

    /**
     * Example: with 2 head, 3 content and 1 tail item, position 4 gives getContentItemViewType(2,
     * 4) and position 5 gives getTailItemViewType(0, 5); a position outside 0 until itemCount,
     * such as -1 or 6, reaches the throw.
     */
    final override fun getItemViewType(position: Int): Int {
        val headCount: Int
        val contentCount: Int

        run {
            val dataSize = mHeadData.size
            headCount = dataSize
            if (position in 0 until headCount) {
                return getHeadItemViewType(position, position)
            }
            contentCount = dataSize + mContentData.size
            if (position in headCount until contentCount) {
                return getContentItemViewType(position - headCount, position)
            }
        }

        run {
            val itemCount = itemCount
            if (position in contentCount until itemCount) {
                return getTailItemViewType(position - contentCount, position)
            }
        }

        throw RuntimeException()
    }

    abstract fun getViewHolder(parent: ViewGroup, viewType: Int): HV

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HV {
        return getViewHolder(parent, viewType)
    }


    /**
     * Uses the same section split as getItemViewType; the ranges are disjoint, so a valid position
     * binds in exactly one branch and an out-of-range one binds nothing.
     */
    final override fun onBindViewHolder(holder: HV, position: Int) {
        val headCount: Int
        val contentCount: Int
        run {
            val dataSize = mHeadData.size
            headCount = dataSize
            if (position in 0 until headCount) {
                val data = mHeadData[position] ?: throw RuntimeException()
                // registerListener always runs before bindData for the same item.
                holder.registerListener(position, data, position)
                holder.bindData(position, data, position)
            }
            contentCount = dataSize + mContentData.size
            if (position in headCount until contentCount) {

                val contentPosition = position - headCount

                val data = mContentData[contentPosition] ?: throw RuntimeException()

                holder.registerListener(contentPosition, data, position)
                holder.bindData(contentPosition, data, position)
            }
        }

        run {
            val itemCount = itemCount
            if (position in contentCount until itemCount) {

                val tailPosition = position - contentCount
                val data = mTailData[tailPosition] ?: throw RuntimeException()

                holder.registerListener(tailPosition, data, position)
                holder.bindData(tailPosition, data, position)
            }
        }
    }

    final override fun getItemCount(): Int = mHeadData.size + mContentData.size + mTailData.size

    fun getFirstContentData(): ContentData? = mContentData.firstOrNull()

    fun getLastContentData(): ContentData? = mContentData.lastOrNull()

    /**
     * Replaces all three lists at once and refreshes everything with notifyDataSetChanged, so no
     * item animations run; the elements are copied in, so later changes to the caller's lists are
     * not seen.
     */
    fun setData(
        contentData: List<ContentData>,
        headData: List<HeadData> = emptyList(),
        tailData: List<TailData> = emptyList()
    ) {
        mHeadData.clear()
        mContentData.clear()
        mTailData.clear()

        mHeadData.addAll(headData)
        mContentData.addAll(contentData)
        mTailData.addAll(tailData)

        notifyDataSetChanged()
    }

    /**
     * Reports the swap as a removal of the old content followed by an insertion of the new.
     * Example: 2 heads, 3 old items, 1 tail and 4 new items give removed(2, 3) and changed(2, 1)
     * while the content is empty, then inserted(2, 4) and changed(2, 5). An empty old or new list
     * skips its half.
     */
    fun updateContentData(contentData: List<ContentData>) {
        val sourceDataSize = mContentData.size
        mContentData.clear()
        if (sourceDataSize > 0) {
            notifyItemRangeRemoved(mHeadData.size, sourceDataSize)

            notifyItemRangeChanged(mHeadData.size, itemCount - mHeadData.size)
        }

        mContentData.addAll(contentData)

        if (contentData.isNotEmpty()) {
            val updateDataSize = contentData.size
            notifyItemRangeInserted(mHeadData.size, updateDataSize)

            notifyItemRangeChanged(mHeadData.size, itemCount - mHeadData.size)
        }

    }

    /**
     * New items go right after the last content item and before any tail; the changed range covers
     * them and the tail, so tail holders see their new positions.
     */
    fun appendData(contentData: List<ContentData>) {

        val positionStart = mHeadData.size + mContentData.size

        mContentData.addAll(contentData)
        notifyItemRangeInserted(positionStart, contentData.size)

        notifyItemRangeChanged(positionStart, itemCount - positionStart)
    }

    /**
     * removeHead notifies only when a head existed; the new head is inserted at 0 and every row is
     * marked changed, since all later positions shift.
     */
    fun resetHead(headData: List<HeadData>) {
        removeHead()
        mHeadData.addAll(headData)
        notifyItemRangeInserted(0, headData.size)
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Rebinds rows 0 until head size without changing the count; does nothing when there is no
     * head.
     */
    fun updateHead() {
        if (mHeadData.isEmpty()) return
        notifyItemRangeChanged(0, mHeadData.size)
    }

    fun removeHead() {
        if (mHeadData.isEmpty()) return
        val sourceDataSize = mHeadData.size
        mHeadData.clear()
        notifyItemRangeRemoved(0, sourceDataSize)
        notifyItemRangeChanged(0, itemCount)
    }


    fun updateTail() {
        if (mTailData.isEmpty()) return
        val tailSize = mTailData.size
        // Tail rows are the last tailSize positions, so they are rebound in place.
        notifyItemRangeChanged(itemCount - tailSize, tailSize)
    }

    fun resetTail(tailData: List<TailData>) {
        removeTail()
        // Read after removeTail, so it equals head plus content size, where the new tail begins.
        val positionStart = itemCount
        mTailData.addAll(tailData)
        notifyItemRangeInserted(positionStart, tailData.size)
    }

    /**
     * No range-changed call follows, since no rows come after the tail.
     */
    fun removeTail() {
        if (mTailData.isEmpty()) return
        val tailSize = mTailData.size
        val positionStart = itemCount - tailSize
        mTailData.clear()
        notifyItemRangeRemoved(positionStart, tailSize)

    }

    /**
     * Each value is found with indexOf, so equals decides the match and only its first occurrence
     * is removed; values not in the list are ignored.
     */
    fun removeContentData(vararg data: ContentData) {
        if (data.isEmpty()) return

        data.forEach {
            val index = mContentData.indexOf(it)
            if (index >= 0) {
                removeContentData(index)
            }
        }
    }

    /**
     * Walks the content with an iterator so matched items can be removed during the loop; the
     * adapter position is computed before removal, and each removal sends its own remove and
     * change notifications.
     */
    fun removeContentData(finder: (ContentData) -> Boolean) {
        val iterator = mContentData.iterator()
        while (iterator.hasNext()) {
            val data = iterator.next()
            if (finder.invoke(data)) {
                val index = mContentData.indexOf(data) + mHeadData.size
                if (index < mHeadData.size + mContentData.size) {
                    iterator.remove()
                    notifyItemRemoved(index)
                    notifyItemRangeChanged(index, itemCount)
                } else {
                    return
                }
            }
        }
    }

    /**
     * position is a content index, turned into an adapter position by adding the head size; it
     * must be non-negative, as only the upper bound is checked.
     */
    fun removeContentData(position: Int) {
        val realPosition = position + mHeadData.size
        if (realPosition < mHeadData.size + mContentData.size) {
            mContentData.removeAt(position)
            notifyItemRemoved(realPosition)
            notifyItemRangeChanged(realPosition, itemCount)
        }
    }


    /**
     * Holders get the local section index, the item and the adapter position; both hooks do
     * nothing by default and are marked CallSuper.
     */
    abstract class BaseViewHolder<Data>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @CallSuper
        open fun registerListener(position: Int, data: Data, itemPosition: Int) = Unit

        @CallSuper
        open fun bindData(position: Int, data: Data, itemPosition: Int) = Unit
    }

    /**
     * The binding is taken from itemView when the holder is built, so itemView must be the root of
     * a data binding layout whose binding type matches Binding.
     */
    abstract class BaseBindingViewHolder<Data, Binding : ViewBinding>(itemView: View) :
        BaseViewHolder<Data>(itemView) {
        @Suppress("UNCHECKED_CAST")
        protected val mBinding: Binding = DataBindingUtil.bind<ViewDataBinding>(itemView)!! as Binding
    }
}
