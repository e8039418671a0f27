/*
 * Shows one column's header (avatar, name, intro, subscriber and article counts, follow button)
 * above a single paged tab of the column's articles. onCreate reads the column id, builds the
 * views and tab strip, shows a loading animation and fetches the column detail. The first
 * successful fetch fills the header and creates the article fragment. Fetches after a login or
 * logout event refresh only the header. The share buttons open ShareUrlActivity once a fetch has
 * supplied share data, and scrolling the app bar fades in a compact title bar.
 */
package shanghai.panewsApp.com.subject;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import app.common.core.skin.SkinConfig;
import app.common.core.content.ColumnArticleFragment;
import lib.app.core.subject.ContentApi;
import app.core.common.column.model.ColumnItem;
import app.common.core.content.bean.ColumnParam;
import common.app.core.user.events.LoginEvent;
import common.app.core.user.events.LogoutEvent;
import m.a.a.r.ApiCallback;
import app.core.base.share.model.ShareInfo;
import app.common.core.ui.adapter.SubjectPagerAdapter;
import m.a.a.b0.ClickGuard;
import app.core.common.util.DensityUtil;
import m.a.a.b0.ImageLoader;
import m.a.a.b0.StringUtil;
import app.core.common.util.TextFormatter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.base.BaseActivity;
import shanghai.panewsApp.com.calendar.SclarTitleView;
import shanghai.panewsApp.com.social.widgets.ShareUrlActivity;
import com.zalrabex.base_lib.utils.view.CircleImageView;
import shanghai.panewsApp.com.widgets.CommonTopLayout;
import shanghai.panewsApp.com.widgets.FollowView;

public class ColumnDetailActivity extends BaseActivity {

    public Activity activity;
    public RelativeLayout loadingRoot;
    public LottieAnimationView loadingView;

    public CircleImageView avatarView;
    public TextView nameView, titleView, summaryView, expandView, countView, descView;
    public FollowView followView;
    public RelativeLayout titleBar;
    /**
     * Line count and ellipsis count of the intro, recorded after it is laid out and used to decide
     * whether the expand control shows.
     */
    public int lineCount, ellipsisCount;

    public MagicIndicator indicator;
    public ViewPager viewPager;
    public List<Fragment> fragments;
    public List<String> tabTitles;

    public String columnId;
    /**
     * Passed to every detail request; reset to 0 on login or logout before the reload.
     */
    public long requestTime;
    /**
     * Built from the column's subject in bindData. It stays null when the response has no subject,
     * which leaves both share buttons doing nothing.
     */
    public ShareInfo shareData;
    public ColumnParam subscribeParam;

