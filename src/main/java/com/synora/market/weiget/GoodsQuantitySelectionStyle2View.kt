/*
 * A horizontal quantity stepper with reduce and add buttons around a value label, whose shown
 * value is kept between minValue and maxValue. Setting value, minValue or maxValue, re-enabling,
 * and each click all go through updateValue. updateValue clamps the number, redraws the label,
 * toggles the buttons and calls valueChangedListener only when the stored value actually changes.
 * A click first offers the proposed value to reduceOrAddClickInterceptor, which can cancel the
 * step.
 */
package com.synora.market.weiget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import cn.selrizo.commonlibrary.ext.setOnAntiShakingClickListener

import com.synora.market.R

import kotlin.math.max
import kotlin.math.min

class GoodsQuantitySelectionStyle2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tvReduce: TextView
    private val tvValue: TextView
    private val tvAdd: TextView
    /**
     * Lowering the limit re-clamps the current value: with value 5, setting maxValue to 3 stores 3
     * and reports (3, false).
     */
    var maxValue = Int.MAX_VALUE
        set(v) {
            field = v
            updateValue(value, false)
        }

    /**
     * An in-range assignment only redraws and stays silent, while an out-of-range one is clamped
     * and reported: with minValue 1, assigning 0 stores 1 and calls the listener with (1, false).
     */
    var value = 0
        set(v) {
            field = v
            updateValue(v, false)
        }

    var minValue = 0
        set(v) {
            field = v
            updateValue(value, false)
        }

    /**
     * Re-enabling goes through updateValue rather than enabling all three, so a button at its
     * limit stays disabled.
     */
    fun setEnable(enable: Boolean) {
        if (!enable) {
            tvReduce.isEnabled = false
            tvValue.isEnabled = false
            tvAdd.isEnabled = false
        } else {
            updateValue(value, false)
        }
    }

    /**
     * Only the label text changes, and value and button states are untouched; the next updateValue
     * overwrites it.
     */
    fun forceShowV(v: Int) {
        tvValue.text = "$v"
    }

    var valueChangedListener: ((Int, Boolean) -> Unit)? = null

    /**
     * Receives the proposed unclamped value, for example -1 when value and minValue are 0;
     * returning true cancels the step.
     */
    var reduceOrAddClickInterceptor: ((Int) -> Boolean)? = null

    init {
        orientation = HORIZONTAL
        inflate(context, R.layout.view_goods_quantity_selection_style2, this)
        tvReduce = findViewById(R.id.tvReduce)
        tvValue = findViewById(R.id.tvValue)
        tvAdd = findViewById(R.id.tvAdd)

        registerListener()
    }

    private fun registerListener() {
        tvReduce.setOnAntiShakingClickListener {
            if (reduceOrAddClickInterceptor?.invoke(value - 1) == true) {
                return@setOnAntiShakingClickListener
            }
            updateValue(value - 1, true)
        }

        tvAdd.setOnAntiShakingClickListener {
            if (reduceOrAddClickInterceptor?.invoke(value + 1) == true) {
                return@setOnAntiShakingClickListener
            }
            updateValue(value + 1, true)
        }
    }

    private fun updateValue(value1: Int, isHandle: Boolean) {
        // Clamps the value, and maxValue wins if the bounds cross: with min 1, max 10 and input 12
        // the result is 10.
        val result = min(maxValue, max(minValue, value1))
        tvValue.text = result.toString()
        tvReduce.isEnabled = result > minValue
        tvAdd.isEnabled = result < maxValue
        tvValue.isEnabled = true

        // Assigning value re-enters this method through the setter, where the values now match, so
        // the listener fires once per change with the caller's isHandle.
        if (value != result) {
            value = result
            valueChangedListener?.invoke(value, isHandle)
        }
    }


}
