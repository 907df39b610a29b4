/*
 * Hosts every screen of the app in one container, swapping fragments through replaceFragment and
 * offering toolbar buttons for newsletter, settings, contact, back and refresh. Screens call the
 * public enableDisable and showHideRefresh methods to set which toolbar icons are visible. A news
 * id carried in the intent opens the news details screen, both on first creation and later through
 * onNewIntent. On each resume, a URL left in the "url" preference file is consumed and shown in
 * the home screen. The "comefromnewslink" flag in sharedPref is reset here and read again when
 * going back inside the home web view.
 */
package de.raltebex.glitzerpuppiapp.presentation

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import de.raltebex.glitzerpuppiapp.R
import de.raltebex.glitzerpuppiapp.databinding.ActivityMainAppBinding
import de.raltebex.glitzerpuppiapp.platform.bases.BaseActivity
import de.raltebex.glitzerpuppiapp.presentation.contact.ContactFragment
import de.raltebex.glitzerpuppiapp.presentation.home.HomeFragment
import de.raltebex.glitzerpuppiapp.presentation.newsDetails.NewsDetailsFragment
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterFragment
import de.raltebex.glitzerpuppiapp.presentation.notification.FirebaseService
import de.raltebex.glitzerpuppiapp.presentation.settings.SettingsFragment
import io.sentry.Sentry
import io.sentry.android.AndroidSentryClientFactory

class AppMainActivity : BaseActivity<ActivityMainAppBinding>() {
    /**
     * Assigned in onCreate before any click handler is set, so onBrowserBackClicked can read it
     * only after creation.
     */
    private lateinit var sharedPref: SharedPreferences
    override fun layoutId() = R.layout.activity_main_app
    override fun onCreate(savedInstanceState: Bundle?) {
        Sentry.init("https://YOUR_SENTRY_KEY@sentry.example/40", AndroidSentryClientFactory(this))
        super.onCreate(savedInstanceState)
        // Forces the light theme whatever the system night setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        sharedPref = getSharedPreferences(
                getString(R.string.preference_file_key), Context.MODE_PRIVATE)
        // Reset on every creation, so back navigation inside the home web view pops the back stack
        // only after something sets the flag true again.
        sharedPref.edit().putBoolean("comefromnewslink", false).apply()
        val btnNewsLetter = findViewById<ImageView>(R.id.btn_news_letter)
        btnNewsLetter.setOnClickListener { replaceFragment(NewsLetterFragment()) }
        val back = findViewById<ImageView>(R.id.back_btn)
        back.setOnClickListener { onBackPressed() }
        // Home is placed first, so a news details screen opened from a notification replaces it
        // and is the one shown. A recreated activity keeps the screens restored from its state.
        if (savedInstanceState == null) replaceFragment(HomeFragment())

        // The key comes from FirebaseService, and a launch without the extra gives null and opens
        // nothing extra.
        val newsId = intent.getStringExtra(FirebaseService.ARG_NEWS_ID)
        if (newsId != null && savedInstanceState == null) replaceFragment(NewsDetailsFragment.newInstance(newsId))

