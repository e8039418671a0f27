/*
 * Shows one subject: a collapsing header with cover, title, article count and an expandable
 * description, above a tabbed pager of article pages. onCreate reads the subject id and push flag,
 * wires the views, then fetches the detail. The success callback runs bindDetail, which fills the
 * header, builds the share data and LatestInfo, and then builds the pages. The header's collapse
 * offset drives the fading of the title bar. Tapping the description animates its height between
 * two heights measured after layout.
 */
package shanghai.panewsApp.com.subject;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import app.core.common.util.DensityUtil;
import m.a.a.b0.ClickGuard;
import m.a.a.b0.ImageLoader;
import m.a.a.b0.StringUtil;
import activitystack.ActivityStack;
import app.common.core.ui.adapter.SubjectPagerAdapter;
import lib.app.core.model.share.SubjectInfo;
import m.a.a.r.ApiCallback;
import app.core.base.share.model.ShareInfo;
import lib.app.core.subject.ContentApi;
import lib.app.core.subject.SubjectLatestFragment;
import lib.app.core.subject.SubjectArticleFragment;
import lib.app.core.subject.model.SubjectTab;
import lib.app.core.subject.model.SubjectItem;
import lib.app.core.subject.model.LatestInfo;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import shanghai.panewsApp.com.base.BaseActivity;
import shanghai.panewsApp.com.calendar.SclarTitleView;
import com.pa.news.ui.MainActivity;
import shanghai.panewsApp.com.social.widgets.ShareUrlActivity;
import shanghai.panewsApp.com.widgets.CommonTopLayout;
import shanghai.panewsApp.com.R;

public class SubjectDetailActivity extends BaseActivity {
   public Activity activity;
   public TextView collapsedTitle;
   public TextView countView;
   public ImageView coverImage;
   public TextView descView;
   /**
    * Current height animation, kept so the next toggle can check whether one is still running.
    */
   public ValueAnimator heightAnimator;
   public TextView hiddenView;
   /**
    * Built in bindDetail and serialised into the latest page's arguments, so it must exist before
    * initPages runs.
    */
   public LatestInfo latestInfo;
   public RelativeLayout loadingRoot;
   public LottieAnimationView loadingAnim;
   public MagicIndicator magicIndicator;
   /**
    * Null until a loaded detail carries share data; both share buttons do nothing while it is
    * null.
    */
   public ShareInfo shareInfo;
   public RelativeLayout titleBarLayout;
   public TextView titleText;
   public CommonTopLayout topLayout;
   public String subjectId;
   public TextView subTitleView;
   public TextView summaryView;
   public ImageView bannerImage;
   public ViewPager viewPager;
   /**
    * Set only through startWithPush; onBackPressed reads it.
    */
   public boolean pushOpen;
   // Height of the full summary text, the target when expanding
   public int expandedHeight;
   // Height of the description limited to two lines
   public int collapsedHeight;
   /**
    * Tab titles, kept index-aligned with fragments: title i labels page i.
    */
   public List<String> subjectTitles;
   public List<Fragment> fragments;

   public static void start(Context context, String subjectId) {
      Intent intent = new Intent(context, SubjectDetailActivity.class);
      if (!(context instanceof Activity)) {
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }

      intent.putExtra("subject_id", subjectId);
      context.startActivity(intent);
   }

   /**
    * Same as start, but also marks the intent as opened from a push.
    */
   public static void startWithPush(Context context, String subjectId) {
      Intent intent = new Intent(context, SubjectDetailActivity.class);
      if (!(context instanceof Activity)) {
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }

      intent.putExtra("subject_id", subjectId);
      intent.putExtra("push_open", true);
      context.startActivity(intent);
   }

