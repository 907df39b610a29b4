package de.raltebex.glitzerpuppiapp.platform.extension

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * Shows the message in a dialog with an OK button; nothing is shown once the fragment has left
 * its activity.
 */
fun showDialogWithMessage(fragment: Fragment, message: String) {
    fragment.activity?.let {
        AlertDialog.Builder(it)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
