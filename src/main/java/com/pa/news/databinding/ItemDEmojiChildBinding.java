/*
 * Binds item_d_emoji_child and exposes its root twice: privately as rootView_ for getRoot, and
 * publicly as the field rootView. bind finds ivImg, casts the root, then finds tvName. It throws a
 * NullPointerException naming the first id it cannot find; ivImg is checked first.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class ItemDEmojiChildBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same view as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivImg;

  /**
   * The same LinearLayout as rootView_, offered as a public field next to the child views.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemDEmojiChildBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivImg,
      @NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView_ = rootView_;
    this.ivImg = ivImg;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemDEmojiChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDEmojiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the layout root; addView attaches it afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_d_emoji_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDEmojiChildBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // This local named rootView_ is the root cast to LinearLayout and is passed as the public
      // rootView argument. The method parameter rootView is cast again for the private field, so
      // both fields hold one view.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The argument order matches the constructor (rootView_, ivImg, rootView, tvName), which is
      // why the names appear swapped.
      return new ItemDEmojiChildBinding((LinearLayout) rootView, ivImg, rootView_, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
