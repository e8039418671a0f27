/*
 * Wraps a list-item layout whose root is a LinearLayoutCompat and keeps direct references to its
 * RecyclerView and text view. Either inflate overload loads the layout and hands the root to bind.
 * bind can also be called on a view inflated elsewhere. It resolves each required child by id and
 * builds the instance, or throws a NullPointerException naming the first child it could not find.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class ItemAiAnswerReferBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemAiAnswerReferBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvChild, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.rvChild = rvChild;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiAnswerReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiAnswerReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply the root's
    // LayoutParams. The root is then added with addView only when attachToParent is true, and bind
    // receives the same root either way.
    View root = inflater.inflate(R.layout.item_ai_answer_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiAnswerReferBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rvChild;
      // Children are checked in this order, so if both are absent the message names rvChild and
      // tvName is never looked up.
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, and it throws ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      return new ItemAiAnswerReferBinding((LinearLayoutCompat) rootView, rvChild, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
