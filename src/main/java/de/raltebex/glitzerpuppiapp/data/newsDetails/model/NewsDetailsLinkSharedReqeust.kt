/*
 * Holds device uid, OS and language for a share request; any may be null.
 */
package de.raltebex.glitzerpuppiapp.data.newsDetails.model

data class NewsDetailsLinkSharedReqeust(
    val device_uid: String?,
    val device_os: String?,
    val device_language: String?
)
