/*
 * Binds the item_ai_answer layout, whose LinearLayoutCompat root holds four image views, two
 * LinearLayoutCompat groups, a RecyclerView and two AppCompatTextViews. Calling inflate(inflater,
 * parent, false) gives the root the parent's layout parameters without adding it. The binding
 * keeps every view, so callers avoid repeated lookups. bind resolves the ids in field order and
 * stops at the first absent one.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

/**
 * Binds R.layout.item_ai_answer; bind returns only when all nine child views are found.
 */
public final class ItemAiAnswerBinding implements ViewBinding {
  /**
   * Returned by getRoot; private because the root is reached only through that method.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUnLike;

  @NonNull
  public final LinearLayoutCompat lltBottom;

  @NonNull
  public final LinearLayoutCompat lltThink;

  @NonNull
  public final RecyclerView rcvCom;

  @NonNull
  public final AppCompatTextView tvAiThinkWords;

  @NonNull
  public final AppCompatTextView tvAiWords;

  private ItemAiAnswerBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivCopy,
      @NonNull ImageView ivLike, @NonNull ImageView ivShare, @NonNull ImageView ivUnLike,
      @NonNull LinearLayoutCompat lltBottom, @NonNull LinearLayoutCompat lltThink,
      @NonNull RecyclerView rcvCom, @NonNull AppCompatTextView tvAiThinkWords,
      @NonNull AppCompatTextView tvAiWords) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivUnLike = ivUnLike;
    this.lltBottom = lltBottom;
    this.lltThink = lltThink;
    this.rcvCom = rcvCom;
    this.tvAiThinkWords = tvAiThinkWords;
    this.tvAiWords = tvAiWords;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the root stays detached but carries layout parameters built from
   * parent, if one is given; with true it is added through addView, so parent must then be
   * non-null.
   */
  @NonNull
  public static ItemAiAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiAnswerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Nine lookups run in the order the fields are declared; the first one to return null decides
    // the reported id.
    missingId: {
      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivUnLike;
      ImageView ivUnLike = ViewBindings.findChildViewById(rootView, id);
      if (ivUnLike == null) {
        break missingId;
      }

      id = R.id.lltBottom;
      LinearLayoutCompat lltBottom = ViewBindings.findChildViewById(rootView, id);
      if (lltBottom == null) {
        break missingId;
      }

      id = R.id.lltThink;
      LinearLayoutCompat lltThink = ViewBindings.findChildViewById(rootView, id);
      if (lltThink == null) {
        break missingId;
      }

      // rcvCom must be a RecyclerView or a subclass; another view type under this id fails the
      // assignment with ClassCastException rather than breaking out.
      id = R.id.rcvCom;
      RecyclerView rcvCom = ViewBindings.findChildViewById(rootView, id);
      if (rcvCom == null) {
        break missingId;
      }

      id = R.id.tvAiThinkWords;
      AppCompatTextView tvAiThinkWords = ViewBindings.findChildViewById(rootView, id);
      if (tvAiThinkWords == null) {
        break missingId;
      }

      id = R.id.tvAiWords;
      AppCompatTextView tvAiWords = ViewBindings.findChildViewById(rootView, id);
      if (tvAiWords == null) {
        break missingId;
      }

      // The root cast happens only here, after all nine lookups, so a wrong root type is reported
      // only when every child exists.
      return new ItemAiAnswerBinding((LinearLayoutCompat) rootView, ivCopy, ivLike, ivShare,
          ivUnLike, lltBottom, lltThink, rcvCom, tvAiThinkWords, tvAiWords);
    }
    // For instance, with ivCopy through lltThink present and rcvCom absent, id is R.id.rcvCom here
    // and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
