/*
 * Binds the frag_set_language layout, which needs only a RecyclerView and an included title bar.
 * bind checks both in order, wraps the title in a ComTitleBinding, and throws with the missing
 * id's name if either is absent.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class FragSetLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rcvCom;

  @NonNull
  public final ComTitleBinding titleTop;

  /**
   * Private so that only bind, after both checks, can create an instance.
   */
  private FragSetLanguageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rcvCom, @NonNull ComTitleBinding titleTop) {
    this.rootView = rootView;
    this.rcvCom = rcvCom;
    this.titleTop = titleTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching relies on addView below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.frag_set_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSetLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With id set before each lookup, a missing rcvCom breaks out before titleTop is searched.
    missingId: {
      id = R.id.rcvCom;
      RecyclerView rcvCom = ViewBindings.findChildViewById(rootView, id);
      if (rcvCom == null) {
        break missingId;
      }

      id = R.id.titleTop;
      View titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }
      // Any exception from the title layout's own bind passes straight out of this method.
      ComTitleBinding binding_titleTop = ComTitleBinding.bind(titleTop);

      // The cast fails with ClassCastException unless rootView is a LinearLayoutCompat.
      return new FragSetLanguageBinding((LinearLayoutCompat) rootView, rcvCom, binding_titleTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
