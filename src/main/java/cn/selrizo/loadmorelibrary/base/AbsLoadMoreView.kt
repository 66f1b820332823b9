/*
 * Base for the footer view shown by LoadMoreAdapter, holding a four-value load status. Callers
 * move it from normal to loading, then to normal, no-more-data or error. startLoadMore and
 * finishLoadMore are the only writers of mStatus, and LoadMoreManager reads it to block repeated
 * triggers.
 */
package cn.selrizo.loadmorelibrary.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Description: 加载更多视图
 */
abstract class AbsLoadMoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val STATUS_NORMAL = 0                // 正常(未出错/有更多数据)
        const val STATUS_LOADING = 1            // 加载中
        const val STATUS_NOT_MORE_DATA = 2      // 没有更多数据
        const val STATUS_LOAD_ERROR = 3         // 加载更多时，加载失败
    }

    var mStatus = STATUS_NORMAL
        private set

    fun setLoadMoreView(@LayoutRes layoutId: Int) {
        // Inflated without a parent, so the layout root's own layout attributes are dropped and
        // addView gives it this FrameLayout's default params.
        addView(LayoutInflater.from(context).inflate(layoutId, null, false))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val layoutParams = layoutParams
        // Only a staggered grid gives its children these params; under other layouts the params
        // are left unchanged.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true //如果是瀑布流布局，让LoadMoreView占满一行
            setLayoutParams(layoutParams)
        }
    }

    /**
     * 开始加载更多
     *
     * @return  是否能够开启
     */
    open fun startLoadMore(): Boolean {
        mStatus = STATUS_LOADING
        return true
    }

    /**
     * 完成加载更多
     *
     * @param isHaveMoreData 是否还有更多
     * @param hasErrorHappen 加载更多时，是否发生了错误
     */
    open fun finishLoadMore(isHaveMoreData: Boolean, hasErrorHappen: Boolean) {
        if (hasErrorHappen) {
            mStatus = STATUS_LOAD_ERROR
        } else {
            mStatus = if (isHaveMoreData) STATUS_NORMAL else STATUS_NOT_MORE_DATA
        }
    }

    /**
     * 定义ItemView的viewType，默认为Int.MAX_VALUE，请覆写，以免与其他类型的ItemView冲突
     *
     * @return  返回 view type
     */
    open fun getItemType(): Int {
        // Unless overridden, this value is shared by all subclasses, and LoadMoreAdapter treats
        // any view type equal to it as the footer.
        return Int.MAX_VALUE
    }
}
