/*
 * Shows a permission explanation screen, requests the permissions passed in the intent through
 * PermissionX, and reports the outcome to a callback stored in the companion object. Callers set
 * that callback with setPermissionCallback before calling showActivity, and it stays set for every
 * later launch until releasePermissionCallback clears it. bindData first filters the list by SDK
 * level and builds a title, then starts the request. On a denial where the system reports that no
 * rationale should be shown, it switches to a second panel that offers the app settings page.
 * Otherwise the activity finishes. The back key is swallowed, so the screen closes only through
 * these paths.
 */
package com.synora.market.common.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import cn.selrizo.commonlibrary.base.activity.BaseDataBindingActivity
import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.visibility
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import com.synora.market.R
import com.synora.market.binding.ActivityPermissionDescBinding
import java.io.Serializable

class PermissionActivity : BaseDataBindingActivity<ActivityPermissionDescBinding>(R.layout.activity_permission_desc) {

    companion object {
        /**
         * A static field shared by all instances, so it must be set before showActivity and is
         * invoked for whichever activity completes a request.
         */
        private var requestPermissionCallback: RequestCallback? = null
        fun setPermissionCallback(callback: RequestCallback?) {
            requestPermissionCallback = callback
        }

        fun releasePermissionCallback() {
            requestPermissionCallback = null
        }
        fun showActivity(context: Context, permissions: List<String>) {
            context.startActivity(Intent(context, PermissionActivity::class.java).apply {
                // The list is cast to Serializable so it can travel as an extra, and it is read
                // back under the same key by the lazy property below.
                putExtra("permissions", permissions as Serializable)
            })
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val permissions: List<String>? by lazy {
        // Null when the extra is absent. The cast trusts that the caller passed a List of String.
        intent.getSerializableExtra("permissions") as List<String>?
    }

    /**
     * The result callback is empty, because this launcher is used only to open the settings page.
     */
    private val settingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun bindData(): Boolean {
        // A copy is taken so the removals below do not touch the list read from the intent.
        val params: MutableList<String>? = permissions?.toMutableList()
        // Android 12 以下不申请 READ_MEDIA_IMAGES
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            params?.remove(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            // From API 33 on, WRITE_EXTERNAL_STORAGE is dropped instead, so only one of the two
            // storage-related entries is ever requested.
            params?.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // For example, a list of only WRITE_EXTERNAL_STORAGE on API 33 becomes empty here, so the
        // activity closes without requesting anything and the callback is never called.
        if (params?.isEmpty() == true) {
            finish()
            return true
        }

        // The title is built from fixed parts. CAMERA plus READ_MEDIA_IMAGES gives "相机 照片 权限使用说明",
        // and a list with neither gives just "权限使用说明".
        val stringBuilder = StringBuilder()
        if (params?.contains(Manifest.permission.CAMERA) == true) {
            stringBuilder.append("相机 ")
        }
        if (params?.contains(Manifest.permission.READ_EXTERNAL_STORAGE) == true || params?.contains(Manifest.permission.READ_MEDIA_IMAGES) == true) {
            stringBuilder.append("照片 ")
        }
        stringBuilder.append("权限使用说明")

        val title = stringBuilder.toString()
        mBinding.tvTitle.text = title

        // The top panel stays visible while the request runs, and the center panel is only
        // revealed on the denial path below.
        mBinding.llTop.visibility()
        mBinding.llCenter.gone()

        if (!params.isNullOrEmpty()) {
            PermissionX.init(this)
                .permissions(params)
                .explainReasonBeforeRequest()
                .onForwardToSettings { scope, deniedList ->
                }
                .request { allGranted, grantedList, deniedList ->

                    requestPermissionCallback?.onResult(allGranted, grantedList, deniedList)

                    if (allGranted) {
                        setResult(1000)
                        finish()
                    } else {
                        setResult(1001)
                        // Picks the first denied permission for which
                        // shouldShowRequestPermissionRationale returns false, and only then shows
                        // the go-to-settings panel.
                        deniedList.firstOrNull { !ActivityCompat.shouldShowRequestPermissionRationale(this, it) }?.let {
                            // The same title is copied into the center panel's heading.
                            mBinding.tvTitle1.text = title
                            mBinding.llTop.gone()
                            mBinding.llCenter.visibility()

                            mBinding.tvCancel.setOnClickListener { finish() }
                            // Opens this app's details page in system settings, then finishes
                            // right away, so the empty launcher callback never updates this
                            // screen.
                            mBinding.tvGoSetting.setOnClickListener {
                                val intent = (Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                    data = Uri.fromParts("package", getPackageName(), null)
                                })
                                settingLauncher.launch(intent)
                                finish()
                            }
                        } ?: kotlin.run {
                            // Every denied permission can still show a rationale, so the activity
                            // just closes with result code 1001 already set.
                            finish()
                        }
                    }
                }
        }

        return super.bindData()
    }

    /**
     * Every back press is consumed here, and all other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 拦截返回键
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
