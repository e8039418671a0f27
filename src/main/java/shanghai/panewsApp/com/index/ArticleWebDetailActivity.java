/*
 * Shows one article as a web page in a WebView while separately fetching its metadata through
 * ArticleLoader to fill the title, the bottom bar and the share action. The article id comes from
 * the launch helpers' extras or from a query parameter of the intent's data URI, which takes
 * precedence. onCreate runs initViews (which starts the page load), then initErrorView, then
 * loadArticle. The page URL is built by buildArticleUrl from the user, app version and skin, and
 * it is rebuilt and reloaded on login. The WebViewClient uses isErrored to show or hide the error
 * frame, and it catches navigations so that panews links drive follow, unfollow, image gallery and
 * routing actions.
 */
package shanghai.panewsApp.com.index;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Collections;

import activitystack.ActivityStack;
import m.a.a.q.c3.ArticleApi;
import app.base.core.api.stat.StatReporter;
import common.app.core.config.ApiConfig;
import app.base.core.loader.ArticleLoader;
import app.shared.core.model.article.ArticleData;
import app.base.core.model.event.JumpRollListEvent;
import m.a.a.r.ApiCallback;
import app.common.core.skin.SkinConfig;
import app.core.base.share.model.ShareInfo;
import common.app.core.user.UserSession;
import common.app.core.user.events.LoginEvent;
import app.common.lib.utils.AppVersionUtils;
import app.base.core.util.ArticleHelper;
import m.a.a.b0.ClickGuard;
import app.core.common.util.NetworkUtil;
import app.common.core.util.StatusBarUtils;
import m.a.a.b0.StringUtil;
import app.common.core.util.ToastUtil;
import m.a.a.b0.UrlRouter;

import skin.support.content.res.SkinCompatResources;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.base.BaseActivity;
import com.pa.news.ui.MainActivity;
import shanghai.panewsApp.com.mine.PhotoViewPagerActivity;
import shanghai.panewsApp.com.mine.UserLoginActivity;
import shanghai.panewsApp.com.mine.widgets.ArticleBottomView;
import shanghai.panewsApp.com.social.widgets.ShareRollActivity;
import shanghai.panewsApp.com.social.widgets.ShareUrlActivity;
import shanghai.panewsApp.com.widgets.CommonTopLayout;
import shanghai.panewsApp.com.widgets.ErrorView;

/**
 * State here is shared between lifecycle methods, WebView callbacks and network callbacks, all of
 * which run on the main thread.
 */
public class ArticleWebDetailActivity extends BaseActivity {

    private static final String TAG = "WebDetailActivity";
    private static final String PARAM_ARTICLE_ID = "article_id";
    private static final String PARAM_ARTICLE_TITLE = "article_title";
    private static final String PARAM_PUSH_OPEN = "push_open";

    /**
     * Set to this in onCreate and used as the Context inside lambdas and anonymous callbacks.
     */
    public Activity hostActivity;
    public CommonTopLayout topLayout;

    /**
     * Stays null until loadArticle succeeds, so the top share button does nothing before then
     * because shareArticle returns early on null.
     */
    public ArticleData article;

    public WebView webView;
    public ArticleBottomView bottomView;
    public ProgressBar progressBar;

    /**
     * Set only by the error callbacks for the main page URL, read in onPageFinished, and cleared
     * before a retry.
     */
    public boolean isErrored;
    public RelativeLayout loadingLayout;
    public LottieAnimationView loadingAnimation;

    public String articleId;
    /**
     * When true, back navigation starts MainActivity if ActivityStack holds none, instead of
     * finishing this screen.
     */
    public boolean isPushOpen;
    public FrameLayout emptyFrame;
    public ErrorView errorView; //错误提示页

