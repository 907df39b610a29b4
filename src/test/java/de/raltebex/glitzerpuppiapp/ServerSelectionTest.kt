/*
 * These tests cover ServerSelectionActivity, where a backend address is typed in, checked, and
 * saved. They check which inputs are rejected by the button and by the keyboard's Done action. An
 * accepted address must be written to the "server_url_debug" preferences and to DebugServerBase
 * and DebugServerImage, and the main screen must then load from it. The second test changes those
 * global values, so it saves them first and restores them in its finally block.
 */
package de.raltebex.glitzerpuppiapp

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import de.raltebex.glitzerpuppiapp.AppTestSupport.context
import de.raltebex.glitzerpuppiapp.AppTestSupport.prefs
import de.raltebex.glitzerpuppiapp.AppTestSupport.waitFor
import de.raltebex.glitzerpuppiapp.app.constants.DebugServerBase
import de.raltebex.glitzerpuppiapp.app.constants.DebugServerImage
import de.raltebex.glitzerpuppiapp.presentation.AppMainActivity
import de.raltebex.glitzerpuppiapp.presentation.serverSelection.ServerSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class ServerSelectionTest : AppTest() {

    /**
     * The preferences are read directly to see whether an address was saved.
     */
    private val serverPrefs get() = context.getSharedPreferences("server_url_debug", Context.MODE_PRIVATE)

    private fun openSelection() = Robolectric.buildActivity(ServerSelectionActivity::class.java).setup().get()

    @Test
    fun buttonAndDoneRejectAddressesWithoutProtocolOrTooShort() {
        val activity = openSelection()
        val field = activity.findViewById<EditText>(R.id.et_server)
        val error = activity.findViewById<TextView>(R.id.tv_errorMessage)
        // The field starts prefilled with the default address, and no error is shown.
        assertEquals("https://app.server.example", field.text.toString())
        assertEquals(View.GONE, error.visibility)

        field.setText("127.0.0.1:8080")
        // The Next action triggers no validation, so the error stays hidden even for an address
        // without a protocol.
        field.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        assertEquals(View.GONE, error.visibility)

        val triggers = listOf({ activity.findViewById<View>(R.id.fab_server).performClick() }, { field.onEditorAction(EditorInfo.IME_ACTION_DONE) })
        for (trigger in triggers) {
            for ((input, message) in listOf("127.0.0.1:8080" to "Please make sure to use 'http://' or 'https://'!", "http://a" to "That's no valid url!")) {
                field.setText(input)
                trigger()
                // Passing the input as the assertion message names the case that failed.
                assertEquals(input, message, error.text.toString())
                assertEquals(View.VISIBLE, error.visibility)
            }
        }
        // After rejected input nothing is started, the screen stays open, and no address is saved.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
        assertFalse(serverPrefs.contains("url"))
    }

    @Test
    fun acceptedAddressIsSavedPrefilledAndServesTheMainScreen() {
        val previousBase = DebugServerBase.baseUrl
        val previousImage = DebugServerImage.imageBaseUrl
        val server = BackendServer.start(0)
        try {
            // Stores the test device id under phoneId, so the main screen's requests carry that
            // device id.
            prefs.edit().putString("phoneId", AppTestSupport.DEVICE_ID).commit()
            // The trailing slash is removed before typing. The saved base URL equals the typed
            // text, and the image base adds "/api/v1/".
            val address = server.baseUrl().removeSuffix("/")
            val selection = openSelection()
            selection.findViewById<EditText>(R.id.et_server).setText(address)
            selection.findViewById<View>(R.id.fab_server).performClick()

            assertEquals(address, serverPrefs.getString("url", null))
            assertEquals(address, DebugServerBase.baseUrl)
            assertEquals("$address/api/v1/", DebugServerImage.imageBaseUrl)
            assertTrue(selection.isFinishing)
            val next = shadowOf(selection).nextStartedActivity
            assertEquals(AppMainActivity::class.java.name, next.component!!.className)

            val main = Robolectric.buildActivity(AppMainActivity::class.java, next).setup().get()
            val counter = main.findViewById<TextView>(R.id.tv_news_counter)
            // The counter reaching 4 shows that the main screen fetched its data from the newly
            // chosen server.
            waitFor { counter.text.toString() == "4" }

            // A new selection screen is prefilled with the saved address instead of the default.
            assertEquals(address, openSelection().findViewById<EditText>(R.id.et_server).text.toString())
        } finally {
            server.stop()
            DebugServerBase.changeBaseUrl(previousBase)
            DebugServerImage.changeImageBaseUrl(previousImage)
        }
    }
}
