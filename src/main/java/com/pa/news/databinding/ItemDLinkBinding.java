/*
 * Binds item_d_link: a LinearLayoutCompat root holding a link container and two text views.
 * inflate inflates the layout and passes the root to bind. bind looks up lltLink, tvContent and
 * tvLink in that order, and builds the holder only if all three exist. Otherwise it throws a
 * NullPointerException naming the first id not found, so a layout that changes an id fails as soon
 * as it is bound.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class ItemDLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout lltLink;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLink;

  private ItemDLinkBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayout lltLink,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvLink) {
    this.rootView = rootView;
    this.lltLink = lltLink;
    this.tvContent = tvContent;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the layout root rather than the parent; addView
    // attaches it afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_d_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDLinkBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error below.
    int id;
    // A break jumps past the return to the throw below, with id still holding the lookup that
    // failed. If lltLink is found but tvContent is not, the message names tvContent and tvLink is
    // never searched.
    missingId: {
      id = R.id.lltLink;
      LinearLayout lltLink = ViewBindings.findChildViewById(rootView, id);
      if (lltLink == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLink;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ItemDLinkBinding((LinearLayoutCompat) rootView, lltLink, tvContent, tvLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
