/*
 * Pairs a url with an image flag, parcelable so it can travel in Android bundles.
 */
package de.raltebex.glitzerpuppiapp.data.newsDetails.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MediaType(
    val isImage: Boolean,
    val url: String
) : Parcelable
