/*
 * Robolectric tests of the main activity run against the test backend server. They check which
 * toolbar buttons each screen shows and how back handling moves through web history and the
 * fragment stack. They also check that restored screens survive recreation, that a pending URL
 * stored in preferences opens on resume, and that the contact screen starts mail, dial and FAQ
 * actions. withMain starts the server before the activity and stops it afterwards.
 */
package de.raltebex.glitzerpuppiapp

import android.content.Context
import android.content.Intent
import android.view.View
import de.raltebex.glitzerpuppiapp.AppTestSupport.startBackend
import de.raltebex.glitzerpuppiapp.presentation.AppMainActivity
import de.raltebex.glitzerpuppiapp.presentation.contact.ContactFragment
import de.raltebex.glitzerpuppiapp.presentation.home.HomeFragment
import de.raltebex.glitzerpuppiapp.presentation.newsDetails.NewsDetailsFragment
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterFragment
import de.raltebex.glitzerpuppiapp.presentation.notification.FirebaseService
import de.raltebex.glitzerpuppiapp.presentation.settings.SettingsFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class NavigationTest : AppTest() {

    /**
     * The fragment currently shown in the main container.
     */
    private fun AppMainActivity.current() = supportFragmentManager.findFragmentById(R.id.app_main_container)

    /**
     * Clicks and then runs pending main-looper tasks, so fragment transactions triggered by the
     * click have completed before the next assertion.
     */
    private fun AppMainActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * One visibility flag per id, in argument order, so the result compares directly against a
     * list of booleans.
     */
    private fun AppMainActivity.shown(vararg ids: Int) = ids.map { findViewById<View>(it).visibility == View.VISIBLE }

    /**
     * Only valid while the home fragment is current; any other screen fails the cast.
     */
    private fun AppMainActivity.web(): ShadowWebView = shadowOf((current() as HomeFragment).binding.get()!!.mainWebView)

    /**
     * The server is started before the activity, so the device id is already stored; it is stopped
     * even when the body throws.
     */
    private fun withMain(intent: Intent? = null, body: (ActivityController<AppMainActivity>, BackendServer) -> Unit) {
        val server = startBackend()
        try { body(Robolectric.buildActivity(AppMainActivity::class.java, intent).setup(), server) } finally { server.stop() }
    }

    /**
     * Order used by all shown() expectations: back, refresh, newsletter, settings, contact.
     */
    private val toolbar = intArrayOf(R.id.back_btn, R.id.iv_refresh, R.id.btn_news_letter, R.id.btn_settings, R.id.iv_contact)

    @Test
    fun toolbarOpensEachScreenAndBackWalksTheWebHistoryThenTheStack() = withMain { controller, _ ->
        val main = controller.get()
        // On home, every button except back is shown.
        assertEquals(listOf(false, true, true, true, true), main.shown(*toolbar))
        main.tap(R.id.iv_refresh)
        assertEquals(1, main.web().reloadInvocations)
        // With web history available, back must step the web view back instead of leaving the
        // screen.
        main.web().setCanGoBack(true)
        main.onBackPressed()
        assertEquals(1, main.web().goBackInvocations)
        main.web().setCanGoBack(false)

        main.tap(R.id.btn_settings)
        assertTrue(main.current() is SettingsFragment)
        // Settings shows only the back button.
        assertEquals(listOf(true, false, false, false, false), main.shown(*toolbar))
        main.tap(R.id.back_btn)
        assertTrue(main.current() is HomeFragment)
        assertEquals(listOf(false, true, true, true, true), main.shown(*toolbar))

        main.tap(R.id.btn_news_letter)
        assertTrue(main.current() is NewsLetterFragment)
        // The newsletter screen shows back and settings.
        assertEquals(listOf(true, false, false, true, false), main.shown(*toolbar))
        main.tap(R.id.back_btn)

        main.tap(R.id.iv_contact)
        assertTrue(main.current() is ContactFragment)
        // The contact screen shows back, newsletter and settings.
        assertEquals(listOf(true, false, true, true, false), main.shown(*toolbar))
        main.tap(R.id.back_btn)
        assertTrue(main.current() is HomeFragment)
        assertTrue(!main.isFinishing)
        // Back on home with no web history finishes the activity.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aRecreatedMainScreenKeepsItsRestoredScreens() = withMain(
        Intent(AppTestSupport.context, AppMainActivity::class.java).putExtra(FirebaseService.ARG_NEWS_ID, "2")
    ) { controller, _ ->
        controller.recreate()
        ShadowLooper.idleMainLooper()
        val main = controller.get()
        assertTrue(main.current() is NewsDetailsFragment)
        assertEquals(2, main.supportFragmentManager.backStackEntryCount)
        main.tap(R.id.back_btn)
        assertTrue(main.current() is HomeFragment)
    }

    @Test
    fun aPendingUrlOpensOnResumeAndFinishedPagesLoseTheirModal() = withMain { controller, _ ->
        val main = controller.get()
        // A URL waiting under url_value is loaded on resume and then replaced by the empty string.
        val pending = main.getSharedPreferences("url", Context.MODE_PRIVATE)
        pending.edit().putString("url_value", "https://www.example.com/sale").commit()
        controller.pause().resume()
        assertEquals("https://www.example.com/sale", main.web().lastLoadedUrl)
        assertEquals("", pending.getString("url_value", null))

        // Even from settings, resuming with a pending URL must bring the home screen back to load
        // it, since web() casts to HomeFragment.
        main.tap(R.id.btn_settings)
        pending.edit().putString("url_value", "https://www.example.com/new").commit()
        controller.pause().resume()
        ShadowLooper.idleMainLooper()
        assertEquals("https://www.example.com/new", main.web().lastLoadedUrl)

        val webView = (main.current() as HomeFragment).binding.get()!!.mainWebView
        // A finished page must be followed by a javascript: URL that looks up the APPmodal
        // element.
        main.web().webViewClient.onPageFinished(webView, "https://www.example.com/new")
        assertTrue(main.web().lastLoadedUrl.startsWith("javascript:var con = document.getElementById('APPmodal');"))
    }

    @Test
    fun contactOpensMailDialerAndFaq() = withMain { controller, _ ->
        val main = controller.get()
        main.tap(R.id.iv_contact)
        // Email opens a chooser whose wrapped intent carries the address and subject from
        // resources.
        main.tap(R.id.email_tv)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertArrayEquals(arrayOf(main.getString(R.string.email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(main.getString(R.string.email_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT))

        main.tap(R.id.ivPhone)
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + main.getString(R.string.phone_number), dial.data.toString())
        // With activity checks on, Robolectric finds no dialer, so the second tap must show a
        // toast instead.
        shadowOf(main.application).checkActivities(true)
        main.tap(R.id.ivPhone)
        assertEquals(1, ShadowToast.shownToastCount())
        // Restores the default so later starts are not checked.
        shadowOf(main.application).checkActivities(false)

        // The FAQ opens in the home web view and not in another app.
        main.tap(R.id.faq_tv)
        assertEquals(main.getString(R.string.faq_url), main.web().lastLoadedUrl)
    }
}
