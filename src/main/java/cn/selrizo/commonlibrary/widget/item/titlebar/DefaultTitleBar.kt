/*
 * Gives a ready-made CommonTitleBar that installs a DefaultTitleHandle while it is constructed, so
 * an XML title is applied at once, and sets a background colour resource.
 */
package cn.selrizo.commonlibrary.widget.item.titlebar

import android.content.Context
import android.util.AttributeSet
import cn.selrizo.commonlibrary.R

class DefaultTitleBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CommonTitleBar(context, attrs, defStyleAttr) {

    val titleHandle = DefaultTitleHandle()

    init {
        setTitleHandle(titleHandle)
        setBackgroundResource(R.color.cml_write)
    }
}
