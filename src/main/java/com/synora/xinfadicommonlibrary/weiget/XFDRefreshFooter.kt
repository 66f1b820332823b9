/*
 * Implements the SmartRefreshLayout RefreshFooter contract as a horizontal row holding a rotating
 * image and a message text, both built in code. The refresh layout starts the rotation through
 * onStartAnimator and stops it through onFinish. Most other callbacks are empty or return false.
 * setLoadingMoreMsg replaces the text after construction.
 */
package com.synora.xinfadicommonlibrary.weiget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.ext.string
import com.synora.xinfadicommonlibrary.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class XFDRefreshFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), RefreshFooter {

    /**
     * This is the default message; init copies it into the TextView once.
     */
    private var loadMoreMsg = "正在加载更多"
    private lateinit var animator : ObjectAnimator

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_VERTICAL
        }

        val image = ImageView(context)
        image.setImageResource(R.mipmap.icon_xfd_load_more_loading)
        // The rotation steps through quarter turns. With RESTART and INFINITE repeats it jumps
        // back to 0 after 270 each cycle. No duration is set, so the animator's default applies.
        animator = ObjectAnimator.ofFloat(
            /* target = */ image,
            /* propertyName = */ "rotation",
            /* ...values = */ 0f,
                90f,
                180f,
                270f
        )
        animator.repeatMode = ObjectAnimator.RESTART;
        animator.repeatCount = ObjectAnimator.INFINITE

        val text = TextView(context)
        text.setTextColor(color(R.color.default_weaken))
        text.textSize = 14F
        text.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            leftMargin = dp2pxI(6F)
        }
        text.gravity = Gravity.CENTER_VERTICAL

        addView(image)
        addView(text)

        text.text = loadMoreMsg
    }

    fun setLoadingMoreMsg(@StringRes msgRes: Int) = setLoadingMoreMsg(string(msgRes))

    fun setLoadingMoreMsg(msg: String) {
        if (childCount <= 0) {
            loadMoreMsg = msg
            return
        }

        // Index 1 is the TextView because init adds the image first; the cast depends on that
        // order.
        val childAt = getChildAt(1)
        (childAt as TextView).text = msg
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the footer move together with the content instead of staying fixed
        // behind it.
        return SpinnerStyle.Translate
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        animator.start()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // end() jumps the rotation to its final value rather than leaving it mid-turn. The
        // returned 500 is the delay in milliseconds that the refresh layout waits before closing
        // the footer.
        animator.end()
        return 500
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // Returning false reports that this footer does not handle the no-more-data state.
        return false
    }
}
