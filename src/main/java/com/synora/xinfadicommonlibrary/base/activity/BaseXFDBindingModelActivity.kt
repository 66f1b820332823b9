/*
 * Base for data-binding activities with a view model. It exposes an isErodeStatusBar hook for
 * subclasses.
 */
package com.synora.xinfadicommonlibrary.base.activity

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import cn.selrizo.commonlibrary.base.activity.BaseDataBindingModelActivity
import cn.selrizo.commonlibrary.base.model.BaseInstanceStateModel

abstract class BaseXFDBindingModelActivity<B : ViewDataBinding, M : BaseInstanceStateModel>(@LayoutRes layoutResID: Int) : BaseDataBindingModelActivity<B, M>(layoutResID) {

    /**
     * Only delegates to the base class. isErodeStatusBar is not read here.
     */
    override fun beforeSetContentView(): Boolean {
        return super.beforeSetContentView()
    }

    /**
     * 子类可选择是否重写
     */
    protected open fun isErodeStatusBar(): Boolean {
        return true;
    }
}
