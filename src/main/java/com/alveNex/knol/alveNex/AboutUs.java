/*
 * Shows the about_us string resource as the whole screen, using a TextView built in code rather
 * than a layout inflated from XML.
 */
package com.alveNex.knol.alveNex;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AboutUs extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = new TextView(getActivity());
        textView.setText(R.string.about_us);
        return textView;
    }
}
