/*
 * Auto-playing, looping image banner built on a RecycleViewPager with a row of indicator dots
 * along the bottom. For more than one item the adapter reports a very large page count, pages
 * start at virtual index 100, and toRealPosition maps any virtual index back onto data by modulo.
 * An AutoPlayTimer moves the pager one page forward on each tick; page-scroll events pause it
 * while the user drags and resume it when the pager is idle, and detaching pauses it. Page views
 * are BannerViewHolder instances recycled through a queue, and tapping an image opens the bound
 * item through BannerLauncher. data is read without a null check in several callbacks, so setData
 * with a non-empty list must run before any page is built.
 */
package shanghai.panewsApp.com.widgets.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;

import m.a.a.b0.ClickGuard;
import app.core.common.util.DensityUtil;
import m.a.a.b0.StringUtil;
import base.app.core.widget.banner.AutoPlayTimer;
import base.app.core.widget.banner.BannerLauncher;
import base.app.core.widget.banner.PageScroller;
import m.a.a.j.p.BannerData;
import base.app.core.image.ImageLoader;
import base.app.core.image.ImageRequest;

import shanghai.panewsApp.com.R;

public class BannerRelativeLayout extends HeightRatioRelativeLayout {

    public RecycleViewPager viewPager;

    public AutoPlayTimer autoPlayTimer;

    /**
     * Copied into each item on tap before it is opened; nothing in this class assigns it.
     */
    public int pageMark;

    /**
     * Real index of the selected page, kept across setData calls so a refreshed list can reopen at
     * the same item.
     */
    public int currentPosition;

    public LinearLayout indicatorContainer;

    public PagerAdapter adapter;

    /**
     * Page views removed by destroyItem wait here and are reused by instantiateItem before new
     * ones are inflated.
     */
    public LinkedList<View> recycleViews = new LinkedList<>();

    public LinearLayout.LayoutParams indicatorParams;

    public int indicatorMargin;

    public float cornerRadius;

    public List<BannerData> data;

    public BannerRelativeLayout(Context context) {
        this(context, null);
    }

