/*
 * Overlays loading, error and empty pages on content by registering three pages with the
 * PageContainerLayout base once XML inflation finishes, then switching among them by page id. Each
 * inner page wires its view in onViewCreated. The error and empty pages pass retry clicks to the
 * public listener properties. The loading page runs a spinning animation that it cancels in
 * onDestroy.
 */
package com.synora.xinfadicommonlibrary.weiget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import cn.selrizo.commonlibrary.R
import cn.selrizo.commonlibrary.widget.PageContainerLayout

class XFDEmptyLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : PageContainerLayout(context, attrs, defStyleAttr) {

    /**
     * Each page id is passed both to its AbsPage constructor and to showPage, so the two must stay
     * equal for the right page to appear.
     */
    companion object {
        private const val ORDER_PAGE_LOADING = 0
        private const val ID_PAGE_LOADING = 0
        private const val ORDER_PAGE_ERROR = 1
        private const val ID_PAGE_ERROR = 1
        private const val ORDER_PAGE_EMPTY = 2
        private const val ID_PAGE_EMPTY = 2
    }

    /**
     * These are read at click time, so they can be set or replaced after the pages exist; a null
     * listener makes the retry click do nothing.
     */
    var emptyRetryClickListener: ((view: View) -> Unit)? = null
    var errorRetryClickListener: ((view: View) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        setBackgroundResource(R.color.cml_completely_transparent)

        // Pages are registered only here, so the show methods depend on this view having been
        // inflated from XML.
        addPage(EmptyPage(), ErrorPage(), LoadingPage())
    }

    fun showLoading(isHindContentView: Boolean = false) {
        showPage(ID_PAGE_LOADING, isHindContentView)
    }

    fun showError() {
        showPage(ID_PAGE_ERROR)
    }

    fun showEmpty() {
        showPage(ID_PAGE_EMPTY)
    }

    private inner class LoadingPage: AbsPage(ID_PAGE_LOADING, com.synora.xinfadicommonlibrary.R.layout.view_xfd_empty_layout_loading, ORDER_PAGE_LOADING) {

        private var mAnimator: ObjectAnimator? = null

        override fun onViewCreated(view: View) {
            super.onViewCreated(view)
            val ivLoading = view.findViewById<ImageView>(com.synora.xinfadicommonlibrary.R.id.ivLoading)
            // Ending at 359 instead of 360 keeps the last frame from matching the 0-degree restart
            // frame; with repeatCount -1 the spin repeats without end, one turn per 200 ms.
            val objectAnimator = ObjectAnimator.ofFloat(ivLoading, "rotation", 0F, 359F)
            objectAnimator.repeatCount = -1
            objectAnimator.duration = 200
            objectAnimator.interpolator = LinearInterpolator()
            mAnimator = objectAnimator

            mAnimator?.start()
        }

        override fun onDestroy() {
            super.onDestroy()

            // The animator repeats forever, so it has to be cancelled here or it keeps running and
            // keeps a reference to the image.
            mAnimator?.cancel()
            mAnimator = null
        }

    }

    private inner class ErrorPage: AbsPage(ID_PAGE_ERROR, com.synora.xinfadicommonlibrary.R.layout.view_xfd_empty_layout_error, ORDER_PAGE_ERROR) {

        override fun onViewCreated(view: View) {
            super.onViewCreated(view)
            val tvErrorRetry = view.findViewById<View>(com.synora.xinfadicommonlibrary.R.id.tvErrorRetry)
            tvErrorRetry.setOnClickListener {
                errorRetryClickListener?.invoke(it)
            }
        }

    }

    private inner class EmptyPage: AbsPage(ID_PAGE_EMPTY, com.synora.xinfadicommonlibrary.R.layout.view_xfd_empty_layout_empty, ORDER_PAGE_EMPTY) {

        override fun onViewCreated(view: View) {
            super.onViewCreated(view)
            val tvEmptyRetry = view.findViewById<View>(com.synora.xinfadicommonlibrary.R.id.tvEmptyRetry)
            tvEmptyRetry.setOnClickListener {
                emptyRetryClickListener?.invoke(it)
            }
        }

    }
}
