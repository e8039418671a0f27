/*
 * Binds the item_d_ai_sum layout: a ConstraintLayout root with an arrow image, a
 * LinearLayoutCompat toggle container and two AppCompatTextView fields, tvContent and tvToggle.
 * Both inflate forms pass their result to bind. bind resolves all four children by id or throws
 * naming the first one missing, so no field of a returned instance is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class ItemDAiSumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayoutCompat layoutToggle;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvToggle;

  private ItemDAiSumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayoutCompat layoutToggle, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvToggle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.layoutToggle = layoutToggle;
    this.tvContent = tvContent;
    this.tvToggle = tvToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDAiSumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDAiSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A true attachToParent is honoured by the addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_d_ai_sum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDAiSumBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its id for the error message.
    int id;
    // The order is ivArrow, layoutToggle, tvContent, tvToggle. With only tvToggle absent, the
    // first three lookups succeed and id is left at R.id.tvToggle when the block exits.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layoutToggle;
      LinearLayoutCompat layoutToggle = ViewBindings.findChildViewById(rootView, id);
      if (layoutToggle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // The result is assigned to an AppCompatTextView. A view under this id that is not one fails
      // with ClassCastException rather than being reported as missing.
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvToggle;
      AppCompatTextView tvToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvToggle == null) {
        break missingId;
      }

      return new ItemDAiSumBinding((ConstraintLayout) rootView, ivArrow, layoutToggle, tvContent,
          tvToggle);
    }
    // Turns the saved id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
