/*
 * Holds one news item's text, category, publish data, media urls, link and sharing url in
 * snake_case fields.
 */
package de.raltebex.glitzerpuppiapp.data.newsDetails.model

import java.util.ArrayList

/**
 * link_text and link_url default to empty strings when omitted; title_image is the only mutable
 * field.
 */
data class NewsDetailsResponse(
    val body: String,
    val category: String,
    val id: Int,
    val additional_images: ArrayList<String>?,
    val video: String?,
    val language: String,
    val publish_at: String,
    val published: Boolean,
    var title_image: String,
    val title: String,
    val link_text: String = "",
    val link_url: String = "",
    val sharing_newsletter_url: String
)
