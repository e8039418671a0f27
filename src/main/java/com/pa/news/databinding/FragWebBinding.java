/*
 * Binds the frag_web layout: a LinearLayoutCompat root with a LinearLayout container, three
 * buttons and an included title bar exposed as a ComTitleBinding. bind resolves the five ids in
 * declaration order, wraps the include last, and builds the binding. inflate is a thin front end
 * that inflates the layout and optionally adds it to a parent.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

/**
 * Binds R.layout.frag_web; titleTop is the nested binding of an included title layout.
 */
public final class FragWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed LinearLayout, so the view under R.id.agentWeb must be one, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout agentWeb;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final ComTitleBinding titleTop;

  private FragWebBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayout agentWeb,
      @NonNull Button btn1, @NonNull Button btn2, @NonNull Button btn3,
      @NonNull ComTitleBinding titleTop) {
    this.rootView = rootView;
    this.agentWeb = agentWeb;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.titleTop = titleTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate with attachToRoot false lets its layout parameters apply without
   * adding the view; the later addView does the adding and so needs parent non-null.
   */
  @NonNull
  public static FragWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWebBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.agentWeb;
      LinearLayout agentWeb = ViewBindings.findChildViewById(rootView, id);
      if (agentWeb == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      // titleTop is looked up last, so ComTitleBinding.bind runs only after the container and the
      // three buttons are found.
      id = R.id.titleTop;
      View titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }
      ComTitleBinding binding_titleTop = ComTitleBinding.bind(titleTop);

      // The cast requires the inflated root to be a LinearLayoutCompat.
      return new FragWebBinding((LinearLayoutCompat) rootView, agentWeb, btn1, btn2, btn3,
          binding_titleTop);
    }
    // Only reached after a break, with id set to the first of the five that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
