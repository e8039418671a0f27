/*
 * Gives typed access to the twelve child views of a share_img_ai_article view: a RecyclerView, two
 * LinearLayouts, two images and seven texts. inflate creates the view and hands it to bind. bind
 * looks up each child once, in field order, and builds the binding only when all twelve are found.
 * The first missing child ends bind with an exception that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

/** Binds R.layout.share_img_ai_article; every child listed is required. */
public final class ShareImgAiArticleBinding implements ViewBinding {
  /**
   * The root is not looked up. getRoot returns it as the LinearLayout it was cast to in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clAuthor;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivUserHeader;

  @NonNull
  public final LinearLayout lltList;

  @NonNull
  public final RecyclerView rcvCom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTitle;

  private ShareImgAiArticleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clAuthor, @NonNull ImageView ivQr, @NonNull ImageView ivUserHeader, @NonNull LinearLayout lltList, @NonNull RecyclerView rcvCom, @NonNull TextView tvContent, @NonNull TextView tvName2, @NonNull TextView tvPublishTime, @NonNull TextView tvSum, @NonNull TextView tvSummary, @NonNull TextView tvTime2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAuthor = clAuthor;
    this.ivQr = ivQr;
    this.ivUserHeader = ivUserHeader;
    this.lltList = lltList;
    this.rcvCom = rcvCom;
    this.tvContent = tvContent;
    this.tvName2 = tvName2;
    this.tvPublishTime = tvPublishTime;
    this.tvSum = tvSum;
    this.tvSummary = tvSummary;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareImgAiArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareImgAiArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root takes layout params from it. Attaching goes through
    // addView, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.share_img_ai_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareImgAiArticleBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so when a break leaves the block, id is that of the
    // missing child. For example, with clAuthor and ivQr present but no ivUserHeader, the message
    // names ivUserHeader, and the later children are not searched.
    missingId: {
      id = R.id.clAuthor;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to the declared type, so a view of another type with this id throws ClassCastException.
      LinearLayout clAuthor = ViewBindings.findChildViewById(rootView, id);
      if (clAuthor == null) {
        break missingId;
      }

      id = R.id.ivQr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ivUserHeader;
      ImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.lltList;
      LinearLayout lltList = ViewBindings.findChildViewById(rootView, id);
      if (lltList == null) {
        break missingId;
      }

      id = R.id.rcvCom;
      RecyclerView rcvCom = ViewBindings.findChildViewById(rootView, id);
      if (rcvCom == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvPublishTime;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ShareImgAiArticleBinding((LinearLayout) rootView, clAuthor, ivQr, ivUserHeader, lltList, rcvCom, tvContent, tvName2, tvPublishTime, tvSum, tvSummary, tvTime2, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
