/*
 * A debug screen where a server URL is entered, pre-filled from the private preferences file
 * "server_url_debug" under the key "url". Pressing the keyboard's Done action or the floating
 * button sends the text through validateEditText. Any code other than OK shows its message in the
 * error text view. On OK, the URL is saved, DebugServerBase and DebugServerImage are pointed at
 * it, and AppMainActivity starts while this screen finishes.
 */
package de.raltebex.glitzerpuppiapp.presentation.serverSelection

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.floatingactionbutton.FloatingActionButton

import de.raltebex.glitzerpuppiapp.R
import de.raltebex.glitzerpuppiapp.app.constants.DebugServerBase
import de.raltebex.glitzerpuppiapp.app.constants.DebugServerImage
import de.raltebex.glitzerpuppiapp.presentation.AppMainActivity

// Just for debugging purposes
class ServerSelectionActivity : AppCompatActivity() {

    /**
     * Added to the input for the image base URL, but never stored or used as the base URL.
     */
    var apiEnding = "/api/v1/"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_server_selection)
        // All of setup's view lookups go through this root layout.
        setup(findViewById(R.id.cl_server))
    }

    private fun setup(view: View) {
        val prefs = getSharedPreferences("server_url_debug", Context.MODE_PRIVATE)

        val textView = view.findViewById<AppCompatTextView>(R.id.tv_errorMessage)
        val serverTextInput = view.findViewById<AppCompatEditText>(R.id.et_server)
        serverTextInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(editorView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the Done action is consumed. Returning false for other actions leaves them
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    handleStartEvent(serverTextInput.text.toString(), prefs, textView)
                    return true
                }
                return false
            }
        })
        val button = view.findViewById<FloatingActionButton>(R.id.fab_server)

        // The stored URL is used when present; otherwise a fixed default is shown.
        serverTextInput.setText(prefs.getString("url", "https://app.server.example"))

        button.setOnClickListener(object : View.OnClickListener{
            override fun onClick(clickedView: View?) {
                handleStartEvent(serverTextInput.text.toString(), prefs, textView)
            }
        })
    }

    private fun showErrorMessage(errorMessage: String, textView: AppCompatTextView) {
        textView.text = errorMessage
        textView.visibility = View.VISIBLE
    }

    private fun handleStartEvent(currentText: String, prefs: SharedPreferences, textView: AppCompatTextView) {
        val code = validateEditText(currentText)
        // Each ValitationCode value has a branch. The three error branches only reveal the text
        // view with that code's message.
        when (code) {
            ValitationCode.NO_URL -> showErrorMessage(ValitationCode.NO_URL.message, textView)
            ValitationCode.NO_PROTOCOL -> showErrorMessage(ValitationCode.NO_PROTOCOL.message, textView)
            ValitationCode.FALSE_ENDING -> showErrorMessage(ValitationCode.FALSE_ENDING.message, textView)
            // The order is: save the URL, update both base URLs, start the main activity, and then
            // finish, so Back does not return to this screen.
            ValitationCode.OK -> {
                val intent = Intent(this, AppMainActivity::class.java)

                // Write shared preference
                val editor = prefs.edit()
                editor.putString("url", currentText)
                editor.apply()
                editor.commit()
                DebugServerBase.changeBaseUrl(currentText)
                // An input X gives an image base of X followed by "/api/v1/", while the plain base
                // stays X.
                DebugServerImage.changeImageBaseUrl(currentText + apiEnding)

                startActivity(intent)
                finish()
            }
        }
    }

    private fun validateEditText(text: String): ValitationCode {
        // The protocol check comes first. Text such as "example" gives NO_PROTOCOL even though it
        // is short. contains is used rather than startsWith, so the protocol may appear anywhere
        // in the text.
        return if (!text.contains("http://") && !text.contains("https://")) {
            ValitationCode.NO_PROTOCOL
        } else if (text.length < 10) {
            ValitationCode.NO_URL
        } else {
            ValitationCode.OK
        }
    }
}
