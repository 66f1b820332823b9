/*
 * Base activity that runs a fixed setup sequence in onCreate: system bar styling, registration
 * with ActivityManager, the layout, and then a chain of overridable hooks. Each hook returns true
 * to stop the steps after it. onDestroy removes the activity from ActivityManager again.
 */
package cn.selrizo.commonlibrary.base.activity

import android.os.Bundle

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

import cn.selrizo.commonlibrary.util.ActivityManager

import com.gyf.immersionbar.ImmersionBar

abstract class BaseActivity(@LayoutRes private val layoutResID: Int) :
    AppCompatActivity() {

    protected open fun beforeSetContentView(): Boolean {
        return false
    }

    protected open fun onRestoreInstanceStateInCreate(savedInstanceState: Bundle): Boolean {
        return false
    }

    protected open fun initView(savedInstanceState: Bundle?): Boolean {
        return false
    }

    protected open fun registerListener(): Boolean {
        return false
    }

    protected open fun bindData(): Boolean {
        return false
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets dark status bar icons and an opaque white navigation bar.
        ImmersionBar.with(this).statusBarDarkFont(true, 0f).navigationBarColorInt(0xffffffff.toInt())
            .init()
        ActivityManager.addActivity(this)

        // Styling and registration run before this check, so they still happen when a subclass
        // stops here, and setContentView is skipped as well.
        if (beforeSetContentView()) return

        setContentView(layoutResID)

        // Restoring runs only when the activity is re-created, after the layout exists and before
        // initView.
        if (savedInstanceState != null) {
            if (onRestoreInstanceStateInCreate(savedInstanceState)) return
        }

        if (initView(savedInstanceState)) return

        if (registerListener()) return

        bindData()

    }

    override fun onDestroy() {
        ActivityManager.removeActivity(this)
        super.onDestroy()
    }
}
