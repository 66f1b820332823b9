/*
 * Adds a state model to the data-binding activity: mModel writes its state into the saved Bundle
 * and reads it back during onCreate, after the binding exists and before initView.
 */
package cn.selrizo.commonlibrary.base.activity

import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

import cn.selrizo.commonlibrary.base.model.BaseInstanceStateModel

abstract class BaseDataBindingModelActivity<B : ViewDataBinding, M : BaseInstanceStateModel>(
    @LayoutRes layoutResID: Int
) : BaseDataBindingActivity<B>(layoutResID) {

    override fun onRestoreInstanceStateInCreate(savedInstanceState: Bundle): Boolean {
        mModel.onRestoreInstanceState(savedInstanceState)
        return super.onRestoreInstanceStateInCreate(savedInstanceState)
    }

    /**
     * Read during onCreate, so it must be available by then.
     */
    abstract val mModel: M

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mModel.onSaveInstanceState(outState)
    }
}
