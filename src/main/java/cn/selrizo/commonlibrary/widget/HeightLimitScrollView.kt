/*
 * Caps a ScrollView's height at a pixel limit taken from the limit_height attribute or from
 * setLimitHeight; a negative limit, the default -1, means no cap. onMeasure measures normally
 * first and remeasures with an EXACTLY spec at the limit only when the result would be taller.
 */
package cn.selrizo.commonlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import cn.selrizo.commonlibrary.R

class HeightLimitScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ScrollView(context, attrs, defStyleAttr) {

    private var limitHeight = -1f

    init {
        context.obtainStyledAttributes(attrs, R.styleable.HeightLimitScrollView).apply {
            limitHeight = getDimension(R.styleable.HeightLimitScrollView_limit_height, -1f)
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var mHeightMeasureSpec = heightMeasureSpec
        // The first pass is needed to learn measuredHeight when the parent's spec is not EXACTLY.
        super.onMeasure(widthMeasureSpec, mHeightMeasureSpec)
        // Example: with limit 300 and an EXACTLY 500 spec, 500 > 300, so the view is remeasured at
        // exactly 300; with AT_MOST 500 and content measuring 200, it stays at 200.
        if (limitHeight >= 0) {
            val height =
                if (MeasureSpec.getMode(mHeightMeasureSpec) == MeasureSpec.EXACTLY)
                    MeasureSpec.getSize(mHeightMeasureSpec).toFloat()
                else measuredHeight.toFloat()
            if (height > limitHeight) {
                mHeightMeasureSpec = MeasureSpec.makeMeasureSpec(limitHeight.toInt(), MeasureSpec.EXACTLY)
            }
        }

        // Always runs, even when the spec is unchanged, so measurement happens twice per pass.
        super.onMeasure(widthMeasureSpec, mHeightMeasureSpec)
    }

    fun setLimitHeight(limitHeight: Float) {
        // Skipping an unchanged value avoids a needless layout; requestLayout makes onMeasure
        // apply the new cap.
        if (this.limitHeight == limitHeight) return
        this.limitHeight = limitHeight
        requestLayout()
    }

}
