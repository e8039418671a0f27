/*
 * Wraps an inflated item_d_commit_list layout so callers reach its header image, child list and
 * three text views through typed fields instead of repeated lookups. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up each child by id in a fixed order
 * and builds the holder only when all five are found. The first child that is missing stops the
 * search and is reported by resource name in a NullPointerException, so a layout without one of
 * these ids fails at bind time rather than on first use of the field.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class ItemDCommitListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires. bind casts
   * the given view to LinearLayoutCompat, so the layout's root must be that type or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivUserHeader;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvTalk;

  /**
   * Private so that instances come only from bind, after every child lookup has succeeded; each
   * field is therefore non-null.
   */
  private ItemDCommitListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivUserHeader, @NonNull RecyclerView rvChild, @NonNull TextView tvMore,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvTalk) {
    this.rootView = rootView;
    this.ivUserHeader = ivUserHeader;
    this.rvChild = rvChild;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTalk = tvTalk;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDCommitListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDCommitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so that inflate returns the layout's
    // own root rather than the parent; the parent still supplies layout params. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_d_commit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDCommitListBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the first child not
    // found, and later children are not searched. For example, if rvChild is absent, the error
    // names rvChild even when tvMore is also absent.
    missingId: {
      id = R.id.ivUserHeader;
      ImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.rvChild;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTalk;
      TextView tvTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvTalk == null) {
        break missingId;
      }

      return new ItemDCommitListBinding((LinearLayoutCompat) rootView, ivUserHeader, rvChild, tvMore,
          tvName, tvTalk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
