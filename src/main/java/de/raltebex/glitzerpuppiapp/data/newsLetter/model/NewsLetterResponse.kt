/*
 * Holds one newsletter entry as the newsletters endpoint returns it; publish_at and thumbnail are
 * kept as plain strings.
 */
package de.raltebex.glitzerpuppiapp.data.newsLetter.model

data class NewsLetterResponse(
    val body: String,
    val category: String,
    val id: Int,
    val language: String,
    val publish_at: String,
    val thumbnail: String,
    val published: Boolean,
    val read: Boolean,
    val title: String,
    val sharing_newsletter_url: String,
)
