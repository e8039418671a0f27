/*
 * Builds the settings screen. setupItem gives each MineItemLy row a title, and a click action
 * opens another screen, shares a link, checks for an update, or clears the cache. The two
 * widget-pinning rows appear only on Android 8.0 and later when the launcher supports pinning. The
 * cache size comes from CacheManager callbacks into cacheSize and the cache row's tip, and
 * clearCache reads that field to skip work. refreshSkin re-applies colors after a skin change, and
 * a LogoutEvent delivered on the main thread closes the screen.
 */
package shanghai.panewsApp.com.mine;

import org.greenrobot.eventbus.Subscribe;
import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import common.app.core.user.events.LogoutEvent;
import m.a.a.r.ApiCallback;
import common.app.core.config.ApiConfig;
import app.common.lib.data.cache.CacheManager;
import app.common.lib.net.UpdateApi;
import app.common.lib.net.helper.UpdateDialog;
import app.common.lib.net.model.VersionInfo;
import app.core.base.share.model.ShareInfo;
import app.common.core.skin.SkinConfig;
import app.common.lib.utils.AppVersionUtils;
import m.a.a.b0.ClickGuard;
import app.common.core.util.StatusBarUtils;

import skin.support.content.res.SkinCompatResources;

import org.greenrobot.eventbus.ThreadMode;

import shanghai.panewsApp.com.R;
import com.pa.news.appwidget.ChosenWidgetProvider;
import com.pa.news.appwidget.HotWidgetProvider;
import shanghai.panewsApp.com.base.BaseActivity;
import shanghai.panewsApp.com.index.SimoleWebDetailActivity;
import shanghai.panewsApp.com.mine.widgets.MineItemLy;
import shanghai.panewsApp.com.push.PushSettingActivity;
import shanghai.panewsApp.com.social.widgets.ShareUrlActivity;
import shanghai.panewsApp.com.widgets.CommonTopLayout;

public class SettingActivity extends BaseActivity {

    /**
     * Kept for the click lambdas and the async callbacks, which pass it to other screens and to
     * Toast.
     */
    public Activity activity;

    public MineItemLy cacheItem;
    public NestedScrollView scrollView;

    /**
     * Starts with the same text clearCache compares against, so a clear tap before loadCacheSize
     * has reported does nothing.
     */
    public String cacheSize = "0.00MB";

