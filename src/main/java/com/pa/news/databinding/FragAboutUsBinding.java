/*
 * Binds the frag_about_us layout, whose root is a LinearLayoutCompat, to typed fields for a
 * content container, its scroll view, a PageRefreshLayout and a nested title binding. The inflate
 * overloads create the view tree and delegate to bind. bind finds each id under the root in turn
 * and wraps the view found under titleTop in a ComTitleBinding. It constructs the holder only
 * after every lookup has succeeded.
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

public final class FragAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final PageRefreshLayout page;

  /**
   * Not a view but a second binding object wrapping the view found under id titleTop; reach the
   * views inside it through this field rather than by id.
   */
  @NonNull
  public final ComTitleBinding titleTop;

  private FragAboutUsBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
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
      // Looked up as a plain View and handed to ComTitleBinding.bind as that binding's root. Any
      // exception from that call propagates out of this method instead of reaching the missing-id
      // report below.
      View titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }
      ComTitleBinding binding_titleTop = ComTitleBinding.bind(titleTop);

      return new FragAboutUsBinding((LinearLayoutCompat) rootView, contentContainer, contentScroll,
          page, binding_titleTop);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
