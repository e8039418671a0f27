/*
 * Binds item_day, a LinearLayout root holding one text view, tvDayTx. inflate inflates the layout
 * and passes the root to bind. bind finds tvDayTx by id beneath the root and returns the holder,
 * or throws a NullPointerException naming the id when it is missing.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class ItemDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDayTx;

  private ItemDayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDayTx) {
    this.rootView = rootView;
    this.tvDayTx = tvDayTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here so that inflate returns the layout root; addView attaches it
    // afterwards, and a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Set before the lookup so that the error after the block can report which id was missing.
      id = R.id.tvDayTx;
      TextView tvDayTx = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTx == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemDayBinding((LinearLayout) rootView, tvDayTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
