/*
 * Robolectric tests of the splash screen. They check that a first run without stored preferences
 * records a device id and language and shows the intro. They check that the intro timer honours
 * the activity being stopped and restarted. With stored preferences and the test backend server
 * running, a later run must open the main screen's web home. A final test covers playing the intro
 * and leaving it with Continue.
 */
package de.raltebex.glitzerpuppiapp

import de.raltebex.glitzerpuppiapp.AppTestSupport.prefs
import de.raltebex.glitzerpuppiapp.AppTestSupport.startBackend
import de.raltebex.glitzerpuppiapp.presentation.AppMainActivity
import de.raltebex.glitzerpuppiapp.presentation.home.HomeFragment
import de.raltebex.glitzerpuppiapp.presentation.splash.SplashActivity
import de.raltebex.glitzerpuppiapp.presentation.videoIntro.VideoFragment
import android.view.View
import android.widget.VideoView
import com.jarvanmo.exoplayerview.ui.ExoVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
        // After 2 seconds nothing is stored yet; the next second brings the total to 3 seconds,
        // when the id must exist.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertFalse(prefs.contains("phoneId"))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertTrue(prefs.getString("phoneId", "")!!.isNotEmpty())
        assertEquals("en", prefs.getString("deviceLang", null))
        // The intro is a fragment inside the splash itself, so the activity is not finishing.
        assertTrue(splash.get().supportFragmentManager.findFragmentById(R.id.splash_container) is VideoFragment)
        assertFalse(splash.get().isFinishing)
    }

    @Test
    fun aSplashLeftBeforeItsThreeSecondsShowsTheIntroOnceAfterItsReturn() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val fragments = splash.get().supportFragmentManager
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The splash is stopped after 1 second and kept stopped for 3 seconds, which must not add
        // the intro.
        splash.pause().stop()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertNull(fragments.findFragmentById(R.id.splash_container))

        // After the return, another 3 seconds must show the intro.
        splash.restart().resume()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue(fragments.findFragmentById(R.id.splash_container) is VideoFragment)
        // A second stop and return must not add the intro again, so exactly one back stack entry
        // remains.
        splash.pause().stop().restart().resume()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(1, fragments.backStackEntryCount)
        assertFalse(splash.get().isFinishing)
    }

    @Test
    fun laterRunKeepsTheDeviceIdAndOpensTheWebHome() {
        // startBackend stores a device id and pinkyIntro false, which makes this a later run.
        val server = startBackend()
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

            assertEquals(AppTestSupport.DEVICE_ID, prefs.getString("phoneId", null))
            assertTrue(splash.get().isFinishing)
            val next = shadowOf(splash.get()).nextStartedActivity
            assertEquals(AppMainActivity::class.java.name, next.component!!.className)

            // The main activity is built from the intent the splash started.
            val main = Robolectric.buildActivity(AppMainActivity::class.java, next).setup()
            val home = main.get().supportFragmentManager.findFragmentById(R.id.app_main_container) as HomeFragment
            val webView = home.binding.get()!!.mainWebView
            assertEquals(main.get().getString(R.string.main_website), shadowOf(webView).lastLoadedUrl)
            // The home web view must have JavaScript turned on.
            assertTrue(webView.settings.javaScriptEnabled)
        } finally {
            server.stop()
        }
    }

    @Test
    fun theIntroPlaysOnATapAndContinueOpensTheMainScreenAndMarksItSeen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val activity = splash.get()
        val player = activity.findViewById<ExoVideoView>(R.id.video_view)
        // The player's back and fullscreen controls are hidden and not just disabled: INVISIBLE.
        listOf(R.id.exo_player_controller_back, R.id.exo_player_enter_fullscreen, R.id.exo_player_exit_fullscreen)
            .forEach { assertEquals(View.INVISIBLE, player.findViewById<View>(it).visibility) }

        // Tapping the thumbnail starts the video and hides the thumbnail and the play icon.
        activity.findViewById<View>(R.id.iv_thumbnail).performClick()
        val video = shadowOf(player.getChildAt(0) as VideoView)
        assertEquals("https://app.example/api/v1/videos/intro_en_android.mp4", video.videoURIString)
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, video.currentVideoState)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.iv_thumbnail).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.iv_play).visibility)

        // Continue opens the main screen and finishes the splash.
        activity.findViewById<View>(R.id.btn_continue).performClick()
        assertEquals(AppMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        splash.pause().stop()
        // The intro flag is checked after pause and stop and must read false.
        assertFalse(prefs.getBoolean("pinkyIntro", true))
    }
}
