/*
 * Adds no behavior; it passes the layout resource to BaseDataBindingFragment.
 */
package com.synora.xinfadicommonlibrary.base.fragment

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import cn.selrizo.commonlibrary.base.fragment.BaseDataBindingFragment

abstract class BaseXFDDataBindingFragment<B : ViewDataBinding>(@LayoutRes layoutResID: Int) : BaseDataBindingFragment<B>(layoutResID)
