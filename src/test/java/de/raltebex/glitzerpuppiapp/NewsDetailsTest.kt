/*
 * These Robolectric tests check the news-details screen that AppMainActivity shows when it is
 * started with a news id: the body HTML, the image gallery, link handling, click and share
 * reporting, and the fallback for an unknown id. Each test runs inside withServer, which starts
 * the test backend and stops it again. open builds the activity with the same extra a notification
 * tap carries, then waits until the fragment's binding holds the loaded response. After a click,
 * tests usually idle the main looper so that posted work and fragment transactions finish. They
 * then read the fragment from the container again, because navigation replaces it.
 */
package de.raltebex.glitzerpuppiapp

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import de.raltebex.glitzerpuppiapp.AppTestSupport.DEVICE_ID
import de.raltebex.glitzerpuppiapp.AppTestSupport.startBackend
import de.raltebex.glitzerpuppiapp.AppTestSupport.waitFor
import de.raltebex.glitzerpuppiapp.presentation.AppMainActivity
import de.raltebex.glitzerpuppiapp.presentation.home.HomeFragment
import de.raltebex.glitzerpuppiapp.presentation.newsDetails.NewsDetailsFragment
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterFragment
import de.raltebex.glitzerpuppiapp.presentation.notification.FirebaseService
import de.raltebex.glitzerpuppiapp.util.StringHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class NewsDetailsTest : AppTest() {

    /**
     * Reads the fragment that sits in the main container at the moment of the call, so a test sees
     * the screen after a navigation instead of a reference it held from before.
     */
    private fun AppMainActivity.current() = supportFragmentManager.findFragmentById(R.id.app_main_container)

    /** Opens the details the way the app does for a news id, and waits for them to load. */
    private fun open(newsId: String, loaded: Boolean = true): Pair<AppMainActivity, NewsDetailsFragment> {
        // The id travels under FirebaseService.ARG_NEWS_ID, the key the notification tap intent
        // also uses, so this starts the app on the details screen the same way a tap does.
        val intent = Intent(AppTestSupport.context, AppMainActivity::class.java).putExtra(FirebaseService.ARG_NEWS_ID, newsId)
        val main = Robolectric.buildActivity(AppMainActivity::class.java, intent).setup().get()
        val fragment = main.current() as NewsDetailsFragment
        // An unknown id never produces a response, so callers that expect a failure pass loaded =
        // false and wait on something else.
        if (loaded) waitFor { fragment.binding.get()!!.newsDetailsResponse != null }
        // Runs the main-thread work posted after the response arrives, so the views are filled
        // before the test asserts on them.
        ShadowLooper.idleMainLooper()
        return main to fragment
    }

    private fun withServer(body: (BackendServer) -> Unit) {
        val server = startBackend()
        // The finally block stops the server even when an assertion in body throws.
        try { body(server) } finally { server.stop() }
    }

    @Test
    fun detailsWithImagesShowBodyGalleryAndOpenBodyLinksInTheWebHome() = withServer {
        val (main, fragment) = open("1")
        val binding = fragment.binding.get()!!
        // The shadow records the HTML handed to loadDataWithBaseURL, so the test checks the data
        // the app passed in, not a rendered page.
        val page = shadowOf(binding.detailsWebview).lastLoadDataWithBaseURL
        assertTrue(page.data.contains("unsere <strong>Frühlingsstoffe</strong>"))
        assertEquals("text/html", page.mimeType)
        // News 1 has four images, so the count badge reads "4" and the multiple-images icon is
        // shown. News 2 in the next test shows neither.
        assertEquals("4", binding.ivCount.text.toString())
        assertEquals(View.VISIBLE, binding.ivCount.visibility)
        assertEquals(R.drawable.ic_multiple_images, shadowOf(binding.ivGalleryExpand.drawable).createdFromResId)
        assertEquals(View.GONE, binding.iv404.visibility)
        assertEquals("Jetzt Stoffe ansehen", binding.btnNews.text.toString())

        binding.ivNewsDetailsGallery.performClick()
        val gallery = shadowOf(main).nextStartedActivity
        assertTrue(gallery.component!!.className.startsWith("com.yanzhenjie.album"))
        // The test does not rely on the gallery's extra key. It takes the one extra that is an
        // ArrayList, and single() fails if there are none or several.
        val images = gallery.extras!!.keySet().mapNotNull { gallery.extras!!.get(it) as? ArrayList<*> }.single()
        assertEquals(listOf("https://app.example/uploads/newsletters/1/title.jpg", "https://app.example/uploads/newsletters/1/jersey.jpg"), images.take(2))
        assertEquals(4, images.size)
        // Starting the gallery activity from the captured intent shows that its pager really gets
        // all four URLs.
        val galleryScreen = Robolectric.buildActivity(Class.forName(gallery.component!!.className) as Class<android.app.Activity>, gallery).setup().get()
        // A depth-first search of the view tree that returns the first ViewPager it finds, or
        // null.
        fun pager(v: View): ViewPager? = v as? ViewPager ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { pager(g.getChildAt(it)) } }
        assertEquals(4, pager(galleryScreen.window.decorView)!!.adapter!!.count)

        // Calling the WebViewClient directly stands in for a tap on a link inside the body. The
        // link should open in the web home, not in the details WebView.
        shadowOf(binding.detailsWebview).webViewClient.shouldOverrideUrlLoading(binding.detailsWebview, "https://www.example.com/stoffe/fruehling")
        ShadowLooper.idleMainLooper()
        val home = main.current() as HomeFragment
        assertEquals("https://www.example.com/stoffe/fruehling", shadowOf(home.binding.get()!!.mainWebView).lastLoadedUrl)
    }

    @Test
    fun detailsWithAVideoShowNoImageCount() = withServer {
        val binding = open("2").second.binding.get()!!
        assertEquals("Schnittmuster des Monats: Sommerkleid Lina", binding.newsDetailsResponse!!.title)
        assertEquals(View.GONE, binding.ivCount.visibility)
        // The plain expand icon, unlike the multiple-images icon above, marks the video item.
        assertEquals(R.drawable.expand, shadowOf(binding.ivGalleryExpand.drawable).createdFromResId)
    }

    @Test
    fun linkButtonPostsTheClickThenOpensTheLinkInTheWebHome() = withServer { server ->
        val (main, fragment) = open("1")
        fragment.binding.get()!!.btnNews.performClick()
        waitFor { main.current() is HomeFragment }
        // The backend records clicks per device. A single "1" means exactly one click was posted
        // for this news before the app navigated.
        assertEquals(listOf("1"), server.clicksOf(DEVICE_ID))
        val home = main.current() as HomeFragment
        // The web home loads the news's link_url taken from the loaded response.
        assertEquals(fragment.binding.get()!!.newsDetailsResponse!!.link_url, shadowOf(home.binding.get()!!.mainWebView).lastLoadedUrl)
    }

    @Test
    fun theLinkButtonOpensOneWebHomeAfterReturningFromABodyLink() = withServer {
        val (main, fragment) = open("1")
        val body = fragment.binding.get()!!.detailsWebview
        shadowOf(body).webViewClient.shouldOverrideUrlLoading(body, "https://www.example.com/stoffe/fruehling")
        ShadowLooper.idleMainLooper()
        main.onBackPressed()
        ShadowLooper.idleMainLooper()
        // Coming back pops the home and rebuilds the details view, so the test waits for the
        // reload before it uses the button.
        waitFor { fragment.binding.get()!!.newsDetailsResponse != null }

        fragment.binding.get()!!.btnNews.performClick()
        waitFor { main.current() is HomeFragment }
        ShadowLooper.idleMainLooper()
        // The body-link round trip and the button click leave three back-stack entries. If the
        // button opened a second web home, the count would be higher.
        assertEquals(3, main.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun aFailedClickShowsTheFailureDialog() = withServer { server ->
        val (main, fragment) = open("1")
        // Stopping the server before the click makes the click request fail. The app must show the
        // "Failure" dialog and stay on the details screen.
        server.stop()
        fragment.binding.get()!!.btnNews.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Failure", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertTrue(main.current() is NewsDetailsFragment)
    }

    @Test
    fun shareTellsTheServerAndOpensTheShareSheet() = withServer { server ->
        val (main, fragment) = open("1")
        // imageButton is the share button. The share record is posted to the server before the
        // chooser opens.
        fragment.binding.get()!!.imageButton.performClick()
        waitFor { server.sharesOf(DEVICE_ID).isNotEmpty() }
        val share = server.sharesOf(DEVICE_ID).single()
        // The share record carries the numeric news id, the device id, the OS and the language.
        assertEquals(listOf(1, DEVICE_ID, "android", "de"), listOf(share["id"], share["device_uid"], share["device_os"], share["device_language"]))

        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual send intent in EXTRA_INTENT, and the shared text sits in
        // that inner intent.
        val text = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals(main.getString(R.string.newsletter_sharing_text, "Neue Frühlingsstoffe sind da", "https://www.example.com/newsletter/1"), text)
        // With a null title, getSharingText returns the main_website string instead of the
        // formatted newsletter text.
        assertEquals(main.getString(R.string.main_website), StringHelper.getSharingText(main, 1, null, "https://www.example.com/newsletter/1"))
    }

    @Test
    fun anUnknownIdShowsThe404ImageWhichLeadsToTheList() = withServer { server ->
        val (main, fragment) = open("99", loaded = false)
        // The response never fills the binding here, so the test waits until the backend has seen
        // at least one request and then idles the main looper so the error reaches the view.
        waitFor { server.requestCount() >= 1 }
        ShadowLooper.idleMainLooper()
        val iv404 = fragment.binding.get()!!.iv404
        assertEquals(View.VISIBLE, iv404.visibility)
        iv404.performClick()
        ShadowLooper.idleMainLooper()
        // Tapping the 404 image leads to the newsletter list.
        assertTrue(main.current() is NewsLetterFragment)
    }
}
