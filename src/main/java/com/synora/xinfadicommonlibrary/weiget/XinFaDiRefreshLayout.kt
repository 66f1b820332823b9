/*
 * Subclasses SmartRefreshLayout without adding behavior; JvmOverloads gives Java callers both the
 * context-only and the context-plus-attributes constructors.
 */
package com.synora.xinfadicommonlibrary.weiget

import android.content.Context
import android.util.AttributeSet

import com.scwang.smart.refresh.layout.SmartRefreshLayout

class XinFaDiRefreshLayout :SmartRefreshLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs)

}
