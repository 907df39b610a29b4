/*
 * These tests cover the newsletter list that the main screen opens from btn_news_letter. They
 * check item order and fields, the unread counter falling after an item is read, taps after the
 * list has changed, and the error views for a wrong path and for an unreachable server. openList
 * clicks the toolbar button and idles the looper so that the fragment transaction is committed
 * before the container is read. The list loads asynchronously, so tests wait on adapter counts and
 * view visibility before they act.
 */
package de.raltebex.glitzerpuppiapp

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.raltebex.glitzerpuppiapp.AppTestSupport.DEVICE_ID
import de.raltebex.glitzerpuppiapp.AppTestSupport.startBackend
import de.raltebex.glitzerpuppiapp.AppTestSupport.waitFor
import de.raltebex.glitzerpuppiapp.app.constants.DebugServerBase
import de.raltebex.glitzerpuppiapp.presentation.AppMainActivity
import de.raltebex.glitzerpuppiapp.presentation.home.HomeFragment
import de.raltebex.glitzerpuppiapp.presentation.newsDetails.NewsDetailsFragment
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterFragment
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterRvAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NewsLetterTest : AppTest() {

    private fun AppMainActivity.current() = supportFragmentManager.findFragmentById(R.id.app_main_container)

    private fun AppMainActivity.openList(): NewsLetterFragment {
        // The click only schedules the fragment transaction, and idling commits it so the cast
        // below sees the list fragment.
        findViewById<View>(R.id.btn_news_letter).performClick()
        ShadowLooper.idleMainLooper()
        return current() as NewsLetterFragment
    }

    @Test
    @Config(qualifiers = "h900dp")
    fun listShowsTheServersItemsInOrderAndTheCounterDropsOnceOneWasRead() {
        val server = startBackend()
        try {
            val main = Robolectric.buildActivity(AppMainActivity::class.java).setup().get()
            val counter = main.findViewById<TextView>(R.id.tv_news_counter)
            // The home counter shows the number of unread items, and it starts at 4.
            waitFor { counter.text == "4" }

            val list = main.openList().binding.get()!!.rvAlbumsList
            waitFor { list.adapter!!.itemCount == 4 }
            ShadowLooper.idleMainLooper()
            val rows = (0 until 4).map { (list.findViewHolderForAdapterPosition(it) as NewsLetterRvAdapter.ViewHolder).binding }
            assertEquals(listOf(
                "Neue Frühlingsstoffe sind da",
                "Schnittmuster des Monats: Sommerkleid Lina",
                "Neue Plotterdateien: Blumenwiese",
                "Nähzubehör im Angebot: Nadeln und Garne"), rows.map { it.textView.text.toString() })
            assertEquals("2020-05-11", rows[1].textViewDate.text.toString())
            assertTrue(rows[0].textView2.text.startsWith("Liebe Nähfreundinnen, unsere Frühlingsstoffe"))

            // Opening item 2 marks it as read on the server, which is what lowers the counter
            // later.
            rows[1].root.performClick()
            ShadowLooper.idleMainLooper()
            assertTrue(main.current() is NewsDetailsFragment)
            waitFor { server.isRead(DEVICE_ID, 2) }

            // The first back press returns to the list and the second to the home screen, which
            // reloads the counter. It should now read 3.
            main.onBackPressed()
            main.onBackPressed()
            ShadowLooper.idleMainLooper()
            assertTrue(main.current() is HomeFragment)
            waitFor { counter.text == "3" }
        } finally {
            server.stop()
        }
    }

    @Test
    @Config(qualifiers = "h900dp")
    fun aTapAfterTheListLostAnItemOpensTheItemTapped() {
        val server = startBackend()
        try {
            val main = Robolectric.buildActivity(AppMainActivity::class.java).setup().get()
            val list = main.openList().binding.get()!!.rvAlbumsList
            waitFor { list.adapter!!.itemCount == 4 }
            val adapter = list.adapter as NewsLetterRvAdapter
            // submitList diffs on a background thread, hence the wait for 3 items. Afterwards
            // position 0 holds news 2, so the assertion checks that a tap resolves the item at its
            // current position, not the one that was there before.
            adapter.submitList(adapter.currentList.drop(1))
            waitFor { adapter.itemCount == 3 }
            ShadowLooper.idleMainLooper()

            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            ShadowLooper.idleMainLooper()
            assertEquals("2", (main.current() as NewsDetailsFragment).requireArguments().getString("newsId"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun aWrongPathShowsTheErrorImageAndNoServerShowsTheErrorText() {
        val server = startBackend()
        try {
            // Pointing the base URL at a path the server does not serve makes the list request
            // answer with HTTP 404.
            DebugServerBase.changeBaseUrl(server.baseUrl() + "wrong/")
            val main = Robolectric.buildActivity(AppMainActivity::class.java).setup().get()
            val fragment = main.openList()
            val root = fragment.requireView() as ViewGroup
            // The error text and image have no binding fields here, so they are taken by child
            // index 2 and 3 of the root. Reordering the layout breaks these casts.
            val errorText = root.getChildAt(2) as TextView
            val errorImage = root.getChildAt(3) as ImageView
            waitFor { errorImage.visibility == View.VISIBLE }
            assertTrue(errorText.text.startsWith("HTTP 404"))
            assertEquals(View.GONE, (fragment.binding.get()!!.rvAlbumsList as RecyclerView).visibility)

            server.stop()
            val refresh = fragment.binding.get()!!.newsRefresh
            // Reflection reads SwipeRefreshLayout's private mListener so the test can trigger the
            // app's refresh handler directly, without simulating a swipe.
            val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            // With the server stopped, the refresh fails to connect. The image gives way to the
            // error text, and the spinner must be cleared.
            waitFor { errorImage.visibility == View.GONE && errorText.visibility == View.VISIBLE }
            assertTrue(errorText.text.contains("Failed to connect"))
            assertEquals(false, refresh.isRefreshing)
        } finally {
            server.stop()
        }
    }
}
