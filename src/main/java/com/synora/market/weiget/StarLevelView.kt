/*
 * A row of five star images whose level is the number of leading stars drawn as selected; tapping
 * a star sets the level to its position. The level lives in the view's tag, and the getter returns
 * 0 when no Int is stored.
 */
package com.synora.market.weiget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.children

import com.synora.market.R

class StarLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var level: Int
        get() {
            return tag as? Int ?: 0
        }
        set(v) {
            // Every child must be an ImageView or the cast throws. A level above 5 selects all
            // stars and 0 or less selects none, yet the tag keeps the raw number.
            children.forEachIndexed { index, view ->
                view as ImageView
                if (index < v) {
                    view.setImageResource(R.mipmap.icon_star_select)
                } else {
                    view.setImageResource(R.mipmap.icon_star_not_select)
                }
            }
            tag = v
        }

    init {
        orientation = HORIZONTAL

        (0 until 5).forEach { index ->
            val view = ImageView(context)
            // -2 is WRAP_CONTENT for both width and height.
            view.layoutParams = LayoutParams(-2, -2)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            view.setImageResource(R.mipmap.icon_star_not_select)
            // Position plus one, so the first star gives level 1.
            view.setOnClickListener { level = index + 1 }
            addView(view)
        }
    }

}
