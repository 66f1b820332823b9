package com.synora.market

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.datastore.preferences.core.edit
import cn.selrizo.commondata.datastore.ktx.dataStore
import cn.selrizo.commondata.datastore.ktx.noticeStore
import cn.selrizo.commondata.datastore.ktx.userInfoStore
import com.synora.backend.BackendProbe
import com.synora.marketdata.user.UserInfoDataStore
import com.synora.marketdata.user.isLogin
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import com.synora.backend.MarketBackend
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Runs the app as a user would, against the backend replacement on a loopback port.
 */
object AppRun {

    val backend: MarketBackend by lazy {
        MarketBackend.start(0).also { System.setProperty("market.api.url", it.url()) }
    }

    /** Lets the main looper and the network threads work until [done] holds or [millis] pass. */
    fun idleUntil(millis: Long = 20000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
        return done()
    }

    /**
     * The app's singletons (its DataStores, the user) outlive a test's Application under
     * Robolectric: each test ends by clearing them, and a published version is withdrawn.
     */
    fun reset() {
        if (isLogin()) UserInfoDataStore.clearUserInfo()
        val app = RuntimeEnvironment.getApplication()
        runBlocking { listOf(app.dataStore, app.noticeStore, app.userInfoStore).forEach { it.edit { p -> p.clear() } } }
        BackendProbe.setAppVersion(backend, 102)
    }

    /** Starts the launcher activity, gives the privacy consent and walks through the guide. */
    fun launchToMain(): MainActivity {
        backend
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        idleUntil(300)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialogView<View>(it, R.id.tvAgree).performClick() }
        idleUntil(300)
        if (shadowOf(guide).peekNextStartedActivity() == null) {
            val pager = guide.findViewById<ViewPager2>(R.id.viewPager)
            pager.currentItem = pager.adapter!!.itemCount - 1
            idleUntil(300)
            guide.findViewById<View>(R.id.tvToMain).performClick()
        }
        return next(guide) as MainActivity
    }

    /**
     * A view of a data-binding dialog: the bound layout that BaseDataBindingDialog sets as its
     * content.
     */
    fun <T : View> dialogView(dialog: Dialog, id: Int): T = dialog.findViewById(id)

    const val DEMO_PHONE = "13800000001"

    /**
     * Logs in on the login screen that [from] has just opened, by phone and SMS code, as a user
     * does; the code is the one that the backend replacement sent. Returns to [from].
     */
    fun loginBySms(from: Activity, phone: String = DEMO_PHONE) {
        val login = next(from)
        login.findViewById<TextView>(R.id.etSmsPhone).text = phone
        login.findViewById<View>(R.id.tvSmsCode).performClick()
        login.findViewById<TextView>(R.id.etSmsCode).text = smsCode(phone, 2)
        login.findViewById<View>(R.id.tvReadAndAgreeAgreementSwitch).performClick()
        login.findViewById<View>(R.id.tvLogin).performClick()
        idleUntil { login.isFinishing }
    }

    /** Waits for the code that the backend replacement has sent to [phone] for [way], and gives it. */
    fun smsCode(phone: String, way: Int): String {
        idleUntil { BackendProbe.smsCode(backend, phone, way) != null }
        return BackendProbe.smsCode(backend, phone, way) ?: error("no code sent to $phone")
    }

    /** Starts the app, logs in as [phone] from the mine tab, which asks for it, and shows that tab again. */
    fun loggedInOnMine(phone: String = DEMO_PHONE): MainActivity {
        val main = launchToMain()
        val navigation = main.findViewById<BottomNavigationView>(R.id.viewNavigation)
        navigation.selectedItemId = R.id.menu_mine
        loginBySms(main, phone)
        navigation.selectedItemId = R.id.menu_mine
        return main
    }

    /** Waits until [from] starts an activity, and gives the intent of the oldest one not read yet. */
    fun started(from: Activity): Intent {
        idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity ?: error("nothing started from $from")
    }

    /** Waits until [from] starts an activity, then starts it as Robolectric's activity. */
    fun next(from: Activity): Activity {
        val intent = started(from)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller: ActivityController<out Activity> = Robolectric.buildActivity(type, intent).setup()
        idleUntil(500)
        return controller.get()
    }

    /** The texts that a person sees on [activity], in screen order. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Every view under [root], [root] first, in screen order. */
    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The shown text view under [root] whose text is [text], or null. */
    fun find(root: View, text: String): TextView? = when {
        !root.isShown -> null
        root is TextView && root.text?.toString()?.trim() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the shown text [text], or the nearest view around it that takes taps, and lets the tap's work start. */
    fun tap(root: View, text: String) {
        var v: View = find(root, text) ?: error("no \"$text\" in ${texts(root)}")
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        idleUntil(300)
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** Writes [activity]'s window as a PNG. */
    fun screenshot(activity: AppCompatActivity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
