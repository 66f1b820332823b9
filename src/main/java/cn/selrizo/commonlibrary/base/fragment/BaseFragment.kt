/*
 * Base fragment that sets a dark-font status bar and a white navigation bar, inflates the layout
 * given to the constructor, then runs setup hooks in a fixed order. The order is restore (only
 * when recreated), initView, registerListener, then bindData. Subclasses override the hooks they
 * need, and any boolean hook that returns true stops the steps after it.
 */
package cn.selrizo.commonlibrary.base.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar

/**
 * 基本的Fragment基类
 *
 */
abstract class BaseFragment(@LayoutRes private val layoutResID: Int) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0f)
            .navigationBarColorInt(Color.WHITE)
            .init() //白底黑字
        // Returning null gives the fragment no view, so onViewCreated and its hooks never run.
        if (beforeSetContentView()) {
            return null
        }
        return createContentView(inflater, container, layoutResID)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, if initView returns true, registerListener and bindData are skipped.
        if (savedInstanceState != null && onRestoreInstanceState(savedInstanceState)) {
            return
        }
        if (initView(savedInstanceState)) {
            return
        }
        if (registerListener()) {
            return
        }
        if (bindData()) {
            return
        }
    }

    protected open fun beforeSetContentView() = false

    protected open fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        layoutResID: Int
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutResID, container, false)
    }

    protected open fun initView(savedInstanceState: Bundle?) = false

    protected open fun bindData() = false

    protected open fun registerListener() = false

    protected open fun onRestoreInstanceState(savedInstanceState: Bundle): Boolean {
        return false
    }

    /**
     * Returns null before the view exists, after it is destroyed, or when no child has the id.
     */
    protected fun <W : View> findViewById(@IdRes id: Int): W? {
        return view?.findViewById(id)
    }
}
