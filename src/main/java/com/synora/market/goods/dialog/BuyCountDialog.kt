/*
 * Shows a centered dialog with a prefilled text field and an OK button, and hands the field's text
 * to a caller callback when OK is pressed. The constructor is private, so the companion's show
 * does all the setup in order: it builds the dialog, inflates the data-binding layout, fills the
 * field, wires the button, sets the content and then shows the dialog. onStart then sizes the
 * window each time the dialog starts.
 */
package com.synora.market.goods.dialog

import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.synora.market.R
import com.synora.market.databinding.DialogBuyCountBinding

class BuyCountDialog private constructor(context: Context) :
    AppCompatDialog(context, R.style.DefaultDialogStyle) {

    companion object {

        /**
         * fillCount goes into the field unchanged. The callback gets the raw text, which nothing
         * here checks, so it may be empty or not a number. With a null callback, OK just closes
         * the dialog.
         */
        fun show(context: Context, fillCount: String, clickListener: ((String) -> Unit)? = null) {
            val dialog = BuyCountDialog(context)

            val dialogBinding: DialogBuyCountBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_buy_count, null, false
            )

            dialogBinding.etCount.setText(fillCount)

            dialogBinding.tvOk.setOnClickListener {
                dialog.dismiss()
                // The text is read after dismiss; the binding is still held by this click lambda,
                // so the field's last value is still available.
                clickListener?.invoke(dialogBinding.etCount.text.toString())
            }

            // Content has to be set before show, so the window already has this layout when
            // onStart sizes it.
            dialog.setContentView(dialogBinding.root)

            dialog.show()

        }
    }

    override fun onStart() {
        super.onStart()
        window?.setGravity(Gravity.CENTER)
        val attrs: WindowManager.LayoutParams? =
            window?.attributes
        // Width comes from the system display metrics, not the dialog's context. On a screen 1080
        // pixels wide, for example, the window becomes 864 pixels wide.
        val width = Resources.getSystem().displayMetrics.widthPixels
        attrs?.width = (width * 0.8).toInt()
        attrs?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Writing the attributes back is what applies the new width and height to the window.
        window?.attributes = attrs
    }

    override fun show() {
        super.show()
    }

    /**
     * 隐藏底部导航栏
     */
    private fun fullScreenImmersive(view: View) {
        view.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

}