    public static void start(Context context, String columnId) {
        Intent i = new Intent(context, ColumnDetailActivity.class);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only in that case.
        if(!(context instanceof Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        i.putExtra("column_id", columnId);
        context.startActivity(i);
    }

    /**
     * Must run before initViews, which adds to tabTitles. columnId stays null if there is no
     * intent.
     */
    public final void initData() {
        if (getIntent() != null) {
            columnId = getIntent().getStringExtra("column_id");
        }

        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    /**
     * Builds the tab strip from tabTitles and ties it to viewPager, so viewPager must already be
     * looked up when this runs.
     */
    public final void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SclarTitleView titleView = new SclarTitleView(context);
                titleView.setInfoTitle(tabTitles.get(index));
                titleView.setOnClickListener(v -> {
                    // Tapping the current tab does nothing; tapping another tab switches the pager
                    // page.
                    if (index != viewPager.getCurrentItem()) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The underline is drawn at the fixed 10 dp width set below, 3 dp tall with
                // rounded ends.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(DensityUtil.dp2px(context, 3));
                linePagerIndicator.setLineWidth(DensityUtil.dp2px(context, 10));
                linePagerIndicator.setRoundRadius(DensityUtil.dp2px(context, 0.5f));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(getResources().getColor(R.color.colorAccent));
                return linePagerIndicator;
            }
        });

        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }


    public final void initTopLayout() {
        CommonTopLayout topLayout = findViewById(R.id.topLayout);
        topLayout.setTitleContent("");
        // The back and share icons follow the night-mode flag as read at setup time.
        if (SkinConfig.isNightMode) {
            topLayout.getBackImage().setImageResource(R.drawable.top_layout_back_night);
            topLayout.getRightImage().setImageResource(R.drawable.share_night_arrow_selector);
        } else {
            topLayout.getBackImage().setImageResource(R.drawable.top_layout_back);
            topLayout.getRightImage().setImageResource(R.drawable.icon_share_selector);
        }

        topLayout.getRightRoot().setOnClickListener(v -> {
            // Ignored during rapid repeat taps and until share data has loaded.
            if (!ClickGuard.isFastClick() && shareData != null) {
                ShareUrlActivity.start3(activity,
                        shareData, shareData.url);
            }
        });

        topLayout.getRightRoot().setVisibility(View.VISIBLE);
        topLayout.getRootView().setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        topLayout.getBackRoot().setOnClickListener(v -> finishWithAnimation(activity));

        findViewById(R.id.ivBack).setOnClickListener(v -> finishWithAnimation(activity));
        // The second share button opens the same share screen, also only once share data exists.
        findViewById(R.id.ivShare).setOnClickListener(v -> {
            if (shareData != null) {
                ShareUrlActivity.start3(activity,
                        shareData, shareData.url);
            }
        });

        titleBar = findViewById(R.id.titleBar);
        titleBar.setVisibility(View.GONE);
        // Setting a click listener, even an empty one, makes the bar clickable, so taps on it are
        // consumed instead of reaching the views beneath.
        titleBar.setOnClickListener(v -> {

        });

        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        // 44 dp converted to pixels. The title bar appears once the app bar has scrolled past half
        // of this height.
        final int totalHeight = DensityUtil.dp2px(activity, 44);
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, i) -> {
            // The offset is negative while collapsing, so its absolute value is the scrolled
            // distance. At or below half of totalHeight, the bar stays hidden.
            if (Math.abs(i) > totalHeight / 2) {
                updateTitleAlpha(Math.abs(i), totalHeight);
            } else {
                titleBar.setVisibility(View.GONE);
            }
        });

