/*
 * Collects the seven views of the frag_login_email layout into typed final fields: two
 * LinearLayouts, an EditText, an ImageView and three TextViews. inflate creates the tree,
 * optionally adds it to a parent, and passes it to bind. bind checks each id in order and either
 * constructs the binding or throws a NullPointerException naming the first missing id. Fields
 * never change after construction, and getRoot returns the top ConstraintLayout.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class FragLoginEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agentWeb;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final EditText etEmailUser;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Reachable only through bind, after every lookup has returned a view.
   */
  private FragLoginEmailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout agentWeb,
      @NonNull LinearLayout btnBack, @NonNull EditText etEmailUser, @NonNull ImageView ivClear,
      @NonNull TextView tvGetCode, @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.agentWeb = agentWeb;
    this.btnBack = btnBack;
    this.etEmailUser = etEmailUser;
    this.ivClear = ivClear;
    this.tvGetCode = tvGetCode;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters are derived for the root at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root. The explicit
    // addView below then does the attaching.
    View root = inflater.inflate(R.layout.frag_login_email, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent would fail here, so callers pass both or neither.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLoginEmailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Every check below breaks to the same throw. Only the id assigned last before the break
    // decides what the message names.
    missingId: {
      id = R.id.agentWeb;
      LinearLayout agentWeb = ViewBindings.findChildViewById(rootView, id);
      if (agentWeb == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.etEmailUser;
      EditText etEmailUser = ViewBindings.findChildViewById(rootView, id);
      if (etEmailUser == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Otherwise a ClassCastException
      // is thrown instead of the missing-view exception.
      return new FragLoginEmailBinding((ConstraintLayout) rootView, agentWeb, btnBack, etEmailUser,
          ivClear, tvGetCode, tvTitle, tvTitle2);
    }
    // Example: if agentWeb, btnBack and etEmailUser resolve but ivClear does not, id equals
    // R.id.ivClear. The message reads "Missing required view with ID: " followed by its
    // package:id/ivClear name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
