/*
 * Holds the views of the smart inspection layout. inflate builds the view tree and passes its root
 * to bind, which looks up a banner, two buttons, a list and a title view by id. bind builds the
 * object only when all five are present. Otherwise it throws an exception naming the first absent
 * id, so a returned instance never holds a null field.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;
import com.youth.banner.Banner;

public final class FragSmartInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * bind assigns the found view straight to this library type, so a view of another class under
   * that id fails with a ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btn2Data;

  @NonNull
  public final Button btnData;

  @NonNull
  public final RecyclerView rcvCom;

  @NonNull
  public final ComTitleBinding titleTop;

  private FragSmartInspectionBinding(@NonNull LinearLayoutCompat rootView, @NonNull Banner banner,
      @NonNull Button btn2Data, @NonNull Button btnData, @NonNull RecyclerView rcvCom,
      @NonNull ComTitleBinding titleTop) {
    this.rootView = rootView;
    this.banner = banner;
    this.btn2Data = btn2Data;
    this.btnData = btnData;
    this.rcvCom = rcvCom;
    this.titleTop = titleTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSmartInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSmartInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. With attachToParent true, the root is added by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_smart_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order banner, btn2Data, btnData, rcvCom, titleTop, and id is updated before
   * each one so the error path can name the view that failed.
   */
  @NonNull
  public static FragSmartInspectionBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn2Data;
      Button btn2Data = ViewBindings.findChildViewById(rootView, id);
      if (btn2Data == null) {
        break missingId;
      }

      id = R.id.btnData;
      Button btnData = ViewBindings.findChildViewById(rootView, id);
      if (btnData == null) {
        break missingId;
      }

      id = R.id.rcvCom;
      RecyclerView rcvCom = ViewBindings.findChildViewById(rootView, id);
      if (rcvCom == null) {
        break missingId;
      }

      // The title view is wrapped by ComTitleBinding.bind instead of being stored as a raw view. A
      // failure inside that call propagates directly.
      id = R.id.titleTop;
      View titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }
      ComTitleBinding binding_titleTop = ComTitleBinding.bind(titleTop);

      // The cast requires the layout root to be a LinearLayoutCompat; any other root class throws
      // ClassCastException.
      return new FragSmartInspectionBinding((LinearLayoutCompat) rootView, banner, btn2Data, btnData,
          rcvCom, binding_titleTop);
    }
    // id still holds the failed lookup, so the message names the first missing view, for example
    // ending in ":id/rcvCom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