    public static void start(Context from) {

        Intent toIntent = new Intent(from, SettingActivity.class);

        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(from instanceof Activity)) {

            toIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        from.startActivity(toIntent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        StatusBarUtils.setStatusBarColor(this, SkinCompatResources.getColor(this, R.color.white));
        activity = this;

        initViews();
    }

    @Override
    public void refreshSkin() {

        super.refreshSkin();
        // SkinCompatResources returns the color for the active skin, so reading it again here
        // picks up the new skin. scrollView must already be set by initViews.
        int bgColor = SkinCompatResources.getColor(this, R.color.page_background_C);
        scrollView.setBackgroundColor(bgColor);


        StatusBarUtils.setStatusBarColor(this, SkinCompatResources.getColor(this, R.color.white));
    }

    public final void initViews() {

        CommonTopLayout ctl = (CommonTopLayout) findViewById(R.id.ctl_title);
        ctl.setTitleContent(getResources().getString(R.string.title_setting));
        ctl.getBackRoot().setOnClickListener(view -> {
            finishWithAnimation(activity);
        });

        scrollView = (NestedScrollView) findViewById(R.id.nsv_setting_body);
        int bgColor = SkinCompatResources.getColor(this, R.color.page_background_C);
        scrollView.setBackgroundColor(bgColor);

        // Runs after scrollView is set up; the rows are found in the same layout.
        initItems();
    }

    public final void initItems() {

        MineItemLy itemAccountSetting = (MineItemLy) findViewById(R.id.item_account_setting);
        MineItemLy itemEdit = (MineItemLy) findViewById(R.id.item_edit);
        MineItemLy itemChange = (MineItemLy) findViewById(R.id.item_change);
        MineItemLy skinLy = (MineItemLy) findViewById(R.id.item_skin_change);
        MineItemLy itemShare = (MineItemLy) findViewById(R.id.item_share);
        MineItemLy pushSetting = (MineItemLy) findViewById(R.id.item_push_setting);
        MineItemLy version = (MineItemLy) findViewById(R.id.item_version);
        cacheItem = (MineItemLy) findViewById(R.id.item_cache);
        MineItemLy itemPurview = (MineItemLy) findViewById(R.id.item_protocol);
        MineItemLy privacyPolicy = (MineItemLy) findViewById(R.id.item_privacy_policy);
        MineItemLy largeWidget = (MineItemLy) findViewById(R.id.item_large_widget);
        MineItemLy midWidget = (MineItemLy) findViewById(R.id.item_mid_widget);

        // AppWidgetManager.requestPinAppWidget and isRequestPinAppWidgetSupported exist only from
        // API 26, so older devices always hide both widget rows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = this.getSystemService(AppWidgetManager.class);
            boolean issupport = mAppWidgetManager.isRequestPinAppWidgetSupported();
            if (issupport) {
                largeWidget.setVisibility(View.VISIBLE);
                midWidget.setVisibility(View.VISIBLE);
                setupItem(largeWidget, "创建精选小组件");
                setupItem(midWidget, "创建热榜小组件");
                largeWidget.setTitleTips("编辑部精选·硬核有料");
                midWidget.setTitleTips("实时热点·一手掌握");
                largeWidget.setOnClickListener(v -> {
                    // The first row pins the ChosenWidgetProvider widget and the second the
                    // HotWidgetProvider widget.
                    requestPinWidget(this, ChosenWidgetProvider.class);
                });
                midWidget.setOnClickListener(v -> {
                    requestPinWidget(this, HotWidgetProvider.class);
                });
            } else {
                largeWidget.setVisibility(View.GONE);
                midWidget.setVisibility(View.GONE);
            }
        } else {
            largeWidget.setVisibility(View.GONE);
            midWidget.setVisibility(View.GONE);
        }

        setupItem(itemAccountSetting, getResources().getString(R.string.title_account_setting));
        setupItem(itemEdit, getResources().getString(R.string.title_edit));
        setupItem(itemChange, getResources().getString(R.string.title_user_change));
        setupItem(skinLy, getResources().getString(R.string.title_skin_change));
        setupItem(itemShare, getResources().getString(R.string.title_share_to_friend));
        setupItem(pushSetting, getResources().getString(R.string.title_push_setting));
        setupItem(version, getResources().getString(R.string.title_version));
        setupItem(cacheItem, getResources().getString(R.string.title_cache));
        setupItem(itemPurview, getResources().getString(R.string.title_purview));
        setupItem(privacyPolicy, getResources().getString(R.string.title_privacy_policy));

        itemPurview.setOnClickListener(view -> {
            // Returns without acting when ClickGuard.isFastClick reports true; the skin, version
            // and cache rows use the same check.
            if (ClickGuard.isFastClick()) return;

            // The page URL is built from ApiConfig.webBaseUrl and passed through
            // SkinConfig.applySkin before it is opened.
            SimoleWebDetailActivity.launch(activity,
                    "用户协议/注册协议",
                    SkinConfig.applySkin(ApiConfig.webBaseUrl + "regProtocol.html"));
        });

        privacyPolicy.setOnClickListener(view -> {
            if (ClickGuard.isFastClick()) return;

            SimoleWebDetailActivity.launch(activity,
                    "隐私政策",
                    SkinConfig.applySkin(ApiConfig.webBaseUrl + "privateProtocol.html"));
        });

        // Builds a ShareInfo with a fixed title, description, link and image, and passes the link
        // a second time as start3's third argument.
        itemShare.setOnClickListener(view -> {

            ShareInfo shareInfo = new ShareInfo();
            shareInfo.title = "InfoBeacon -  你的Web3信息官";
            shareInfo.description = "领先的Web3信息平台，提供有价值的区块链资讯和研报。";
            String url = "https://www.infobeacon.example/img/upload/app/down.html?type=share";
            shareInfo.url = url;
            shareInfo.imageUrl = "https://image.infobeacon.example/share/usershare.png";

            ShareUrlActivity.start3(activity, shareInfo, url);
        });

        itemAccountSetting.setOnClickListener(view -> {

            AccountSettingActivity.start(activity);
        });

        itemEdit.setOnClickListener(view -> {

            EditInfoActivity.start(activity);
        });

        itemChange.setOnClickListener(view -> {

            UserChangeActivity.launch(activity, 2);
        });

        skinLy.setOnClickListener(view -> {

            if (ClickGuard.isFastClick()) return;
            SkinChangeActivity.start(activity);
        });

        pushSetting.setOnClickListener(view -> {

            PushSettingActivity.start(activity);
        });

        version.setTitleTips(AppVersionUtils.getVersionName());
        version.setOnClickListener(view -> {

            if (ClickGuard.isFastClick()) return;
            checkUpdate();
        });

        // Starts the asynchronous size lookup; the tip on the cache row fills in when the callback
        // arrives.
        loadCacheSize();
        cacheItem.setOnClickListener(view -> {

            if (ClickGuard.isFastClick()) return;
            clearCache();
        });
    }

