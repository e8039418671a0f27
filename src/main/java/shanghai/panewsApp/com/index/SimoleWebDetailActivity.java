/*
 * Shows one web page in an in-app WebView under a fixed top bar, with the article bottom bar
 * hidden. launch puts the title and URL into extras, onCreate reads them, and initViews configures
 * the WebView, installs its two clients and loads the URL. A full loading overlay covers the page
 * until the first onPageFinished. shouldOverrideUrlLoading picks a route for each navigation: it
 * loads the page in place, runs logout, hands the link to the system, or passes it to UrlRouter.
 * Logout runs only when the current page shares the launch URL's host; on success it clears the
 * session, posts a LogoutEvent and closes the screen.
 */
package shanghai.panewsApp.com.index;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import org.greenrobot.eventbus.EventBus;

import m.a.a.q.c3.ArticleApi;
import common.app.core.user.events.LogoutEvent;
import m.a.a.r.ApiCallback;
import lib.common.core.session.SessionUtil;
import app.common.core.util.StatusBarUtils;
import m.a.a.b0.StringUtil;
import m.a.a.b0.UrlRouter;

import skin.support.content.res.SkinCompatResources;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.base.BaseActivity;
import shanghai.panewsApp.com.mine.widgets.ArticleBottomView;
import shanghai.panewsApp.com.widgets.CommonTopLayout;

public class SimoleWebDetailActivity extends BaseActivity {
    /**
     * Holds this activity so lambdas and anonymous callbacks can pass it to finishWithAnimation,
     * UrlRouter and SessionUtil.
     */
    private Activity hostActivity;
    private WebView webView;
    private ProgressBar progressBar;
    private RelativeLayout loadingLayout;
    /**
     * Title from the launch extra; it may be null, and then the page's own title is shown instead.
     */
    private String title;
    /**
     * Launch URL, loaded once in initViews; isLaunchHost also reads its host as the reference
     * host.
     */
    private String url;
    private CommonTopLayout topLayout;
    /**
     * Reset and set again on every shouldOverrideUrlLoading call, and read only inside that call.
     */
    private boolean linkClicked;

    /**
     * FLAG_ACTIVITY_NEW_TASK is added for non-Activity contexts such as an Application, because
     * startActivity from outside an Activity without it throws.
     */
    public static void launch(Context context, String title, String linkUrl) {
        Intent intent = new Intent(context, SimoleWebDetailActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("web_top_title", title);
        intent.putExtra("web_load_url", linkUrl);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_web_detail_activity);
        StatusBarUtils.setStatusBarColor(this, SkinCompatResources.getColor(this, R.color.dialog_line_color));
        hostActivity = this;
        // Extras must be read before initViews, which sets the title and loads url.
        readIntentExtras();
        initViews();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("web_top_title");
            url = intent.getStringExtra("web_load_url");
        }
    }

    private void initViews() {
        topLayout = findViewById(R.id.common_top_layout);
        topLayout.setTitleContent(title);
        topLayout.getBackRoot().setOnClickListener(v -> finishWithAnimation(hostActivity));

        ArticleBottomView bottomView = findViewById(R.id.bottom_layout);
        // At start the bottom bar and progress bar are hidden and the loading overlay is shown;
        // the progress bar appears only on in-place link loads.
        bottomView.setVisibility(View.GONE);

        progressBar = findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);
        loadingLayout = findViewById(R.id.loading_root);
        loadingLayout.setVisibility(View.VISIBLE);
        // initWebSettings assigns webView, so it must run before the loadUrl call below or that
        // call hits a null field.
        initWebSettings();

        Log.d("SimoleWebDetailActivity", "webView loadUrl=" + url);
        webView.loadUrl(url);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSettings() {
        webView = findViewById(R.id.web_view);
        WebSettings webSettings = webView.getSettings();

        webSettings.setDomStorageEnabled(true);

        // Wide viewport with overview mode zooms pages laid out for desktop widths out to the
        // screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setSaveFormData(false);
        webSettings.setLoadsImagesAutomatically(true);
        // Compatibility mode lets an https page load some http subresources, such as images, while
        // blocking riskier ones such as scripts.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        initWebClients();
    }

    /**
     * Hides the bar at 100 but never shows it; showProgressBar and hideProgressBar control
     * visibility at other values.
     */
    private void updateProgress(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
            if (progress == 100) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    private void initWebClients() {
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                updateProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String s) {
                super.onReceivedTitle(view, s);
                Log.d("SimoleWebDetailActivity", "onReceivedTitle s=" + s);
                // A title passed to launch always takes priority; the page title fills the bar
                // only when that title is null or empty.
                if (StringUtil.isEmpty(title)) {
                    topLayout.setTitleContent(s);
                }
            }
        };
        webView.setWebChromeClient(webChromeClient);

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, so the overlay hides after the first load and
                // stays hidden on later navigations.
                hideProgressBar();
                loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.d("SimoleWebDetailActivity", "onPageStarted");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (view.getUrl() != null && view.getUrl().equals(failingUrl)) {
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if ((view.getUrl() != null && view.getUrl().equals(request.getUrl().toString()))) {
                    errorResponse.getStatusCode();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Log.i("SimoleWebDetailActivity", "shouldOverrideUrlLoading: url = " + url);

                if (url == null) return false;
                linkClicked = false;
                // Hit-test type 0 is WebView.HitTestResult.UNKNOWN_TYPE; such navigations load in
                // this WebView with the progress bar shown, and every other hit type falls through
                // to the scheme checks below.
                if (webView.getHitTestResult().getType() == 0) {
                    linkClicked = true;
                }
                if (linkClicked) {
                    showProgressBar();
                    return false;
                } else {
                    if ("panews://account_logout".equals(url)) {
                        // Logout runs only if the page asking for it has the same host as the
                        // launch URL; for any other host the URL is ignored here.
                        if (isLaunchHost(webView.getUrl())) {
                            logout();
                        }
                        return false;
                    } else if (url.startsWith("tel")
                            || url.startsWith("mailto")
                            || url.endsWith(".apk")
                            || url.endsWith(".download")) {
                        // Phone, mail, .apk and .download links open through ACTION_VIEW; any
                        // exception, such as no app to handle them, is swallowed, and true keeps
                        // the WebView from loading them.
                        try {
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        } catch (Exception ignore) {
                        }
                        return true;
                    } else if (url.startsWith("http")) {
                        // http(s) links are routed by UrlRouter, and the method returns true,
                        // so the WebView does not also load the same URL.
                        UrlRouter.open(url, hostActivity);
                        return true;
                    }

                }
                return false;
            }
        };
        webView.setWebViewClient(webViewClient);
    }

    private boolean isLaunchHost(String pageUrl) {
        if (pageUrl == null || url == null) {
            return false;
        }
        String launchHost = Uri.parse(url).getHost();
        return launchHost != null && launchHost.equalsIgnoreCase(Uri.parse(pageUrl).getHost());
    }

    /**
     * Only onSuccess is overridden, so if the request fails the session stays and the screen stays
     * open.
     */
    private void logout() {
        ArticleApi.logout(new ApiCallback<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                //清除session
                SessionUtil.clearSession(hostActivity);
                EventBus.getDefault().post(new LogoutEvent());
                finishWithAnimation(hostActivity);
            }
        });
    }

    private void showProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public void destroyWebView() {
        if (webView != null) {
            // Child views are removed and the WebView is detached from its parent before destroy;
            // nulling the field makes a second call do nothing.
            webView.removeAllViews();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.setTag(null);
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is released after the superclass teardown, once the activity is leaving.
        destroyWebView();
    }
}
