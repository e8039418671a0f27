/*
 * Holds the views of the frag_hook_text layout in typed final fields, so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves a LinearLayout, a ScrollView, a PageRefreshLayout and an included title layout,
 * then returns a complete instance, or throws naming the first id it could not find.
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

public final class FragHookTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final PageRefreshLayout page;

  /**
   * Holds the binding of the included title layout rather than its raw view, so that layout's
   * children are reached through this nested object.
   */
  @NonNull
  public final ComTitleBinding titleTop;

  private FragHookTextBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragHookTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes become layout parameters only once it is
    // added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHookTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters from it, and false makes the call
    // return the inflated root instead of parent. Attaching, when asked, happens by hand just
    // below.
    View root = inflater.inflate(R.layout.frag_hook_text, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHookTextBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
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
      View titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }
      // The included layout's root view is wrapped by its own binding class before being stored.
      ComTitleBinding binding_titleTop = ComTitleBinding.bind(titleTop);

      // The cast throws ClassCastException if the view passed in is not a LinearLayoutCompat.
      return new FragHookTextBinding((LinearLayoutCompat) rootView, contentContainer, contentScroll,
          page, binding_titleTop);
    }
    // Reached only after a break, so id still names the lookup that returned null. getResourceName
    // turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