    public BannerRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BannerRelativeLayout, defStyleAttr, 0);
        // Index 0 of the styleable is the card corner radius; the fallback 14 is in pixels, since
        // getDimensionPixelSize returns pixels.
        cornerRadius = a.getDimensionPixelSize(0, 14);
        a.recycle();

        DensityUtil.getScreenWidth(context);
        int deviceSize = DensityUtil.getScreenWidth(context);
        int itemWidth = deviceSize / 3;

        // The pager is added before the indicator row, so the row is the later child of this
        // RelativeLayout and draws over the pages; initIndicator also creates autoPlayTimer, which
        // setData and the attach callbacks use.
        initViewPager();
        initIndicator();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Autoplay resumes only for a list that can actually loop.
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
     * Maps a virtual pager index onto data. With 3 items, 100 gives 0 and 104 gives 1; 98 gives -2
     * % 3 = -2, which the correction turns into 1. With one item the adapter has a single page, so
     * the index is passed through.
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
        // 6 dp is used as the row's distance from the bottom edge.
        indicatorMargin = DensityUtil.dp2px(getContext(), 6);
        int paddingLarge = DensityUtil.dp2px(getContext(), 24);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = indicatorMargin;
        layoutParams.addRule(CENTER_HORIZONTAL);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(indicatorContainer, layoutParams);
        // Each dot is 14 by 2 dp with a 2 dp gap on its left.
        indicatorParams = new LinearLayout.LayoutParams(DensityUtil.dp2px(getContext(), 14), DensityUtil.dp2px(getContext(), 2));
        indicatorParams.leftMargin = DensityUtil.dp2px(getContext(), 2);
        // onTick advances the pager by one virtual page rather than by position, so playback keeps
        // moving forward through the large page range.
        autoPlayTimer = new AutoPlayTimer(5000, Integer.MAX_VALUE) {
            @Override
            public void onTick(int position) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }

            @Override
            public void onFinish() {
                // Restarting when the timer's run ends keeps autoplay going with no final stop.
                autoPlayTimer.cancel();
                autoPlayTimer.start();
            }
        };
    }

    /**
     * Only adjusts the number of dots; which dot is selected is set in onPageSelected.
     */
    public final void updateIndicators() {
        if (data.size() == 1) {
            indicatorContainer.removeAllViews();
            return;
        }

        int indicatorCount = indicatorContainer.getChildCount();
        // 小点的的数量大于View的数量，删除多余的
        if (indicatorCount - data.size() > 0) {
            indicatorContainer.removeViews(data.size(), indicatorCount - data.size());
            return;
        }
        // 小点的数量小于View的数量，则填充
        for (int i = indicatorCount; i < data.size(); i++) {
            ImageView indicator = new ImageView(getContext());
            indicator.setImageResource(R.drawable.indicator_unselected);
            indicatorContainer.addView(indicator, indicatorParams);
        }
    }

    public final void initViewPager() {
        viewPager = new RecycleViewPager(getContext());
        try {
            // Replaces the pager's scroller with a PageScroller through reflection. If that fails,
            // the error is only printed and the pager keeps its own.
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
                // Compares against the real index, so the highlighted dot follows the item however
                // far the virtual index has grown.
                currentPosition = toRealPosition(position);
                for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
                    ImageView indicator = (ImageView) indicatorContainer.getChildAt(i);
                    if (i == currentPosition) {
                        indicator.setImageResource(R.drawable.indicator_selected);
                    } else {
                        indicator.setImageResource(R.drawable.indicator_unselected);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is ViewPager.SCROLL_STATE_IDLE; dragging or settling pauses the timer,
                // so a manual swipe restarts the wait once the pager settles.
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
                BannerViewHolder viewHolder;
                // poll returns null when the queue is empty, which is the only case that inflates
                // a new holder; a reused view carries its holder as the view tag.
                View root = recycleViews.poll();
                if (root == null) {
                    viewHolder = new BannerViewHolder();
                    root = viewHolder.rootView;
                } else {
                    viewHolder = (BannerViewHolder) root.getTag();
                }
                // 此处position已经叠加，使用时需要用 % 取真实的position
                int realPosition = toRealPosition(position);
                // bindItem returns early when the holder already shows this item at this index, so
                // reusing a view for the same page does no work.
                viewHolder.bindItem(data.get(realPosition), realPosition);
                container.addView(root);
                return root;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                View root = (View) object;
                container.removeView(root);
                // Queued for reuse; the queue only grows while pages are destroyed and not yet
                // rebuilt.
                recycleViews.add(root);
            }
        };
    }

    public void setData(List<BannerData> data) {
        // Paused first so no tick moves the pager while the adapter and indicators are replaced.
        autoPlayTimer.pause();

        // A null or empty list detaches the adapter and hides the whole banner; data keeps its
        // previous value.
        if (data == null || data.size() == 0) {
            viewPager.setAdapter(null);
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);
        this.data = data;
        updateIndicators();
        // Set after data and the dots so the adapter and the first page selection see the new
        // list.
        viewPager.setAdapter(adapter);

        if (data.size() > 1) {
            // Reopens the previous real index: 4 items with currentPosition 2 goes to 102, which
            // maps back to 2. If the new list is shorter, for example currentPosition 5 with 3
            // items, it starts at 100, which is item 0. A single item is not positioned and the
            // timer stays paused.
            if (currentPosition < data.size()) {
                viewPager.setCurrentItem(currentPosition + 100);
            } else {
                viewPager.setCurrentItem(100);
            }
            autoPlayTimer.resume();
        }
    }

    /**
     * 单个Banner样式
     */
    public class BannerViewHolder {

        public View rootView;
        public CardView card;
        public ImageView image;
        public View container;
        public TextView title;
        public TextView subtitle;

        public BannerData item;
        public int position;

        public BannerViewHolder() {
            // Inflated without a parent, because instantiateItem adds the root to the pager
            // itself.
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.banner_layout, null, false);
            card = rootView.findViewById(R.id.card);
            image = rootView.findViewById(R.id.iv);
            container = rootView.findViewById(R.id.text_container);
            title = rootView.findViewById(R.id.title);
            subtitle = rootView.findViewById(R.id.subtitle);
            // The tag lets a recycled root lead back to this holder.
            rootView.setTag(this);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rapid repeated taps are dropped.
                    if (ClickGuard.isFastClick()) {
                        return;
                    }
                    // The pager's current real index is written into the item, not this holder's
                    // own position field.
                    item.pageMark = pageMark;
                    item.position = currentPosition;
                    BannerLauncher.open(getContext(), item);
                }
            });
        }

        public final void bindItem(BannerData item, int position) {
            if (this.item == item && this.position == position) {
                return;
            }
            this.item = item;
            this.position = position;
            card.setRadius(cornerRadius);
            // The text area hides whenever the item's own title is empty, even for items whose
            // shown title comes from the link.
            container.setVisibility(TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE);
            // Type 0 shows the item's own title and image with the subtitle kept INVISIBLE, so it
            // still takes its space; other types show title, subtitle and image from item.link.
            if (item.type == 0) {
                subtitle.setVisibility(View.INVISIBLE);
                title.setText(item.title);
                ImageRequest.Builder builder = ImageLoader.load(image, item.imageUrl);
                builder.placeholder(R.mipmap.default_square_bg);
                builder.error(R.mipmap.default_square_bg);
                builder.build().submit();
            } else {
                if (item.link != null) {
                    if (StringUtil.isNotEmpty(item.link.subtitle)) {
                        subtitle.setVisibility(VISIBLE);
                        subtitle.setText(item.link.subtitle);
                    } else {
                        subtitle.setVisibility(INVISIBLE);
                    }
                    title.setText(item.link.title);
                    ImageRequest.Builder builder = ImageLoader.load(image, item.link.imageUrl);
                    builder.placeholder(R.mipmap.default_square_bg);
                    builder.error(R.mipmap.default_square_bg);
                    builder.build().submit();
                }
            }
        }
    }
}
