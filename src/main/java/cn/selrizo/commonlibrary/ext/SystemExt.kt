/*
 * Opens this app's page in system settings and copies plain text to the clipboard.
 */
package cn.selrizo.commonlibrary.ext

import android.content.ClipboardManager
import android.content.Context
import android.content.Context.CLIPBOARD_SERVICE
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS


fun Context.tryToApplicationSettingActivity() {
    val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
    // NEW_TASK lets this start from a non-Activity context such as the Application.
    intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
    // Builds a "package:" URI from this app's own package name, so settings opens this app's
    // details page.
    val uri = Uri.fromParts("package", packageName, null)
    intent.data = uri
    startActivity(intent)
}


fun Context.copyText(text: String) {
    // setText replaces whatever clip is currently on the clipboard.
    val cManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
    cManager.setText(text)
}
