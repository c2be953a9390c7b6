/*
 * Shows an info item's page in a WebView. onCreate reads the category and item from the arguments
 * and sets the tab caption. onCreateView binds the WebView and loads the host string plus the
 * item's view link. loadUrlWithWebView configures the clients and settings, and installs a key
 * listener that sends Back through the page history before the host activity handles it.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view.client.WebClient;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TabLayoutUtils;

public class InformationWebViewFragment extends Fragment {

    Bundle arguments;
    InfoCategory category;
    InfoItem infoItem;

    @BindView(R.id.web_view)
    public WebView webView;

    public InformationWebViewFragment() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the category's tab caption on every resume, not only at creation.
        TabLayoutUtils.setTabCaption(getActivity(), category, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        arguments = getArguments();
        category = (InfoCategory) arguments.getSerializable("category");
        infoItem = (InfoItem) arguments.getSerializable("infoItem");

        TabLayoutUtils.setTabCaption(getActivity(), category, null);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information_webview, container, false);
        ButterKnife.bind(this, view);

        // Builds the URL the same way as the PDF fragment, with no separator added between host
        // and link.
        String url = getResources().getString(R.string.server_api_host) + infoItem.getViewLink();
        loadUrlWithWebView(url);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Must run after ButterKnife binding, because webView is dereferenced immediately.
     */
    public void loadUrlWithWebView(String url) {
        WebClient client = new WebClient();

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(client);

        webView.setBackgroundColor(Color.WHITE);

        // settings
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Overview mode combined with a wide viewport scales pages out to fit the screen width on
        // first load.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays active while the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
        // Stores the app cache under the activity's cache directory.
        webView.getSettings().setAppCachePath(getActivity().getCacheDir().getPath());
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAllowFileAccess(true);

        // go back on back button instead of ending activity
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one Back press triggers one goBack instead of
                // firing again on key up.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    WebView webView = (WebView) v;

                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            if (webView.canGoBack()) {
                                webView.goBack();
                                // Returning false when there is no history lets the key reach the
                                // activity's normal Back handling.
                                return true;
                            }
                            break;
                    }
                }

                return false;
            }
        });

        webView.loadUrl(url);
    }

}
