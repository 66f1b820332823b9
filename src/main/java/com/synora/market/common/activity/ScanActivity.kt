/*
 * Runs a camera QR-code scanner and returns the first decoded string to the caller as the activity
 * result. Callers build the launch intent with getIntent and read the text back with getResult.
 * The camera and the spot scanning start in onResume and stop in onPause, so the camera is held
 * only while the screen is in front. The delegate set in registerListener either finishes with the
 * result or shows a toast and closes.
 */
package com.synora.market.common.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.ActivityScanBinding
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDDataBindingActivity

class ScanActivity : BaseXFDDataBindingActivity<ActivityScanBinding>(R.layout.activity_scan) {

    companion object {
        private const val PARAM_RESULT = "result"

        /**
         * Returns null for a null intent, and also when the scan ended without RESULT_OK data,
         * such as after a camera error or the user leaving.
         */
        fun getResult(intent: Intent?): String? {
            return intent?.getStringExtra(PARAM_RESULT)
        }

        fun getIntent(context: Context): Intent {
            return Intent(context, ScanActivity::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewZXing.setDelegate(object : QRCodeView.Delegate {
            override fun onScanQRCodeSuccess(result: String?) {
                // A null decode is ignored, and the activity stays open.
                result ?: return
                setResult(RESULT_OK, Intent().apply {
                    putExtra(PARAM_RESULT, result)
                })
                finish()
            }

            // Finishes without calling setResult, so the caller gets the default canceled result
            // and no extra.
            override fun onScanQRCodeOpenCameraError() {
                showShort("扫描出错")
                finish()
            }
        })

        return super.registerListener()
    }

    override fun onResume() {
        super.onResume()
        mBinding.viewZXing.startCamera()
        mBinding.viewZXing.startSpotAndShowRect()
    }

    override fun onPause() {
        super.onPause()
        // Teardown runs in the reverse order of onResume: scanning stops before the camera is
        // released.
        mBinding.viewZXing.stopSpotAndHiddenRect()
        mBinding.viewZXing.stopCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
