/*
 * Loads the page at the website_url resource into a full-screen WebView that is created in code.
 */
package com.alveNex.knol.alveNex;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Website extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        // A plain WebViewClient keeps links opened inside this WebView instead of passing them to
        // an external browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getString(R.string.website_url));
        return webView;
    }
}
