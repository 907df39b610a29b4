package de.raltebex.glitzerpuppiapp.presentation.newsLetter

import androidx.core.text.HtmlCompat
import androidx.databinding.ObservableField

import de.raltebex.glitzerpuppiapp.data.newsLetter.model.NewsLetterResponse

/**
 * What one row of the newsletter list shows; the body's HTML is shown as plain text.
 */
class NewsLetterRvViewModel(newsLetter: NewsLetterResponse) {
    val title = ObservableField(newsLetter.title)
    val desc = ObservableField(
        HtmlCompat.fromHtml(newsLetter.body, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()
    )
    val image = ObservableField(newsLetter.thumbnail)
    val isRead = ObservableField(newsLetter.read)
    val postedAt: String = newsLetter.publish_at
}
