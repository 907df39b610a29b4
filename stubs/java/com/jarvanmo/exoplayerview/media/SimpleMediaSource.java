/*
 * Stand-in for com.jarvanmo.exoplayerview.media.SimpleMediaSource (the ExoVideoView library is not
 * served by any registry reached here): the address of one video to play.
 */
package com.jarvanmo.exoplayerview.media;

import android.net.Uri;

public class SimpleMediaSource {
    private final Uri uri;

    public SimpleMediaSource(String url) {
        this.uri = Uri.parse(url);
    }

    public Uri getUri() {
        return uri;
    }
}
