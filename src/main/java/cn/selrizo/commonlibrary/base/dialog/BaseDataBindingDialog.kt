/*
 * Dialog base whose content is a data binding layout, with the binding exposed as mBinding.
 * BaseDialog.onCreate calls setContentView(layoutResID), so mBinding is set there and must not be
 * read before that.
 */
package cn.selrizo.commonlibrary.base.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.selrizo.commonlibrary.R

/**
 * 类描述：databinding的 dialog
 */
abstract class BaseDataBindingDialog<B : ViewDataBinding>(context: Context, layoutResID: Int, theme: Int = R.style.DefaultDialogTheme) : BaseDialog(context, layoutResID,
    theme) {

    lateinit var mBinding: B
        protected set

    override fun setContentView(layoutResID: Int) {
        val contentView = findViewById<View>(android.R.id.content)!!
        LayoutInflater.from(context).run {
            // The inflate call uses the window content view only for layout params and does not
            // attach to it; the dialog attaches the root in the next line.
            mBinding = DataBindingUtil.bind(inflate(layoutResID, (contentView as ViewGroup), false))!!
            // This resolves to the View overload of setContentView, not this Int override, so it
            // does not recurse.
            setContentView(mBinding.root)
        }
    }

}