    /**
     * Repeats the version and support checks so it can be called on its own. The success
     * PendingIntent broadcasts to the provider class itself, so the two providers get distinct
     * intents even with request code 0. FLAG_IMMUTABLE is required for PendingIntents on Android
     * 12 and later.
     */
    public final void requestPinWidget(Activity activity, Class<?> clzz) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = activity.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(activity, clzz);
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                PendingIntent successCallback =
                        PendingIntent.getBroadcast(activity, 0,
                                new Intent(activity, clzz),
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, null, successCallback);
            }
        }
    }

    /**
     * Hides the row icon and sets the title with an empty second text.
     */
    public final void setupItem(MineItemLy itemLy, String title) {

        itemLy.hideIcon();
        itemLy.setTitles(title, "");
    }

    public final void loadCacheSize() {

        // The callback may arrive off the main thread, so the field and the view are updated
        // through runOnUiThread.
        CacheManager.getCacheSize(this, sizeValue -> activity.runOnUiThread(() -> {

            cacheSize = sizeValue;
            cacheItem.setTitleTips(sizeValue);
        }));
    }

    public final void clearCache() {

        // A plain string comparison, so a size reported in any other format still goes on to
        // clear.
        if ("0.00MB".equals(cacheSize)) return;

        Toast.makeText(activity, "缓存正在清理中……", Toast.LENGTH_SHORT).show();
        // The result is posted to the cache row's thread, and the callback's value becomes the new
        // size shown.
        CacheManager.clearCache(this, sizeValue -> cacheItem.post(() -> {

            Toast.makeText(activity, "清理缓存成功", Toast.LENGTH_SHORT).show();
            cacheSize = sizeValue;
            cacheItem.setTitleTips(sizeValue);
        }));
    }

    public final void checkUpdate() {

        UpdateApi.checkVersion(new ApiCallback<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo checkResult) {

                // versionCode is a string. Integer.parseInt throws NumberFormatException inside
                // this callback if the string is not a whole number.
                int remoteVersion = Integer.parseInt(checkResult.versionCode);
                int localVersion = AppVersionUtils.getVersionCode();
                // Only a strictly higher remote code counts as new; equal codes show the
                // latest-version dialog.
                if (remoteVersion > localVersion) {

                    UpdateDialog dialog = new UpdateDialog(SettingActivity.this);
                    dialog.show();
                    dialog.setNewVersion(checkResult.updateContent, checkResult.downloadUrl);
                } else {

                    UpdateDialog dialog = new UpdateDialog(SettingActivity.this);
                    dialog.show();
                    dialog.setLatestVersion(checkResult.updateContent, checkResult.downloadUrl);
                }
            }


        });
    }

    /**
     * Delivered on the main thread, so closing the screen here touches the UI directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {

        finishWithAnimation(activity);
    }
}
