/*
 * Stand-in for com.jarvanmo.exoplayerview.ui.ExoVideoView (the ExoVideoView library is not served
 * by any registry reached here). Only the members the app calls. Playback is handed on to the
 * platform's VideoView; the player's widgets (back, enter and exit full screen) are plain views
 * with the library's ids (stubs/res/values/ids.xml), whose visibility the app can change.
 */
package com.jarvanmo.exoplayerview.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.jarvanmo.exoplayerview.media.SimpleMediaSource;

import de.raltebex.glitzerpuppiapp.R;

public class ExoVideoView extends FrameLayout {
    private final VideoView videoView;

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addWidget(R.id.exo_player_controller_back, Gravity.TOP | Gravity.START, Color.GRAY);
        addWidget(R.id.exo_player_enter_fullscreen, Gravity.BOTTOM | Gravity.END, Color.LTGRAY);
        addWidget(R.id.exo_player_exit_fullscreen, Gravity.BOTTOM | Gravity.END, Color.DKGRAY)
                .setVisibility(View.GONE);
    }

    private View addWidget(int id, int gravity, int color) {
        View widget = new View(getContext());
        widget.setId(id);
        widget.setBackgroundColor(color);
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        addView(widget, new LayoutParams(size, size, gravity));
        return widget;
    }

    public void play(SimpleMediaSource mediaSource) {
        videoView.setVideoURI(mediaSource.getUri());
        videoView.start();
    }

    public void changeWidgetVisibility(int id, int visibility) {
        View widget = findViewById(id);
        if (widget != null) {
            widget.setVisibility(visibility);
        }
    }

    public void releasePlayer() {
        videoView.stopPlayback();
    }
}
