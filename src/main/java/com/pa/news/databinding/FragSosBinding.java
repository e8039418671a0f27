/*
 * Holds the views of the SOS layout: two buttons, an image and a title view. inflate builds the
 * tree and passes its root to bind. bind checks the four children in order and creates the
 * instance only when all are found, otherwise it throws with the first missing id.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class FragSosBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnShow;

  @NonNull
  public final Button btnWifi;

  @NonNull
  public final ImageView imageView;

  /**
   * Nested binding for the child with id titleTop, created by ComTitleBinding.bind during bind.
   */
  @NonNull
  public final ComTitleBinding titleTop;

  /**
   * Reached only from bind after every lookup has succeeded, so no argument here is null.
   */
  private FragSosBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnShow,
      @NonNull Button btnWifi, @NonNull ImageView imageView, @NonNull ComTitleBinding titleTop) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.btnWifi = btnWifi;
    this.imageView = imageView;
    this.titleTop = titleTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is always passed to the inflater so the returned view is the layout root. Attaching is
    // done by addView only when asked, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSosBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      id = R.id.btnShow;
      Button btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.btnWifi;
      Button btnWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnWifi == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleTop;
      View titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }
      // The raw view is wrapped in its own binding; exceptions from that call skip the missingId
      // path.
      ComTitleBinding binding_titleTop = ComTitleBinding.bind(titleTop);

      // The cast assumes the layout root is a LinearLayoutCompat.
      return new FragSosBinding((LinearLayoutCompat) rootView, btnShow, btnWifi, imageView,
          binding_titleTop);
    }
    // For example, if btnWifi is absent, the message ends in ":id/btnWifi" because getResourceName
    // returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