   /**
    * Fills the header from a loaded subject, then builds the pages; the detail request's success
    * callback is its only caller.
    */
   public final void bindDetail(SubjectItem item) {
      // Share data takes its title, image and url from the share block, but its description from
      // the subject itself.
      if (item.shareInfo != null) {
         ShareInfo info = new ShareInfo();
         this.shareInfo = info;
         SubjectInfo subjectInfo = item.shareInfo;
         info.title = subjectInfo.title;
         info.imageUrl = subjectInfo.imageUrl;
         info.url = subjectInfo.url;
         info.description = item.description;
      }

      if (StringUtil.isNotEmpty(item.title)) {
         this.titleText.setText(item.title);
         this.subTitleView.setVisibility(View.VISIBLE);
         this.subTitleView.setText(item.title);
      } else {
         this.titleText.setText("");
         this.subTitleView.setVisibility(View.INVISIBLE);
      }

      // The count text is the number followed by a resource suffix; for example, 12 shows 12 plus
      // subject_article_count. Zero or less hides the row.
      if (item.articleCount > 0) {
         this.countView.setVisibility(View.VISIBLE);
         StringBuilder builder = new StringBuilder();
         builder.append(item.articleCount);
         builder.append(this.getResources().getString(R.string.subject_article_count));
         this.countView.setText(builder.toString());
      } else {
         this.countView.setVisibility(View.GONE);
      }

      this.hiddenView.setVisibility(View.GONE);
      if (StringUtil.isNotEmpty(item.description)) {
         this.summaryView.setText(item.description);
         this.descView.setText(item.description);
         // Both heights are measured again on the next layout pass, because the new text changes
         // them; toggleExpand animates between these two values.
         this.summaryView.post(() -> this.expandedHeight = this.summaryView.getHeight());
         this.descView.post(() -> this.collapsedHeight = this.descView.getHeight());
      } else {
         this.summaryView.setVisibility(View.GONE);
         this.descView.setVisibility(View.GONE);
      }

      ImageLoader.load(item.coverUrl, this.coverImage);
      ImageLoader.load(item.coverUrl, this.bannerImage);
      // LatestInfo must be set before initPages, which puts it into the latest page's bundle.
      LatestInfo latest = new LatestInfo();
      this.latestInfo = latest;
      latest.subjectId = this.subjectId;
      latest.latestId = item.latestId;
      this.initPages(item.tabs);
   }

   public final void initData() {
      this.subjectTitles = new ArrayList();
      this.fragments = new ArrayList();
      Intent intent = this.getIntent();
      if (intent != null) {
         this.subjectId = intent.getStringExtra("subject_id");
         this.pushOpen = this.getIntent().getBooleanExtra("push_open", false);
      }

   }

