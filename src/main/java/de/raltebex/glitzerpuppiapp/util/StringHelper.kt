package de.raltebex.glitzerpuppiapp.util

import android.content.Context
import de.raltebex.glitzerpuppiapp.R
import io.sentry.Sentry

object StringHelper {
    /**
     * Returns the text, which the share dialogs need.
     * If name or url is null, it returns only the url of the main website.
     */
    fun getSharingText(
        context: Context,
        id: Int?,
        newsletterName: String?,
        sharingLink: String?
    ): String {
        // Both values are needed because the template takes the name first, then the link.
        return if (newsletterName != null && sharingLink != null) {
            val sharingTemplate = context.resources.getString(R.string.newsletter_sharing_text)
            String.format(sharingTemplate, newsletterName, sharingLink)
        } else {
            // Missing data is reported with its id, and the main website text is shared instead.
            Sentry.capture(
                "Newsletter name and/or sharing url is NULL. Id: " + id + ", name: " + newsletterName
                        + ", sharing url: " + sharingLink
            )
            context.resources.getString(R.string.main_website)
        }
    }
}
