/*
 * Gives typed access to the views of the frag_event_main layout, among them nine image views, two
 * BlurViews, a MagicIndicator, a PageRefreshLayout, two RecyclerViews, a text view and a
 * ViewPager2. Both inflate overloads inflate the layout without attaching it during inflation and
 * pass the root to bind, which also accepts a tree inflated elsewhere. bind resolves twenty
 * required children one at a time in a fixed order. It calls the private constructor only when
 * every lookup succeeds, so any instance holds non-null references throughout. No child is wrapped
 * in a nested binding; each is stored as its own view type.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.brv.PageRefreshLayout;
import com.pa.news.R;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragEventMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackTab;

  @NonNull
  public final ImageView ivBackToday;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchAi;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout lltCalendarTab;

  @NonNull
  public final BlurView lltMenu;

  @NonNull
  public final BlurView lltSort;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvEventType;

  @NonNull
  public final BlurTarget target;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final ConstraintLayout vMode1;

  @NonNull
  public final RecyclerView vMode2;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * All twenty-one arguments are positional and many share a type: nine ImageViews, two BlurViews,
   * two RecyclerViews, and two ConstraintLayouts counting the root. A reordering here or in bind
   * therefore still compiles but wires the wrong views.
   */
  private FragEventMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackTab,
      @NonNull ImageView ivBackToday, @NonNull ImageView ivBg, @NonNull ImageView ivEvent,
      @NonNull ImageView ivMenu, @NonNull ImageView ivSearch, @NonNull ImageView ivSearchAi,
      @NonNull ImageView ivSetting, @NonNull ImageView ivSort,
      @NonNull LinearLayout lltCalendarTab, @NonNull BlurView lltMenu, @NonNull BlurView lltSort,
      @NonNull MagicIndicator magicIndicator, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView rvEventType, @NonNull BlurTarget target,
      @NonNull AppCompatTextView tvMonth, @NonNull ConstraintLayout vMode1,
      @NonNull RecyclerView vMode2, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivBackTab = ivBackTab;
    this.ivBackToday = ivBackToday;
    this.ivBg = ivBg;
    this.ivEvent = ivEvent;
    this.ivMenu = ivMenu;
    this.ivSearch = ivSearch;
    this.ivSearchAi = ivSearchAi;
    this.ivSetting = ivSetting;
    this.ivSort = ivSort;
    this.lltCalendarTab = lltCalendarTab;
    this.lltMenu = lltMenu;
    this.lltSort = lltSort;
    this.magicIndicator = magicIndicator;
    this.page = page;
    this.rvEventType = rvEventType;
    this.target = target;
    this.tvMonth = tvMonth;
    this.vMode1 = vMode1;
    this.vMode2 = vMode2;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEventMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params have nothing to resolve against,
    // and the view stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEventMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives parent-derived layout params yet returns the layout root,
    // which bind needs; passing true would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.frag_event_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEventMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the id that was not found.
    int id;
    // Lookups run in field order and stop at the first null, with id updated before each so it
    // names the culprit. If only tvMonth is missing, the sixteen earlier views are found, the
    // exception names tvMonth, and vMode1, vMode2 and viewPager2 are never looked up.
    missingId: {
      id = R.id.ivBackTab;
      // ViewBindings.findChildViewById returns null rather than throwing when no descendant
      // matches the id, and that null is what drives each break.
      ImageView ivBackTab = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTab == null) {
        break missingId;
      }

      id = R.id.ivBackToday;
      ImageView ivBackToday = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToday == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivEvent;
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchAi;
      ImageView ivSearchAi = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchAi == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.lltCalendarTab;
      LinearLayout lltCalendarTab = ViewBindings.findChildViewById(rootView, id);
      if (lltCalendarTab == null) {
        break missingId;
      }

      id = R.id.lltMenu;
      // Both lltMenu and lltSort are taken as BlurView; a view with either id but of another type
      // fails with ClassCastException at this assignment.
      BlurView lltMenu = ViewBindings.findChildViewById(rootView, id);
      if (lltMenu == null) {
        break missingId;
      }

      id = R.id.lltSort;
      BlurView lltSort = ViewBindings.findChildViewById(rootView, id);
      if (lltSort == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rvEventType;
      RecyclerView rvEventType = ViewBindings.findChildViewById(rootView, id);
      if (rvEventType == null) {
        break missingId;
      }

      id = R.id.target;
      BlurTarget target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.vMode1;
      ConstraintLayout vMode1 = ViewBindings.findChildViewById(rootView, id);
      if (vMode1 == null) {
        break missingId;
      }

      id = R.id.vMode2;
      RecyclerView vMode2 = ViewBindings.findChildViewById(rootView, id);
      if (vMode2 == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Only reached after all twenty checks pass; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragEventMainBinding((ConstraintLayout) rootView, ivBackTab, ivBackToday, ivBg,
          ivEvent, ivMenu, ivSearch, ivSearchAi, ivSetting, ivSort, lltCalendarTab, lltMenu,
          lltSort, magicIndicator, page, rvEventType, target, tvMonth, vMode1, vMode2, viewPager2);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
