/*
 * Shows a contact screen that offers three actions: send an email, open the phone dialer, or open
 * the FAQ. Each action can be started from both a text label and an icon. On creation the fragment
 * tells the host activity to enable back and to disable the contact control. Email and dialing go
 * out through system intents, and a toast is shown when no app can handle them. The FAQ is opened
 * inside the app by pushing a HomeFragment with the FAQ URL. The host must be an AppMainActivity,
 * because every activity call is a direct cast.
 */
package de.raltebex.glitzerpuppiapp.presentation.contact

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.marcinorlowski.fonty.Fonty

import de.raltebex.glitzerpuppiapp.R
import de.raltebex.glitzerpuppiapp.presentation.AppMainActivity
import de.raltebex.glitzerpuppiapp.presentation.home.HomeFragment

class ContactFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        (activity as AppMainActivity).enableDisableBack(true)
        (activity as AppMainActivity).enableDisableContact(false)
        // The fragment system attaches the view later, so the root is inflated with attachToRoot
        // set to false.
        val view = inflater.inflate(R.layout.fragment_contact, container, false)
        // The cast needs the layout root to be a ViewGroup, so Fonty can apply fonts to the whole
        // tree.
        Fonty.setFonts(view as ViewGroup)

        val emailTextView = view.findViewById<TextView>(R.id.email_tv)
        // The label and its icon below share one handler, so the two always do the same thing.
        emailTextView.setOnClickListener { sendEmail() }
        val callUsTextView = view.findViewById<TextView>(R.id.call_us_tv)
        callUsTextView.setOnClickListener { callPhone() }
        val faqTextView = view.findViewById<TextView>(R.id.faq_tv)
        faqTextView.setOnClickListener { goToFaq() }

        val emailImageButton = view.findViewById<ImageButton>(R.id.ivEmail)
        emailImageButton.setOnClickListener { sendEmail() }
        val callImageButton = view.findViewById<ImageButton>(R.id.ivPhone)
        callImageButton.setOnClickListener { callPhone() }

        val faqImageButton = view.findViewById<ImageButton>(R.id.ivFaq)
        faqImageButton.setOnClickListener { goToFaq() }

        return view
    }

    private fun sendEmail() {
        val TO = arrayOf(resources.getString(R.string.email))

        val emailIntent = Intent(Intent.ACTION_SEND)
        // Intent.setType clears any data, so because the type is set after this, targets are
        // matched as ACTION_SEND of text/plain.
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.type = "text/plain"
        // EXTRA_EMAIL takes a String array, which is why the single address is wrapped in TO.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO)
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.email_subject))

        try {
            // The chooser asks the user to pick an app each time, and ActivityNotFoundException is
            // raised when nothing can take the intent.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."))

        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(activity,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. It places no call. Without a
     * dialer app a short toast is shown instead.
     */
    private fun callPhone() {
        val intent = Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + resources.getString(R.string.phone_number)))
        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(activity,
                    "There is no phone app installed.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The FAQ URL is passed as the HomeFragment argument, so it loads in place of the default
     * site.
     */
    private fun goToFaq() {
        (activity as AppMainActivity).addFragment(HomeFragment.newInstance(resources.getString(
                R.string.faq_url)))
    }
}
