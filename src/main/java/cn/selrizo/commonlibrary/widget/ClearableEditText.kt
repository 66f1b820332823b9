/*
 * updateClearIcon sets the end compound drawable from focus and text, keeping the other three
 * drawables. It runs from a text watcher, a focus listener and once in init. onTouchEvent checks
 * where a finger lifts against the icon's width, and its setText("") makes the watcher hide the
 * icon again.
 */
package cn.selrizo.commonlibrary.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import cn.selrizo.commonlibrary.R
import cn.selrizo.commonlibrary.interfaceadapter.TextWatcherAdapter

/**
 * An EditText with a clear icon at its end, shown while it has focus and text; a tap on the icon
 * empties it.
 */
class ClearableEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * The bounds are set here because setCompoundDrawablesRelative uses a drawable's bounds as
     * they are; the width also sizes the tap area. The !! throws if the drawable cannot be loaded.
     */
    private val clearIcon = ContextCompat.getDrawable(context, R.mipmap.cml_icon_edit_right_clear_flag)!!.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

    init {
        addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) = updateClearIcon()
        })
        // A view holds one focus listener, so setting another later replaces this one and the icon
        // stops following focus.
        setOnFocusChangeListener { _, _ -> updateClearIcon() }
        updateClearIcon()
    }

    fun setTextWatcherListener(listener: TextWatcher) {
        addTextChangedListener(listener)
    }

    private fun updateClearIcon() {
        val drawables = compoundDrawablesRelative
        val icon = if (hasFocus() && !text.isNullOrEmpty()) clearIcon else null
        setCompoundDrawablesRelative(drawables[0], drawables[1], icon, drawables[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // x is measured from the left edge, e.g. with width 600, paddingEnd 20 and an icon 48
        // wide, a lift at x ≥ 532 clears the text.
        if (event.action == MotionEvent.ACTION_UP && compoundDrawablesRelative[2] != null
            && event.x >= width - paddingEnd - clearIcon.bounds.width()
        ) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
