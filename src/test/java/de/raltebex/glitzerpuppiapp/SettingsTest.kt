/*
 * These tests cover SettingsFragment, reached from the toolbar's settings button. They check that
 * categories load from the backend, how the "all" box and the six category boxes affect each
 * other, that submitting saves and shows one dialog, and that a failed submit keeps the user's
 * choice. openSettings waits until the progress bar is hidden and the settings are bound before it
 * returns the binding. seed writes settings to the backend through a PUT authorised with the
 * device id, so a test can set the starting state before the screen loads.
 */
package de.raltebex.glitzerpuppiapp

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import de.raltebex.glitzerpuppiapp.AppTestSupport.DEVICE_ID
import de.raltebex.glitzerpuppiapp.AppTestSupport.prefs
import de.raltebex.glitzerpuppiapp.AppTestSupport.startBackend
import de.raltebex.glitzerpuppiapp.AppTestSupport.waitFor
import de.raltebex.glitzerpuppiapp.databinding.FragmentSettingsBinding
import de.raltebex.glitzerpuppiapp.presentation.AppMainActivity
import de.raltebex.glitzerpuppiapp.presentation.home.HomeFragment
import de.raltebex.glitzerpuppiapp.presentation.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTest() {

    private fun openSettings(): Pair<AppMainActivity, FragmentSettingsBinding> {
        val main = Robolectric.buildActivity(AppMainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btn_settings).performClick()
        ShadowLooper.idleMainLooper()
        val fragment = main.supportFragmentManager.findFragmentById(R.id.app_main_container) as SettingsFragment
        val b = fragment.binding.get()!!
        waitFor { b.topAlbumsProgress.visibility == View.GONE && b.settings != null }
        // Advances the main looper by 100 ms so that delayed UI work after binding has run before
        // assertions.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return main to b
    }

    /**
     * The boxes are listed in the same order as the fields in the seeded JSON, so expected lists
     * line up with the JSON values one for one.
     */
    private fun categories(b: FragmentSettingsBinding) =
        listOf(b.discountsCb, b.houseProdCb, b.fabricCb, b.patternCb, b.plotterCb, b.sewingCb).map(CheckBox::isChecked)

    private fun dialogText(): String {
        // Waits for a dialog to be showing, then reads its standard message view.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
    }

    private fun seed(server: BackendServer, json: String) {
        val c = URL(server.baseUrl() + "settings").openConnection() as HttpURLConnection
        c.requestMethod = "PUT"
        c.doOutput = true
        c.setRequestProperty("Authorization", DEVICE_ID)
        c.outputStream.use { it.write(json.toByteArray()) }
        // A 200 response confirms that the seed was stored before the app reads it.
        assertEquals(200, c.responseCode)
    }

    @Test
    fun toolbarButtonOpensSettingsLoadedFromTheBackendAndTheLocalIntroBox() {
        val server = startBackend()
        try {
            seed(server, """{"discounts_and_promotions":true,"in_house_production":false,"new_fabrics":true,
                "new_patterns":false,"new_plotterfiles":true,"new_sewing_equiment":false}""")
            val (main, b) = openSettings()

            // The seeded true and false values come back in order. Since not every category is
            // true, the "all" box stays unchecked.
            assertEquals(listOf(true, false, true, false, true, false), categories(b))
            assertFalse(b.allCb.isChecked)
            // The settings screen hides its own toolbar button and shows the back button.
            assertEquals(View.GONE, main.findViewById<View>(R.id.btn_settings).visibility)
            assertEquals(View.VISIBLE, main.findViewById<View>(R.id.back_btn).visibility)

            assertFalse(b.introVideoCb.isChecked)
            // The intro box is stored only in local preferences under pinkyIntro and leaves the
            // category boxes unchanged.
            b.introVideoCb.performClick()
            assertTrue(prefs.getBoolean("pinkyIntro", false))
            assertEquals(listOf(true, false, true, false, true, false), categories(b))
        } finally {
            server.stop()
        }
    }

    @Test
    fun allChecksAndClearsEveryCategoryAndClearingOneClearsAllOnly() {
        val server = startBackend()
        try {
            val (_, b) = openSettings()
            // Without seeding, every category loads as checked, and so does the "all" box.
            assertTrue(b.allCb.isChecked)
            assertEquals(List(6) { true }, categories(b))

            // Clearing plotter clears "all" and leaves the other five checked. Checking "all"
            // again checks all six, and unchecking it clears all six.
            b.plotterCb.performClick()
            assertFalse(b.allCb.isChecked)
            assertEquals(listOf(true, true, true, true, false, true), categories(b))

            b.allCb.performClick()
            assertTrue(b.allCb.isChecked)
            assertEquals(List(6) { true }, categories(b))

            b.allCb.performClick()
            assertEquals(List(6) { false }, categories(b))

            // Checking a single box does not check "all" while the other boxes are still clear.
            b.fabricCb.performClick()
            assertFalse(b.allCb.isChecked)
            assertEquals(listOf(false, false, true, false, false, false), categories(b))
        } finally {
            server.stop()
        }
    }

    @Test
    fun submitSavesEveryCategoryShowsTheSavedDialogAndALaterStartLoadsIt() {
        val server = startBackend()
        try {
            val (main, b) = openSettings()
            // Starting from all checked, clearing fabric, pattern and sewing leaves discounts,
            // house production and plotter checked.
            b.fabricCb.performClick()
            b.patternCb.performClick()
            b.sewingCb.performClick()
            b.btnSettingsSubmit.performClick()

            assertEquals(main.getString(R.string.settings_saved), dialogText())
            assertEquals(listOf(true, true, false, false, true, false), categories(b))

            // A second openSettings builds a fresh activity, so the restored choice must come from
            // the backend, not from the old views.
            val (_, again) = openSettings()
            assertEquals(listOf(true, true, false, false, true, false), categories(again))
            assertFalse(again.allCb.isChecked)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aSubmitAfterReturningToSettingsShowsOneDialog() {
        val server = startBackend()
        try {
            val (main, _) = openSettings()
            // A pending URL opens the web home over settings, as AppMainActivity.onResume does.
            main.replaceFragment(HomeFragment.newInstance("https://www.example.com/sale"))
            ShadowLooper.idleMainLooper()
            main.onBackPressed()
            ShadowLooper.idleMainLooper()
            val b = (main.supportFragmentManager.findFragmentById(R.id.app_main_container) as SettingsFragment).binding.get()!!
            b.btnSettingsSubmit.performClick()

            assertEquals(main.getString(R.string.settings_saved), dialogText())
            ShadowLooper.idleMainLooper()
            assertEquals(1, ShadowDialog.getShownDialogs().size)
        } finally {
            server.stop()
        }
    }

    @Test
    fun failedSubmitShowsTheErrorMessageAndKeepsTheChoice() {
        val server = startBackend()
        try {
            val (main, b) = openSettings()
            b.discountsCb.performClick()
            // The port is read before stopping, so the error message can be matched against the
            // address that refused the connection.
            val port = server.port()
            server.stop()
            b.btnSettingsSubmit.performClick()

            val message = dialogText()
            // The dialog shows the connection error, which names the server address, instead of
            // the saved message.
            assertTrue(message, message.contains("127.0.0.1:$port"))
            assertFalse(message == main.getString(R.string.settings_saved))
            // The cleared discounts box stays cleared after the failure, and the progress bar is
            // hidden again.
            assertEquals(listOf(false, true, true, true, true, true), categories(b))
            assertEquals(View.GONE, b.topAlbumsProgress.visibility)
        } finally {
            server.stop()
        }
    }
}
