package de.raltebex.glitzerpuppiapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import de.raltebex.glitzerpuppiapp.app.constants.DebugServerBase
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * The README's start command (not part of the test run): starts the backend stand-in, points the
 * app at it, launches the manifest's launcher activity in Robolectric, lets the splash's 3 s pass
 * and prints each screen it reaches; on the intro it taps Continue, as a user would.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart : AppTest() {

    @Test
    fun start() {
        val server = BackendServer.start(0)
        DebugServerBase.changeBaseUrl(server.baseUrl())
        try {
            val context = AppTestSupport.context
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            var activity: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            printScreen(activity)
            activity.findViewById<View>(R.id.btn_continue)?.performClick()
            val next = shadowOf(activity).nextStartedActivity
            if (next != null) {
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
                // The unread counter is filled once the stand-in's newsletter list has arrived.
                val counter = activity.findViewById<TextView>(R.id.tv_news_counter)
                val end = System.currentTimeMillis() + 10_000
                while (counter.text == "0" && System.currentTimeMillis() < end) {
                    Thread.sleep(20)
                    ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                }
                printScreen(activity)
            }
            saveScreenshot(activity)
        } finally {
            server.stop()
        }
    }

    private fun printScreen(activity: Activity) {
        println("=== screen: ${activity.javaClass.name}")
        printVisible(activity.window.decorView)
    }

    private fun printVisible(view: View) {
        if (!view.isShown) return
        when (view) {
            is WebView -> println("web page: ${shadowOf(view).lastLoadedUrl}")
            is TextView -> if (view.text.isNotBlank()) println("text: ${view.text}")
            is ViewGroup -> for (i in 0 until view.childCount) printVisible(view.getChildAt(i))
        }
        view.contentDescription?.let { if (view !is TextView) println("button: $it") }
    }

    /** Only where Robolectric's native graphics are loaded (x86): they draw real pixels. */
    private fun saveScreenshot(activity: Activity) {
        if (System.getProperty("robolectric.graphicsMode") != "NATIVE") return
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/app-start.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }
}
