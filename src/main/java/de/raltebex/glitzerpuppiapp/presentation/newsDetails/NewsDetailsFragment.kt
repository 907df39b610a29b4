/*
 * Shows one news item and lets the user open its link, view its images or share it. The fragment
 * reads the news id from its arguments, asks NewsDetailsViewModel to load the details, and
 * observes newsDetailsMutable, a pair of the response and an image list. From that pair it fills
 * the layout, renders the body in a WebView and wires the buttons. The news button posts a click
 * through the model, and clickedNewsMutable then decides whether to open link_url or show a
 * failure dialog.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsDetails

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumConfig
import de.raltebex.glitzerpuppiapp.R
import de.raltebex.glitzerpuppiapp.app.constants.WebViewConstants
import de.raltebex.glitzerpuppiapp.data.newsDetails.model.NewsDetailsLinkSharedReqeust
import de.raltebex.glitzerpuppiapp.data.newsDetails.model.NewsDetailsResponse
import de.raltebex.glitzerpuppiapp.databinding.FragmentNewsDetailsBinding
import de.raltebex.glitzerpuppiapp.platform.bases.BaseFragment
import de.raltebex.glitzerpuppiapp.platform.extension.observe
import de.raltebex.glitzerpuppiapp.platform.extension.showDialogWithMessage
import de.raltebex.glitzerpuppiapp.presentation.AppMainActivity
import de.raltebex.glitzerpuppiapp.presentation.home.HomeFragment
import de.raltebex.glitzerpuppiapp.presentation.newsDetails.Gallery.MediaLoader
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterFragment
import de.raltebex.glitzerpuppiapp.util.ShareHelper
import de.raltebex.glitzerpuppiapp.util.StringHelper
import javax.inject.Inject

class NewsDetailsFragment : BaseFragment<FragmentNewsDetailsBinding>() {
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Injected preferences supply phoneId and deviceLang for share requests, and are separate from
     * the preference_file_key file opened in onViewCreated.
     */
    @Inject lateinit var prefs: SharedPreferences


    override fun layoutId(): Int = R.layout.fragment_news_details

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sharedPref = activity?.getSharedPreferences(
            getString(R.string.preference_file_key), Context.MODE_PRIVATE)

        // Registers MediaLoader as the image loader that Album uses when openGallery later shows
        // the image list.
        Album.initialize(AlbumConfig.newBuilder(requireActivity())
            .setAlbumLoader(MediaLoader())
            .build())

        val model = ViewModelProviders.of(this, factory)[NewsDetailsViewModel::class.java]
        requireView().findViewById<ImageView>(R.id.iv_404)
            .setOnClickListener {
                (activity as AppMainActivity).replaceFragment(NewsLetterFragment())
            }

        // Details are only requested when the fragment was created through newInstance; without
        // the argument nothing loads and the observers stay idle.
        arguments?.getString(ARG_NEWS_ID)?.let {
            model.getNewsDetails(it)

        }
        observe(viewLifecycleOwner, model.newsDetailsMutable) {
            binding.get()?.apply {
                newsDetailsResponse = it?.first
                // A null or empty additional_images list falls through to the plain expand icon
                // and leaves the counter hidden.
                if (!it?.first?.additional_images.isNullOrEmpty()) {
                    ivGalleryExpand.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.ic_multiple_images))

                   ivCount.text = it?.second?.size.toString()
                    ivCount.visibility= View.VISIBLE

                } else {
                    ivGalleryExpand.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.expand))
                }
                detailsWebview.settings.javaScriptEnabled = true
                detailsWebview.settings.loadsImagesAutomatically = true
                detailsWebview.settings.defaultFontSize = 20
                detailsWebview.loadDataWithBaseURL(
                    null,
                    WebViewConstants.transformWebViewHtml(it?.first?.body),
                    WebViewConstants.mimeType,
                    WebViewConstants.encoding,
                    null
                )
                // Any link tapped inside the body replaces this fragment with a HomeFragment for
                // that URL; returning false still lets the WebView go on loading the URL itself.
                detailsWebview.webViewClient= object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        url?.let {
                            (activity as AppMainActivity).replaceFragment(
                                HomeFragment.newInstance(
                                    it)
                            )
                        }
                        return false
                    }
                }
                // When link_text is null, the button keeps the text from the layout.
                it?.first?.link_text?.let {btnNews.text = it }
                // The underscore keeps it bound to the observed pair rather than the clicked view,
                // so the gallery receives the images from that emission.
                ivNewsDetailsGallery.setOnClickListener { _ ->
                    openGallery(it)
                }

                btnNews.setOnClickListener { _ ->
                    model.postClickedNews(it?.first?.id.toString())
                }

                imageButton.setOnClickListener {

                    // Both keys resolve to null when they were never stored.
                    val shareDetails = NewsDetailsLinkSharedReqeust(prefs.getString("phoneId",null),"android",prefs. getString("deviceLang",null))
                    model.postLinkShared(newsDetailsResponse!!.id, shareDetails)

                    println("NewsDetailsFragment -----> shareDetails: $shareDetails"+ " "+ newsDetailsResponse!!.id)

                    ShareHelper.shareTextOverAndroidIntent(view.context,
                        StringHelper.getSharingText(view.context, newsDetailsResponse?.id,
                            newsDetailsResponse?.title,
                            newsDetailsResponse?.sharing_newsletter_url
                        )
                        )


                }
            }

        }

    // A nullable Boolean arrives here, so null triggers neither branch.
    observe(viewLifecycleOwner, model.clickedNewsMutable) {
       if(it == true){
           // These flags go to the preference_file_key file, not to the injected prefs.
           sharedPref?.edit()?.putBoolean("firsttimebackpress",true)?.apply()
           sharedPref?.edit()?.putBoolean("comefromnewslink",true)?.apply()
           // The link is taken from the model's current details value, because this observer only
           // receives the click result.
           val newsDetails = model.newsDetailsMutable.value
           newsDetails?.first?.link_url?.let {
               (activity as AppMainActivity).addFragment(
                   HomeFragment.newInstance(
                       it)
               )
           }

       } else if(it == false) {
          showDialogWithMessage(this,"Failure")
       }

    }

    }


    /**
     * Enables back handling on the hosting activity each time the fragment becomes visible again.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppMainActivity).enableDisableBack(true)
    }

    /**
     * The second element of the pair is the image list shown by the gallery, and checkable(false)
     * makes it view-only.
     */
    private fun openGallery(response : Pair<NewsDetailsResponse,List<String>>?) {
        Album.gallery(this@NewsDetailsFragment)
            .checkable(false)
            .checkedList(response?.second as ArrayList<String>)
            .start()
    }

    companion object {
        private const val ARG_NEWS_ID = "newsId"
        const val ARG_GALLERY_MEDIA = "newMediaGallery"


        /**
         * Stores the id under ARG_NEWS_ID, which onViewCreated reads to start loading.
         */
        fun newInstance(newsId: String) = NewsDetailsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_NEWS_ID, newsId)
            }
        }
    }
}
