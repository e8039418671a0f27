/*
 * Inflates or adopts the frag_home layout and holds references to eight of its views under a
 * ConstraintLayout root: an EditText, an ImageView, a TextView and five CountDownRlt views. Either
 * inflate overload ends in bind, the only place an instance is built. bind looks up each id in
 * order and throws on the first that is absent, so no field of a built object is null. Nothing
 * here configures the views; the class only holds references.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;
import com.pa.news.app.view.CountDownRlt;

public final class FragHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etId;

  @NonNull
  public final ImageView ivSvg;

  /**
   * One of five fields of the same CountDownRlt type; they differ only in which layout id they
   * were found under, so swapping two of those ids in the layout would swap these fields with no
   * error.
   */
  @NonNull
  public final CountDownRlt startBaseSet;

  @NonNull
  public final CountDownRlt startMsgCenter;

  @NonNull
  public final CountDownRlt startSituation;

  @NonNull
  public final CountDownRlt startSmartInspection;

  @NonNull
  public final CountDownRlt startSpecialWork;

  @NonNull
  public final TextView tvId;

  private FragHomeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etId,
      @NonNull ImageView ivSvg, @NonNull CountDownRlt startBaseSet,
      @NonNull CountDownRlt startMsgCenter, @NonNull CountDownRlt startSituation,
      @NonNull CountDownRlt startSmartInspection, @NonNull CountDownRlt startSpecialWork,
      @NonNull TextView tvId) {
    this.rootView = rootView;
    this.etId = etId;
    this.ivSvg = ivSvg;
    this.startBaseSet = startBaseSet;
    this.startMsgCenter = startMsgCenter;
    this.startSituation = startSituation;
    this.startSmartInspection = startSmartInspection;
    this.startSpecialWork = startSpecialWork;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose layout_* attributes were not applied, since no parent was
    // given to build LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled here rather than by the inflater; when attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out with id left at the failing id. Example: if startSituation is
    // missing, etId, ivSvg, startBaseSet and startMsgCenter are found first, then the break leaves
    // id at R.id.startSituation and the exception names it; startSmartInspection, startSpecialWork
    // and tvId are never searched.
    missingId: {
      id = R.id.etId;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.ivSvg;
      ImageView ivSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivSvg == null) {
        break missingId;
      }

      id = R.id.startBaseSet;
      CountDownRlt startBaseSet = ViewBindings.findChildViewById(rootView, id);
      if (startBaseSet == null) {
        break missingId;
      }

      id = R.id.startMsgCenter;
      CountDownRlt startMsgCenter = ViewBindings.findChildViewById(rootView, id);
      if (startMsgCenter == null) {
        break missingId;
      }

      id = R.id.startSituation;
      CountDownRlt startSituation = ViewBindings.findChildViewById(rootView, id);
      if (startSituation == null) {
        break missingId;
      }

      id = R.id.startSmartInspection;
      CountDownRlt startSmartInspection = ViewBindings.findChildViewById(rootView, id);
      if (startSmartInspection == null) {
        break missingId;
      }

      id = R.id.startSpecialWork;
      CountDownRlt startSpecialWork = ViewBindings.findChildViewById(rootView, id);
      if (startSpecialWork == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragHomeBinding((ConstraintLayout) rootView, etId, ivSvg, startBaseSet,
          startMsgCenter, startSituation, startSmartInspection, startSpecialWork, tvId);
    }
    // The readable resource name, not the raw integer, goes into the message so the failing view
    // can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
