/*
 * Binds item_series_banner_article, a LinearLayoutCompat root holding the ImageView ivAdd and the
 * AppCompatTextView tvAiWords. The inflate overloads create the view tree from that layout and
 * pass it to bind. bind resolves both children by id and builds the binding only if neither is
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class ItemSeriesBannerArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final AppCompatTextView tvAiWords;

  private ItemSeriesBannerArticleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivAdd, @NonNull AppCompatTextView tvAiWords) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.tvAiWords = tvAiWords;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesBannerArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach, so the returned
    // root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesBannerArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_series_banner_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesBannerArticleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // ivAdd is checked before tvAiWords, so when both are absent the message names ivAdd.
    // getResourceName turns the integer id into a readable resource name for that message.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tvAiWords;
      AppCompatTextView tvAiWords = ViewBindings.findChildViewById(rootView, id);
      if (tvAiWords == null) {
        break missingId;
      }

      // Every field is set once here and never reassigned, so a binding stays tied to the views
      // found during this call.
      return new ItemSeriesBannerArticleBinding((LinearLayoutCompat) rootView, ivAdd, tvAiWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
