/*
 * Holds a LinearLayoutCompat item root and four children: an ImageView, a nested
 * LinearLayoutCompat layoutToggle and two text views. bind resolves them in the order ivArrow,
 * layoutToggle, tvAll, tvToggle. It stores each id in the shared local before the lookup so the
 * failure path knows which child was missing. The class only stores references and sets no text,
 * listeners or visibility on the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class ItemAiSumBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayoutCompat layoutToggle;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvToggle;

  private ItemAiSumBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayoutCompat layoutToggle, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvToggle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.layoutToggle = layoutToggle;
    this.tvAll = tvAll;
    this.tvToggle = tvToggle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiSumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_sum, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiSumBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layoutToggle;
      // layoutToggle has the same class as the root but is a separate descendant found by id, not
      // the root itself.
      LinearLayoutCompat layoutToggle = ViewBindings.findChildViewById(rootView, id);
      if (layoutToggle == null) {
        break missingId;
      }

      id = R.id.tvAll;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvToggle;
      // Example: if tvAll and tvToggle are both missing, the break at tvAll fires first. The
      // message then names tvAll's resource, and tvToggle is never checked.
      AppCompatTextView tvToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvToggle == null) {
        break missingId;
      }

      return new ItemAiSumBinding((LinearLayoutCompat) rootView, ivArrow, layoutToggle, tvAll,
          tvToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
