package de.raltebex.glitzerpuppiapp

import de.raltebex.glitzerpuppiapp.AppTestSupport.prefs
import de.raltebex.glitzerpuppiapp.AppTestSupport.startBackend
import de.raltebex.glitzerpuppiapp.presentation.AppMainActivity
import de.raltebex.glitzerpuppiapp.presentation.home.HomeFragment
import de.raltebex.glitzerpuppiapp.presentation.splash.SplashActivity
import de.raltebex.glitzerpuppiapp.presentation.videoIntro.VideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LaunchTest : AppTest() {

    @Test
    fun firstRunShowsTheIntroAndStoresDeviceIdAndLanguage() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertFalse(prefs.contains("phoneId"))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertTrue(prefs.getString("phoneId", "")!!.isNotEmpty())
        assertEquals("en", prefs.getString("deviceLang", null))
        assertTrue(splash.get().supportFragmentManager.findFragmentById(R.id.splash_container) is VideoFragment)
        assertFalse(splash.get().isFinishing)
    }

    @Test
    fun laterRunKeepsTheDeviceIdAndOpensTheWebHome() {
        val server = startBackend()
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

            assertEquals(AppTestSupport.DEVICE_ID, prefs.getString("phoneId", null))
            assertTrue(splash.get().isFinishing)
            val next = shadowOf(splash.get()).nextStartedActivity
            assertEquals(AppMainActivity::class.java.name, next.component!!.className)

            val main = Robolectric.buildActivity(AppMainActivity::class.java, next).setup()
            val home = main.get().supportFragmentManager.findFragmentById(R.id.app_main_container) as HomeFragment
            val webView = home.binding.get()!!.mainWebView
            assertEquals(main.get().getString(R.string.main_website), shadowOf(webView).lastLoadedUrl)
            assertTrue(webView.settings.javaScriptEnabled)
        } finally {
            server.stop()
        }
    }
}
