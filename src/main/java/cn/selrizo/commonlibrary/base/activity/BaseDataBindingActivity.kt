/*
 * Activity base that inflates its layout through data binding and stores the binding in mBinding
 * during BaseActivity's setContentView step, so initView and later hooks can use it.
 */
package cn.selrizo.commonlibrary.base.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Space

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDataBindingActivity<B : ViewDataBinding>(@LayoutRes layoutResID: Int) :
    BaseActivity(layoutResID) {

    lateinit var mBinding: B
        protected set

    override fun setContentView(@LayoutRes layoutResID: Int) {
        // The Space makes the content frame exist, so the layout can be inflated with its layout
        // params and then added after it.
        super.setContentView(Space(this))
        val parent = findViewById<ViewGroup>(android.R.id.content)!!
        mBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(layoutResID, parent, false))!!
        parent.addView(mBinding.root)
    }
}
