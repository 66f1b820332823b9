/*
 * Answers geometric questions about a RecyclerView that decide whether load-more may fire: whether
 * it is enabled and scrollable, whether its content overflows the viewport, and whether scrolling
 * has come within a preload distance of the end. Each check first rejects layout managers other
 * than the linear, grid and staggered grid ones and returns false when there is no layout manager.
 * The overflow and trigger checks look at the vertical axis before the horizontal one. Subclasses
 * override these methods to support other layout managers.
 */
package cn.selrizo.loadmorelibrary.base

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Description: 对 LoadMore 提供支持的处理 (提供支持的必要操作)
 */
abstract class AbsLoadMoreHandle {

    open fun isSupportSlide(recyclerView: RecyclerView): Boolean {
        assertRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager ?: return false
        val enable = recyclerView.isEnabled
        return enable && (layoutManager.canScrollVertically() || layoutManager.canScrollHorizontally())
    }

    open fun canScrollVertically(recyclerView: RecyclerView): Boolean {
        assertRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager ?: return false
        val enable = recyclerView.isEnabled
        return enable && layoutManager.canScrollVertically()
    }

    open fun canScrollHorizontally(recyclerView: RecyclerView): Boolean {
        assertRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager ?: return false
        val enable = recyclerView.isEnabled
        return enable && layoutManager.canScrollHorizontally()
    }

    open fun isContentHeightOutContainerHeight(recyclerView: RecyclerView): Boolean {
        assertRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager ?: return false
        // With no laid-out children the scroll values describe no content, so overflow is reported
        // as false.
        if (layoutManager.childCount <= 0) {
            return false
        }

        if (layoutManager.canScrollVertically()) {
            // True when the visible extent is smaller than the total scroll range, meaning the
            // content does not fit.
            return recyclerView.computeVerticalScrollExtent() - recyclerView.computeVerticalScrollRange() < 0
        }

        if (layoutManager.canScrollHorizontally()) {
            return recyclerView.computeHorizontalScrollExtent() - recyclerView.computeHorizontalScrollRange() < 0
        }

        return false
    }

    open fun isAchieveTriggerLoadMore(recyclerView: RecyclerView, preloadLength: Float): Boolean {
        assertRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager ?: return false
        if (layoutManager.childCount <= 0) {
            return false
        }

        if (layoutManager.canScrollVertically()) {
            // True when the viewport's far edge plus the preload length reaches the content end,
            // e.g. extent 1000, offset 1800 and preload 200 against range 3000 give 3000 >= 3000,
            // so true.
            return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() + preloadLength >= recyclerView.computeVerticalScrollRange()
        }

        if (layoutManager.canScrollHorizontally()) {
            return recyclerView.computeHorizontalScrollExtent() + recyclerView.computeHorizontalScrollOffset() + preloadLength >= recyclerView.computeHorizontalScrollRange()
        }

        return false
    }

    private fun assertRecyclerView(recyclerView: RecyclerView) {
        // A missing layout manager passes this check, and the callers then return false.
        val layoutManager = recyclerView.layoutManager ?: return
        if (!(layoutManager is LinearLayoutManager || layoutManager is GridLayoutManager || layoutManager is StaggeredGridLayoutManager)) {
            throw UnsupportedOperationException("自定义 layoutManager 请重写 AbsLoadMoreHandle 方法...")
        }
    }
}
