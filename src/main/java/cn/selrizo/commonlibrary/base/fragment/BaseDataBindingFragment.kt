/*
 * Wraps the layout inflated by the base fragment in a data binding. Subclasses then reach it
 * through mBinding once the view has been created.
 */
package cn.selrizo.commonlibrary.base.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 基于[BaseFragment]的DataBinding实现
 *
 */
abstract class BaseDataBindingFragment<B : ViewDataBinding>(layoutResID: Int) : BaseFragment(layoutResID) {
    lateinit var mBinding: B
        protected set

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, layoutResID: Int): View {
        // The !! throws if no binding comes back for the inflated root. Until this line runs,
        // reading mBinding throws.
        mBinding = DataBindingUtil.bind(super.createContentView(inflater, container, layoutResID))!!
        return mBinding.root
    }
}
