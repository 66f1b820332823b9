/*
 * Shows a title bar whose content comes from an item handle. It remembers a title, taken from the
 * XML attribute or the last successful setTitle, so a handle installed later through
 * setTitleHandle shows it at once. Init reads the title and tryFitsSystemWindows attributes. When
 * tryFitsSystemWindows is set, the status height is added to the top padding. When the parent does
 * not give an EXACTLY height, the measured height becomes the handle's itemHeight plus the status
 * height.
 */
package cn.selrizo.commonlibrary.widget.item.titlebar

import android.content.Context
import android.util.AttributeSet
import cn.selrizo.commonlibrary.R
import cn.selrizo.commonlibrary.ext.string
import cn.selrizo.commonlibrary.ext.tryGetStatusHeight
import cn.selrizo.commonlibrary.widget.item.BaseItemView

/**
 * @Remark        : 标题栏
 *
 *  xml示例:
<cn.selrizo.commonlibrary.widget.item.titlebar.CommonTitleBar
android:id="@+id/titleContentView"
android:layout_width="match_parent"
android:layout_height="wrap_content"
app:title="主标题" />
 */
open class CommonTitleBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) :
        BaseItemView(context, attrs, defStyleAttr) {

    /**
     * setTitle on the bar only has an effect when the installed handle is of this subtype.
     */
    abstract class BaseTitleHandle : BaseItemView.BaseItemHandle() {
        abstract fun setTitle(title: String)
    }

    /**
     * Replayed by setTitleHandle, so a title set in XML before any handle exists is not lost.
     */
    private var mPreTitle: String? = null
    private var tryFitsSystemWindows = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar).run {
            mPreTitle = getString(R.styleable.CommonTitleBar_title)
            tryFitsSystemWindows =
                    getBoolean(R.styleable.CommonTitleBar_tryFitsSystemWindows, false)
            recycle()
        }
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // With tryFitsSystemWindows on, a top of 0 and a status height of 72 give a top padding of
        // 72.
        super.setPadding(left, if (tryFitsSystemWindows) top + tryGetStatusHeight() else top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // With no handle, or with an EXACTLY height from the parent, super's measurement stands.
        val baseTitleHandle = getItemHandle() ?: return
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        if (heightMode == MeasureSpec.EXACTLY) {
            return
        }

        // The status height is added here whether or not tryFitsSystemWindows is set.
        setMeasuredDimension(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                        baseTitleHandle.itemHeight + tryGetStatusHeight(),
                        MeasureSpec.EXACTLY
                )
        )
    }

    fun setTitle(title: Int) {
        setTitle(string(title))
    }

    fun setTitle(title: String) {
        val baseTitleHandle = getItemHandle()
        // With any other handle type, nothing changes, and mPreTitle is not updated either.
        if (baseTitleHandle is BaseTitleHandle) {
            baseTitleHandle.setTitle(title)
            mPreTitle = title
        }
    }

    fun setTitleHandle(handle: BaseTitleHandle) {
        setItemHandle(handle)
        // Handle first, then the title, because setTitle needs the handle to be a BaseTitleHandle.
        mPreTitle?.let { setTitle(it) }
    }
}
