/*
 * Wraps item_week_day_event2, a ConstraintLayout root holding a Barrier, the RoundImageView ivImg,
 * four TextViews and a plain View, vLine. The inflate overloads build the tree from that layout
 * and pass it to bind. bind checks the seven children one at a time and constructs the binding
 * only once all are present. Fields are final and set once in the private constructor, so a
 * binding keeps the views found at bind time.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;
import com.zalrabex.base_lib.utils.view.RoundImageView;

public final class ItemWeekDayEvent2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is a ConstraintLayout helper view, but it is looked up like the others, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEventCategory;

  @NonNull
  public final TextView tvEventLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  private ItemWeekDayEvent2Binding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull RoundImageView ivImg, @NonNull TextView tvContent,
      @NonNull TextView tvEventCategory, @NonNull TextView tvEventLocation,
      @NonNull TextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvEventCategory = tvEventCategory;
    this.tvEventLocation = tvEventLocation;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekDayEvent2Binding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekDayEvent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_week_day_event2, parent, false);
    // Adding happens after inflation rather than inside inflate, so bind receives the inflated
    // root whether or not it was attached. A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekDayEvent2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Lookups run in the order listed, and the first absent view ends the search. For example,
      // with ivImg and vLine both missing, the break happens while id is R.id.ivImg, so only ivImg
      // is reported.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivImg;
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvEventCategory;
      TextView tvEventCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvEventCategory == null) {
        break missingId;
      }

      id = R.id.tvEventLocation;
      TextView tvEventLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEventLocation == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemWeekDayEvent2Binding((ConstraintLayout) rootView, barrier, ivImg, tvContent,
          tvEventCategory, tvEventLocation, tvTime, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