        val btnSettings = findViewById<ImageView>(R.id.btn_settings)
        btnSettings.setOnClickListener { replaceFragment(SettingsFragment()) }
        val btnContact = findViewById<ImageView>(R.id.iv_contact)
        btnContact.setOnClickListener { replaceFragment(ContactFragment()) }
        val btnRefresh = findViewById<ImageView>(R.id.iv_refresh)
        btnRefresh.setOnClickListener {
            // Refresh acts only while the home screen is in the container, and a tap on any other
            // screen does nothing.
            supportFragmentManager.findFragmentById(R.id.app_main_container)?.let {
                if (it is HomeFragment) {
                    it.refresh()
                }
            }
        }
    }

    /**
     * Only logs the call and passes the result on to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        println("onActivityResult")
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The parameter is the new intent, and the activity's own intent still holds the launch
     * intent, because setIntent is not called here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val newsId = intent?.getStringExtra(FirebaseService.ARG_NEWS_ID)
        // No home screen is added first here, because the activity already holds its screens.
        if (newsId != null) replaceFragment(NewsDetailsFragment.newInstance(newsId))
    }

    /**
     * GONE collapses the button's space in the toolbar, unlike INVISIBLE.
     */
    fun enableDisableBack(isEnabled: Boolean) {
        val view = findViewById<ImageView>(R.id.back_btn)
        view.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    fun enableDisableSettings(isEnabled: Boolean) {
        val view = findViewById<ImageView>(R.id.btn_settings)
        view.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    /**
     * The newsletter button and its unread-counter badge are always shown or hidden together.
     */
    fun enableDisableNewLetter(isEnabled: Boolean) {
        val view = findViewById<ImageView>(R.id.btn_news_letter)
        view.visibility = if (isEnabled) View.VISIBLE else View.GONE
        val counterView = findViewById<ConstraintLayout>(R.id.layout_counter)
        counterView.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    fun enableDisableContact(isEnabled: Boolean) {
        val view = findViewById<ImageView>(R.id.iv_contact)
        view.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Covers the newsletter, settings and contact buttons and the counter, and leaves the back and
     * refresh buttons unchanged.
     */
    fun enableDisableAll(isEnabled: Boolean) {

        val newsLetterView = findViewById<ImageView>(R.id.btn_news_letter)
        newsLetterView.visibility = if (isEnabled) View.VISIBLE else View.GONE

        val settingsView = findViewById<ImageView>(R.id.btn_settings)
        settingsView.visibility = if (isEnabled) View.VISIBLE else View.GONE

        val contactView = findViewById<ImageView>(R.id.iv_contact)
        contactView.visibility = if (isEnabled) View.VISIBLE else View.GONE

        val counterView = findViewById<ConstraintLayout>(R.id.layout_counter)
        counterView.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    /**
     * The number is written as it is, so 0 shows "0", and only enableDisableNewLetter hides the
     * badge.
     */
    fun setUnreadNews(numberOfNews: Int) {
        val view = findViewById<TextView>(R.id.tv_news_counter)
        view.text = numberOfNews.toString()
    }

    /**
     * The flag is inverted compared with the enableDisable methods, so true hides the button.
     */
    fun showHideRefresh(isHidden: Boolean) {
        val view = findViewById<ImageView>(R.id.iv_refresh)
        view.visibility = if (isHidden) View.GONE else View.VISIBLE
    }

    /**
     * Acts only while the home screen is shown, and web history goes first. Only at the start of
     * that history, with comefromnewslink set and firsttimebackpress not set, is the flag cleared
     * and the back stack popped. When firsttimebackpress is already true, it is just written true
     * again.
     */
    fun onBrowserBackClicked(webView: WebView) {
        supportFragmentManager.findFragmentById(R.id.app_main_container)?.let {
            if (it is HomeFragment) {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    if (sharedPref.getBoolean("comefromnewslink", false)) {
                        if(!sharedPref.getBoolean("firsttimebackpress", false)) {
                            sharedPref.edit().putBoolean("comefromnewslink", false).apply()
                            supportFragmentManager.popBackStack()
                        } else {
                            sharedPref.edit().putBoolean("firsttimebackpress", true).apply()
                        }
                    }
                }
            }
        }
    }


    /**
     * An empty url_value means nothing is pending. A stored URL loads in the current home screen,
     * or in a new home screen made with it, and is then cleared so it is handled once.
     */
    override fun onResume() {
        val preferences = getSharedPreferences("url", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        val url = preferences.getString("url_value", "")
        val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.app_main_container)

        if (url != "") {
            if (fragment != null && fragment is HomeFragment) {
                fragment.loadUrlFromWebsite(url)
                editor.putString("url_value", "")
            } else {
                replaceFragment(HomeFragment.newInstance(url!!))
                editor.putString("url_value", "")
            }
            editor.apply()
            editor.commit()
        }
        // The base onResume runs only after the pending URL has been handled.
        super.onResume()
    }
}
