/*
 * Gathers the twelve views of the frag_hot_event layout into typed final fields. These are a
 * search field and its ShadowLayout container, image and layout controls, a PageRefreshLayout, two
 * RecyclerViews, a SmartLoadingView and a TextView. The inflate overloads build the tree and route
 * it through bind. bind checks each id in the order listed and either returns an instance whose
 * fields are all non-null or throws naming the first absent id. getRoot exposes the top view typed
 * as ConstraintLayout.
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

import com.drake.brv.PageRefreshLayout;
import com.lihang.ShadowLayout;
import com.lihang.SmartLoadingView;
import com.pa.news.R;

public final class FragHotEventBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from the View the
   * ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout cSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final LinearLayout ivShare;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rcvCom;

  @NonNull
  public final RecyclerView rcvTag;

  /**
   * The only field whose name differs from its layout id, which is smart_button_success.
   */
  @NonNull
  public final SmartLoadingView smartButtonSuccess;

  @NonNull
  public final TextView tvSearch;

  private FragHotEventBinding(@NonNull ConstraintLayout rootView, @NonNull ShadowLayout cSearch,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivRead, @NonNull LinearLayout ivShare, @NonNull LinearLayout llFilter,
      @NonNull PageRefreshLayout page, @NonNull RecyclerView rcvCom, @NonNull RecyclerView rcvTag,
      @NonNull SmartLoadingView smartButtonSuccess, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.cSearch = cSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivRead = ivRead;
    this.ivShare = ivShare;
    this.llFilter = llFilter;
    this.page = page;
    this.rcvCom = rcvCom;
    this.rcvTag = rcvTag;
    this.smartButtonSuccess = smartButtonSuccess;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHotEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout parameters until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHotEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view, so the returned view is the layout root.
    // parent is still used to build that root's layout parameters.
    View root = inflater.inflate(R.layout.frag_hot_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHotEventBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw below. The block ends in a return, so
    // the throw runs only after a break.
    missingId: {
      id = R.id.cSearch;
      ShadowLayout cSearch = ViewBindings.findChildViewById(rootView, id);
      if (cSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivRead;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.ivShare;
      LinearLayout ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rcvCom;
      RecyclerView rcvCom = ViewBindings.findChildViewById(rootView, id);
      if (rcvCom == null) {
        break missingId;
      }

      id = R.id.rcvTag;
      RecyclerView rcvTag = ViewBindings.findChildViewById(rootView, id);
      if (rcvTag == null) {
        break missingId;
      }

      id = R.id.smart_button_success;
      SmartLoadingView smartButtonSuccess = ViewBindings.findChildViewById(rootView, id);
      if (smartButtonSuccess == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The two RecyclerViews and the
      // adjacent ImageViews share types, so swapping them would still compile while binding the
      // wrong views.
      return new FragHotEventBinding((ConstraintLayout) rootView, cSearch, etSearch, ivBack, ivClear,
          ivRead, ivShare, llFilter, page, rcvCom, rcvTag, smartButtonSuccess, tvSearch);
    }
    // Example: if cSearch is found but etSearch is not, id holds R.id.etSearch at the break. The
    // message then ends with a name such as package:id/etSearch, and none of the later lookups
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
