/*
 * Shows a web page in a WebView with an optional title bar and an empty-state view for loading,
 * content and error. showActivity packs the URL, title and two display flags into Intent extras,
 * and initView reads them back and sets up the title bar and WebView. registerListener attaches
 * clients that switch viewEmpty between states and keep the title in sync, and bindData loads the
 * URL that initView stored.
 */
package com.synora.xinfadicommonlibrary.common

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.showShort

import com.synora.xinfadicommonlibrary.R
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDDataBindingActivity
import com.synora.xinfadicommonlibrary.binding.ActivityCommonWebBinding
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class CommonWebActivity :
    BaseXFDDataBindingActivity<ActivityCommonWebBinding>(R.layout.activity_common_web) {

    /**
     * Extra keys shared by showActivity, which writes them, and the activity, which reads them
     * back.
     */
    companion object {
        private const val PARAM_URL = "url"
        private const val PARAM_IS_HIND_ANDROID_TITLE = "is_hind_android_title"
        private const val PARAM_TITLE = "title"
        private const val PARAM_IS_NEED_LARGE_TEXT_SIZE = "is_need_large_text_size"

        /**
         * The flags after the first two are the other names callers use: isShowTitle, showTitleBar
         * and isFixedTitle keep the title bar shown; isAutoJustify, securityConfirmation and
         * needSendWechatInfo ask for the large text size.
         */
        fun showActivity(
            context: Context,
            webUrl: String,
            titleContent: String? = null,
            isHindAndroidTitle: Boolean = false,
            isNeedLargeTextSize: Boolean = false,
            isShowTitle: Boolean = !isHindAndroidTitle,
            showTitleBar: Boolean = isShowTitle,
            isFixedTitle: Boolean = showTitleBar,
            isAutoJustify: Boolean = isNeedLargeTextSize,
            securityConfirmation: Boolean = isAutoJustify,
            needSendWechatInfo: Boolean = securityConfirmation
        ) {
            // Each flag defaults to the one before it, and only isFixedTitle and
            // needSendWechatInfo are written, so an explicit later flag wins: isHindAndroidTitle =
            // true with isShowTitle = true still keeps the bar shown.
            Intent(context, CommonWebActivity::class.java).apply {
                putExtra(PARAM_URL, webUrl)
                // Stored inverted, as a hide flag: isFixedTitle = false puts true here.
                putExtra(PARAM_IS_HIND_ANDROID_TITLE, !isFixedTitle)
                putExtra(PARAM_TITLE, titleContent)
                putExtra(PARAM_IS_NEED_LARGE_TEXT_SIZE, needSendWechatInfo)
            }.let(context::startActivity)
        }
    }

    /**
     * Read from the Intent on first use; a null title lets the page's own title show.
     */
    private val extraTitle by lazy { intent.getStringExtra(PARAM_TITLE) }
    private val isNeedLargeTextSize by lazy { intent.getBooleanExtra(PARAM_IS_NEED_LARGE_TEXT_SIZE, false) }

    /**
     * On a null or empty URL it shows a toast, finishes and returns true without calling the base
     * initView; otherwise every setting below is applied before the base call.
     */
    override fun initView(savedInstanceState: Bundle?): Boolean {
        originUrl = intent.getStringExtra(PARAM_URL)
        if (originUrl.isNullOrEmpty()) {
            showShort("检测数据错误, 请重试")
            finish()
            return true
        }
        isHindAndroidTitle = intent.getBooleanExtra(PARAM_IS_HIND_ANDROID_TITLE, false)
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        mBinding.viewTitleBar.visibility(!isHindAndroidTitle)
        mBinding.viewTitleBar.setTitle(extraTitle ?: "")

        mBinding.webView.settings.javaScriptEnabled = true
        // Wide viewport with overview mode lays the page out to the screen width.
        mBinding.webView.settings.useWideViewPort = true
        mBinding.webView.settings.loadWithOverviewMode = true
        mBinding.webView.settings.setSupportZoom(false)
        if (isNeedLargeTextSize) {
            mBinding.webView.settings.textSize = WebSettings.TextSize.LARGEST
        }
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        // Goes through onBackPressed so the back arrow steps back in page history before closing.
        mBinding.viewTitleBar.setLeftClickListener { onBackPressed() }

        mBinding.webView.apply {
            webViewClient = object : WebViewClient() {
                // Set by a main-frame error and cleared at each page start; it stops
                // onPageFinished from replacing the error view with content.
                private var isMainFrameError = false

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Every link is loaded in this same WebView; returning true tells the WebView
                    // the navigation is handled here.
                    view?.loadUrl(request?.url.toString())
                    return true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    isMainFrameError = false
                    mBinding.viewEmpty.showLoading()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (!isMainFrameError) {
                        mBinding.viewEmpty.showContentView()
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // Only main-frame failures show the error view; a failed image or script goes
                    // to the default handling and the page still shows.
                    if (request?.isForMainFrame == true) {
                        isMainFrameError = true
                        mBinding.viewEmpty.showError()
                    } else {
                        super.onReceivedError(view, request, error)
                    }
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // Any certificate error cancels that load instead of proceeding.
                    handler?.cancel()
                }
            }

            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // A title passed in always wins: extra "Help" stays even when the page reports
                    // "Docs"; with no extra the page title shows.
                    mBinding.viewTitleBar.setTitle(extraTitle ?: title ?: "")
                }
            }
        }
        return super.registerListener()
    }

    private var originUrl: String? = null

    private var isHindAndroidTitle = false

    override fun bindData(): Boolean {
        // Relies on initView having stored a non-null URL; otherwise this throws.
        mBinding.webView.loadUrl(originUrl ?: throw UninitializedPropertyAccessException("originUrl"))
        return super.bindData()
    }


    override fun onResume() {
        super.onResume()
        // Forwarding resume and pause lets the WebView restart and stop its own processing with
        // the activity.
        mBinding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.webView.onPause()
    }

    /**
     * Back first walks the WebView history; only with no history left does the activity close.
     */
    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.webView.destroy()
    }

}
