/*
 * Shows an intro video whose URL is built from the device language stored in shared preferences,
 * and hands over to the main screen when the continue button is tapped. The preferences are opened
 * in onCreate, then read by initLayout and written by onStop. Playback starts only when the user
 * taps the thumbnail. Stopping the fragment marks the intro as seen and releases the player.
 */
package de.raltebex.glitzerpuppiapp.presentation.videoIntro

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.jarvanmo.exoplayerview.media.SimpleMediaSource
import com.jarvanmo.exoplayerview.ui.ExoVideoView
import com.marcinorlowski.fonty.Fonty
import de.raltebex.glitzerpuppiapp.R
import de.raltebex.glitzerpuppiapp.presentation.AppMainActivity

class VideoFragment : Fragment() {
    lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated and onStop, because both read the lateinit prefs.
        prefs = requireActivity().getSharedPreferences("pinkyProjectPrefs", Context.MODE_PRIVATE)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_video, container, false).also {
            // The cast requires the root of fragment_video to be a ViewGroup, so that Fonty can
            // apply fonts to its children.
            Fonty.setFonts(it as ViewGroup)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout(view)
    }

    private fun initLayout(view: View) {
        // The default "de" applies when no language is stored; for "en" the URL ends in
        // videos/intro_en_android.mp4.
        val deviceLang = prefs.getString("deviceLang", "de")
        val introVideoUrl: String = "https://app.example/api/v1/" + "videos/intro_" + deviceLang + "_android.mp4"
        val videoPlayer = view.findViewById<ExoVideoView>(R.id.video_view)
        val mediaSource = SimpleMediaSource(introVideoUrl)

        requireView().findViewById<ImageView>(R.id.iv_thumbnail).setImageResource(R.drawable.intro_thumb)
        requireView().findViewById<ImageView>(R.id.iv_thumbnail)
            .setOnClickListener {
                // Nothing plays until this tap; then the thumbnail and play icon are hidden so the
                // player is visible.
                videoPlayer.play(mediaSource)

                requireView().findViewById<ImageView>(R.id.iv_thumbnail).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
            }

        videoPlayer.changeWidgetVisibility(R.id.exo_player_controller_back, View.INVISIBLE)
        videoPlayer.changeWidgetVisibility(R.id.exo_player_enter_fullscreen, View.INVISIBLE)
        videoPlayer.changeWidgetVisibility(R.id.exo_player_exit_fullscreen, View.INVISIBLE)

        val activity = activity
        // If the fragment has no host activity, the continue button gets no listener.
        if (activity != null) {
            requireView().findViewById<Button>(R.id.btn_continue).setOnClickListener {
                val intent = Intent(activity, AppMainActivity::class.java)
                startActivity(intent)
                activity.finish()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // This runs on any stop, even if the video was never played, so SplashActivity skips the
        // intro on later starts.
        prefs.edit().putBoolean("pinkyIntro", false).apply()
        view?.findViewById<ExoVideoView>(R.id.video_view)?.releasePlayer()
    }
}
