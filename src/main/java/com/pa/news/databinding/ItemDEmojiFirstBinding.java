/*
 * Binds item_d_emoji_first, a layout made of one ImageView, so the root and ivFirst are the same
 * view. bind does no id lookups and cannot report a missing child. It rejects only a null root and
 * casts it, throwing ClassCastException if the root is not an ImageView.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pa.news.R;

public final class ItemDEmojiFirstBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivFirst;

  private ItemDEmojiFirstBinding(@NonNull ImageView rootView, @NonNull ImageView ivFirst) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDEmojiFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDEmojiFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_d_emoji_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDEmojiFirstBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException for a null root; the @NonNull annotation is not checked
    // at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the image view itself.
    ImageView ivFirst = (ImageView) rootView;

    return new ItemDEmojiFirstBinding((ImageView) rootView, ivFirst);
  }
}
