package com.synora.xinfadicommonlibrary.base.fragment

import androidx.annotation.LayoutRes
import cn.selrizo.commonlibrary.base.fragment.BaseFragment

/**
 * @desc 自定义BaseFragment
 */
abstract class BaseXFDFragment(@LayoutRes layoutResID: Int) : BaseFragment(layoutResID)
