package cn.selrizo.commonlibrary.interfaceadapter

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher that does nothing, so that a caller overrides only the callback it needs.
 */
open class TextWatcherAdapter : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
