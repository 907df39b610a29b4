package de.raltebex.glitzerpuppiapp.presentation.splash

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import androidx.core.os.ConfigurationCompat
import de.raltebex.glitzerpuppiapp.R
import de.raltebex.glitzerpuppiapp.databinding.ActivitySplashBinding
import de.raltebex.glitzerpuppiapp.platform.bases.BaseActivity
import de.raltebex.glitzerpuppiapp.presentation.AppMainActivity
import de.raltebex.glitzerpuppiapp.presentation.videoIntro.VideoFragment
import java.util.UUID

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    private val handler = Handler()

    override fun layoutId(): Int {
        return R.layout.activity_splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set to fullscreen to hide the status bar on activity start
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onStart() {
        super.onStart()
        val prefs: SharedPreferences =
            this.getSharedPreferences("pinkyProjectPrefs", Context.MODE_PRIVATE)
        val deviceLang: String? = ConfigurationCompat.getLocales(resources.configuration)[0].language
        prefs.edit().putString("deviceLang", deviceLang).apply()

        // After a 3000 ms delay, a first-run ID is created and the app either shows the intro or
        // moves on to the main screen. Once the intro is shown, a later start leaves it there.
        if (supportFragmentManager.findFragmentById(R.id.splash_container) == null) handler.postDelayed({
            // Reading with an empty default covers a missing key, so a new UUID is written only
            // when no non-empty phoneId exists and later launches keep it.
            if (prefs.getString("phoneId", "") == null || prefs.getString("phoneId", "")!!.isEmpty()) {
                val uuid = UUID.randomUUID().toString()
                prefs.edit().putString("phoneId", uuid).apply()
                prefs.edit().putString("deviceLang", ConfigurationCompat.getLocales(resources.configuration)[0].language).apply()
            }
            // The key is missing until VideoFragment.onStop writes false, so the intro shows on
            // every launch up to then.
            val showIntro = prefs.getBoolean("pinkyIntro", true)
            if (showIntro) {
                replaceFragment(VideoFragment(), R.id.splash_container)
            } else {
                val intent = Intent(this, AppMainActivity::class.java)
                startActivity(intent)
                // Finishing keeps Back from returning to the splash screen.
                finish()
            }
        }, 3000)
    }

    /**
     * A delay still running when the splash is left is dropped; the next start begins it again.
     */
    override fun onStop() {
        handler.removeCallbacksAndMessages(null)
        super.onStop()
    }
}
