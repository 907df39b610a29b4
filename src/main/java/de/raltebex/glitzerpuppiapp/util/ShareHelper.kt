package de.raltebex.glitzerpuppiapp.util

import android.content.Context
import android.content.Intent

object ShareHelper {
    /**
     * Opens the share sheet with the text as plain-text content.
     */
    fun shareTextOverAndroidIntent(context: Context, text: String) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        context.startActivity(Intent.createChooser(sendIntent, null))
    }
}
