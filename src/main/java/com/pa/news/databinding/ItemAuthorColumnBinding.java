/*
 * Binds a list item whose root is a ShadowLayout, exposing a MaterialButton, a CircleImageView and
 * five text views. Each inflate path ends in bind, which makes seven lookups in field order and
 * hands the results to the private constructor. The first lookup that fails ends bind with a
 * NullPointerException naming that child. The class sets no content on the views.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lihang.ShadowLayout;
import com.pa.news.R;
import com.zalrabex.base_lib.utils.view.CircleImageView;

public final class ItemAuthorColumnBinding implements ViewBinding {
  /**
   * Private and typed as ShadowLayout, the root is reachable from outside only through getRoot.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final MaterialButton btnColumn;

  @NonNull
  public final CircleImageView ivUserHeader;

  @NonNull
  public final TextView tvArticleNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemAuthorColumnBinding(@NonNull ShadowLayout rootView,
      @NonNull MaterialButton btnColumn, @NonNull CircleImageView ivUserHeader,
      @NonNull TextView tvArticleNum, @NonNull TextView tvContent, @NonNull TextView tvFansNum,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnColumn = btnColumn;
    this.ivUserHeader = ivUserHeader;
    this.tvArticleNum = tvArticleNum;
    this.tvContent = tvContent;
    this.tvFansNum = tvFansNum;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attachToRoot false, so the ShadowLayout root gets LayoutParams
    // from parent when one is given. Attachment, when requested, follows as a separate addView.
    View root = inflater.inflate(R.layout.item_author_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorColumnBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnColumn;
      // findChildViewById returns whatever type the assignment expects. A view of another class
      // carrying this id therefore fails with ClassCastException here instead of producing null
      // and the missing-view message.
      MaterialButton btnColumn = ViewBindings.findChildViewById(rootView, id);
      if (btnColumn == null) {
        break missingId;
      }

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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every view the constructor
      // stores is non-null as annotated. The cast to ShadowLayout throws ClassCastException if the
      // root is of another class.
      return new ItemAuthorColumnBinding((ShadowLayout) rootView, btnColumn, ivUserHeader,
          tvArticleNum, tvContent, tvFansNum, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
