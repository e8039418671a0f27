/*
 * Binds the item_chosen_top layout. It either inflates the layout or takes a root that is already
 * inflated, finds nine required child views by id, and keeps them in final public fields next to
 * the LinearLayout root. Both inflate overloads end in bind, so every instance comes from the same
 * lookup. A caller can also call bind directly on a view it inflated itself. A returned instance
 * always has every field set, because bind throws rather than return a partial binding.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;
import com.pa.news.app.view.H_Recirclerview;
import com.youth.banner.Banner;

public final class ItemChosenTopBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the view passed to bind, not a child found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final H_Recirclerview carouselRecyclerView;

  @NonNull
  public final LinearLayout llt1;

  @NonNull
  public final LinearLayout llt2;

  @NonNull
  public final LinearLayoutCompat lltReadToday;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayNews1;

  @NonNull
  public final TextView tvTodayNews2;

  @NonNull
  public final TextView tvTodayNews3;

  private ItemChosenTopBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull H_Recirclerview carouselRecyclerView, @NonNull LinearLayout llt1,
      @NonNull LinearLayout llt2, @NonNull LinearLayoutCompat lltReadToday, @NonNull TextView tvTime,
      @NonNull TextView tvTodayNews1, @NonNull TextView tvTodayNews2,
      @NonNull TextView tvTodayNews3) {
    this.rootView = rootView;
    this.banner = banner;
    this.carouselRecyclerView = carouselRecyclerView;
    this.llt1 = llt1;
    this.llt2 = llt2;
    this.lltReadToday = lltReadToday;
    this.tvTime = tvTime;
    this.tvTodayNews1 = tvTodayNews1;
    this.tvTodayNews2 = tvTodayNews2;
    this.tvTodayNews3 = tvTodayNews3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChosenTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. Use the
    // three-argument form when the view is going into a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChosenTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // always left off here and done by the addView below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chosen_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChosenTopBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its id for the error message.
    int id;
    // Lookups run in this order and stop at the first miss. If both tvTime and tvTodayNews3 were
    // absent, only tvTime would be reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.carouselRecyclerView;
      H_Recirclerview carouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselRecyclerView == null) {
        break missingId;
      }

      id = R.id.llt1;
      LinearLayout llt1 = ViewBindings.findChildViewById(rootView, id);
      if (llt1 == null) {
        break missingId;
      }

      id = R.id.llt2;
      LinearLayout llt2 = ViewBindings.findChildViewById(rootView, id);
      if (llt2 == null) {
        break missingId;
      }

      id = R.id.lltReadToday;
      LinearLayoutCompat lltReadToday = ViewBindings.findChildViewById(rootView, id);
      if (lltReadToday == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTodayNews1;
      TextView tvTodayNews1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayNews1 == null) {
        break missingId;
      }

      id = R.id.tvTodayNews2;
      TextView tvTodayNews2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayNews2 == null) {
        break missingId;
      }

      id = R.id.tvTodayNews3;
      TextView tvTodayNews3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayNews3 == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ItemChosenTopBinding((LinearLayout) rootView, banner, carouselRecyclerView, llt1,
          llt2, lltReadToday, tvTime, tvTodayNews1, tvTodayNews2, tvTodayNews3);
    }
    // getResourceName gives the full package:type/entry name, so a missing tvTime gives a message
    // ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
