/*
 * Hosts the search results as five tabs, with a MagicIndicator strip above a ViewPager of result
 * fragments. initTitles must run before initViews, because the navigator adapter counts the titles
 * and initViewPager builds one fragment per title through SearchResultFactory. Both follow the
 * title order, so tab index i and page index i always match. ViewPagerHelper.bind keeps the strip
 * in step with swipes, and a title click moves the pager. A SearchTabEvent posted on EventBus
 * jumps the pager without animation, and getCurrentPosition reports the selected page, or -1
 * before the views exist.
 */
package shanghai.panewsApp.com.search.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.core.lib.base.BaseFragment;
import app.core.lib.search.event.SearchTabEvent;
import app.core.lib.search.result.SearchResultFactory;
import app.common.core.ui.adapter.SubjectPagerAdapter;
import app.core.common.util.DensityUtil;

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
import shanghai.panewsApp.com.calendar.SclarTitleView;

public class SearchResultFragment extends BaseFragment {

    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    /**
     * Filled in initViewPager in the same order as titles; the pager adapter takes this list as
     * its pages.
     */
    public List<Fragment> fragments;
    public List<String> titles;

    @Override
    public View createContentView(LayoutInflater inflater,
                                  ViewGroup container,
                                  Bundle savedInstanceState) {
        // contentView is inherited from BaseFragment, and initViews reads every child view from
        // it.
        contentView = inflater.inflate(R.layout.fragment_search_result, container, false);

        initTitles();

        initViews();

        return contentView;
    }

    public final void initTitles() {
        // Only the empty list is created here; pages are added later in initViewPager, once the
        // titles exist.
        fragments = new ArrayList<>();

        titles = new ArrayList<>();
        titles.add("综合");
        titles.add("快讯");
        titles.add("文章");
        titles.add("专题");
        titles.add("专栏");
    }

    public final void initViews() {
        magicIndicator = contentView.findViewById(R.id.indicator);
        viewPager = contentView.findViewById(R.id.vp);
        // With five tabs, a limit of 5 keeps every other page alive, so switching tabs does not
        // recreate result pages.
        viewPager.setOffscreenPageLimit(5);

        initMagicIndicator();

        initViewPager();
    }

    public final void initMagicIndicator() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        // With adjust mode off, titles keep their own widths and the strip can scroll instead of
        // splitting the width evenly.
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the line use the fixed 10 dp width set below rather than the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(DensityUtil.dp2px(context, 3.0F));
                indicator.setLineWidth(DensityUtil.dp2px(context, 10.0F));
                indicator.setRoundRadius(DensityUtil.dp2px(context, 0.5F));
                // The two interpolators move the start and end of the line at different rates
                // while it slides between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.C_blue));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                SclarTitleView titleView = new SclarTitleView(context);
                titleView.setInfoTitle(titles.get(index));
                titleView.setOnClickListener(v -> {
                    // Clicking the selected tab does nothing; otherwise the pager moves with
                    // animation and the bound indicator follows it.
                    if (index != viewPager.getCurrentItem()) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });

        magicIndicator.setNavigator(navigator);

        // Forwards the pager's scroll and selection callbacks to the indicator, so a swipe moves
        // the line and highlights the title.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    // Registers this fragment for EventBus events
    @Override
    public boolean useEventBus() {
        return true;
    }

    public void initViewPager() {

        for (String t : titles) {
           fragments.add(SearchResultFactory.newInstance(t));
        }

        // The child fragment manager is used because the result pages are nested inside this
        // fragment.
        SubjectPagerAdapter adapter = new SubjectPagerAdapter(getChildFragmentManager(), fragments);

        viewPager.setAdapter(adapter);
    }

    public int getCurrentPosition() {
        if (viewPager != null) {
            return viewPager.getCurrentItem();
        }

        // -1 means the views have not been created yet, so callers must check for it before using
        // the result as an index.
        return -1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchFloatTabClick(SearchTabEvent event) {
        if (viewPager != null) {
            // Passing false switches pages at once with no smooth scroll; event.position is taken
            // as a page index from 0 to 4 in title order.
            viewPager.setCurrentItem(event.position, false);
        }
    }
}
