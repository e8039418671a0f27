/*
 * Gives typed access to frag_user_info: a CircleImageView, two buttons, two text views, four
 * LinearLayout containers and an included title bar wrapped as a ComTitleBinding. inflate builds
 * the tree and delegates to bind, which checks the ten ids in a fixed order and constructs the
 * binding only once all are present. Any absent view ends in a NullPointerException naming that
 * id. A layout edit that drops or renames an id therefore shows up at bind time rather than later
 * in a caller.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;
import com.zalrabex.base_lib.utils.view.CircleImageView;

/**
 * Binds R.layout.frag_user_info; every public field is non-null once bind returns.
 */
public final class FragUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding of the included layout, not the included view itself; the view is
   * available through includeTop.getRoot().
   */
  @NonNull
  public final ComTitleBinding includeTop;

  @NonNull
  public final CircleImageView ivUserHeader;

  @NonNull
  public final LinearLayout lltBio;

  @NonNull
  public final LinearLayout lltHead;

  @NonNull
  public final LinearLayout lltNickName;

  @NonNull
  public final LinearLayout lltTop;

  @NonNull
  public final Button registrationID;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final Button userid;

  /**
   * Private, so every instance passes through bind's lookups first.
   */
  private FragUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ComTitleBinding includeTop, @NonNull CircleImageView ivUserHeader,
      @NonNull LinearLayout lltBio, @NonNull LinearLayout lltHead,
      @NonNull LinearLayout lltNickName, @NonNull LinearLayout lltTop,
      @NonNull Button registrationID, @NonNull TextView tvBio, @NonNull TextView tvNickName,
      @NonNull Button userid) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.ivUserHeader = ivUserHeader;
    this.lltBio = lltBio;
    this.lltHead = lltHead;
    this.lltNickName = lltNickName;
    this.lltTop = lltTop;
    this.registrationID = registrationID;
    this.tvBio = tvBio;
    this.tvNickName = tvNickName;
    this.userid = userid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added with addView after inflation, which requires a
   * non-null parent; when false the root is returned unattached.
   */
  @NonNull
  public static FragUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragUserInfoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.includeTop;
      // includeTop is checked first, so a missing include is reported even if later views are
      // missing too.
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // ComTitleBinding.bind receives the included root, and its result replaces the raw View in
      // the constructor call below.
      ComTitleBinding binding_includeTop = ComTitleBinding.bind(includeTop);

      id = R.id.ivUserHeader;
      CircleImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.lltBio;
      LinearLayout lltBio = ViewBindings.findChildViewById(rootView, id);
      if (lltBio == null) {
        break missingId;
      }

      id = R.id.lltHead;
      LinearLayout lltHead = ViewBindings.findChildViewById(rootView, id);
      if (lltHead == null) {
        break missingId;
      }

      id = R.id.lltNickName;
      LinearLayout lltNickName = ViewBindings.findChildViewById(rootView, id);
      if (lltNickName == null) {
        break missingId;
      }

      id = R.id.lltTop;
      LinearLayout lltTop = ViewBindings.findChildViewById(rootView, id);
      if (lltTop == null) {
        break missingId;
      }

      // Typed as Button, so the view with this id must be a Button or a subclass for the
      // assignment to succeed.
      id = R.id.registrationID;
      Button registrationID = ViewBindings.findChildViewById(rootView, id);
      if (registrationID == null) {
        break missingId;
      }

      id = R.id.tvBio;
      TextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.userid;
      Button userid = ViewBindings.findChildViewById(rootView, id);
      if (userid == null) {
        break missingId;
      }

      return new FragUserInfoBinding((LinearLayout) rootView, binding_includeTop, ivUserHeader,
          lltBio, lltHead, lltNickName, lltTop, registrationID, tvBio, tvNickName, userid);
    }
    // For example, if only tvBio is missing, id holds R.id.tvBio here and the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
