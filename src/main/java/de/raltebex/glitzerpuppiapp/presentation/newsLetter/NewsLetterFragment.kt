/*
 * Shows the newsletter list, wires pull-to-refresh and item taps to the view model and to
 * navigation, and sets which toolbar actions the host activity offers. onViewCreated builds the
 * view model, observes its view state and binds the adapter. onResume then triggers the load, so
 * the list is fetched again whenever the fragment returns to the foreground.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsLetter

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import de.raltebex.glitzerpuppiapp.R
import de.raltebex.glitzerpuppiapp.data.newsLetter.model.NewsLetterResponse
import de.raltebex.glitzerpuppiapp.databinding.FragmentNewsLetterBinding
import de.raltebex.glitzerpuppiapp.platform.bases.BaseFragment
import de.raltebex.glitzerpuppiapp.platform.bases.BaseViewState
import de.raltebex.glitzerpuppiapp.platform.bases.RecyclerViewClickListener
import de.raltebex.glitzerpuppiapp.platform.extension.observe
import de.raltebex.glitzerpuppiapp.presentation.newsDetails.NewsDetailsFragment

import javax.inject.Inject

class NewsLetterFragment : BaseFragment<FragmentNewsLetterBinding>() {

    @Inject
    lateinit var adapter: NewsLetterRvAdapter

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var newsLetterViewModel: NewsLetterViewModel

    /**
     * Null until onViewCreated, and it stays null if no activity is attached; later uses are
     * null-safe.
     */
    private var sharedPref: SharedPreferences? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPref = activity?.getSharedPreferences(
            getString(R.string.preference_file_key), Context.MODE_PRIVATE
        ) // Shared preferences
        getAppMainActivity().enableDisableBack(true)
        getAppMainActivity().enableDisableSettings(true)
        getAppMainActivity().enableDisableNewLetter(false) // Disable new letter button & menu item
        getAppMainActivity().enableDisableContact(false) // Disable Contact button & menu item
        // obtain view model and observe live data holders on view model
        newsLetterViewModel = ViewModelProviders.of(this, factory).get(NewsLetterViewModel::class.java)
        // Success and Error both just stop the refresh spinner; any other state leaves it as it
        // is.
        viewLifecycleOwner.observe(newsLetterViewModel.newsLetterViewState) { it ->
            if (it is BaseViewState.Success) {
                // hide refresh indicator
                binding.get()?.newsRefresh?.isRefreshing = false
            } else if (it is BaseViewState.Error) {
                // hide refresh indicator
                binding.get()?.newsRefresh?.isRefreshing = false
            }
        }

        binding.get()?.let { newsLetterBinding ->
            // initialize adapter and set to recycler view
            binding.get()?.rvAlbumsList?.adapter = adapter

            binding.get()?.newsRefresh?.setOnRefreshListener { newsLetterViewModel.getNewsLetter() }
            adapter.setRecyclerViewClickListener(object : RecyclerViewClickListener {
                override fun <T> itemClickListener(selectedData: T) {
                    // The selected item is cast to NewsLetterResponse, so any other type throws
                    // ClassCastException; its numeric id travels to the details screen as a
                    // string.
                    getAppMainActivity().replaceFragment(NewsDetailsFragment.newInstance(
                        (selectedData as NewsLetterResponse).id.toString())
                    )
                }
            } )

            // attaching view model to binding instance and assign the view's life cycle owner
            newsLetterBinding.viewModel = newsLetterViewModel
            // Lets LiveData used in the layout's binding expressions update while the view is
            // alive.
            newsLetterBinding.lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun layoutId() = R.layout.fragment_news_letter

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated, which must already have set the lateinit newsLetterViewModel.
        newsLetterViewModel.getNewsLetter()
        // Clears the comefromnewslink flag each time the screen resumes; apply writes it
        // asynchronously.
        sharedPref?.edit()?.putBoolean(
            "comefromnewslink", false
        )?.apply()
    }
}
