/*
 * Generic form of the looping banner, where page views come from ItemHolders made by a
 * BannerCreator and subclasses draw and highlight the indicators through fillIndicators and
 * updateIndicator. The constructor builds only the indicator row and the AutoPlayTimer; setCreator
 * builds the pager and its adapter, so it must run before setData, which uses the pager. Virtual
 * pages start at index 100 and toRealPosition maps them onto data by modulo, while the timer moves
 * the pager one page forward on each tick and page-scroll events pause and resume it.
 */
package shanghai.panewsApp.com.widgets.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;

import app.core.common.util.DensityUtil;
import base.app.core.widget.banner.AutoPlayTimer;
import base.app.core.widget.banner.BannerCreator;
import base.app.core.widget.banner.ItemHolder;
import base.app.core.widget.banner.PageScroller;

import shanghai.panewsApp.com.R;

public abstract class CustomBannerLayout<T> extends HeightRatioRelativeLayout {

    public RecycleViewPager viewPager;

    public AutoPlayTimer autoPlayTimer;

    /**
     * Real index of the selected page, reused by setData to reopen at the same item when the list
     * is replaced.
     */
    public int currentPosition;

    public LinearLayout indicatorContainer;

    public PagerAdapter adapter;

    /**
     * Views handed back by destroyItem, reused before the creator is asked for a new holder.
     */
    public LinkedList<View> recycleViews = new LinkedList<>();

    public LinearLayout.LayoutParams indicatorParams;

    public int indicatorMargin;

    /**
     * Must be set through setCreator before the first page is built; instantiateItem calls it to
     * make holders.
     */
    public BannerCreator creator;

    public List<T> data;

    public CustomBannerLayout(Context context) {
        this(context, null);
    }

