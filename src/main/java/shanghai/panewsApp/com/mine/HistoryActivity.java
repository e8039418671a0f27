/*
 * Shows two history lists as fragment pages in a ViewPager, under a row of tappable tab titles
 * drawn by a MagicIndicator CommonNavigator. onCreate builds the title list, finds the views, then
 * wires the navigator and the pager adapter. Tapping a title moves the pager, and
 * ViewPagerHelper.bind keeps the tab row in step as pages change. The back icon closes the screen
 * through finishWithAnimation.
 */
package shanghai.panewsApp.com.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.core.common.page.history.PushHistoryFragment;
import app.core.common.page.history.ReadHistoryFragment;
import app.common.core.util.StatusBarUtils;
import app.common.core.ui.adapter.SubjectPagerAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.base.BaseActivity;
import shanghai.panewsApp.com.mine.widgets.HistoryTitleView;

import skin.support.content.res.SkinCompatResources;

public class HistoryActivity extends BaseActivity {

    /**
     * Set to this in onCreate so the back listener and the navigator can reach the activity.
     */
    public Activity activity;
    public List<Fragment> fragments;
    /**
     * Tab labels; title i labels pager page i, so their order must match the order in which
     * initViewPager adds fragments.
     */
    public ArrayList<String> titles;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;

    /**
     * A context that is not an activity, such as the application context, needs
     * FLAG_ACTIVITY_NEW_TASK, because Android will not start an activity outside a task from it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HistoryActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        StatusBarUtils.setStatusBarColor(this, SkinCompatResources.getColor(this, R.color.white));

        activity = this;
        // initData must run first: initMagicIndicator reads titles, and initViewPager appends to
        // fragments, which would still be null otherwise.
        initData();
        findViewById(R.id.back_imageView).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finishWithAnimation(activity);
            }
        });
        // Both views must be found before initMagicIndicator, which binds the indicator to the
        // pager.
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        initMagicIndicator();
        initViewPager();
    }

    public final void initData() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("阅读历史");
        titles.add("推送历史");
    }

    public final void initMagicIndicator() {
        final CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check gives a count of 0 if this is called before initData; after
                // initData it is 2.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                HistoryTitleView titleView = new HistoryTitleView(context);
                titleView.setInfoTitle(titles.get(i));
                titleView.setOnClickListener(v -> {
                    // Skips setCurrentItem when the tapped tab is already the page shown.
                    if (i != viewPager.getCurrentItem()) {
                        viewPager.setCurrentItem(i);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    public void initViewPager() {
        // ReadHistoryFragment fills page 0 and PushHistoryFragment page 1, matching the order of
        // titles.
        fragments.add(ReadHistoryFragment.newInstance());
        fragments.add(PushHistoryFragment.newInstance());
        SubjectPagerAdapter adapter = new SubjectPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
    }
}
