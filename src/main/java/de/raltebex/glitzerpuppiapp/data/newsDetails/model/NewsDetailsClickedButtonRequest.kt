/*
 * Holds the news id as a string in a snake_case field for a click request.
 */
package de.raltebex.glitzerpuppiapp.data.newsDetails.model

data class NewsDetailsClickedButtonRequest(
    val news_id: String,
)