    public CustomBannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomBannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BannerRelativeLayout, defStyleAttr, 0);
        a.getDimensionPixelSize(0, 14);
        a.recycle();

        DensityUtil.getScreenWidth(context);
        int deviceSize = DensityUtil.getScreenWidth(context);
        int itemWidth = deviceSize / 3;
        // Creates autoPlayTimer, so the timer exists even before setCreator has built the pager.
        initIndicator();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Autoplay resumes only when there is more than one item to loop through.
        if (data != null && data.size() > 1) {
            autoPlayTimer.resume();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        autoPlayTimer.pause();
    }

    /**
     * Virtual-to-real mapping: with 4 items, 101 gives 1 and 99 gives -1 % 4 = -1, corrected to 3.
     * A single item has one page, so its index passes through.
     */
    public final int toRealPosition(int position) {
        if (data.size() == 1) {
            return position;
        } else {
            int realPosition = (position - 100) % data.size();
            // position比100小时余数为负，需要加上数量
            return realPosition >= 0 ? realPosition : realPosition + data.size();
        }
    }

    public final void initIndicator() {
        indicatorContainer = new LinearLayout(getContext());
        indicatorMargin = DensityUtil.dp2px(getContext(), 6);
        int paddingLarge = DensityUtil.dp2px(getContext(), 24);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = indicatorMargin;
        layoutParams.addRule(CENTER_HORIZONTAL);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(indicatorContainer, layoutParams);
        indicatorParams = new LinearLayout.LayoutParams(DensityUtil.dp2px(getContext(), 14), DensityUtil.dp2px(getContext(), 2));
        indicatorParams.leftMargin = DensityUtil.dp2px(getContext(), 2);
        autoPlayTimer = new AutoPlayTimer(5000, Integer.MAX_VALUE) {
            @Override
            public void onTick(int position) {
                // Moves forward one virtual page from wherever the pager is, not to the index
                // passed to the tick.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }

            @Override
            public void onFinish() {
                // Cancel and start again so playback continues after the timer's run ends.
                autoPlayTimer.cancel();
                autoPlayTimer.start();
            }
        };
    }

    /**
     * A single item clears every dot; the subclass is only asked to add dots when there are fewer
     * dots than items.
     */
    public final void updateIndicators() {
        if (data.size() == 1) {
            indicatorContainer.removeAllViews();
            return;
        }

        int indicatorCount = indicatorContainer.getChildCount();
        // 小点的的数量大于View的数量，删除多余的
        if (indicatorCount - data.size() > 0) {
            // Example: 6 dots and 4 items removes 2 dots from index 4 and returns without calling
            // fillIndicators.
            indicatorContainer.removeViews(data.size(), indicatorCount - data.size());
            return;
        }

        // 小点的数量小于View的数量，则填充
        fillIndicators(indicatorContainer, indicatorParams, data);
    }

    public final void initViewPager() {
        // Each call adds a new pager, since setCreator runs this every time it is called.
        viewPager = new RecycleViewPager(getContext());
        try {
            // Replaces the pager's scroller with a PageScroller through reflection. A failure is
            // only printed.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            PageScroller scroller = new PageScroller(viewPager.getContext());
            mScroller.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The subclass gets the real index, so it can highlight the matching dot however
                // large the virtual index is.
                currentPosition = toRealPosition(position);
                updateIndicator(indicatorContainer, currentPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is ViewPager.SCROLL_STATE_IDLE; any other state pauses the timer until
                // the pager settles.
                if (state == 0 && data.size() > 1) {
                    // 开始计时
                    autoPlayTimer.resume();
                } else {
                    autoPlayTimer.pause();
                }
            }
        });
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(viewPager, layoutParams);

        adapter = new PagerAdapter() {
            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getCount() {
                if (data != null && data.size() != 0) {
                    // 多于一个时用足够大的数量实现循环滑动
                    return (data.size() == 1) ? 1 : 214748364;
                } else {
                    return 0;
                }
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ItemHolder viewHolder;
                View root = recycleViews.poll();
                if (root == null) {
                    // The holder is made once per new view and stored under a fixed tag key so
                    // recycled views can find it again.
                    viewHolder = creator.createHolder();
                    root = viewHolder.createView(container.getContext());
                    root.setTag(R.id.banner_item_holder_key, viewHolder);
                } else {
                    viewHolder = (ItemHolder) root.getTag(R.id.banner_item_holder_key);
                }
                // 此处position已经叠加，使用时需要用 % 取真实的position
                int realPosition = toRealPosition(position);
                // If the guard fails, the view is still added but left unbound.
                if (viewHolder != null && data != null && data.size() > 0){
                    viewHolder.bind(container.getContext(), realPosition, data.get(realPosition));
                }
                container.addView(root);
                return root;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                View root = (View) object;
                container.removeView(root);
                // Queued for reuse by the next instantiateItem.
                recycleViews.add(root);
            }
        };
    }

    public void setCreator(BannerCreator creator) {
        this.creator = creator;
        // The pager and adapter are built here, not in the constructor, because instantiateItem
        // needs the creator.
        initViewPager();
    }

    /**
     * Called when there are fewer dots than items; it must leave exactly one view per item in the
     * container for the trimming in updateIndicators to stay correct.
     */
    public abstract void fillIndicators(LinearLayout indicatorContainer, LinearLayout.LayoutParams indicatorParams, List<T> data);

    /**
     * Receives the real index of the newly selected page.
     */
    public abstract void updateIndicator(LinearLayout indicatorContainer, int position);

    public void setData(List<T> data) {
        // Pausing first keeps a tick from moving the pager while the list is swapped.
        autoPlayTimer.pause();

        // A null or empty list detaches the adapter and hides the banner; the old data stays
        // assigned.
        if (data == null || data.size() == 0) {
            viewPager.setAdapter(null);
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);
        this.data = data;
        updateIndicators();
        // Attached after data and indicators are updated, so the first pages bind against the new
        // list.
        viewPager.setAdapter(adapter);

        if (data.size() > 1) {
            if (currentPosition < data.size()) {
                // Keeps the previous item when it still exists: currentPosition 3 with 5 items
                // goes to 103, which maps back to 3. A shorter list starts at 100, item 0. A
                // single item is left unpositioned with the timer paused.
                viewPager.setCurrentItem(currentPosition + 100);
            } else {
                viewPager.setCurrentItem(100);
            }
            autoPlayTimer.resume();
        }
    }
}
