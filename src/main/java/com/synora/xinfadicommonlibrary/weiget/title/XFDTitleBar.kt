/*
 * Keeps the current XFDTitleHandle in titleHandle and passes each assignment on to
 * CommonTitleBar's setTitleHandle.
 */
package com.synora.xinfadicommonlibrary.weiget.title

import android.content.Context
import android.util.AttributeSet
import cn.selrizo.commonlibrary.widget.item.titlebar.CommonTitleBar
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleHandle
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

/**
 * 标题栏: back arrow and title until a screen sets its own handle.
 */
class XFDTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CommonTitleBar(context, attrs, defStyleAttr) {

    /**
     * Assigning a handle stores it and applies it to the bar at once.
     */
    var titleHandle: XFDTitleHandle = XFDTitleWithLeftBackHandle()
        set(value) {
            field = value
            setTitleHandle(value)
        }

    /**
     * Applies the default handle at construction, because a property initializer does not run the
     * custom setter.
     */
    init {
        setTitleHandle(titleHandle)
    }
}
