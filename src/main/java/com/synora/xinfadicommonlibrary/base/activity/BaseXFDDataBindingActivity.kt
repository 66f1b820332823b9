/*
 * Base for data-binding activities that makes the status bar translucent unless a subclass opts
 * out.
 */
package com.synora.xinfadicommonlibrary.base.activity

import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import cn.selrizo.commonlibrary.base.activity.BaseDataBindingActivity

abstract class BaseXFDDataBindingActivity<B : ViewDataBinding>(@LayoutRes layoutResID: Int) : BaseDataBindingActivity<B>(layoutResID) {

    override fun beforeSetContentView(): Boolean {
        // The flag is set before the content view, so the layout is laid out beneath the
        // translucent status bar. The flag is deprecated on newer Android, hence the suppression.
        if (isErodeStatusBar()) {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        return super.beforeSetContentView()
    }

    /**
     * 子类可选择是否重写
     */
    protected open fun isErodeStatusBar(): Boolean {
        // Return false in a subclass to keep an opaque status bar.
        return true;
    }
}
