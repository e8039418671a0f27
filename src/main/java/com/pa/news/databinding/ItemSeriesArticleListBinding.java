/*
 * Binds item_series_article_list, whose root is a ShadowLayout, and exposes the inner LinearLayout
 * item, the RecyclerView rcvChild and two text views as final fields. inflate produces the tree
 * and delegates to bind, which requires all four children and throws naming the first missing one.
 * Here item is a separate child found by id, not the root.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.pa.news.R;

public final class ItemSeriesArticleListBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which returns the narrower ShadowLayout
   * type rather than View.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final RecyclerView rcvChild;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemSeriesArticleListBinding(@NonNull ShadowLayout rootView,
      @NonNull LinearLayout item, @NonNull RecyclerView rcvChild, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.item = item;
    this.rcvChild = rcvChild;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_series_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesArticleListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run item, rcvChild, tvContent, then tvTitle. If both item and tvTitle are absent,
    // the error names item, because the first break ends the search.
    missingId: {
      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.rcvChild;
      RecyclerView rcvChild = ViewBindings.findChildViewById(rootView, id);
      if (rcvChild == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ShadowLayout cast comes after all lookups, so a wrong root type surfaces here as
      // ClassCastException rather than as a missing view.
      return new ItemSeriesArticleListBinding((ShadowLayout) rootView, item, rcvChild, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
