/*
 * Hosts one content child declared in XML plus page views inflated at runtime from AbsPage
 * descriptions. Each page view carries its AbsPage as a tag under key_item_page. That tag
 * separates pages from other children, finds them by id and keeps them sorted by order. Pages
 * start hidden and are shown or hidden by toggling visibility. onFinishInflate must run before any
 * other call, because every method reads mContentView.
 */
package cn.selrizo.commonlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.view.children
import cn.selrizo.commonlibrary.R

open class PageContainerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var mContentView: View

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Anything other than exactly one inflated child throws IllegalArgumentException.
        if (childCount != 1) throw IllegalArgumentException()
        mContentView = getChildAt(0)
    }

    /**
     * Hides every tagged page; children without an AbsPage tag keep their visibility.
     */
    fun showContentView() {
        mContentView.visibility = View.VISIBLE
        val childIt = children.iterator()
        while (childIt.hasNext()) {
            val next = childIt.next()
            if (next == mContentView || next.getTag(R.id.key_item_page) !is AbsPage) continue
            next.visibility = GONE
        }
    }

    /**
     * Only the content is hidden; pages keep their current visibility.
     */
    fun hindContentView() {
        mContentView.visibility = View.GONE
    }

    /**
     * add page,
     * if the page has exist. the most new page will replace the exist page hold by id.
     */
    fun addPage(vararg page: AbsPage) {
        // Removing first makes a re-added id replace the old view, whose onDestroy runs before the
        // new page's onViewCreated; for duplicate ids within one call, the last one wins.
        page.forEach {
            removePage(it.id)
            insertPage(it)
        }
    }

    fun removePage(@IdRes pageId: Int): Boolean {
        if (childCount <= 0) return true
        // Walking backwards keeps removals from shifting unvisited indices; every child with the
        // id is removed, and the result is always true.
        for (index in (childCount - 1) downTo 0) {
            val itemView = getChildAt(index)
            if (itemView == mContentView) continue
            val tag = itemView.getTag(R.id.key_item_page)
            if (tag is AbsPage && pageId == tag.id) {
                tag.onDestroy()
                removeView(itemView)
            }
        }
        return true
    }

    fun showPage(@IdRes pageId: Int, isHindContentView: Boolean = true) {
        // An unknown id returns here, before the content is hidden.
        val targetPage = findPage(pageId) ?: return
        // hine content view
        if (isHindContentView) hindContentView()
        val childIt = children.iterator()
        while (childIt.hasNext()) {
            val next = childIt.next()
            if (next == mContentView) continue
            if (next == targetPage.first) {
                next.visibility = VISIBLE
            } else if (next.getTag(R.id.key_item_page) !is AbsPage) continue
            else next.visibility = GONE
        }
    }

    /**
     * id keys replace, show and remove; a lower order places the page at a lower child index,
     * which a FrameLayout draws beneath later children.
     */
    abstract class AbsPage(val id: Int, @LayoutRes val layoutId: Int, val order: Int) {
        open fun onViewCreated(view: View) {

        }

        open fun onDestroy() {

        }
    }

    private fun insertPage(page: AbsPage) {
        // Inflated without attaching so the match-parent params can be applied at addView;
        // onViewCreated sees the view before it is attached.
        val pageItemView = LayoutInflater.from(context).inflate(page.layoutId, this, false)
        pageItemView.setTag(R.id.key_item_page, page)
        val lp = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        page.onViewCreated(pageItemView)
        pageItemView.visibility = View.GONE

        // With only the content view present, there is nothing to sort against, so the page is
        // appended.
        if (childCount <= 1) {
            addView(pageItemView, lp)
            return
        }

        // Example: for children [content, A order 1, B order 5], inserting C order 3 skips
        // content, passes A (3 > 1) and lands at index 2, giving [content, A, C, B]; an equal
        // order goes before the existing page.
        var insertIndex = 0
        val childIt = children.iterator()
        while (childIt.hasNext()) {
            val next = childIt.next()
            if (next == mContentView) {
                insertIndex++
                continue
            }
            val tag = next.getTag(R.id.key_item_page)
            if (tag is AbsPage && page.order <= tag.order) {
                addView(pageItemView, insertIndex, lp)
                return
            }
            insertIndex++
        }

        // An order larger than every existing page's goes to the end.
        addView(pageItemView, lp)
    }

    /**
     * Returns the first matching child together with its page.
     */
    private fun findPage(@IdRes pageId: Int): Pair<View, AbsPage>? {
        val childIt = children.iterator()
        while (childIt.hasNext()) {
            val next = childIt.next()
            if (next == mContentView) continue
            val tag = next.getTag(R.id.key_item_page)
            if (tag is AbsPage && tag.id == pageId) return Pair(next, tag)
        }
        return null
    }
}
