package com.synora.market

import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (mvn -B test -Pstart): runs the app from its launcher activity against
 * the backend replacement, through the privacy consent and the guide, and writes what each main tab
 * shows (a PNG and the texts on screen) into target/start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val out = File("target/start").apply { mkdirs() }
        println("backend replacement at ${AppRun.backend.url()}")
        val main = AppRun.launchToMain()
        val navigation = main.findViewById<BottomNavigationView>(R.id.viewNavigation)
        for (item in listOf(R.id.menu_home, R.id.menu_classification, R.id.menu_msg, R.id.menu_cart, R.id.menu_mine)) {
            navigation.selectedItemId = item
            AppRun.idleUntil(3000)
            val name = main.resources.getResourceEntryName(item)
            AppRun.screenshot(main, File(out, "$name.png"))
            File(out, "$name.txt").writeText(AppRun.texts(main).joinToString("\n"))
        }
        println("the screens are in ${out.absolutePath}")
    }
}
