/*
 * Supplies images to the Album library through Glide, with both overloads ending in the same
 * URL-based request and the same fallback drawable.
 */
package de.raltebex.glitzerpuppiapp.presentation.newsDetails.Gallery

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.AlbumLoader

import de.raltebex.glitzerpuppiapp.R

class MediaLoader : AlbumLoader{
    override fun load(imageView: ImageView, albumFile: AlbumFile) {
        load(imageView, albumFile.path)
    }

    /**
     * Glide binds the request to the view's context; the drawable is both placeholder and error
     * image, so a failed load looks like one still pending.
     */
    override fun load(imageView: ImageView, url: String) {
        Glide.with(imageView.context)
            .load(url)
            .error(R.drawable.nopic)
            .placeholder(R.drawable.nopic)
            .into(imageView)
    }
}
