/*
 * Builds an alert-style dialog with an optional title, body text and up to two labelled buttons.
 * Builder collects the values and passes them through the private secondary constructor into
 * fields. The overridden initDialog, initView and registerListener hooks then read those fields to
 * set cancel behaviour, show or hide views and attach click handlers. Each hook returns the
 * superclass result, so the base class decides what that Boolean means.
 */
package cn.selrizo.commonlibrary.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.selrizo.commonlibrary.R
import cn.selrizo.commonlibrary.base.dialog.BaseDialog
import cn.selrizo.commonlibrary.ext.string
import cn.selrizo.commonlibrary.ext.visibility

/**
 * Both constructors are private, so instances come only from Builder.build.
 */
class DefaultDialog private constructor(context: Context) : BaseDialog(context, R.layout.cml_dialog_default) {


    /**
     * Views are resolved lazily on first use, and the !! throws if the layout has no view with
     * that id.
     */
    private val tvTitle by lazy { findViewById<TextView>(R.id.tvTitle)!! }
    private val tvContent by lazy { findViewById<TextView>(R.id.tvContent)!! }
    private val viewHLine by lazy { findViewById<View>(R.id.viewHLine)!! }
    private val tvLeft by lazy { findViewById<TextView>(R.id.tvLeft)!! }
    private val viewVLine by lazy { findViewById<View>(R.id.viewVLine)!! }
    private val tvRight by lazy { findViewById<TextView>(R.id.tvRight)!! }

    private var title: String? = null
    private var content: String? = null
    /**
     * Pairs a button label with its click callback, and null hides that button.
     */
    private var left: Pair<String, (dialog: Dialog) -> Unit>? = null
    private var right: Pair<String, (dialog: Dialog) -> Unit>? = null

    /**
     * These defaults match the Builder's defaults, so a dialog is cancelable by back press and by
     * outside touch unless told otherwise.
     */
    private var defaultDialogCancelable: Boolean = true
    private var defaultDialogCanceledOnTouchOutSide: Boolean = true

    private constructor(context: Context,
                        title: String?,
                        content: String?,
                        left: Pair<String, (dialog: Dialog) -> Unit>?,
                        right: Pair<String, (dialog: Dialog) -> Unit>?,
                        cancelable: Boolean,
                        canceledOnTouchOutSide: Boolean
    ) : this(context) {
        this.title = title
        this.content = content
        this.left = left
        this.right = right
        this.defaultDialogCancelable = cancelable
        this.defaultDialogCanceledOnTouchOutSide = canceledOnTouchOutSide
    }


    override fun initDialog(): Boolean {
        // Applies the flags before delegating to the base initialisation.
        setCancelable(defaultDialogCancelable)
        setCanceledOnTouchOutside(defaultDialogCanceledOnTouchOutSide)
        return super.initDialog()
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // The title is hidden when null or empty, but the content view stays visible and shows
        // blank text when content is null.
        tvTitle.visibility(!title.isNullOrEmpty())
        tvTitle.text = title ?: ""
        tvContent.text = content ?: ""
        // With only a right button, the horizontal line shows, while the vertical divider and the
        // left button are hidden.
        viewHLine.visibility(left != null || right != null)
        viewVLine.visibility(left != null && right != null)

        tvLeft.visibility(left != null)
        tvLeft.text = left?.first ?: ""

        tvRight.visibility(right != null)
        tvRight.text = right?.first ?: ""

        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        // Callbacks receive this dialog, and nothing here dismisses it, so a callback must close
        // the dialog itself if needed.
        left?.apply {
            tvLeft.setOnClickListener {
                second.invoke(this@DefaultDialog)
            }
        }

        right?.apply {
            tvRight.setOnClickListener {
                second.invoke(this@DefaultDialog)
            }
        }
        return super.registerListener()
    }

    /**
     * Each setter stores a value and returns the same Builder for chaining, and repeated calls
     * overwrite earlier values.
     */
    class Builder(private val context: Context) {

        private var title: String? = null

        private var content: String? = null

        private var left: Pair<String, (dialog: Dialog) -> Unit>? = null

        private var right: Pair<String, (dialog: Dialog) -> Unit>? = null

        private var cancelable: Boolean = true

        private var canceledOnTouchOutSide: Boolean = true

        fun title(resId: Int): Builder {
            return title(string(resId))
        }

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        fun content(resId: Int): Builder {
            return content(string(resId))
        }

        fun content(content: String): Builder {
            this.content = content
            return this
        }

        fun left(resId: Int, back: ((dialog: Dialog) -> Unit)? = null): Builder {
            return left(string(resId), back)
        }

        fun left(label: String, back: ((dialog: Dialog) -> Unit)? = null): Builder {
            // A null callback becomes an empty lambda, so the button still appears and a click
            // simply does nothing.
            this.left = label to (back ?: {})
            return this
        }

        fun right(resId: Int, back: ((dialog: Dialog) -> Unit)? = null): Builder {
            return right(string(resId), back)
        }

        fun right(label: String, back: ((dialog: Dialog) -> Unit)? = null): Builder {
            this.right = label to (back ?: {})
            return this
        }


        fun cancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun canceledOnTouchOutSide(canceledOnTouchOutSide: Boolean): Builder {
            this.canceledOnTouchOutSide = canceledOnTouchOutSide
            return this
        }


        /**
         * Each call creates a new dialog from the current values, and the result is typed as a
         * plain Dialog.
         */
        fun build(): Dialog = DefaultDialog(context, title, content, left, right, cancelable, canceledOnTouchOutSide)

    }

}
