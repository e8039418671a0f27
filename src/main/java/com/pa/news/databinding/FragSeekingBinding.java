/*
 * Binds the views of the coverage request form. inflate creates the layout unattached, adds it to
 * parent only when attachToParent is true, and passes the root to bind. bind looks up eighteen ids
 * in alphabetical order, wrapping the ten item rows in WidgetApplyItemBinding and the title bar in
 * ComTitleBinding. It throws at the first missing id with that id's resource name, and nothing
 * after that id is looked up.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;
import com.pa.news.ui.widget.InputTitleView;

/**
 * Holds the views of frag_seeking, the form that asks to be covered.
 */
public final class FragSeekingBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * The ten item fields, itemBrief to itemWebsite, are bindings of included rows rather than
   * views.
   */
  @NonNull
  public final WidgetApplyItemBinding itemBrief;

  @NonNull
  public final WidgetApplyItemBinding itemContactEmail;

  @NonNull
  public final WidgetApplyItemBinding itemContactName;

  @NonNull
  public final WidgetApplyItemBinding itemContactPhone;

  @NonNull
  public final WidgetApplyItemBinding itemContactTitle;

  @NonNull
  public final WidgetApplyItemBinding itemContactWechat;

  @NonNull
  public final WidgetApplyItemBinding itemExpectedTime;

  @NonNull
  public final WidgetApplyItemBinding itemProject;

  @NonNull
  public final WidgetApplyItemBinding itemTeamSize;

  @NonNull
  public final WidgetApplyItemBinding itemWebsite;

  /**
   * ivAddPhoto is a plain ImageView and rvPhotos a RecyclerView; this class sets no adapter or
   * listener on either.
   */
  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final RecyclerView rvPhotos;

  /**
   * rvStage is a second RecyclerView, separate from rvPhotos.
   */
  @NonNull
  public final RecyclerView rvStage;

  /**
   * A SwitchCompat, so its state is a boolean checked flag.
   */
  @NonNull
  public final SwitchCompat switchToken;

  @NonNull
  public final ComTitleBinding titleTop;

  @NonNull
  public final InputTitleView tvPhotoTitle;

  @NonNull
  public final InputTitleView tvStageTitle;

  /**
   * Private constructor taking all eighteen pieces plus the root; it only stores them.
   */
  private FragSeekingBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit, @NonNull WidgetApplyItemBinding itemBrief, @NonNull WidgetApplyItemBinding itemContactEmail, @NonNull WidgetApplyItemBinding itemContactName, @NonNull WidgetApplyItemBinding itemContactPhone, @NonNull WidgetApplyItemBinding itemContactTitle, @NonNull WidgetApplyItemBinding itemContactWechat, @NonNull WidgetApplyItemBinding itemExpectedTime, @NonNull WidgetApplyItemBinding itemProject, @NonNull WidgetApplyItemBinding itemTeamSize, @NonNull WidgetApplyItemBinding itemWebsite, @NonNull ImageView ivAddPhoto, @NonNull RecyclerView rvPhotos, @NonNull RecyclerView rvStage, @NonNull SwitchCompat switchToken, @NonNull ComTitleBinding titleTop, @NonNull InputTitleView tvPhotoTitle, @NonNull InputTitleView tvStageTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.itemBrief = itemBrief;
    this.itemContactEmail = itemContactEmail;
    this.itemContactName = itemContactName;
    this.itemContactPhone = itemContactPhone;
    this.itemContactTitle = itemContactTitle;
    this.itemContactWechat = itemContactWechat;
    this.itemExpectedTime = itemExpectedTime;
    this.itemProject = itemProject;
    this.itemTeamSize = itemTeamSize;
    this.itemWebsite = itemWebsite;
    this.ivAddPhoto = ivAddPhoto;
    this.rvPhotos = rvPhotos;
    this.rvStage = rvStage;
    this.switchToken = switchToken;
    this.titleTop = titleTop;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvStageTitle = tvStageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSeekingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSeekingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with false: inflate with true would return parent, while bind needs the
    // form's own root.
    View root = inflater.inflate(R.layout.frag_seeking, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSeekingBinding bind(@NonNull View rootView) {
    // Holds the id being sought, so the throw below can name the missing view.
    int id;
    // A labelled block that each failed lookup breaks out of, skipping the remaining ids.
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.itemBrief;
      View itemBrief = ViewBindings.findChildViewById(rootView, id);
      if (itemBrief == null) {
        break missingId;
      }
      // An item row is found as a plain View and then passed to WidgetApplyItemBinding.bind.
      WidgetApplyItemBinding binding_itemBrief = WidgetApplyItemBinding.bind(itemBrief);

      id = R.id.itemContactEmail;
      View itemContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemContactEmail == null) {
        break missingId;
      }
      WidgetApplyItemBinding binding_itemContactEmail = WidgetApplyItemBinding.bind(itemContactEmail);

      id = R.id.itemContactName;
      View itemContactName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactName == null) {
        break missingId;
      }
      WidgetApplyItemBinding binding_itemContactName = WidgetApplyItemBinding.bind(itemContactName);

      id = R.id.itemContactPhone;
      View itemContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemContactPhone == null) {
        break missingId;
      }
      WidgetApplyItemBinding binding_itemContactPhone = WidgetApplyItemBinding.bind(itemContactPhone);

      id = R.id.itemContactTitle;
      View itemContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemContactTitle == null) {
        break missingId;
      }
      WidgetApplyItemBinding binding_itemContactTitle = WidgetApplyItemBinding.bind(itemContactTitle);

      id = R.id.itemContactWechat;
      View itemContactWechat = ViewBindings.findChildViewById(rootView, id);
      if (itemContactWechat == null) {
        break missingId;
      }
      WidgetApplyItemBinding binding_itemContactWechat = WidgetApplyItemBinding.bind(itemContactWechat);

      id = R.id.itemExpectedTime;
      View itemExpectedTime = ViewBindings.findChildViewById(rootView, id);
      if (itemExpectedTime == null) {
        break missingId;
      }
      WidgetApplyItemBinding binding_itemExpectedTime = WidgetApplyItemBinding.bind(itemExpectedTime);

      id = R.id.itemProject;
      View itemProject = ViewBindings.findChildViewById(rootView, id);
      if (itemProject == null) {
        break missingId;
      }
      WidgetApplyItemBinding binding_itemProject = WidgetApplyItemBinding.bind(itemProject);

      id = R.id.itemTeamSize;
      View itemTeamSize = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamSize == null) {
        break missingId;
      }
      WidgetApplyItemBinding binding_itemTeamSize = WidgetApplyItemBinding.bind(itemTeamSize);

      id = R.id.itemWebsite;
      View itemWebsite = ViewBindings.findChildViewById(rootView, id);
      if (itemWebsite == null) {
        break missingId;
      }
      WidgetApplyItemBinding binding_itemWebsite = WidgetApplyItemBinding.bind(itemWebsite);

      id = R.id.ivAddPhoto;
      // After the ten rows come the plain views, each checked the same way.
      ImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.rvStage;
      RecyclerView rvStage = ViewBindings.findChildViewById(rootView, id);
      if (rvStage == null) {
        break missingId;
      }

      id = R.id.switchToken;
      SwitchCompat switchToken = ViewBindings.findChildViewById(rootView, id);
      if (switchToken == null) {
        break missingId;
      }

      id = R.id.titleTop;
      // titleTop is bound the same way through ComTitleBinding, after switchToken and before the
      // two titles.
      View titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }
      ComTitleBinding binding_titleTop = ComTitleBinding.bind(titleTop);

      id = R.id.tvPhotoTitle;
      InputTitleView tvPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      id = R.id.tvStageTitle;
      InputTitleView tvStageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStageTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is any other type.
      return new FragSeekingBinding((LinearLayout) rootView, btnSubmit, binding_itemBrief, binding_itemContactEmail, binding_itemContactName, binding_itemContactPhone, binding_itemContactTitle, binding_itemContactWechat, binding_itemExpectedTime, binding_itemProject, binding_itemTeamSize, binding_itemWebsite, ivAddPhoto, rvPhotos, rvStage, switchToken, binding_titleTop, tvPhotoTitle, tvStageTitle);
    }
    // Resolves the int id to a name like package:id/rvStage for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // If both itemBrief and rvStage were missing, only itemBrief, found first, would be named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
