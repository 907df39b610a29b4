/*
 * These tests cover FirebaseService's handling of pushed messages and new tokens, the app's
 * navigation when a notification is tapped, and HomeFragment's token listener. receive creates the
 * service through Robolectric and passes it a RemoteMessage built from string pairs. posted
 * indexes the shown notifications by their text. tapIntent recovers the Intent behind a
 * notification's PendingIntent, so a test can launch AppMainActivity as a real tap would. texts
 * gathers only the text that is actually shown, so assertDetailsShown waits for the title to
 * become visible on screen.
 */
package de.raltebex.glitzerpuppiapp

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.messaging.RemoteMessage
import de.raltebex.glitzerpuppiapp.AppTestSupport.DEVICE_ID
import de.raltebex.glitzerpuppiapp.AppTestSupport.context
import de.raltebex.glitzerpuppiapp.AppTestSupport.startBackend
import de.raltebex.glitzerpuppiapp.AppTestSupport.waitFor
import de.raltebex.glitzerpuppiapp.presentation.AppMainActivity
import de.raltebex.glitzerpuppiapp.presentation.home.FcmTokenListener
import de.raltebex.glitzerpuppiapp.presentation.home.HomeFragment
import de.raltebex.glitzerpuppiapp.presentation.newsDetails.NewsDetailsFragment
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterViewModel
import de.raltebex.glitzerpuppiapp.presentation.notification.FirebaseService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class PushTest : AppTest() {

    /**
     * Both are getters, so each access reads the notification service afresh and never keeps a
     * stale value.
     */
    private val manager get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notifications get() = shadowOf(manager)

    private fun receive(vararg data: Pair<String, String>) =
        Robolectric.buildService(FirebaseService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))

    /**
     * associateBy keeps the last notification for each text, so tests give every message a
     * distinct body.
     */
    private fun posted() = notifications.allNotifications.associateBy { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }

    /**
     * Robolectric's PendingIntent shadow keeps the wrapped Intent, which is exactly what a tap
     * would deliver.
     */
    private fun tapIntent(n: Notification): Intent = shadowOf(n.contentIntent).savedIntent

    /**
     * isShown is false when the view or any ancestor is hidden, so text in hidden parts of the
     * tree is skipped.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun assertDetailsShown(main: ActivityController<AppMainActivity>, title: String) {
        val activity = main.get()
        waitFor { texts(activity.window.decorView).contains(title) }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.app_main_container) is NewsDetailsFragment)
    }

    @Test
    fun messageWithBodyPostsNotificationWithTextBadgeAndNewsIntent() {
        receive("body" to "Neue Stoffe", "news_id" to "2", "badge" to "3")
        receive("body" to "Plotterdateien", "news_id" to "3")

        val posted = posted()
        assertEquals(setOf("Neue Stoffe", "Plotterdateien"), posted.keys)
        val both = listOf(posted.getValue("Neue Stoffe"), posted.getValue("Plotterdateien"))
        assertNotNull(manager.getNotificationChannel(both[0].channelId))
        // A badge of "3" becomes the notification number 3, and a message with no badge gets 0.
        assertEquals(listOf(3, 0), both.map { it.number })
        assertEquals(listOf(AppMainActivity::class.java.name, AppMainActivity::class.java.name), both.map { tapIntent(it).component!!.className })
        // Each tap intent carries its own news id, so the second notification did not overwrite
        // the first one's extras.
        assertEquals(listOf("2", "3"), both.map { tapIntent(it).getStringExtra(FirebaseService.ARG_NEWS_ID) })
    }

    @Test
    fun messageWithoutBodyPostsNothing() {
        // Without a body nothing is posted, even when a news id and a badge are present.
        receive("news_id" to "2", "badge" to "3")
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun tappedNotificationShowsNewsDetailsOverTheWebHome() {
        val server = startBackend()
        try {
            receive("body" to "Neue Schnittmuster", "news_id" to "2")
            receive("body" to "Plotterdateien", "news_id" to "3")
            val first = tapIntent(posted().getValue("Neue Schnittmuster"))
            val second = tapIntent(posted().getValue("Plotterdateien"))

            val main = Robolectric.buildActivity(AppMainActivity::class.java, first).setup()
            assertDetailsShown(main, "Schnittmuster des Monats: Sommerkleid Lina")
            // Showing the details marks the item as read on the server for this device.
            assertTrue(server.isRead(DEVICE_ID, 2))
            main.get().findViewById<View>(R.id.back_btn).performClick()
            // The back button only schedules the pop, and executing pending transactions makes the
            // home fragment current before the check.
            main.get().supportFragmentManager.executePendingTransactions()
            assertTrue(main.get().supportFragmentManager.findFragmentById(R.id.app_main_container) is HomeFragment)

            // newIntent delivers the second tap to the running activity, the path taken when the
            // app is already open.
            main.newIntent(second)
            assertDetailsShown(main, "Neue Plotterdateien: Blumenwiese")
            assertTrue(server.isRead(DEVICE_ID, 3))
        } finally {
            server.stop()
        }
    }

    @Test
    fun newTokenIsStoredForThisDevice() {
        val server = startBackend()
        try {
            // A new token from the service is sent to the backend and stored under this device's
            // id.
            Robolectric.buildService(FirebaseService::class.java).create().get().onNewToken("token-from-service")
            waitFor { server.tokensOf(DEVICE_ID).isNotEmpty() }
            assertEquals(listOf("token-from-service"), server.tokensOf(DEVICE_ID))
        } finally {
            server.stop()
        }
    }

    @Test
    fun homeTokenListenerSendsTokenOfSuccessfulTaskOnly() {
        val server = startBackend()
        try {
            val main = Robolectric.buildActivity(AppMainActivity::class.java).setup()
            val home = main.get().supportFragmentManager.findFragmentById(R.id.app_main_container) as HomeFragment
            // The view model comes from HomeFragment's own factory, so the listener sends through
            // the same path the home screen uses.
            val listener = FcmTokenListener(ViewModelProviders.of(home, home.factory).get(NewsLetterViewModel::class.java))

            // A failed task must send nothing. The single stored token below therefore comes from
            // the successful result only.
            listener.onComplete(Tasks.forException(IllegalStateException("SERVICE_NOT_AVAILABLE")))
            listener.onComplete(Tasks.forResult(object : InstanceIdResult {
                override fun getId() = "iid"
                override fun getToken() = "token-from-home"
            }))
            waitFor { server.tokensOf(DEVICE_ID).isNotEmpty() }
            assertEquals(listOf("token-from-home"), server.tokensOf(DEVICE_ID))
        } finally {
            server.stop()
        }
    }
}
