/*
 * Gives typed access to the views of the frag_edit_list layout. Both inflate overloads inflate the
 * layout and pass its root to bind, which can also be called directly on a tree inflated
 * elsewhere. bind looks up eight required children in a fixed order and wraps the titleTop child
 * in a ComTitleBinding. Only after that does it call the private constructor, so every instance
 * holds a full set of non-null views. The first absent id ends the lookup with a
 * NullPointerException naming it.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.pa.news.R;

public final class FragEditListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkAll;

  @NonNull
  public final ConstraintLayout lltBottom;

  @NonNull
  public final LinearLayout lltSelect;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rcvCom;

  @NonNull
  public final ComTitleBinding titleTop;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelect;

  /**
   * Arguments are positional, and tvDelete and tvSelect share a type, so swapping them here or in
   * bind still compiles but binds the wrong views.
   */
  private FragEditListBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkAll,
      @NonNull ConstraintLayout lltBottom, @NonNull LinearLayout lltSelect,
      @NonNull PageRefreshLayout page, @NonNull RecyclerView rcvCom,
      @NonNull ComTitleBinding titleTop, @NonNull TextView tvDelete, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.lltBottom = lltBottom;
    this.lltSelect = lltSelect;
    this.page = page;
    this.rcvCom = rcvCom;
    this.titleTop = titleTop;
    this.tvDelete = tvDelete;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while still
    // returning the layout root, which bind needs; passing true would return parent instead.
    View root = inflater.inflate(R.layout.frag_edit_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEditListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the id that was not found.
    int id;
    // id is set before each lookup, so after a break it names the first missing view. If lltSelect
    // is absent, checkAll and lltBottom were already found, id holds R.id.lltSelect, and the later
    // ids are never checked.
    missingId: {
      id = R.id.checkAll;
      ImageView checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.lltBottom;
      ConstraintLayout lltBottom = ViewBindings.findChildViewById(rootView, id);
      if (lltBottom == null) {
        break missingId;
      }

      id = R.id.lltSelect;
      LinearLayout lltSelect = ViewBindings.findChildViewById(rootView, id);
      if (lltSelect == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rcvCom;
      RecyclerView rcvCom = ViewBindings.findChildViewById(rootView, id);
      if (rcvCom == null) {
        break missingId;
      }

      id = R.id.titleTop;
      View titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }
      ComTitleBinding binding_titleTop = ComTitleBinding.bind(titleTop);

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragEditListBinding((LinearLayout) rootView, checkAll, lltBottom, lltSelect, page,
          rcvCom, binding_titleTop, tvDelete, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
