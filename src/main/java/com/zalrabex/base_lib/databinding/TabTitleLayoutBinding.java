/*
 * Binds the tab_title_layout layout, a LinearLayout root with one required TextView. inflate
 * creates the views and passes the root to bind. bind takes the root as llt and looks up
 * title_text, throwing if it is absent. The holder's fields do not change after construction.
 */
package com.zalrabex.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrabex.base_lib.R;

public final class TabTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llt;

  @NonNull
  public final TextView titleText;

  private TabTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llt,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.llt = llt;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so parent only supplies layout params until
    // addView. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTitleLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, breaks out with the id of that child for the error below.
    int id;
    missingId: {
      // The root is used as llt, and the cast runs before the lookup. A root that is not a
      // LinearLayout therefore fails with ClassCastException first.
      LinearLayout llt = (LinearLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TabTitleLayoutBinding((LinearLayout) rootView, llt, titleText);
    }
    // id can only be R.id.title_text here, the single lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
