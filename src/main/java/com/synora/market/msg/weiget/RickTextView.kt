package com.synora.market.msg.weiget

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows a message body that may carry HTML markup.
 */
class RickTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setRickTextContent(content: String) {
        text = Html.fromHtml(content)
    }
}
