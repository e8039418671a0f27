/*
 * Binds the frag_search layout to typed view references: inflate builds the view tree from the
 * layout, bind looks up nineteen child views by id under its root, and the private constructor
 * keeps them with the root in final fields. Callers reach each widget through a public field and
 * the whole tree through getRoot. Construction happens only after every lookup succeeds, so a
 * binding never holds a null view, and the same checks run whether the tree came from inflate or
 * was passed straight to bind.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pa.news.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding, so code written against that interface can get the inflated tree through
 * getRoot without knowing this type.
 */
public final class FragSearchBinding implements ViewBinding {
  /**
   * Private; the tree is exposed only as a ConstraintLayout through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAskAi;

  @NonNull
  public final LinearLayout btnBack;

  /**
   * A TextView, not a button widget, despite the prefix; the type matches what bind looks it up
   * as.
   */
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final LinearLayout btnSortHit;

  @NonNull
  public final LinearLayout btnSortTime;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAskAi;

  @NonNull
  public final ImageView ivImgTop;

  @NonNull
  public final ImageView ivSortHit;

  @NonNull
  public final ImageView ivSortTime;

  @NonNull
  public final LinearLayout lltSortToggle;

  @NonNull
  public final LinearLayout lltTop;

  /**
   * A MagicIndicator from the net.lucode.hackware library; this class only stores it, and pairing
   * it with viewPager2 is left to the code using the binding.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rcvHotRecommend;

  @NonNull
  public final TextView tvSortHit;

  @NonNull
  public final TextView tvSortTime;

  /**
   * vEdit and vSearchResult are nested ConstraintLayouts, distinct from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout vEdit;

  @NonNull
  public final ConstraintLayout vSearchResult;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Takes the root plus one argument per public field, in the order bind passes them; a change to
   * the field list has to be made in both places.
   */
  private FragSearchBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnAskAi,
      @NonNull LinearLayout btnBack, @NonNull TextView btnSearch, @NonNull LinearLayout btnSortHit,
      @NonNull LinearLayout btnSortTime, @NonNull EditText etSearch, @NonNull ImageView ivAskAi,
      @NonNull ImageView ivImgTop, @NonNull ImageView ivSortHit, @NonNull ImageView ivSortTime,
      @NonNull LinearLayout lltSortToggle, @NonNull LinearLayout lltTop,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView rcvHotRecommend,
      @NonNull TextView tvSortHit, @NonNull TextView tvSortTime, @NonNull ConstraintLayout vEdit,
      @NonNull ConstraintLayout vSearchResult, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnAskAi = btnAskAi;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.btnSortHit = btnSortHit;
    this.btnSortTime = btnSortTime;
    this.etSearch = etSearch;
    this.ivAskAi = ivAskAi;
    this.ivImgTop = ivImgTop;
    this.ivSortHit = ivSortHit;
    this.ivSortTime = ivSortTime;
    this.lltSortToggle = lltSortToggle;
    this.lltTop = lltTop;
    this.magicIndicator = magicIndicator;
    this.rcvHotRecommend = rcvHotRecommend;
    this.tvSortHit = tvSortHit;
    this.tvSortTime = tvSortTime;
    this.vEdit = vEdit;
    this.vSearchResult = vSearchResult;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no container layout params
    // and is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout params for that parent type;
    // the addView below is then the only attach.
    View root = inflater.inflate(R.layout.frag_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh tree straight away means a layout lacking any of the nineteen ids fails
    // inside inflate.
    return bind(root);
  }

  @NonNull
  public static FragSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, and id is overwritten before each one, so
      // after a break it holds the id that failed. If etSearch and viewPager2 were both absent,
      // only etSearch would be reported.
      id = R.id.btnAskAi;
      LinearLayout btnAskAi = ViewBindings.findChildViewById(rootView, id);
      if (btnAskAi == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSortHit;
      LinearLayout btnSortHit = ViewBindings.findChildViewById(rootView, id);
      if (btnSortHit == null) {
        break missingId;
      }

      id = R.id.btnSortTime;
      LinearLayout btnSortTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSortTime == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivAskAi;
      ImageView ivAskAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAskAi == null) {
        break missingId;
      }

      id = R.id.ivImgTop;
      ImageView ivImgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivImgTop == null) {
        break missingId;
      }

      id = R.id.ivSortHit;
      ImageView ivSortHit = ViewBindings.findChildViewById(rootView, id);
      if (ivSortHit == null) {
        break missingId;
      }

      id = R.id.ivSortTime;
      ImageView ivSortTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSortTime == null) {
        break missingId;
      }

      id = R.id.lltSortToggle;
      LinearLayout lltSortToggle = ViewBindings.findChildViewById(rootView, id);
      if (lltSortToggle == null) {
        break missingId;
      }

      id = R.id.lltTop;
      LinearLayout lltTop = ViewBindings.findChildViewById(rootView, id);
      if (lltTop == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      // findChildViewById is generic, so the declared type decides what the result must be; if the
      // view found under this id is of another type, the assignment throws ClassCastException.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rcvHotRecommend;
      RecyclerView rcvHotRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rcvHotRecommend == null) {
        break missingId;
      }

      id = R.id.tvSortHit;
      TextView tvSortHit = ViewBindings.findChildViewById(rootView, id);
      if (tvSortHit == null) {
        break missingId;
      }

      id = R.id.tvSortTime;
      TextView tvSortTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSortTime == null) {
        break missingId;
      }

      id = R.id.vEdit;
      ConstraintLayout vEdit = ViewBindings.findChildViewById(rootView, id);
      if (vEdit == null) {
        break missingId;
      }

      id = R.id.vSearchResult;
      ConstraintLayout vSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (vSearchResult == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root; otherwise ClassCastException is thrown even
      // though every child was found.
      return new FragSearchBinding((ConstraintLayout) rootView, btnAskAi, btnBack, btnSearch,
          btnSortHit, btnSortTime, etSearch, ivAskAi, ivImgTop, ivSortHit, ivSortTime, lltSortToggle,
          lltTop, magicIndicator, rcvHotRecommend, tvSortHit, tvSortTime, vEdit, vSearchResult,
          viewPager2);
    }
    // Reached only by a break; the numeric id is turned into its package:type/name resource name
    // for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a missing view fails at bind time rather than as a null
    // field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
