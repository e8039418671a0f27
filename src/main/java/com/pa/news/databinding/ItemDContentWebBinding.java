/*
 * Binds the item_d_content_web layout: its root, a NoScrollTextView and a video container. bind
 * takes the root itself as contentRoot, then looks up the text view and then the container by id.
 * It stops at the first one missing and throws a NullPointerException carrying that id's resource
 * name.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;
import com.pa.news.app.view.NoScrollTextView;

public final class ItemDContentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayoutCompat contentRoot;

  @NonNull
  public final NoScrollTextView tvContent;

  @NonNull
  public final LinearLayout videoContainer;

  private ItemDContentWebBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentRoot, @NonNull NoScrollTextView tvContent,
      @NonNull LinearLayout videoContainer) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.tvContent = tvContent;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDContentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDContentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the layout root and not the parent; addView
    // attaches it afterwards, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_d_content_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDContentWebBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Taken before any lookup because this view is the root itself and needs no search. It can
      // never be the missing view, so id is not set for it.
      LinearLayoutCompat contentRoot = (LinearLayoutCompat) rootView;

      id = R.id.tvContent;
      NoScrollTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Checked after tvContent, so if both views are absent the error names tvContent.
      id = R.id.videoContainer;
      LinearLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      return new ItemDContentWebBinding((LinearLayoutCompat) rootView, contentRoot, tvContent,
          videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
