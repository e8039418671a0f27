/*
 * Binds the dialog_search_input layout, rooted in a LinearLayout, to a TextView, an
 * AppCompatEditText, an AppCompatButton and a MaterialButton. inflate creates the tree and bind
 * checks all four ids before constructing, so every public field is non-null once an instance
 * exists.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pa.news.R;

public final class DialogSearchInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReplyCommit;

  @NonNull
  public final AppCompatEditText editReplyCommit;

  @NonNull
  public final AppCompatButton rbAi;

  @NonNull
  public final MaterialButton rbNormal;

  /**
   * Only bind calls this, with views already verified; the four children are stored as given.
   */
  private DialogSearchInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnReplyCommit, @NonNull AppCompatEditText editReplyCommit,
      @NonNull AppCompatButton rbAi, @NonNull MaterialButton rbNormal) {
    this.rootView = rootView;
    this.btnReplyCommit = btnReplyCommit;
    this.editReplyCommit = editReplyCommit;
    this.rbAi = rbAi;
    this.rbNormal = rbNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the LinearLayout root; parent, when present,
    // provides its layout params.
    View root = inflater.inflate(R.layout.dialog_search_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchInputBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Search order is btnReplyCommit, editReplyCommit, rbAi, rbNormal, and a miss at any step
      // skips the rest.
      id = R.id.btnReplyCommit;
      TextView btnReplyCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyCommit == null) {
        break missingId;
      }

      id = R.id.editReplyCommit;
      AppCompatEditText editReplyCommit = ViewBindings.findChildViewById(rootView, id);
      if (editReplyCommit == null) {
        break missingId;
      }

      id = R.id.rbAi;
      // rbAi and rbNormal are looked up with different button classes, so each id must map to a
      // view of its declared type or a subclass, or the assignment throws ClassCastException.
      AppCompatButton rbAi = ViewBindings.findChildViewById(rootView, id);
      if (rbAi == null) {
        break missingId;
      }

      id = R.id.rbNormal;
      MaterialButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      return new DialogSearchInputBinding((LinearLayout) rootView, btnReplyCommit,
          editReplyCommit, rbAi, rbNormal);
    }
    // Shared failure path: with editReplyCommit missing, id is R.id.editReplyCommit and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
