/*
 * Shows the website in a WebView. It loads the URL given through newInstance, or the default main
 * website when none is given. Injection in onCreate must run before onStart and onResume, which
 * use prefs and factory. onResume gets the view model, requests the FCM token, observes the
 * unread-news count and fetches newsletters. It also replaces the WebView client with one that
 * runs a script on each finished page and updates the activity's back button. The activity calls
 * refresh and loadUrlFromWebsite to control the page from outside.
 */
package de.raltebex.glitzerpuppiapp.presentation.home

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.firebase.iid.FirebaseInstanceId

import dagger.android.support.AndroidSupportInjection

import de.raltebex.glitzerpuppiapp.R
import de.raltebex.glitzerpuppiapp.databinding.FragmentHomeBinding
import de.raltebex.glitzerpuppiapp.platform.bases.BaseFragment
import de.raltebex.glitzerpuppiapp.platform.extension.observe
import de.raltebex.glitzerpuppiapp.presentation.AppMainActivity
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterViewModel

import javax.inject.Inject

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // factory and prefs are set here, before onStart and onResume read them.
        AndroidSupportInjection.inject(this)
    }

    override fun layoutId() = R.layout.fragment_home

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // JavaScript must be on, or the javascript: URL run in onPageFinished would do nothing.
        binding.get()?.mainWebView?.settings?.javaScriptEnabled = true
        binding.get()?.mainWebView?.settings?.domStorageEnabled = true
        // A plain client keeps link loading inside this WebView. It stays in place only until
        // onResume swaps in its own client.
        binding.get()?.mainWebView?.webViewClient = WebViewClient()

        // An argument URL takes precedence, and the elvis falls back to main_website when there
        // are no arguments or no ARG_HOME_URL key. For example, newInstance(url) loads url, while
        // HomeFragment() loads the main website.
        arguments?.getString(ARG_HOME_URL)?.let {
            binding.get()?.mainWebView?.loadUrl(it)
        } ?: binding.get()?.mainWebView?.loadUrl(resources.getString(R.string.main_website))
        binding.get()?.mainWebView?.let {
            (activity as AppMainActivity).onBrowserBackClicked(it)
        }
        (activity as AppMainActivity).enableDisableAll(true)
        (activity as AppMainActivity).enableDisableBack(false)
    }

    /**
     * This runs on every start, so the stored flag follows changes the user makes in system
     * settings while the app is in the background.
     */
    override fun onStart() {
        super.onStart()
        activity?.let {
            // Stores whether notifications are currently enabled for the app
            prefs.edit().putBoolean("aefsgdhf",
                    NotificationManagerCompat.from(it).areNotificationsEnabled()).apply()
        }
    }

    /**
     * Refresh is hidden while this fragment is resumed and shown again once it stops.
     */
    override fun onStop() {
        super.onStop()
        (activity as AppMainActivity).showHideRefresh(true)
    }

    override fun onResume() {
        super.onResume()
        (activity as AppMainActivity).showHideRefresh(false)
        // The view model is scoped to this fragment and is created through the injected factory.
        ViewModelProviders.of(this, factory).get(NewsLetterViewModel::class.java).also { viewModel ->
            FirebaseInstanceId.getInstance().instanceId
                    .addOnCompleteListener(FcmTokenListener(viewModel))

            observe(viewModel.newsCounter) {
                (activity as AppMainActivity).setUnreadNews(it!!)
            }

            viewModel.getNewsLetter()
            // This client replaces the one set in onViewCreated each time the fragment resumes.
            binding.get()?.mainWebView?.webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    view?.loadUrl(url!!)
                    return false
                }

                override fun onPageFinished(webview: WebView?, url: String?) {
                    super.onPageFinished(webview, url)
                    // Removes the page's APPmodal element
                    webview?.loadUrl(
                            "javascript:var con = document.getElementById('APPmodal');" +
                                    " con.parentNode.removeChild(con); "
                    )

                    activity?.let {
                        binding.get()?.mainWebView?.let {
                            // Back is only updated when HomeFragment is the fragment in
                            // app_main_container, so a page finishing behind another screen leaves
                            // that screen's back state alone.
                            if (fragmentManager?.findFragmentById(R.id.app_main_container) is
                                            HomeFragment) {
                                (activity as AppMainActivity).enableDisableBack(it.canGoBack())
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The URL stored under ARG_HOME_URL is read back in onViewCreated.
         */
        fun newInstance(redirectionUrl: String): HomeFragment {
            return HomeFragment().let {
                it.arguments = Bundle().apply {
                    putString(ARG_HOME_URL, redirectionUrl)
                }
                it
            }
        }

        const val ARG_HOME_URL = "homeLink"
    }

    fun refresh() {
        // Reloads the current page, and does nothing when binding.get() returns null.
        binding.get()?.mainWebView?.reload()
    }

    fun loadUrlFromWebsite(url: String?) {
        binding.get()?.mainWebView?.loadUrl(url!!)
    }
}
