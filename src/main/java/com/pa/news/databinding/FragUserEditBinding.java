/*
 * Provides typed references into the frag_user_edit layout: an AppCompatEditText, a TextView, two
 * LinearLayout containers and an included title bar. bind resolves the plain views by id and turns
 * the included title view into its own ComTitleBinding. Callers therefore reach the title bar's
 * children through includeTop rather than through this class.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

/**
 * Binds R.layout.frag_user_edit, including a nested ComTitleBinding for the included title bar.
 */
public final class FragUserEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etNickName;

  @NonNull
  public final ComTitleBinding includeTop;

  @NonNull
  public final LinearLayout lltHead;

  @NonNull
  public final LinearLayout lltTop;

  @NonNull
  public final TextView tvNum;

  /**
   * Private; the ComTitleBinding argument has already been bound by the time bind calls this.
   */
  private FragUserEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etNickName, @NonNull ComTitleBinding includeTop,
      @NonNull LinearLayout lltHead, @NonNull LinearLayout lltTop, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.includeTop = includeTop;
    this.lltHead = lltHead;
    this.lltTop = lltTop;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout parameters come from parent because it is passed to inflate, but the root joins parent
   * only through the explicit addView below, which needs parent to be non-null.
   */
  @NonNull
  public static FragUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_user_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragUserEditBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.etNickName;
      AppCompatEditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      // For an include, the lookup returns its root as a plain View; a null here stops before
      // ComTitleBinding.bind is reached.
      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception from it surfaces ahead
      // of a missing lltHead, lltTop or tvNum.
      ComTitleBinding binding_includeTop = ComTitleBinding.bind(includeTop);

      id = R.id.lltHead;
      LinearLayout lltHead = ViewBindings.findChildViewById(rootView, id);
      if (lltHead == null) {
        break missingId;
      }

      id = R.id.lltTop;
      LinearLayout lltTop = ViewBindings.findChildViewById(rootView, id);
      if (lltTop == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new FragUserEditBinding((LinearLayout) rootView, etNickName, binding_includeTop,
          lltHead, lltTop, tvNum);
    }
    // Reached only after a break; id then names whichever of the five lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
