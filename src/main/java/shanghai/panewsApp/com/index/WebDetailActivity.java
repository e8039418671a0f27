/*
 * Browses a web page under a custom title bar whose back control steps back through WebView
 * history before closing, plus close and share buttons. The title bar shows each page's title.
 * After every finished page, the close button shows only when there is history, and the page's
 * JavaScript function getShareInformation is evaluated. A result that is not empty and not "null"
 * is stored as shareJson and shows the share button, which parses it with fastjson into a
 * ShareInfo for the share screen. Navigations with hit-test type 0 load in place with the progress
 * bar; other navigations with the panews: scheme go to UrlRouter.
 */
package shanghai.panewsApp.com.index;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;

import app.core.base.share.model.ShareInfo;
import m.a.a.b0.ClickGuard;
import app.common.core.util.StatusBarUtils;
import m.a.a.b0.StringUtil;
import app.common.core.util.ToastUtil;
import m.a.a.b0.UrlRouter;

import skin.support.content.res.SkinCompatResources;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.base.BaseActivity;
import shanghai.panewsApp.com.social.widgets.ShareUrlActivity;

public class WebDetailActivity extends BaseActivity {
    private Activity hostActivity;
    private WebView webView;
    private ProgressBar progressBar;
    private String url;
    /**
     * Raw text returned by getShareInformation; it is set only for results that are not empty and
     * not "null", and a later empty result hides the button without clearing it.
     */
    private String shareJson;
    private TextView titleView, closeButton;
    private FrameLayout backLayout;
    private ImageView shareButton;
    private boolean linkClicked;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK for non-Activity contexts; the title extra is written but this
     * screen shows page titles instead.
     */
    public static void launch(Context context, String title, String linkUrl) {
        Intent intent = new Intent(context, WebDetailActivity.class);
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
        setContentView(R.layout.web_detail_activity);
        StatusBarUtils.setStatusBarColor(this, SkinCompatResources.getColor(this, R.color.cFF2762));
        hostActivity = this;
        readIntentExtras();
        initViews();
        // If dark status bar icons cannot be turned on, the bar becomes black at alpha 0x55 (about
        // one third opacity) on top of the color set above.
        boolean darkText = StatusBarUtils.setStatusBarLightMode(this, true);
        if (!darkText) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            intent.getStringExtra("web_top_title");
            url = intent.getStringExtra("web_load_url");
        }
    }

    private void initViews() {
        backLayout = findViewById(R.id.title_back_layout);
        // Back steps through WebView history before it closes the screen; the close button below
        // always finishes.
        backLayout.setOnClickListener(v -> {
            goBackOrFinish();
        });

        titleView = findViewById(R.id.title_text);
        closeButton = findViewById(R.id.page_close);
        closeButton.setOnClickListener(v -> {
            finish();
        });

        progressBar = findViewById(R.id.progress_bar);
        // The full loading overlay is hidden at once, so the progress bar is the only load
        // indicator.
        findViewById(R.id.loading_root).setVisibility(View.GONE);

        shareButton = findViewById(R.id.share_button);
        shareButton.setOnClickListener(v -> {
            // ClickGuard drops taps that come too soon after the last one, so a double tap opens
            // the share screen once.
            if (!ClickGuard.isFastClick()) {
                shareFromJson();
            }
        });

        // initWebSettings assigns webView, so it must run before loadUrl.
        initWebSettings();
        webView.loadUrl(url);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSettings() {
        webView = findViewById(R.id.web_view);
        WebSettings webSettings = webView.getSettings();

        webSettings.setDomStorageEnabled(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // JavaScript must be on for fetchShareInformation to run getShareInformation in the page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setSaveFormData(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        initWebClients();
    }

    /**
     * Reaching 100 hides the bar; only showProgressBar makes it visible again.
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
                // Every page that reports a title replaces the bar text, including pages reached
                // by going back.
                titleView.setText(s);
            }
        };
        webView.setWebChromeClient(webChromeClient);

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideProgressBar();
                // The close button appears only once there is history to go back through, so on
                // the first page back already closes.
                closeButton.setVisibility(view.canGoBack() ? View.VISIBLE : View.GONE);
                // Share data is fetched again for every finished page, so the share button follows
                // the page on screen.
                fetchShareInformation();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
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
                if (url == null) {
                    return false;
                }
                linkClicked = false;
                // Type 0 is WebView.HitTestResult.UNKNOWN_TYPE; these navigations load here, and
                // other hit types are loaded here too unless the URL uses the panews: scheme.
                if (webView.getHitTestResult().getType() == 0) {
                    linkClicked = true;
                }
                if (linkClicked) {
                    showProgressBar();
                    return false;
                } else {
                    if (url.startsWith("panews:")) {
                        UrlRouter.open(url, hostActivity);
                        return true;
                    }
                }
                return false;
            }
        };
        webView.setWebViewClient(webViewClient);
    }

    private void shareFromJson() {
        // Nothing happens until a page has given share data.
        if (StringUtil.isEmpty(shareJson)) return;
        try {
            // Missing keys leave the ShareInfo field null; text that does not parse into a JSON
            // object throws, and the catch shows a toast with the raw text.
            JSONObject json = JSON.parseObject(shareJson);
            String title = json.getString("title");
            String brief = json.getString("brief");
            String shareImg = json.getString("shareImg");
            String shareUrl = json.getString("shareUrl");
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.shareUrl = shareUrl;
            shareInfo.shareImg = shareImg;
            shareInfo.title = title;
            shareInfo.brief = brief;
            ShareUrlActivity.start3(hostActivity, shareInfo, shareUrl);
        } catch (Exception e) {
            ToastUtil.show(this, "分享数据异常 " + shareJson);
        }
    }

    public void fetchShareInformation() {
        if (webView != null) {
            // evaluateJavascript sends its result to the callback as JSON text, so a function that
            // returns null or undefined gives the string "null", which is why "null" is checked.
            webView.evaluateJavascript("javascript:getShareInformation()", s -> {
                Log.d("WebDetailActivity", "webView getShareInformation json=" + s);
                if (StringUtil.isEmpty(s) || "null".equals(s)) {
                    shareButton.setVisibility(View.GONE);
                } else {
                    shareButton.setVisibility(View.VISIBLE);
                    shareJson = s;
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    /**
     * With history this goes back one page; with none it finishes; if webView is null it does
     * nothing.
     */
    private void goBackOrFinish() {
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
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

}
