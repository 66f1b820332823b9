/*
 * Horizontal row of four review tabs inflated from view_comment_tab_layout, with each container
 * keyed by a sign constant in signMappingView. Tapping a tab or calling select highlights that
 * tab, hides the other tabs' second child and reports the sign to tabClickedListener.
 * setToBeCommentCount changes the first tab's label through a posted update.
 */
package com.synora.market.mine.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.synora.market.R

/**
 * Description: 我的评价页面-Tab按钮自定义
 */
class CommentTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                       defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the sign after the highlight has changed, both for taps and for direct calls to
     * select.
     */
    var tabClickedListener: ((Int) -> Unit)? = null

    private val clToBeCommentContainer by lazy {
        findViewById<ConstraintLayout>(R.id.clToBeCommentContainer)
    }

    private val flCommentFavourableContainer by lazy {
        findViewById<FrameLayout>(R.id.flCommentFavourableContainer)
    }

    private val flCommentMediumContainer by lazy {
        findViewById<FrameLayout>(R.id.flCommentMediumContainer)
    }

    private val flCommentNegativeContainer by lazy {
        findViewById<FrameLayout>(R.id.flCommentNegativeContainer)
    }

    private val tvToBeComment by lazy {
        findViewById<TextView>(R.id.tvToBeComment)
    }

    companion object {
        /**
         * These four values are the only keys in signMappingView, so select ignores any other
         * value.
         */
        const val SIGN_TAB_TO_BE_COMMENT = -2  // 待评价
        const val SIGN_TAB_COMMENT_FAVOURABLE = 1 // 好评
        const val SIGN_TAB_COMMENT_MEDIUM = 0 // 中评
        const val SIGN_TAB_COMMENT_NEGATIVE = -1 // 差评
    }

    /**
     * Filled in init after inflation, and select walks its values to clear every tab that is not
     * chosen.
     */
    private val signMappingView = mutableMapOf<Int, ViewGroup>()

    init {
        orientation = HORIZONTAL
        // Must run before the map is filled, because the lazy lookups cache whatever findViewById
        // returns on first access.
        inflate(context, R.layout.view_comment_tab_layout, this)

        signMappingView[SIGN_TAB_TO_BE_COMMENT] = clToBeCommentContainer
        signMappingView[SIGN_TAB_COMMENT_FAVOURABLE] = flCommentFavourableContainer
        signMappingView[SIGN_TAB_COMMENT_MEDIUM] = flCommentMediumContainer
        signMappingView[SIGN_TAB_COMMENT_NEGATIVE] = flCommentNegativeContainer
        registerListener()


    }

    private fun registerListener() {
        clToBeCommentContainer.setOnClickListener {
            select(SIGN_TAB_TO_BE_COMMENT)
        }

        flCommentFavourableContainer.setOnClickListener {
            select(SIGN_TAB_COMMENT_FAVOURABLE)
        }

        flCommentMediumContainer.setOnClickListener {
            select(SIGN_TAB_COMMENT_MEDIUM)
        }

        flCommentNegativeContainer.setOnClickListener {
            select(SIGN_TAB_COMMENT_NEGATIVE)
        }

    }


    fun select(sign: Int) {
        // An unmapped sign returns at once, so select(5) changes neither the highlight nor the
        // listener.
        val selectContainer = signMappingView[sign] ?: return
        signMappingView.values.forEach {
            selectView(it, selectContainer == it)
        }

        tabClickedListener?.invoke(sign)
    }

    /**
     * Needs at least two children: child 0 carries the selected state, and child 1 is visible only
     * when selected and INVISIBLE otherwise, so the tab keeps its space.
     */
    private fun selectView(view: View, isSelected: Boolean) {
        if (view !is ViewGroup) {
            return
        }

        view.getChildAt(0).isSelected = isSelected
        view.getChildAt(1).visibility = if (isSelected.not()) View.INVISIBLE else View.VISIBLE
    }

    fun setToBeCommentCount(count: Int) {
        // Queues the change to run on the UI thread. A count of 0 or less shows the bare label,
        // and a count of 3 gives 待评价(3).
        post {
            tvToBeComment.text = if (count <= 0) "待评价" else {
                "待评价($count)"
            }
        }

    }
}
