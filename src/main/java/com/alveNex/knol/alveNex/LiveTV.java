/*
 * Plays the stream named by the live_tv_url resource in a VideoView that fills the fragment and is
 * created in code.
 */
package com.alveNex.knol.alveNex;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

public class LiveTV extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VideoView videoView = new VideoView(getActivity());
        videoView.setVideoURI(Uri.parse(getString(R.string.live_tv_url)));
        // Playback is requested as soon as the view is built, so each return to this screen starts
        // a new VideoView.
        videoView.start();
        return videoView;
    }
}
