/*
 * Wraps the frag_test layout, a LinearLayoutCompat root holding two buttons and an edit text, as a
 * typed binding. inflate builds the view tree and hands it to bind, which resolves the three
 * children by id before the constructor runs.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

/**
 * Binds R.layout.frag_test; bind either returns a fully populated binding or throws.
 */
public final class FragTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final Button startDown;

  private FragTestBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnLogin,
      @NonNull EditText editPhone, @NonNull Button startDown) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editPhone = editPhone;
    this.startDown = startDown;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only for layout parameters; attaching is done separately by
   * addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTestBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it identifies the view that was null;
    // for example, if editPhone is absent the thrown message carries its resource name.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.startDown;
      Button startDown = ViewBindings.findChildViewById(rootView, id);
      if (startDown == null) {
        break missingId;
      }

      return new FragTestBinding((LinearLayoutCompat) rootView, btnLogin, editPhone, startDown);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
