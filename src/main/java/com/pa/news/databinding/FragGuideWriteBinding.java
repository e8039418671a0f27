/*
 * Inflates or adopts the frag_guide_write layout and keeps references to four of its parts plus
 * its LinearLayoutCompat root: a LinearLayout, a ScrollView, a PageRefreshLayout and the nested
 * title binding. Instances come only from bind, reached directly or through either inflate
 * overload. bind throws on the first required id it cannot find, so every field of a built object
 * is non-null.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.pa.news.R;

public final class FragGuideWriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final PageRefreshLayout page;

  /**
   * Nested binding for the included title layout; its views are reached through its own fields,
   * not through this class.
   */
  @NonNull
  public final ComTitleBinding titleTop;

  private FragGuideWriteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout contentContainer, @NonNull ScrollView contentScroll,
      @NonNull PageRefreshLayout page, @NonNull ComTitleBinding titleTop) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.contentScroll = contentScroll;
    this.page = page;
    this.titleTop = titleTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGuideWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and its layout_* attributes were not applied, since no parent
    // was given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGuideWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the add happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_guide_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGuideWriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order contentContainer, contentScroll, page, titleTop; at a break id
    // still names the one that failed, so a missing page leaves id as R.id.page and the message
    // reports that name.
    missingId: {
      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.titleTop;
      View titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }
      ComTitleBinding binding_titleTop = ComTitleBinding.bind(titleTop);

      // Throws ClassCastException if the root passed to bind is not a LinearLayoutCompat.
      return new FragGuideWriteBinding((LinearLayoutCompat) rootView, contentContainer,
          contentScroll, page, binding_titleTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
