/*
 * Gives typed, non-null access to the sixteen views of the frag_push_set layout, under a
 * ConstraintLayout root. Either inflate overload inflates the layout and passes its root to bind,
 * which resolves the views by id in field order and stops at the first one it cannot find. When
 * all sixteen are present, bind hands them in that same order to the private constructor, which
 * stores each in a final field. An instance therefore always holds every view, and no field
 * changes after construction.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class FragPushSetBinding implements ViewBinding {
  /**
   * Reached through getRoot; bind's cast means the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView pushScroll;

  @NonNull
  public final RecyclerView rvTags;

  /**
   * The four SwitchCompat fields share one type, and so do the eight TextView fields; the compiler
   * cannot tell them apart, so only the pairing of ids and variables in bind decides which view
   * lands in which field.
   */
  @NonNull
  public final SwitchCompat switchArticleRecommend;

  @NonNull
  public final SwitchCompat switchFlashMarket;

  @NonNull
  public final SwitchCompat switchFlashRecommend;

  @NonNull
  public final SwitchCompat switchTagFilter;

  @NonNull
  public final LinearLayout titleTop;

  @NonNull
  public final TextView tvArticleSystem;

  @NonNull
  public final TextView tvArticleTag;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvFlashMarket;

  @NonNull
  public final TextView tvFlashSystem;

  @NonNull
  public final TextView tvFlashTitle;

  @NonNull
  public final TextView tvNotificationState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in the same order as the fields and as the lookups in bind; with this many
   * same-typed parameters, reordering one side without the other would compile and silently bind
   * the wrong views.
   */
  private FragPushSetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull NestedScrollView pushScroll, @NonNull RecyclerView rvTags,
      @NonNull SwitchCompat switchArticleRecommend, @NonNull SwitchCompat switchFlashMarket,
      @NonNull SwitchCompat switchFlashRecommend, @NonNull SwitchCompat switchTagFilter,
      @NonNull LinearLayout titleTop, @NonNull TextView tvArticleSystem,
      @NonNull TextView tvArticleTag, @NonNull TextView tvArticleTitle,
      @NonNull TextView tvFlashMarket, @NonNull TextView tvFlashSystem,
      @NonNull TextView tvFlashTitle, @NonNull TextView tvNotificationState,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pushScroll = pushScroll;
    this.rvTags = rvTags;
    this.switchArticleRecommend = switchArticleRecommend;
    this.switchFlashMarket = switchFlashMarket;
    this.switchFlashRecommend = switchFlashRecommend;
    this.switchTagFilter = switchTagFilter;
    this.titleTop = titleTop;
    this.tvArticleSystem = tvArticleSystem;
    this.tvArticleTag = tvArticleTag;
    this.tvArticleTitle = tvArticleTitle;
    this.tvFlashMarket = tvFlashMarket;
    this.tvFlashSystem = tvFlashSystem;
    this.tvFlashTitle = tvFlashTitle;
    this.tvNotificationState = tvNotificationState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPushSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached and gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPushSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens through addView below, which requires parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_push_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPushSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Every lookup first sets id, so at any break id names the view whose search just failed.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pushScroll;
      // Each view is searched from rootView independently, so finding pushScroll says nothing
      // about whether the views after it exist.
      NestedScrollView pushScroll = ViewBindings.findChildViewById(rootView, id);
      if (pushScroll == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.switchArticleRecommend;
      // The cast to SwitchCompat happens at this assignment; a view of another class under this id
      // throws ClassCastException before the null check.
      SwitchCompat switchArticleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (switchArticleRecommend == null) {
        break missingId;
      }

      id = R.id.switchFlashMarket;
      SwitchCompat switchFlashMarket = ViewBindings.findChildViewById(rootView, id);
      if (switchFlashMarket == null) {
        break missingId;
      }

      id = R.id.switchFlashRecommend;
      SwitchCompat switchFlashRecommend = ViewBindings.findChildViewById(rootView, id);
      if (switchFlashRecommend == null) {
        break missingId;
      }

      id = R.id.switchTagFilter;
      SwitchCompat switchTagFilter = ViewBindings.findChildViewById(rootView, id);
      if (switchTagFilter == null) {
        break missingId;
      }

      id = R.id.titleTop;
      LinearLayout titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.tvArticleSystem;
      TextView tvArticleSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleSystem == null) {
        break missingId;
      }

      id = R.id.tvArticleTag;
      TextView tvArticleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTag == null) {
        break missingId;
      }

      id = R.id.tvArticleTitle;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tvFlashMarket;
      TextView tvFlashMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashMarket == null) {
        break missingId;
      }

      id = R.id.tvFlashSystem;
      TextView tvFlashSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSystem == null) {
        break missingId;
      }

      id = R.id.tvFlashTitle;
      TextView tvFlashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashTitle == null) {
        break missingId;
      }

      id = R.id.tvNotificationState;
      TextView tvNotificationState = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed; the ConstraintLayout cast is the one check
      // left and throws ClassCastException for any other root type.
      return new FragPushSetBinding((ConstraintLayout) rootView, ivBack, pushScroll, rvTags,
          switchArticleRecommend, switchFlashMarket, switchFlashRecommend, switchTagFilter,
          titleTop, tvArticleSystem, tvArticleTag, tvArticleTitle, tvFlashMarket, tvFlashSystem,
          tvFlashTitle, tvNotificationState, tvTitle);
    }
    // Worked case: if the first eight views exist but tvArticleSystem does not, id is
    // R.id.tvArticleSystem and the seven TextView lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds only that one name, so a layout missing several views surfaces them one
    // per failed bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
