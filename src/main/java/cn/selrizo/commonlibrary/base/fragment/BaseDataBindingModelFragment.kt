/*
 * Ties a state model supplied by a subclass into the fragment's own save and restore steps, so the
 * model reads from and writes to the same Bundle as the fragment.
 */
package cn.selrizo.commonlibrary.base.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import cn.selrizo.commonlibrary.base.model.BaseInstanceStateModel

/**
 * Fragment中使用Model
 *
 */
abstract class BaseDataBindingModelFragment<B : ViewDataBinding, M : BaseInstanceStateModel>(layoutResID: Int) : BaseDataBindingFragment<B>(layoutResID) {

    abstract val mModel: M

    override fun onRestoreInstanceState(savedInstanceState: Bundle): Boolean {
        // Called from onViewCreated before initView, so views are set up against restored model
        // state. Super returns false, so the setup chain keeps going.
        mModel.onRestoreInstanceState(savedInstanceState)
        return super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Model keys share this Bundle with the fragment's own keys.
        super.onSaveInstanceState(outState)
        mModel.onSaveInstanceState(outState)
    }
}