    /**
     * FLAG_ACTIVITY_NEW_TASK is added for non-Activity contexts, such as an Application or a
     * Service, because Android requires a task to start an activity from them.
     */
    public static void launch(Context context, String articleId){
        Intent intent = new Intent(context, ArticleWebDetailActivity.class);
        if (!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(PARAM_ARTICLE_ID, articleId); //新闻id
        context.startActivity(intent);
    }

    public static void launchWithTitle(Context context, String articleId, String title){
        Intent intent = new Intent(context, ArticleWebDetailActivity.class);
        if (!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(PARAM_ARTICLE_TITLE, title); //新闻标题
        intent.putExtra(PARAM_ARTICLE_ID, articleId); //新闻id

        context.startActivity(intent);
    }

    /**
     * Marks the launch as push-opened, so going back recreates MainActivity when it is not already
     * running.
     */
    public static void launchFromPush(Context context, String articleId){
        Intent intent = new Intent(context, ArticleWebDetailActivity.class);
        if (!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(PARAM_ARTICLE_ID, articleId); //新闻id
        intent.putExtra(PARAM_PUSH_OPEN, true);

        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_detail);

        // The status bar colour is read through SkinCompatResources, so it follows the active
        // skin.
        StatusBarUtils.setStatusBarColor(this, SkinCompatResources.getColor(this, R.color.colorRoot));
        hostActivity = this;

        Intent intent = getIntent();
        if (intent != null){
            articleId = intent.getStringExtra(PARAM_ARTICLE_ID);
            intent.getStringExtra(PARAM_ARTICLE_TITLE);
            isPushOpen = intent.getBooleanExtra(PARAM_PUSH_OPEN, false);

            // A data URI overrides the extras even when its query lacks article_id, in which case
            // articleId becomes null. For example, ?article_id=42&push_open=true gives articleId
            // "42" and isPushOpen true, while push_open=1 or TRUE gives false.
            if (intent.getData() != null){
                String id = intent.getData().getQueryParameter(PARAM_ARTICLE_ID);
                String true2 = intent.getData().getQueryParameter(PARAM_PUSH_OPEN);
                articleId = id;
                isPushOpen = "true".equals(true2);
                Log.d("AAAA", "文章详情页 getData articleId="+articleId +",isPushOpen="+isPushOpen);
            }
        }

        // initViews must run first because it assigns webView and attaches the clients. emptyFrame
        // is assigned in the same main-thread pass, before any WebView callback can be delivered.
        initViews();
        initErrorView();
        loadArticle();
    }

    public final void initErrorView(){
        emptyFrame = findViewById(R.id.empty_frame);
        // The empty listener makes the frame clickable, so taps on it are consumed instead of
        // reaching the views behind it.
        emptyFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        errorView = findViewById(R.id.view_error);
        // A retry is ignored on rapid taps, with no network, or with no id. isErrored is cleared
        // before reloading so onPageFinished hides the frame if the page now loads, and the
        // metadata is fetched again too.
        errorView.setOnClickListener(view -> {
            if (ClickGuard.isFastClick()) return;
            if (!NetworkUtil.isConnected(hostActivity)) return;
            if (!StringUtil.isNotEmpty(articleId)) return;
            isErrored = false;
            String url = buildArticleUrl(ApiConfig.articleBaseUrl, articleId);
            webView.loadUrl(url);
            loadArticle();
        });
    }

    /**
     * Null-guarded so it can be called before initErrorView has assigned emptyFrame.
     */
    public final void setEmptyFrameVisibility(int visibility) {
        if (emptyFrame != null) {
            emptyFrame.setVisibility(visibility);
        }
    }

    public final void hideProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public final void initViews() {
        topLayout = findViewById(R.id.top_layout);
        topLayout.getRightRoot().setVisibility(View.VISIBLE);
        // Reads the article field at click time, so sharing only works once loadArticle has stored
        // the metadata.
        topLayout.getRightRoot().setOnClickListener(view -> {
            shareArticle(article);
        });
        topLayout.getBackRoot().setOnClickListener(view -> {
            // Same rule as onBackPressed. In this branch the activity is not finished;
            // MainActivity is started on top of it.
            if (isPushOpen) {
                if (ActivityStack.findActivity(MainActivity.class) == null) {
                    hostActivity.startActivity(new Intent(hostActivity, MainActivity.class));
                } else {
                    finishWithAnimation(hostActivity);
                }
            } else {
                finishWithAnimation(hostActivity);
            }
        });

        progressBar = findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);
        bottomView = findViewById(R.id.bottom_view);
        // Stays hidden until loadArticle succeeds, and then shows the metadata-driven actions.
        bottomView.setVisibility(View.GONE);

        loadingLayout = findViewById(R.id.loading_layout);
        loadingAnimation = findViewById(R.id.loading_animation_view);

        // Has to run before loadUrl below, since it creates the webView reference and installs the
        // clients that hide the loading overlay.
        initWebSettings();

        // The overlay stays visible until onPageFinished hides it.
        showLoading(loadingLayout, loadingAnimation);

        // The same non-empty id check also guards loadArticle, the error-view retry and onLogin.
        if (StringUtil.isNotEmpty(articleId)) {
            String url = buildArticleUrl(ApiConfig.articleBaseUrl, articleId);
            Log.d(TAG, "loadUrl: url=" + url);
            webView.loadUrl(url);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebSettings() {
        webView = findViewById(R.id.web_view);
        WebSettings webSettings = webView.getSettings();

        // DOM storage lets page scripts use localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);

        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        // JavaScript is required for injectImageClickListener and for the follow and unfollow
        // success callbacks called into the page.
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webSettings.setSaveFormData(false);
        webSettings.setLoadsImagesAutomatically(true);

        // Compatibility mode lets an HTTPS page still load some insecure content, such as images,
        // over HTTP.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        initWebClients();
    }

    /**
     * super is not called, so only these branches decide whether the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (isPushOpen) {
            if (ActivityStack.findActivity(MainActivity.class) == null) {
                hostActivity.startActivity(new Intent(hostActivity, MainActivity.class));
            } else {
                finishWithAnimation(hostActivity);
            }
        } else {
            finishWithAnimation(hostActivity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseWebView();
    }

    /**
     * The view is detached from its parent before destroy(), and the field is set to null so that
     * late follow or unfollow responses skip evaluateJavascript.
     */
    public void releaseWebView() {
        if (webView != null) {
            webView.removeAllViews();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.setTag(null);
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Playing and pausing the Lottie animation follows the overlay's visibility, so the animation
     * does not keep running while the overlay is hidden.
     */
    public final void showLoading(RelativeLayout loadingLayout, LottieAnimationView animationView) {
        loadingLayout.setVisibility(View.VISIBLE);
        animationView.playAnimation();
    }

    public final void hideLoading(RelativeLayout loadingLayout, LottieAnimationView animationView) {
        loadingLayout.setVisibility(View.GONE);
        animationView.pauseAnimation();
    }

    public final void initWebClients() {
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        };
        webView.setWebChromeClient(webChromeClient);
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideProgressBar();
                hideLoading(loadingLayout, loadingAnimation);
                injectImageClickListener(webView);
                emptyFrame.setVisibility(isErrored ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only failures of the URL currently shown count; a failing subresource such as
                // one image leaves the page visible.
                if (view.getUrl() != null && view.getUrl().equals(failingUrl)) {
                    setEmptyFrameVisibility(View.VISIBLE);
                    isErrored = true;
                }
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(webView, request, errorResponse);
                // Like onReceivedError, this only counts responses for the page's own URL, and
                // only status codes of 400 or more (for example 404 or 500) set the error state.
                if (webView.getUrl() != null && webView.getUrl().equals(request.getUrl().toString())) {
                    if (errorResponse.getStatusCode() >= 400) {
                        setEmptyFrameVisibility(View.VISIBLE);
                        isErrored = true;
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Log.i(TAG, "shouldOverrideUrlLoading: url = " + url);

                // Returning false lets the WebView handle a null URL itself.
                if (url == null) return false;

                // These links are handed to an external app through ACTION_VIEW. An exception, for
                // example when no app can handle the link, is swallowed, and true is still
                // returned so the WebView does not load the link.
                if (url.startsWith("tel")
                        || url.startsWith("mailto")
                        || url.endsWith(".apk")
                        || url.endsWith(".download")) {
                    try {
                        Uri webPage = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, webPage);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                    return true;
                } else if (url.contains("error?message")) {
                    // For a URL ending in error?message=Timeout, the text after the last '=' is
                    // taken from the decoded string, giving the toast "Timeout".
                    String message = Uri.decode(url).substring(url.lastIndexOf("=") + 1);
                    ToastUtil.show(hostActivity, message);
                } else if (url.startsWith("panews")) {
                    // Repeated panews links from rapid taps are dropped, but true is still
                    // returned so the WebView never loads them.
                    if (ClickGuard.isFastClick()) return true;
                    if (url.startsWith("panews://author_follow")) {
                        String authorId = Uri.parse(url).getQueryParameter("author_id");
                        if (StringUtil.isNotEmpty(authorId)) {
                            followAuthor(authorId);
                        }
                    } else if (url.startsWith("panews://author_unfollow")) {
                        String authorId = Uri.parse(url).getQueryParameter("author_id");
                        if (StringUtil.isNotEmpty(authorId)) {
                            unfollowAuthor(authorId);
                        }
                    } else if (url.startsWith("panews://imgclick")) {
                        showBigImages(hostActivity, url);
                    } else if ("panews://roll_list".equals(url)) {
                        if (ActivityStack.findActivity(MainActivity.class) == null) {
                            hostActivity.startActivity(new Intent(hostActivity, MainActivity.class));
                        }
                        UrlRouter.open(url, hostActivity);
                        EventBus.getDefault().post(new JumpRollListEvent());
                    } else {
                        UrlRouter.open(url, hostActivity);
                    }
                } else {
                    // Every other URL, including http and https, goes to UrlRouter and returns
                    // true, so the WebView never navigates away from the article by itself.
                    UrlRouter.open(url, hostActivity);
                }
                return true;
            }
        };
        webView.setWebViewClient(webViewClient);
    }

    /**
     * Fills ApiConfig.articleUrlFormat with the template plus "?", the id, the user id, the
     * version name without dots, and the skin name. For example, version 2.1.0 becomes "210".
     */
    public static String buildArticleUrl(String urlTemplate, String articleId) {
        String url = String.format(ApiConfig.articleUrlFormat,
                urlTemplate + "?",
                articleId,
                UserSession.getUserId(),
                AppVersionUtils.getVersionName().replace(".", ""),
                SkinConfig.getSkinName());
        return url;
    }

    /**
     * 增加JS代码拦截图片点击事件
     *
     * @param webView 目标WebView
     */
    public static void injectImageClickListener(WebView webView) {
        Log.d(TAG, "addImageClickListner ");
        String javaScript = "javascript:(function(){" +
                "var objs = document.querySelectorAll(\"img\"); " +
                "var urls =\"\";" +
                "for(var i=0;i<objs.length;i++){" +
                "objs[i].i = i;" +
                "if(i==0){  urls = urls +objs[i].getAttribute('src');}else{  urls = urls+\",\"+objs[i].getAttribute('src');}" +
                "if(!objs[i].onclick) {" +
                "    objs[i].onclick=function()" +
                "      {" +
                "          location.href = 'panews://imgclick?urls='+urls+'&index='+this.i;" +
                "      }" +
                "  }" +
                "}" +
                "})()";

        webView.loadUrl(javaScript);
    }

    public static void showBigImages(Activity activity, String url) {
        Log.d(TAG, "showBigImages url=" + url);
        String[] urlParams = url.split("\\?", 2); //找到第一个?号
        if (urlParams.length == 2) {
            String paramsStr = urlParams[1];
            int indexPos = paramsStr.lastIndexOf("&index=");
            String[] params = {paramsStr.substring(0, indexPos), paramsStr.substring(indexPos + 1)};
            // The limit of 2 keeps '=' characters inside the image URLs as part of the list.
            String[] imgUrlsParam = params[0].split("=", 2);//urls=
            String imgUrls = imgUrlsParam[1];
            String[] imgs = imgUrls.split(",http");
            ArrayList<String> list = new ArrayList<>();
            for (String imgss : imgs) {
                String img = imgss;
                if (!img.startsWith("http")) {
                    img = "http" + img;
                }
                Collections.addAll(list, img);
            }
            // In the example "index=1" yields position 1, so the gallery opens at the second
            // image.
            String indexstr = params[1].split("=")[1];
            int position = Integer.parseInt(indexstr);

            if (list.size() > 0) {
                PhotoViewPagerActivity.start(activity, position, list);
            }
        }
    }

    /**
     * Only onSuccess is overridden, so on failure the bottom bar stays hidden and article stays
     * null.
     */
    public final void loadArticle() {
        if (StringUtil.isNotEmpty(articleId)) {
            ArticleLoader.load(articleId, new ApiCallback<ArticleData>() {
                @Override
                public void onSuccess(ArticleData data) {
                    super.onSuccess(data);
                    article = data;
                    reportArticleStat(data);
                    // Type 2 gets the topic title and ArticleHelper.showSpecial, and every other
                    // type gets the headline title and showNormal.
                    if (data.type == 2) {
                        topLayout.setTitleContent(getResources().getString(R.string.topic));
                        ArticleHelper.showSpecial(hostActivity, articleId);
                    } else {
                        topLayout.setTitleContent(getResources().getString(R.string.head_line));
                        ArticleHelper.showNormal(hostActivity, articleId);
                    }
                    bottomView.setVisibility(View.VISIBLE);
                    bottomView.setArticleData(data);
                    // The bottom share button captures the loaded data directly, while the top one
                    // reads the article field.
                    bottomView.getSharelyRoot().setOnClickListener(view -> {
                        shareArticle(data);
                    });
                }
            });
        }
    }

    public final void reportArticleStat(ArticleData articleData) {
        if (articleData != null) {
            String id = articleData.id;
            int type = articleData.type;
            String title = articleData.title;
            // A missing tagInfo is reported as an empty tag string rather than null.
            String tags = articleData.tagInfo == null ? "" : articleData.tagInfo.name;
            String url = articleData.url;
            String bbox = articleData.bbox;
            String visitDate = articleData.time;
            StatReporter.reportArticle(id, type, title, tags, url, bbox, visitDate);
        }
    }

    public final void shareArticle(ArticleData articleData) {
        // Returns on missing metadata or a rapid repeat tap.
        if (articleData == null) return;

        if (ClickGuard.isFastClick()) return;

        // Type 2 shares through ShareRollActivity with articleType fixed at 0 and the article's
        // own title; other types use ShareUrlActivity with the subject's title. Both branches open
        // nothing when subject is null.
        if (articleData.type == 2) {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.id = articleData.id;
            shareInfo.title = articleData.title;
            shareInfo.imageUrl = articleData.imageUrl;
            shareInfo.time = articleData.time;

            int articleType = articleData.type;
            shareInfo.wordCount = articleData.wordCount;
            shareInfo.articleType = 0;

            if (articleData.subject != null){
                shareInfo.jumpId = articleData.subject.jumpId;
                shareInfo.jumpType = articleData.subject.jumpType;
                shareInfo.url = articleData.url;
                ShareRollActivity.launch(hostActivity, shareInfo, articleData.subject.jumpId);
            }
        } else {
            if (articleData.subject != null) {
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.id = articleData.id;
                shareInfo.jumpId = articleData.subject.jumpId;
                shareInfo.jumpType = articleData.subject.jumpType;
                shareInfo.title = articleData.subject.title;
                shareInfo.url = articleData.url;
                shareInfo.wordCount = articleData.wordCount;
                ShareUrlActivity.start3(hostActivity, shareInfo, articleData.subject.jumpId);
            }
        }
    }

    /**
     * A logged-out user is sent to the login screen instead; after login, onLogin reloads the page
     * with the new user id. On success the page's authtFollowSuccess function is called, and
     * webView may be null if the activity was destroyed before the response arrived.
     */
    public final void followAuthor(String authorId) {
        if (UserSession.isLoggedIn()) {
            ArticleApi.followSubject(authorId, new ApiCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    super.onSuccess(data);
                    if (webView != null) {
                        webView.evaluateJavascript("javascript:authtFollowSuccess()", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                Log.d(TAG, "authtFollowSuccess s=" + s);
                            }
                        });
                    }
                }

                @Override
                public void onFailure() {
                    ToastUtil.show(hostActivity, R.string.follow_author_fail);
                }

            });
        } else {
            UserLoginActivity.launch(hostActivity);
        }
    }

    /**
     * Mirrors followAuthor, calling the page's authtUnFollowSuccess on success and showing the
     * unfollow failure toast otherwise.
     */
    public final void unfollowAuthor(String authorId) {
        if (UserSession.isLoggedIn()) {
            ArticleApi.unfollowSubject(authorId, new ApiCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    super.onSuccess(data);
                    if (webView != null) {
                        webView.evaluateJavascript("javascript:authtUnFollowSuccess()", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                Log.d(TAG, "authtUnFollowSuccess s=" + s);
                            }
                        });
                    }

                }

                @Override
                public void onFailure() {
                    super.onFailure();
                    ToastUtil.show(hostActivity, R.string.unfollow_author_fail);
                }
            });
        } else {
            UserLoginActivity.launch(hostActivity);
        }
    }

    /**
     * Delivered on the main thread. The page is rebuilt with the logged-in user's id so it
     * reflects that user's state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event) {
        if (StringUtil.isNotEmpty(articleId)) {
            String url = buildArticleUrl(ApiConfig.articleBaseUrl, articleId);
            Log.d(TAG, "loadUrl: url = " + url);
            webView.loadUrl(url);
        }
    }

    /**
     * Also triggered by this activity's own roll_list handling, which closes the article once the
     * roll list is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpRollListEven(JumpRollListEvent event) {
        finish();
    }
}
