/*
 * Base activity that, by default, lets content draw under the status bar using Sofia before the
 * layout is set.
 */
package com.synora.xinfadicommonlibrary.base.activity

import androidx.annotation.LayoutRes
import cn.selrizo.commonlibrary.base.activity.BaseActivity
import com.yanzhenjie.sofia.Sofia

abstract class BaseXFDActivity(@LayoutRes layoutResID: Int) : BaseActivity(layoutResID) {

    override fun beforeSetContentView(): Boolean {
        // Subclasses return false from isErodeStatusBar to leave the status bar as it is.
        if (isErodeStatusBar()) {
            Sofia.with(this).invasionStatusBar()
        }
        return super.beforeSetContentView()
    }

    /**
     * 子类可选择是否重写
     */
    protected open fun isErodeStatusBar(): Boolean {
        return true;
    }
}
