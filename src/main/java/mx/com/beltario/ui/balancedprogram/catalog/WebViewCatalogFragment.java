/*
 * Shows the catalog web page inside this fragment. The layout is inflated, or the existing root
 * view reused, in onCreateView. onViewCreated then sets up the WebView so that link navigation
 * stays inside it, and so that a loading modal shows while pages load and stops at full progress.
 * Finally it loads the catalog address from the active configuration. The fragment has no
 * controller and leaves the navigation bar untouched.
 */
package mx.com.beltario.ui.balancedprogram.catalog;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.loader.LoaderModal;

public class WebViewCatalogFragment extends BaseFragment {
    public static final String TAG = "WebViewCatalogFragment";


    private WebView browser;
    private LinearLayout carouselContainer;

    private LoaderModal loaderModal;

    public WebViewCatalogFragment(){
    }

    public static WebViewCatalogFragment newInstance() {
        Bundle args = new Bundle();
        WebViewCatalogFragment fragment = new WebViewCatalogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, so the WebChromeClient set up in onViewCreated
        // always talks to the same loader object.
        loaderModal=new LoaderModal();
    }

    /**
     * When the fragment already has a root view, that view is returned instead of inflating a new
     * one, so any existing WebView is kept.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //Inflate the layout for this fragment
        return this.getView() == null ? inflater.inflate(R.layout.fragment_webviewcatalog, container, false) : getView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //  ----------------------------- Init web view -----------------------------//
        browser = view.findViewById(R.id.webView);
        browser.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each requested URL is reloaded in this same WebView. Returning true marks the
                // navigation as handled, so the link is not passed to another app.
                view.loadUrl(url);
                return true;
            }
        });
        browser.setWebChromeClient(new WebChromeClient() {

            // showModal is called on every progress update, not only the first; stopAnimation runs
            // only when progress reaches exactly 100. Any exception from the loader is logged as a
            // warning and dropped, so it never escapes this callback.
            public void onProgressChanged(WebView view, int progress) {
                try {
                    loaderModal.showModal(WebViewCatalogFragment.this);
                    if (progress == 100) {
                        loaderModal.stopAnimation();
                    }
                }catch (Exception e){
                    Log.w("Error","exit");
                }
            }
        });
        // The catalog address is read from whichever configuration ConfigurationFactory currently
        // returns.
        browser.loadUrl(ConfigurationFactory.getConfiguration().getUrlCatalog());
        browser.requestFocus();
        browser.setVerticalScrollBarEnabled(true);
        browser.getSettings().setJavaScriptEnabled(true);
        browser.getSettings().setGeolocationEnabled(true);
        browser.setSoundEffectsEnabled(true);
        browser.requestFocus();
    }
    @Override
    protected BaseController initController() {
        // No controller is created, so this fragment starts no service calls.
        return null;
    }
    @Override
    public void initNavigationBar() {

    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

}
