/*
 * Base AppCompatDialog that runs a chain of subclass hooks from onCreate, logs its lifecycle
 * callbacks, and holds a main-thread coroutine scope. The layout passed to the constructor is
 * applied in onCreate through setContentView, which subclasses may override to inflate it their
 * own way. By default initDialog makes the window full width, wrap-content height and centered
 * before the view and data hooks run.
 */
package cn.selrizo.commonlibrary.base.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import cn.selrizo.commonlibrary.R
import cn.selrizo.commonlibrary.ext.logI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * 类描述：dialog 的基类
 */
abstract class BaseDialog(context: Context, private val layoutResID: Int, theme: Int = R.style.DefaultDialogTheme) :
    AppCompatDialog(context, theme) {

    /**
     * Null until onCreate gets past setContentView.
     */
    protected var mMainScope: CoroutineScope? = null

    /**
     * The hooks run in a fixed order. When one returns true, every later step is skipped. If
     * beforeSetContentView returns true, no layout is set and mMainScope stays null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (beforeSetContentView()) {
            return
        }
        logI("dialog -> set content view before")
        setContentView(layoutResID)
        logI("dialog -> set content view after")
        // Created after the content view, so mMainScope is still null inside beforeSetContentView.
        mMainScope = MainScope()
        if (initDialog()) {
            return
        }
        if (initView(savedInstanceState)) {
            return
        }
        if (registerListener()) {
            return
        }
        bindData()
    }

    override fun onStart() {
        super.onStart()
        logI("dialog -> onStart")
    }

    override fun onStop() {
        super.onStop()
        logI("dialog -> onStop")
    }


    /**
     * Lifecycle callbacks here only log a trace and defer to the superclass.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        logI("dialog -> onAttachedToWindow")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        logI("dialog -> onDetachedFromWindow")
    }

    protected open fun initDialog(): Boolean {
        // Width fills the screen and height wraps the content; returning true from an override
        // skips initView, registerListener and bindData.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        // 重新应用窗口属性
        window?.attributes = window?.attributes
        return false
    }

    protected open fun beforeSetContentView(): Boolean {
        return false
    }

    protected open fun initView(savedInstanceState: Bundle?): Boolean {
        return false
    }

    protected open fun registerListener(): Boolean {
        return false
    }

    /**
     * onCreate ignores this return value, since bindData is the last step.
     */
    protected open fun bindData(): Boolean {
        return false
    }


    override fun show() {
        super.show()
    }

    /**
     * 全屏沉浸式显示
     */
    private fun fullScreenImmersive(view: View) {
        // 设置全屏
        val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        // These flags hide the status and navigation bars, lay the view out behind them, and keep
        // the sticky immersive mode.
        view.systemUiVisibility = uiOptions
    }
}
