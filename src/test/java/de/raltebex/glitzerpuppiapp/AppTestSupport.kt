package de.raltebex.glitzerpuppiapp

import android.content.Context
import android.content.SharedPreferences
import org.robolectric.RuntimeEnvironment
import de.raltebex.glitzerpuppiapp.app.constants.DebugServerBase
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer
import java.util.concurrent.TimeUnit

/** Shared test setup: the backend stand-in on a free port, and the app's prefs. */
object AppTestSupport {
    const val DEVICE_ID = "test-device"

    val context: Context get() = RuntimeEnvironment.getApplication()

    val prefs: SharedPreferences
        get() = context.getSharedPreferences("pinkyProjectPrefs", Context.MODE_PRIVATE)

    /** Starts the stand-in, points the app at it and stores a device id, as the splash would. */
    fun startBackend(): BackendServer {
        val server = BackendServer.start(0)
        DebugServerBase.changeBaseUrl(server.baseUrl())
        prefs.edit().putString("phoneId", DEVICE_ID).putString("deviceLang", "de").putBoolean("pinkyIntro", false).commit()
        return server
    }

    /** Runs the main looper until the condition holds, letting the network threads answer. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
    }
}

/**
 * Base of the app's Robolectric tests. Robolectric, the host here, starts none of the content
 * providers the manifest declares; a device would start Firebase's provider with the app.
 */
abstract class AppTest {
    @Before
    fun startManifestProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "de.raltebex.glitzerpuppiapp.firebaseinitprovider")
    }
}
