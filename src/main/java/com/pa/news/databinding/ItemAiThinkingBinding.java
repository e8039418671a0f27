/*
 * Holds the LinearLayoutCompat root of an item layout with an ImageView, a nested
 * LinearLayoutCompat and three plain Views. bind performs five lookups in a fixed sequence. Only
 * when all five succeed does it call the private constructor, which copies the references into
 * public final fields. Because those fields are final and set once, a binding keeps pointing at
 * the views that were found when bind ran.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class ItemAiThinkingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivThinkingRobot;

  @NonNull
  public final LinearLayoutCompat lltThinkingDots;

  /**
   * The three dot fields are typed as plain View, so their lookups accept any view class. Each
   * lookup searches the whole tree below the root, so these views are found wherever they sit in
   * that tree, not only inside lltThinkingDots.
   */
  @NonNull
  public final View vThinkingDot1;

  @NonNull
  public final View vThinkingDot2;

  @NonNull
  public final View vThinkingDot3;

  private ItemAiThinkingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivThinkingRobot, @NonNull LinearLayoutCompat lltThinkingDots,
      @NonNull View vThinkingDot1, @NonNull View vThinkingDot2, @NonNull View vThinkingDot3) {
    this.rootView = rootView;
    this.ivThinkingRobot = ivThinkingRobot;
    this.lltThinkingDots = lltThinkingDots;
    this.vThinkingDot1 = vThinkingDot1;
    this.vThinkingDot2 = vThinkingDot2;
    this.vThinkingDot3 = vThinkingDot3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiThinkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves the root unattached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiThinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_thinking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiThinkingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivThinkingRobot;
      ImageView ivThinkingRobot = ViewBindings.findChildViewById(rootView, id);
      if (ivThinkingRobot == null) {
        break missingId;
      }

      id = R.id.lltThinkingDots;
      LinearLayoutCompat lltThinkingDots = ViewBindings.findChildViewById(rootView, id);
      if (lltThinkingDots == null) {
        break missingId;
      }

      // Each id assignment comes before its lookup, so after a break id still holds the child that
      // failed. For example, a missing vThinkingDot2 leaves id at R.id.vThinkingDot2 even though
      // vThinkingDot1 was already found.
      id = R.id.vThinkingDot1;
      View vThinkingDot1 = ViewBindings.findChildViewById(rootView, id);
      if (vThinkingDot1 == null) {
        break missingId;
      }

      id = R.id.vThinkingDot2;
      View vThinkingDot2 = ViewBindings.findChildViewById(rootView, id);
      if (vThinkingDot2 == null) {
        break missingId;
      }

      id = R.id.vThinkingDot3;
      View vThinkingDot3 = ViewBindings.findChildViewById(rootView, id);
      if (vThinkingDot3 == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null, and the cast throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemAiThinkingBinding((LinearLayoutCompat) rootView, ivThinkingRobot,
          lltThinkingDots, vThinkingDot1, vThinkingDot2, vThinkingDot3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
