/*
 * Binds the item_column_author layout, whose LinearLayout root also serves as the item field,
 * along with six required children found by id under it. Both inflate overloads go through bind,
 * which either fills every field or throws naming the first absent id. The public fields are
 * therefore never null on a returned instance.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.pa.news.R;
import com.zalrabex.base_lib.utils.view.CircleImageView;

public final class ItemColumnAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final ShadowLayout cardHeader;

  /**
   * This is the same object that getRoot returns. bind takes it from the root rather than
   * searching for a child with an item id.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final CircleImageView ivUserHeader;

  @NonNull
  public final TextView tvArticleNum;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvName;

  private ItemColumnAuthorBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubscribe,
      @NonNull ShadowLayout cardHeader, @NonNull LinearLayout item,
      @NonNull CircleImageView ivUserHeader, @NonNull TextView tvArticleNum,
      @NonNull TextView tvFansNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.cardHeader = cardHeader;
    this.item = item;
    this.ivUserHeader = ivUserHeader;
    this.tvArticleNum = tvArticleNum;
    this.tvFansNum = tvFansNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the view is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_column_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnAuthorBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its id for the error message.
    int id;
    // Checks run btnSubscribe, cardHeader, ivUserHeader, tvArticleNum, tvFansNum, tvName in that
    // order. Only the first absent view is named in the exception.
    missingId: {
      id = R.id.btnSubscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cardHeader;
      ShadowLayout cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      // The root itself is cast here with no lookup, so this step cannot break out. A root that is
      // not a LinearLayout throws ClassCastException at once, before ivUserHeader and the later
      // children are looked up.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.ivUserHeader;
      CircleImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.tvArticleNum;
      TextView tvArticleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleNum == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemColumnAuthorBinding((LinearLayout) rootView, btnSubscribe, cardHeader, item,
          ivUserHeader, tvArticleNum, tvFansNum, tvName);
    }
    // Resolves the id recorded before the break to its resource name. For example, a missing
    // tvFansNum gives a message ending in id/tvFansNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
