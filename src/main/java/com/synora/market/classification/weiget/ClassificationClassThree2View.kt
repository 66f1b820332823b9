/*
 * A horizontal bar of three tabs, built from view_classification_class_three_2 in init and wired
 * to click handlers only after inflation, because each tab is looked up lazily. The xfd tab flips
 * its selected flag on every tap and then fires xfdTabChangedCallback, so a caller can read
 * isSelectedXfd. A tap on the breed or place tab highlights it, shows an up arrow and fires its
 * listener. The tab stays highlighted until the owner calls deselectBreed or deselectPlace. Those
 * two calls set the tab's resting look from whether data has been chosen.
 */
package com.synora.market.classification.weiget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import cn.selrizo.commonlibrary.ext.color
import com.synora.market.R

class ClassificationClassThree2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each lookup runs once, on first access, against this view's children, so none of these may
     * be read before init has inflated the layout.
     */
    private val tvBreedTab by lazy { findViewById<TextView>(R.id.tvBreedTab) }
    private val tvPlaceTab by lazy { findViewById<TextView>(R.id.tvPlaceTab) }
    private val tvXfdTab by lazy { findViewById<TextView>(R.id.tvXfdTab) }

    //点击品种的事件
    var breedClickedListener: (() -> Unit)? = null

    //点击土特产地的事件
    var placeClickedListener: (() -> Unit)? = null

    //新发地标签改变的事件
    var xfdTabChangedCallback: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        // Passing this as the root attaches the layout's tabs directly under this LinearLayout,
        // and this must run before registerListener, which first touches the lazy tab fields.
        inflate(context, R.layout.view_classification_class_three_2, this)
        registerListener()
    }

    //注册点击事件
    private fun registerListener() {
        tvXfdTab.setOnClickListener {
            // Each tap flips the flag, so two taps return to the start state, and the callback
            // always sees the new value.
            it.isSelected = !it.isSelected //更改
            xfdTabChangedCallback?.invoke() //发送修改的事件
        }

        tvBreedTab.setOnClickListener {
            // Nothing in this handler clears the flag, so repeated taps keep the tab highlighted
            // and fire the listener again; only deselectBreed resets it.
            it.isSelected = true
            it.setBackgroundResource(R.drawable.shape_main_color_larger_fillet_bg)
            (it as TextView).setTextColor(Color.WHITE)

            context.getDrawable(R.mipmap.icon_write_arrow_up)!!.apply {
                // Compound drawables are drawn at their bounds, so without setBounds the arrow
                // would have zero size and not show.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                it.setCompoundDrawables(null, null, this, null)
            }

            breedClickedListener?.invoke()
        }

        // Same as the breed tab, and the two tabs do not clear each other, so both can be
        // highlighted at once.
        tvPlaceTab.setOnClickListener {
            it.isSelected = true
            it.setBackgroundResource(R.drawable.shape_main_color_larger_fillet_bg)
            (it as TextView).setTextColor(Color.WHITE)

            context.getDrawable(R.mipmap.icon_write_arrow_up)!!.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                it.setCompoundDrawables(null, null, this, null)
            }

            placeClickedListener?.invoke()
        }
    }

    //新发地选择
    fun isSelectedXfd() = tvXfdTab.isSelected

    /**
     * Clears the flag silently: xfdTabChangedCallback is not fired.
     */
    fun deselectXfd() {
        tvXfdTab.isSelected = false
    }

    //取消选择品种
    fun deselectBreed(isHaveSelectedData: Boolean) {
        tvBreedTab.isSelected = false
        tvBreedTab.setBackgroundResource(
            if (isHaveSelectedData) R.drawable.shape_main_color_larger_fillet_bg else
                com.synora.xinfadicommonlibrary.R.drawable.shape_default_grey_large_fillet_bg
        )
        // unselected text colour resource
        tvBreedTab.setTextColor(if (isHaveSelectedData) Color.WHITE else 2131099907.color())
        context.getDrawable(if (isHaveSelectedData) R.mipmap.icon_write_arrow_down else R.mipmap.icon_arrow_down)!!
            .apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                tvBreedTab.setCompoundDrawables(null, null, this, null)
            }
    }

    //取消土特产地
    fun deselectPlace(isHaveSelectedData: Boolean) {
        tvPlaceTab.isSelected = false
        tvPlaceTab.setBackgroundResource(
            if (isHaveSelectedData) R.drawable.shape_main_color_larger_fillet_bg else
                com.synora.xinfadicommonlibrary.R.drawable.shape_default_grey_large_fillet_bg
        )
        // unselected text colour resource
        tvPlaceTab.setTextColor(if (isHaveSelectedData) Color.WHITE else 2131099907.color())
        context.getDrawable(if (isHaveSelectedData) R.mipmap.icon_write_arrow_down else R.mipmap.icon_arrow_down)!!
            .apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                tvPlaceTab.setCompoundDrawables(null, null, this, null)
            }
    }
}
