/*
 * Binds the item_banner_carousel layout to typed fields for its image view, text view and
 * container. Both inflate overloads build the view tree and pass its root to bind, which looks up
 * the children and throws if one is absent. The root itself is stored twice, as rootView and as
 * carouselItemContainer, so both fields always refer to the same MaskableFrameLayout.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.pa.news.R;

public final class ItemBannerCarouselBinding implements ViewBinding {
  @NonNull
  private final MaskableFrameLayout rootView;

  @NonNull
  public final ImageView carouselImageView;

  @NonNull
  public final MaskableFrameLayout carouselItemContainer;

  @NonNull
  public final TextView carouselTextView;

  private ItemBannerCarouselBinding(@NonNull MaskableFrameLayout rootView,
      @NonNull ImageView carouselImageView, @NonNull MaskableFrameLayout carouselItemContainer,
      @NonNull TextView carouselTextView) {
    this.rootView = rootView;
    this.carouselImageView = carouselImageView;
    this.carouselItemContainer = carouselItemContainer;
    this.carouselTextView = carouselTextView;
  }

  @Override
  @NonNull
  public MaskableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached, and layout params declared on the XML
    // root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here, so the parent only supplies layout params; attaching
    // happens below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_banner_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerCarouselBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A break out of this labeled block skips the return, and id keeps the id that was just tried,
    // so the code after the block can name it.
    missingId: {
      id = R.id.carouselImageView;
      ImageView carouselImageView = ViewBindings.findChildViewById(rootView, id);
      if (carouselImageView == null) {
        break missingId;
      }

      // The container is the root itself and is not looked up, because findChildViewById searches
      // only descendants; the cast throws ClassCastException if the layout's root is another type.
      MaskableFrameLayout carouselItemContainer = (MaskableFrameLayout) rootView;

      id = R.id.carouselTextView;
      TextView carouselTextView = ViewBindings.findChildViewById(rootView, id);
      if (carouselTextView == null) {
        break missingId;
      }

      return new ItemBannerCarouselBinding((MaskableFrameLayout) rootView, carouselImageView,
          carouselItemContainer, carouselTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
