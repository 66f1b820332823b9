/*
 * A load-more footer that inflates a default layout and shows one of four states. The loading
 * container shows while a load runs. When the load finishes, it shows an error text, a more-data
 * hint or a no-more-data notice. Each state change first hides the other views, so an old state
 * never stays on screen beside the new one.
 */
package cn.selrizo.loadmorelibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.selrizo.loadmorelibrary.R
import cn.selrizo.loadmorelibrary.base.AbsLoadMoreView

class DefaultLoadMoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AbsLoadMoreView(context, attrs, defStyleAttr) {

    /**
     * The views are looked up lazily, so findViewById runs on first use, after init has set the
     * layout.
     */
    private val tvPullUpWillMore: TextView by lazy { findViewById<TextView>(R.id.tvPullUpWillMore) }
    private val tvLoadError: TextView by lazy { findViewById<TextView>(R.id.tvLoadError) }
    private val tvNoMoreData: TextView by lazy { findViewById<TextView>(R.id.tvNoMoreData) }
    private val llLoadMoreIngContainer: LinearLayout by lazy { findViewById<LinearLayout>(R.id.llLoadMoreIngContainer) }

    init {
        setLoadMoreView(R.layout.item_view_default_load_more)
    }


    override fun startLoadMore(): Boolean {
        tvPullUpWillMore.visibility = View.GONE
        tvLoadError.visibility = View.GONE
        tvNoMoreData.visibility = View.GONE
        llLoadMoreIngContainer.visibility = View.VISIBLE
        return super.startLoadMore()
    }

    override fun finishLoadMore(haveMoreData: Boolean, loadError: Boolean) {
        // The base class updates its own state first, and only then are the views reset.
        super.finishLoadMore(haveMoreData, loadError)
        tvPullUpWillMore.visibility = View.GONE
        tvLoadError.visibility = View.GONE
        tvNoMoreData.visibility = View.GONE
        llLoadMoreIngContainer.visibility = View.GONE
        // An error wins over everything else: finishLoadMore(true, true) shows only the error
        // text, not the more-data hint.
        if (loadError) {
            tvLoadError.visibility = View.VISIBLE
            return
        }
        if (haveMoreData) {
            tvPullUpWillMore.visibility = View.VISIBLE
            return
        }
        // This is reached only when there was no error and haveMoreData is false.
        tvNoMoreData.visibility = View.VISIBLE
    }
}