   public final void initIndicator() {
      CommonNavigator navigator = new CommonNavigator(this.activity);
      navigator.setAdjustMode(false);
      navigator.setAdapter(new CommonNavigatorAdapter() {
         @Override
         public int getCount() {
            int count;
            // Returns 0 until the title list exists, so the navigator can be queried at any time.
            if (SubjectDetailActivity.this.subjectTitles == null) {
               count = 0;
            } else {
               count = SubjectDetailActivity.this.subjectTitles.size();
            }

            return count;
         }

         @Override
         public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(2);
            indicator.setLineHeight((float)DensityUtil.dp2px(context, 3.0F));
            indicator.setLineWidth((float)DensityUtil.dp2px(context, 10.0F));
            indicator.setRoundRadius((float)DensityUtil.dp2px(context, 0.5F));
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
            indicator.setColors(SubjectDetailActivity.this.getResources().getColor(R.color.tab_title_selected));
            return indicator;
         }

         @Override
         public IPagerTitleView getTitleView(Context context, final int index) {
            SclarTitleView titleView = new SclarTitleView(context);
            // Titles are looked up by the same index as the fragment list, so the two lists must
            // stay aligned.
            titleView.setInfoTitle((String)SubjectDetailActivity.this.subjectTitles.get(index));
            titleView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  // Clicking the tab that is already selected does nothing.
                  if (index != SubjectDetailActivity.this.viewPager.getCurrentItem()) {
                     SubjectDetailActivity.this.viewPager.setCurrentItem(index);
                  }

               }
            });
            return titleView;
         }
      });
      this.magicIndicator.setNavigator(navigator);
      // Links the indicator to the pager, so swiping pages moves the indicator.
      ViewPagerHelper.bind(this.magicIndicator, this.viewPager);
   }

   /**
    * The first page is always the latest page, followed by one article page per tab in order; null
    * or empty tabs give only the latest page. Titles and fragments are appended together, so index
    * i refers to the same tab in both lists.
    */
   public final void initPages(ArrayList<SubjectTab> tabs) {
      if (tabs != null && tabs.size() > 0) {
         this.subjectTitles.add("最新动态");
         Bundle bundle = new Bundle();
         bundle.putSerializable("subject_detail_latest_key", this.latestInfo);
         this.fragments.add(SubjectLatestFragment.newInstance(bundle));

         for(int i = 0; i < tabs.size(); ++i) {
            this.subjectTitles.add(tabs.get(i).title);
            this.fragments.add(SubjectArticleFragment.newInstance((tabs.get(i)).id));
         }
      } else {
         this.subjectTitles.add("最新动态");
         Bundle bundle = new Bundle();
         bundle.putSerializable("subject_detail_latest_key", this.latestInfo);
         this.fragments.add(SubjectLatestFragment.newInstance(bundle));
      }

      // The indicator is built after both lists are filled and before the pager receives its
      // adapter.
      this.initIndicator();
      // getSupportFragmentManager() is passed to the adapter as the fragment manager source, as returned by the base
      // class.
      SubjectPagerAdapter pagerAdapter = new SubjectPagerAdapter(this.getSupportFragmentManager(), this.fragments);
      this.viewPager.setAdapter(pagerAdapter);
   }

   public final void initTopBar() {
      CommonTopLayout layout = (CommonTopLayout)this.findViewById(R.id.subject_top_layout);
      this.topLayout = layout;
      layout.setTitleContent("");
      this.topLayout.getBackImage().setImageResource(R.mipmap.subject_back);
      this.topLayout.getBackRoot().setOnClickListener(view -> this.finishWithAnimation(this.activity));
      this.topLayout.getRootView().setBackgroundColor(ContextCompat.getColor(this, R.color.subject_title_bar));
      this.topLayout.getRightRoot().setVisibility(View.VISIBLE);
      this.topLayout.getRightImage().setImageResource(R.mipmap.subject_share);
      // Share ignores rapid repeat taps and does nothing until a loaded detail has supplied
      // shareInfo.
      this.topLayout.getRightRoot().setOnClickListener(view -> {
         if (!ClickGuard.isFastClick()) {
            ShareInfo info = this.shareInfo;
            if (info != null) {
               ShareUrlActivity.start3(this.activity, info, info.url);
            }
         }
      });
      // A second back and share pair, outside the top layout, is wired exactly like the top
      // layout's buttons.
      this.findViewById(R.id.subject_back).setOnClickListener(view -> this.finishWithAnimation(this.activity));
      this.findViewById(R.id.subject_share).setOnClickListener(view -> {
         if (!ClickGuard.isFastClick()) {
            ShareInfo info = this.shareInfo;
            if (info != null) {
               ShareUrlActivity.start3(this.activity, info, info.url);
            }
         }
      });
      this.titleBarLayout = (RelativeLayout)this.findViewById(R.id.subject_title_bar);
      this.titleBarLayout.setVisibility(View.GONE);
      this.collapsedTitle = (TextView)this.findViewById(R.id.subject_subtitle);
      TextView description = (TextView)this.findViewById(R.id.subject_description);
      this.titleText = (TextView)this.findViewById(R.id.subject_title_text);
      ((AppBarLayout)this.findViewById(R.id.subject_appbar)).addOnOffsetChangedListener((appBarLayout, offset) -> {
         // Once the header has collapsed past 108 px, the title bar fades in in proportion to the
         // offset over 216. Up to 108 px, the bar is hidden and the header title is fully opaque.
         if (Math.abs(offset) > 108) {
            this.updateTitleAlpha(216, Math.abs(offset));
         } else {
            this.titleBarLayout.setAlpha(0.0F);
            this.titleText.setAlpha(0.0F);
            this.collapsedTitle.setAlpha(1.0F);
            this.topLayout.setAlpha(1.0F);
            this.titleBarLayout.setVisibility(View.GONE);
         }
      });
   }

   public final void initViews() {
      this.initTopBar();
      this.loadingRoot = (RelativeLayout)this.findViewById(R.id.subject_loading_root);
      this.loadingAnim = (LottieAnimationView)this.findViewById(R.id.subject_loading_animation);
      // Uses the same id as collapsedTitle in initTopBar, so both fields refer to one view.
      this.subTitleView = (TextView)this.findViewById(R.id.subject_subtitle);
      this.countView = (TextView)this.findViewById(R.id.subject_article_count);
      this.hiddenView = (TextView)this.findViewById(R.id.subject_expand);
      this.coverImage = (ImageView)this.findViewById(R.id.subject_cover);
      this.bannerImage = (ImageView)this.findViewById(R.id.subject_banner_image);
      this.summaryView = (TextView)this.findViewById(R.id.subject_summary);
      this.descView = (TextView)this.findViewById(R.id.subject_description);
      // The description starts limited to two lines; a limit of 2 is also the collapsed state that
      // the click handler tests for.
      this.descView.setMaxLines(2);
      // Initial measurements; bindDetail measures again once the real text is set.
      this.summaryView.post(() -> this.expandedHeight = this.summaryView.getHeight());
      this.descView.post(() -> this.collapsedHeight = this.descView.getHeight());
      // Expanding raises the line limit to 100 before animating, so the text can grow. Collapsing
      // keeps all lines until the animation ends, when toggleExpand restores the two-line limit.
      this.descView.setOnClickListener(view -> {
         if (this.descView.getMaxLines() == 2) {
            this.descView.setMaxLines(100);
            this.toggleExpand(this.descView, true);
         } else {
            this.toggleExpand(this.descView, false);
         }
      });
      this.magicIndicator = (MagicIndicator)this.findViewById(R.id.subject_indicator);
      this.viewPager = (ViewPager)this.findViewById(R.id.subject_view_pager);
   }

   public final void loadDetail(String id) {
      // Sends 0 as the first request argument, together with the subject id.
      ContentApi.getSubjectDetail(0L, id, new ApiCallback<SubjectItem>() {
         @Override
         public void onFinish(boolean success) {
            super.onFinish(success);
            // Hides the loading overlay whether the request succeeded or failed.
            ClickGuard.hideLoading(SubjectDetailActivity.this.loadingRoot, SubjectDetailActivity.this.loadingAnim);
         }

         @Override
         public void onStart() {
            super.onStart();
         }

         @Override
         public void onSuccess(SubjectItem item) {
            // Skips binding when the activity was destroyed while the request was running, so
            // views of a closed screen are not touched.
            if (!SubjectDetailActivity.this.isDestroyed()) {
               SubjectDetailActivity.this.bindDetail(item);
            }
         }
      });
   }

   public final void toggleExpand(View view, boolean expand) {
      ValueAnimator animator = this.heightAnimator;
      // While an animation runs, the call returns and the toggle is ignored; a finished animator
      // is cancelled and replaced.
      if (animator != null) {
         if (animator.isRunning()) {
            return;
         }

         this.heightAnimator.cancel();
      }

      int expanded = this.expandedHeight;
      int collapsed = this.collapsedHeight;
      // Runs from one measured height to the other. For example, with collapsed 120 and expanded
      // 360, expanding grows the view from 120 to 360 px over 400 ms.
      if (expand) {
         this.heightAnimator = ObjectAnimator.ofInt(new int[]{collapsed, expanded});
      } else {
         this.heightAnimator = ObjectAnimator.ofInt(new int[]{expanded, collapsed});
      }

      this.heightAnimator.setDuration(400L);
      this.heightAnimator.addListener(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
         }
      });
      this.heightAnimator.addUpdateListener(animation -> {
         // Each frame writes the animated value into the view's layout height, then requests
         // layout so the change takes effect.
         view.getLayoutParams().height = (Integer)this.heightAnimator.getAnimatedValue();
         view.requestLayout();
      });
      this.heightAnimator.addListener(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // The two-line limit is restored only after the shrink finishes, so the full text
            // stays visible while the view collapses.
            if (!expand) {
               SubjectDetailActivity.this.descView.setMaxLines(2);
            }

         }
      });
      this.heightAnimator.start();
   }

   /**
    * The ratio is the share of total not yet scrolled. With total 216 and offset 162, ratio is
    * (216-162)/216 = 0.25, so the bar and its title reach alpha 0.75 while the collapsed title and
    * top layout drop to 0.25.
    */
   public final void updateTitleAlpha(int total, int offset) {
      if (offset > 0) {
         this.titleBarLayout.setVisibility(View.VISIBLE);
         float ratio = (float)(total - offset) * 1.0F / (float)total;
         this.titleBarLayout.setAlpha(1.0F - ratio);
         this.titleText.setAlpha(1.0F - ratio);
         this.collapsedTitle.setAlpha(ratio);
         this.topLayout.setAlpha(ratio);
      } else {
         this.titleBarLayout.setVisibility(View.GONE);
      }

   }

   @Override
   public void onBackPressed() {
      if (this.pushOpen) {
         // When opened from a push with no main screen on the activity stack, back starts the main
         // screen instead of finishing this one.
         if (ActivityStack.findActivity(MainActivity.class) == null) {
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
         } else {
            this.finishWithAnimation(this.activity);
         }
      } else {
         this.finishWithAnimation(this.activity);
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.subject_detail_activity);
      this.activity = this;
      this.initData();
      this.initViews();
      // Without a subject id, nothing is requested and the loading overlay is never shown.
      if (this.subjectId != null) {
         ClickGuard.showLoading(this.loadingRoot, this.loadingAnim);
         this.loadDetail(this.subjectId);
      }

   }

   @Override
   public boolean isStatusBarTransparent() {
      return true;
   }
}
