/*
 * Supplies the default title handle, a back-arrow ImageView on the left and a TextView in the
 * centre, built by the base handle's create callbacks. Padding and height come from dimension
 * resources. The handle keeps the views it creates, so the icon and colour setters update both the
 * stored value and any view already built. Views created later use the stored value.
 */
package cn.selrizo.commonlibrary.widget.item.titlebar

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.selrizo.commonlibrary.R
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.dimen
import cn.selrizo.commonlibrary.ext.dimenI

open class DefaultTitleHandle : CommonTitleBar.BaseTitleHandle() {

    /**
     * Used when the left view is created; setLeftBackIconRes changes it.
     */
    private var leftBackIconRes: Int = R.mipmap.cml_icon_default_back_arrow
    private var titleColor: Int = color(R.color.cml_default_title_fg)
    private var titleView: TextView? = null
    private var leftBackView: ImageView? = null

    /**
     * CommonTitleBar reads itemHeight to compute its measured height when it is not EXACTLY.
     */
    override fun initItemHandle() {
        super.initItemHandle()
        containerPaddingLeft = dimenI(R.dimen.cml_default_title_padding_left)
        containerPaddingRight = dimenI(R.dimen.cml_default_title_padding_right)
        itemHeight = dimenI(R.dimen.cml_default_title_height)
    }

    override fun createLeftView(context: Context): View {
        return ImageView(context).apply {
            setImageResource(leftBackIconRes)
            scaleType = ImageView.ScaleType.CENTER
            leftBackView = this
        }
    }

    override fun createCentreView(context: Context): View {
        return TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen(R.dimen.cml_default_title_size))
            setTextColor(titleColor)
            titleView = this
        }
    }

    /**
     * Until createCentreView has run, titleView is null and the title is dropped.
     */
    override fun setTitle(title: String) {
        titleView?.text = title
    }

    // 修改左侧返回键的icon
    fun setLeftBackIconRes(iconRes: Int) {
        this.leftBackIconRes = iconRes
        leftBackView?.setImageResource(iconRes)
    }

    fun setTittleColor(titleColor: Int) {
        this.titleColor = titleColor
        titleView?.setTextColor(titleColor)
    }
}