        followView = findViewById(R.id.followBtn);
        followView.setBlueWthTheme(true);
    }

    // Fades the title bar in as the header scrolls out of view
    public final void updateTitleAlpha(int i, int totalHeight) {
        // A non-positive totalHeight hides the bar instead of fading it.
        if (totalHeight > 0) {
            titleBar.setVisibility(View.VISIBLE);
            // Example with totalHeight 132 px: at i = 66 the alpha is 1 - 66/66 = 0, at i = 100 it
            // is 1 - 32/100 = 0.68, and at i = 132 it is 1. The caller only passes i above
            // totalHeight / 2, and this line runs only when totalHeight > 0, so i is never 0 here.
            float alpha = 1f - (float) (totalHeight - i) / i;
            titleBar.setAlpha(alpha);
        } else {
            titleBar.setVisibility(View.GONE);
        }
    }

    public final void initViews() {
        // Runs first so that titleBar and followView exist before bindData uses them.
        initTopLayout();

        loadingRoot = findViewById(R.id.loading_root);
        loadingView = findViewById(R.id.loading_view);

        avatarView = findViewById(R.id.ivAvatar);
        nameView = findViewById(R.id.tvName);
        titleView = findViewById(R.id.tvTitle);
        summaryView = findViewById(R.id.tvSummary);
        expandView = findViewById(R.id.tvExpand);
        countView = findViewById(R.id.tvSubscriberCount);
        descView = findViewById(R.id.tvArticleCount);

        expandView.setOnClickListener(v -> {
            // Toggles the intro between two lines and a 100-line limit, swapping the control's
            // label to match.
            if (summaryView.getMaxLines() == 2) {
                summaryView.setMaxLines(100);
                expandView.setText("收起");
            } else {
                summaryView.setMaxLines(2);
                expandView.setText("详情");
            }
        });

        indicator = findViewById(R.id.indicatorView);
        viewPager = findViewById(R.id.viewPager);

        // A single tab title, matched later by the single fragment from initFragments. It must be
        // in place before initIndicator reads the count.
        tabTitles.add("全部");
        initIndicator();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_column_detail);
        activity = this;
        initData();
        initViews();
        // The loading view stays until loadData's onFinish hides it, on success or on error.
        ClickGuard.showLoading(loadingRoot, loadingView);
        loadData();
    }

    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSucceedEvent(LoginEvent event) {
        // Resets the request time and refreshes the header for the new login state without
        // rebuilding the fragments.
        requestTime = 0l;
        reloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        requestTime = 0l;
        reloadData();
    }

    /**
     * Initial fetch. It hides the loading animation when the request finishes either way, and
     * binds with init true so the article fragment is created. If this fetch fails or returns
     * null, no fragment is created, since reloadData never passes true.
     */
    public final void loadData() {
        ContentApi.getColumnDetail(columnId, requestTime,
                new ApiCallback<ColumnItem>() {
                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        ClickGuard.hideLoading(loadingRoot, loadingView);
                    }

                    @Override
                    public void onSuccess(ColumnItem data) {
                        super.onSuccess(data);
                        if(data != null) {
                            bindData(data, true);
                        }
                    }
                });
    }

    /**
     * Refresh fetch used after login or logout. It binds with init false so the existing fragment
     * is kept, and it does not touch the loading view.
     */
    public final void reloadData() {
        ContentApi.getColumnDetail(columnId, requestTime,
                new ApiCallback<ColumnItem>() {
                    @Override
                    public void onSuccess(ColumnItem data) {
                        super.onSuccess(data);
                        if (data != null) {
                            bindData(data, false);
                        }
                    }
                });
    }

    /**
     * Copies the response into the header views and the share data; with init true it also creates
     * the column's article fragment.
     */
    public final void bindData(ColumnItem data, boolean init) {
        if (data.subject != null) {
            shareData = new ShareInfo();
            shareData.title = data.subject.title;
            shareData.imageUrl = data.subject.imageUrl;
            shareData.url = data.subject.url;
            shareData.description = data.intro;
        }

        ImageLoader.load(activity, avatarView, data.avatar);
        followView.setVisibility(View.VISIBLE);
        // Any non-zero followStatus counts as already followed.
        followView.setSubject(data.id, data.followStatus != 0);
        if (StringUtil.isNotEmpty(data.name)) {
            titleView.setText(data.name);
            nameView.setText(data.name);
        }

        if (StringUtil.isNotEmpty(data.intro)) {
            summaryView.setVisibility(View.VISIBLE);
            summaryView.setText(data.intro);
            // Posting waits until the TextView has laid out its text, because line and ellipsis
            // counts come from its Layout. An ellipsis on the last visible line means the intro is
            // cut off, so the expand control is shown.
            summaryView.post(() -> {
                lineCount = summaryView.getLineCount();
                ellipsisCount = summaryView.getLayout().getEllipsisCount(lineCount - 1);
                if (ellipsisCount > 0) {
                    expandView.setVisibility(View.VISIBLE);
                } else {
                    expandView.setVisibility(View.GONE);
                }
            });
        } else {
            summaryView.setVisibility(View.GONE);
        }

        // Both counts are formatted with an empty prefix.
        countView.setText(TextFormatter.format("", data.subscriberCount));
        descView.setText(TextFormatter.format("", data.articleCount));

        if (init) {
            // The param carries the column id from the intent, not the id in the response.
            subscribeParam = new ColumnParam();
            subscribeParam.columnId = columnId;
            initFragments();
        }
    }

    public final void initFragments() {
        // Adds the one article fragment for this column; the adapter pairs it with the single tab
        // title.
        fragments.add(ColumnArticleFragment.newInstance(subscribeParam.columnId));
        SubjectPagerAdapter adapter = new SubjectPagerAdapter(getSupportFragmentManager(),
                fragments);
        viewPager.setAdapter(adapter);
    }

}
