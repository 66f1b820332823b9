/*
 * Edits a new user's profile on the user info screen, reached from the mine tab's edit button. The
 * nickname and sex dialogs, the platform date picker, a three-list residence picker and the image
 * selector for the avatar are each used. Values are checked on screen as each dialog closes, and
 * again on a newly opened user info screen. The avatar is checked on the backend record instead:
 * its picUrl must lie under the backend's upload path. Each test adds its own phone's user, and
 * @After reset logs out and clears the stores.
 */
package com.synora.market.account

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.synora.backend.AccountProbe
import com.synora.market.AppRun
import com.synora.market.MainActivity
import com.synora.market.R
import com.synora.marketdata.user.getUserInfo
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Editing the profile from the mine tab: nickname, gender, birthday, residence and avatar. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {

    @After
    fun tearDown() = AppRun.reset()

    private fun openUserInfo(main: MainActivity): Activity {
        main.findViewById<View>(R.id.ivEditData).performClick()
        // The screen counts as loaded once it shows the mobile from the app's saved user info.
        return AppRun.next(main).also { info -> assertTrue(AppRun.idleUntil { getUserInfo()!!.mobile in AppRun.texts(info) }) }
    }

    private fun loggedInMain(phone: String): MainActivity {
        AccountProbe.addUser(AppRun.backend, phone)
        return AppRun.loggedInOnMine(phone)
    }

    /**
     * Collects the ListViews under a view depth first, in child order. The residence dialog's
     * lists come out in the order that they are zipped with the names below.
     */
    private fun lists(view: View): List<ListView> = when (view) {
        is ListView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun editNicknameGenderBirthdayAndResidence() {
        val main = loggedInMain("13900000101")
        val info = openUserInfo(main)
        val shows = { text: String -> assertTrue(AppRun.idleUntil { text in AppRun.texts(info) }) }
        info.findViewById<View>(R.id.tvNickname).performClick()
        ShadowDialog.getLatestDialog().let {
            AppRun.dialogView<TextView>(it, R.id.etNickname).text = "小青"
            AppRun.dialogView<View>(it, R.id.tvSure).performClick()
        }
        shows("小青")
        info.findViewById<View>(R.id.tvSex).performClick()
        AppRun.dialogView<View>(ShadowDialog.getLatestDialog(), R.id.tvMen).performClick()
        shows("男")
        info.findViewById<View>(R.id.tvBirthday).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // DatePicker months count from zero, so updateDate(1995, 5, 15) is the sixth month.
            // The screen shows it unpadded, as 1995-6-15.
            updateDate(1995, 5, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shows("1995-6-15")
        info.findViewById<View>(R.id.tvResidence).performClick()
        // Waits until the latest dialog is showing with all three ListViews before choosing.
        assertTrue(AppRun.idleUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && lists(it.window!!.decorView).size == 3 } == true })
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        lists(picker.window!!.decorView).zip(listOf("上海市", "上海市", "浦东新区")).forEach { (list, name) ->
            val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == name }
            list.performItemClick(null, position, position.toLong())
        }
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shows("上海市 上海市 浦东新区")
        // Going back closes the screen, and reopening it must show the saved values.
        info.onBackPressed()
        val again = openUserInfo(main)
        assertTrue(AppRun.idleUntil { AppRun.texts(again).containsAll(listOf("小青", "男", "1995-6-15", "上海市 上海市 浦东新区")) })
    }

    @Test
    fun changeTheAvatar() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val info = openUserInfo(loggedInMain("13900000102"))
        info.findViewById<View>(R.id.ivUserHead).performClick()
        // AppRun.next builds the selector that the avatar tap starts. The test then calls the
        // result listener held in SelectorProviders' config directly, without driving the
        // selector's UI.
        AppRun.next(info)
        // the gallery hands back the picture that the user picked
        val picture = File(app.cacheDir, "head.png").also { ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", it) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = picture.path }))
        // The avatar counts as uploaded once the backend record's picUrl is non-null and lies
        // under the backend's /img/upload/ path.
        assertTrue(AppRun.idleUntil {
            AccountProbe.user(AppRun.backend, "13900000102")!!["picUrl"].run { !isJsonNull && asString.startsWith(AppRun.backend.url() + "/img/upload/") }
        })
    }
}
