/*
 * Provides a minus, value and plus stepper that keeps an integer within minValue..maxValue and
 * reports changes. The value setter, the min and max setters, re-enabling, and the minus and plus
 * taps all go through updateValue. updateValue clamps the number, redraws it, sets which buttons
 * are enabled and stores the clamped result. Tapping the number itself leaves it unchanged and
 * calls valueListener.
 */
package com.synora.market.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.synora.market.R
import kotlin.math.max
import kotlin.math.min

class GoodsQuantitySelectionStyle1View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tvReduce: TextView
    private val tvValue: TextView
    private val tvAdd: TextView

    private var minValue = 0

    private var maxValue = Int.MAX_VALUE

    /**
     * The setter stores the raw number first, then updateValue clamps it. With range 1..5, setting
     * 7 shows 5, fires valueChangedListener(5) and leaves value at 5. Setting 3 fires nothing,
     * because the field already equals 3.
     */
    var value: Int = 0
        set(value) {
            field = value
            updateValue(value)
        }

    var valueListener: (() -> Unit)? = null

    var valueChangedListener: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        View.inflate(
            context, R.layout.view_goods_quantity_selection_style1, this
        )
        tvReduce = findViewById(R.id.tvReduce)

        tvValue = findViewById(R.id.tvValue)

        tvAdd = findViewById(R.id.tvAdd)

        registerListener()
    }

    // 最小值
    fun getMinValue() = minValue

    fun setMinValue(minValue: Int) {
        this.minValue = minValue
        updateValue(value)
    }

    // 最大值
    fun getMaxValue() = maxValue

    fun setMaxValue(maxValue: Int) {
        this.maxValue = maxValue
        updateValue(value)
    }

    /**
     * Disabling turns off all three children; enabling recomputes their states from the current
     * value rather than turning all of them on.
     */
    fun setEnable(enable: Boolean) {
        if (enable) {
            updateValue(value)
        } else {
            tvReduce.isEnabled = false
            tvValue.isEnabled = false
            tvAdd.isEnabled = false
        }
    }

    private fun registerListener() {
        tvReduce.setOnClickListener {
            updateValue(value - 1)
        }
        tvValue.setOnClickListener {
            valueListener?.invoke()
        }
        tvAdd.setOnClickListener {
            updateValue(value + 1)
        }
    }

    private fun updateValue(value: Int) {
        val v = min(maxValue, max(minValue, value))
        tvValue.text = v.toString()
        tvReduce.isEnabled = v > minValue
        tvAdd.isEnabled = v < maxValue
        tvValue.isEnabled = true
        // Only a real change is written back and reported. The write re-enters updateValue through
        // the setter, where the values now match, so the recursion stops after one level. A tap
        // from 3 to 4 fires the listener with 4, while a tap at a bound is blocked by the disabled
        // button.
        if (this.value != v) {
            this.value = v
            valueChangedListener?.invoke(v)
        }
    }

}
