/*
 * Supplies the data binding adapters that layout attributes call to fill views. The image adapters
 * load a path appended to a fixed host through Glide, with a placeholder. The state adapters match
 * a BaseViewState subtype (Loading, Error, Retry, Success) to visibility, so each view shows only
 * in its own state. The list adapter passes the data of a Success state to the newsletter
 * RecyclerView.
 */
package de.raltebex.glitzerpuppiapp.presentation

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import de.raltebex.glitzerpuppiapp.R
import de.raltebex.glitzerpuppiapp.data.newsLetter.model.NewsLetterResponse
import de.raltebex.glitzerpuppiapp.platform.bases.BaseViewState
import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterRvAdapter

@BindingAdapter("loadImageFromUrl")
fun loadImageFromUrl(
        view: ImageView,
        url: String?
) {
    // The url is appended to the host as a path, and a null url is inserted by the string template
    // as the text "null".
    Glide.with(view.context)
            .load("https://app.example$url")
            .placeholder(R.drawable.nopic)
            .into(view)
}

/**
 * With requireAll = false the adapter also runs when only the URL attribute is set, and pb then
 * arrives as null, which the safe calls cover.
 */
@BindingAdapter("loadImageFromUrl", "progressBar", requireAll = false)
fun loadImageFromUrlProgress(
        view: ImageView,
        url: String?,
        pb: ProgressBar?
) {


    Glide.with(view.context)
            .load("https://app.example$url")
            .placeholder(R.drawable.nopic)
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide handle the failure itself; the progress bar is hidden.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    pb?.visibility = View.GONE
                    return false
                }

                // Returning false lets Glide put the drawable into the view itself after the
                // progress bar is hidden.
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    pb?.visibility = View.GONE
                    return false
                }
            })
            .into(view)
}

/**
 * Read letters show the inbox icon, and unread ones show letter_unread.
 */
@BindingAdapter("showReadState")
fun <T> showReadState(view: ImageView, isRead : Boolean) {

    val res = if (isRead) R.drawable.ic_inbox else R.drawable.letter_unread
    view.setImageResource(res)

}

@BindingAdapter("bindingViewsObjectErrorState")
fun <T> bindingViewsObjectErrorState(view: TextView, viewState: BaseViewState<T>) {
    if (viewState is BaseViewState.Error) {
        view.visibility = View.VISIBLE
        view.text = viewState.message
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("bindingViewsObjectEmptyState")
fun <T> bindingViewsObjectEmptyState(view: TextView, viewState: BaseViewState<T>) {
    if (viewState is BaseViewState.Error) {
        view.visibility = View.VISIBLE
        view.text = viewState.message
    } else {
        view.visibility = View.GONE
    }
}

/**
 * This Method Enables Newsletter Error-ImageView
 */
@BindingAdapter("bindingViewsObjectNewsletterErrorIV")
fun <T> bindingViewsObjectNewsletterErrorIV(view: ImageView, viewState: BaseViewState<T>) {
    // Matching is by substring of the message, so "HTTP 404 Not Found" or an HTTP 500 error shows
    // the image, while other errors such as a timeout leave it hidden.
    if (viewState is BaseViewState.Error && viewState.message.contains("HTTP 404")) {
        view.visibility = View.VISIBLE
        view.setImageResource(R.drawable.error_puppe)
    } else if (viewState is BaseViewState.Error && viewState.message.contains("HTTP 500")) {
        view.visibility = View.VISIBLE
        view.setImageResource(R.drawable.error_puppe)
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("bindingViewsObjectLoadingState")
fun <T> bindingViewsObjectLoadingState(view: ProgressBar, viewState: BaseViewState<T>) {
    // The progress bar is visible only during Loading.
    if (viewState is BaseViewState.Loading) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("bindingViewsObjectRetryState")
fun <T> bindingViewsObjectRetryState(view: View, viewState: BaseViewState<T>) {
    // The retry view shows only in the Retry state.
    if (viewState is BaseViewState.Retry) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("bindingViewsObjectSuccessState")
fun <T> bindingViewsObjectSuccessState(view: View, viewState: BaseViewState<T>) {
    // The content view shows only in the Success state.
    if (viewState is BaseViewState.Success) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("bindingAdapterSuccessState")
fun <T> bindingAdapterSuccessState(rv: RecyclerView, viewState: BaseViewState<List<T>>) {
    // On Success the list becomes visible, but only a NewsLetterRvAdapter gets the data, through a
    // cast the erased T cannot check. Any other state hides the list and leaves the adapter's
    // earlier items in place.
    val adapter = rv.adapter

    if (viewState is BaseViewState.Success) {
        rv.visibility = View.VISIBLE

        if (adapter is NewsLetterRvAdapter) {
            val list = viewState.data as List<NewsLetterResponse>
            adapter.submitList(list)
        }
    } else {
        rv.visibility = View.GONE
    }
}
