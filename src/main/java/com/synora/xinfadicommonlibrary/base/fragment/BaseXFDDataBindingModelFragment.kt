package com.synora.xinfadicommonlibrary.base.fragment

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import cn.selrizo.commonlibrary.base.fragment.BaseDataBindingModelFragment
import cn.selrizo.commonlibrary.base.model.BaseInstanceStateModel

/**
 * @desc 自定义BaseDataBindingModelFragment
 */
abstract class BaseXFDDataBindingModelFragment<B : ViewDataBinding, M : BaseInstanceStateModel>(@LayoutRes layoutResID: Int)
    : BaseDataBindingModelFragment<B, M>(layoutResID)
