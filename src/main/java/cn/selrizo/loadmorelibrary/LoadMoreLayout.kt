/*
 * Wraps a RecyclerView, which must be the first child, and calls a listener when the list reaches
 * its end. This happens by scrolling within mPreloadLength of the end, or by dragging toward the
 * end when the content is short or already at the very end. On attach it takes the child, builds a
 * LoadMoreManager for it and adds a scroll listener. Both paths go through tryTriggerLoadMore,
 * which uses mIsLoadMoreIng to block repeats until finishLoadMore clears it. For a
 * GridLayoutManager it installs a span lookup so the footer fills a whole row.
 */
package cn.selrizo.loadmorelibrary

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.selrizo.loadmorelibrary.adapter.LoadMoreAdapter
import cn.selrizo.loadmorelibrary.base.AbsLoadMoreView
import cn.selrizo.loadmorelibrary.handle.DefaultLoadMoreHandle
import cn.selrizo.loadmorelibrary.manager.LoadMoreManager
import cn.selrizo.loadmorelibrary.util.dp2pix
import kotlin.math.abs

class LoadMoreLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Decides whether the end is reached and which directions the list can scroll.
     */
    var mLoadMoreHandle: DefaultLoadMoreHandle = DefaultLoadMoreHandle()
    /**
     * True from a successful trigger until 300 ms after finishLoadMore.
     */
    var mIsLoadMoreIng: Boolean = false
    var mIsAutoSolveGridLayoutManagerLoadMoreViewShowBug: Boolean = true

    private lateinit var mTargetView: RecyclerView
    private var mListener: OnLoadMoreListener? = null
    private var mX = 0.toFloat()
    private var mY = 0.toFloat()
    /**
     * Distance from the end, in pixels, at which scrolling triggers.
     */
    private var mPreloadLength: Float = 0f
    private val mTouchSlop: Int by lazy { ViewConfiguration.get(context).scaledTouchSlop }

    /**
     * The layout manager that was last checked, so a span lookup is installed once per manager.
     */
    private var mLayoutManagerRecord: RecyclerView.LayoutManager? = null

    private lateinit var mLoadMoreManager: LoadMoreManager

    private var mLoadMoreView: AbsLoadMoreView? = null

    private val mScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Only forward scrolling, down or right, is checked; scrolling back never triggers.
            if (dy > 0 || dx > 0) {
                if (mLoadMoreHandle.isAchieveTriggerLoadMore(mTargetView, mPreloadLength)) {
                    tryTriggerLoadMore()
                }
            }
        }
    }

    init {
        mPreloadLength = 50f.dp2pix(getContext())
        context.obtainStyledAttributes(attrs, R.styleable.LoadMoreLayout).run {
            // The attribute defaults to 50dp, and 1 pixel is added. At density 2 this gives 101px.
            mPreloadLength =
                    getDimension(R.styleable.LoadMoreLayout_preloadLength, 50f.dp2pix(context)) + 1
            recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The lateinit fields set here are used by the touch, measure and finishLoadMore paths, so
        // those need the layout attached first.
        mTargetView = getChildAt(0) as RecyclerView
        mLoadMoreManager = LoadMoreManager(context, mTargetView)
        // Applies a view given to setLoadMoreView before the layout was attached.
        mLoadMoreView?.let { mLoadMoreManager.setLoadMoreView(it) }

        mTargetView.addOnScrollListener(mScrollListener)
    }

    override fun onDetachedFromWindow() {
        mTargetView.removeOnScrollListener(mScrollListener)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!mIsAutoSolveGridLayoutManagerLoadMoreViewShowBug) {
            return
        }

        val layoutManager = mTargetView.layoutManager ?: return

        if (mLayoutManagerRecord == null || mLayoutManagerRecord != layoutManager) {
            if (layoutManager is GridLayoutManager) {
                // Replaces any span lookup already set on that manager.
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val adapter = mTargetView.adapter ?: return 1
                        if (adapter is LoadMoreAdapter) {
                            val itemCount = adapter.itemCount
                            // With 10 items and the footer showing, position 9 takes spanCount
                            // columns and the others take 1.
                            return if (itemCount > 0 && adapter.mIsShowLoadMore && position == itemCount - 1) {
                                layoutManager.spanCount
                            } else {
                                1
                            }
                        }

                        return 1
                    }
                }
            }

            mLayoutManagerRecord = layoutManager
        }
    }

    fun setLoadMoreView(loadMoreView: AbsLoadMoreView) {
        mLoadMoreView = loadMoreView
        // Before attach the view is only stored; onAttachedToWindow passes it on.
        if (::mLoadMoreManager.isInitialized) {
            mLoadMoreManager.setLoadMoreView(loadMoreView)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) return super.onInterceptTouchEvent(ev)
        mTargetView.adapter ?: return super.onInterceptTouchEvent(ev)
        mTargetView.layoutManager ?: return super.onInterceptTouchEvent(ev)
        // Drag detection is skipped when the adapter or layout manager is missing, no children are
        // laid out, or the handle reports that sliding is unsupported.
        if (mTargetView.layoutManager!!.childCount <= 0) return super.onInterceptTouchEvent(ev)
        if (!mLoadMoreHandle.isSupportSlide(mTargetView)) return super.onInterceptTouchEvent(ev)
        val isContentHeightOutContainerHeight =
                mLoadMoreHandle.isContentHeightOutContainerHeight(mTargetView)
        // A threshold of 1f means the list must be at its very end.
        val isAchieveTriggerLoadMore =
                mLoadMoreHandle.isAchieveTriggerLoadMore(mTargetView, 1f) // 倾倒于列表滑至末端后，触发.
        // Content taller than the container is only checked at the end; content that fits is
        // always checked.
        if (isContentHeightOutContainerHeight) {
            if (!isAchieveTriggerLoadMore) {
                return super.onInterceptTouchEvent(ev)
            }
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mX = ev.rawX
                mY = ev.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.rawX
                val moveY = ev.rawY
                val deltaX = moveX - mX
                val deltaY = moveY - mY
                val xDistance = abs(deltaX)
                val yDistance = abs(deltaY)
                // Vertical lists need an upward finger move of at least the touch slop. Otherwise
                // a horizontal list needs a leftward move.
                val isLoadMore = if (mLoadMoreHandle.canScrollVertically(mTargetView)) {
                    deltaY < 0 && yDistance >= mTouchSlop
                } else {
                    mLoadMoreHandle.canScrollHorizontally(mTargetView) && deltaX < 0 && xDistance >= mTouchSlop
                }
                if (isLoadMore && isAchieveTriggerLoadMore) {
                    tryTriggerLoadMore()
                }
                // Deltas are measured from the previous event, so a single move step must reach
                // the slop by itself.
                mX = moveX
                mY = moveY
            }
        }

        // The intercept result is always left to super, so the child still receives the gesture.
        return super.onInterceptTouchEvent(ev)
    }

    private fun tryTriggerLoadMore() {
        if (mIsLoadMoreIng) {
            return
        }
        // The flag is set before calling the manager. If the manager reports no update, the flag
        // is reset and the listener is not called.
        mIsLoadMoreIng = true

        val isUpdate = mLoadMoreManager.tryTriggerLoadMore()
        if (!isUpdate) {
            mIsLoadMoreIng = false
            return
        }
        mListener?.onLoadMore()
    }

    /**
     * 防止多次触发对上拉加载更多
     */
    fun finishLoadMore(isHaveMoreData: Boolean = true, isLoadError: Boolean = false) {
        // The flag clears 300 ms later, so triggers in that window are ignored.
        mLoadMoreManager.finishLoadMore(isHaveMoreData, isLoadError)
        postDelayed({ mIsLoadMoreIng = false }, 300)
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        mListener = listener
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }
}
