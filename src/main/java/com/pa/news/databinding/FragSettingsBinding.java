/*
 * Holds direct references to the views of the settings screen layout so callers need no repeated
 * id lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each required child by id in a fixed order and calls the private constructor only after all of
 * them are found, so every instance has a full set of non-null views. If any child is absent, bind
 * stops at the first one and throws instead of returning a partial object. The only shared state
 * is the final fields, each set once in the constructor.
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

/**
 * The constructor is private, so instances come only from bind, directly or through inflate. The
 * fields are public and final, so callers can read the views but cannot replace them.
 */
public final class FragSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to this type, so binding a view of
   * any other class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout itemAccountSecurity;

  @NonNull
  public final LinearLayout itemAppVersion;

  @NonNull
  public final LinearLayout itemChosenWidget;

  @NonNull
  public final LinearLayout itemDarkMode;

  @NonNull
  public final LinearLayout itemHotWidget;

  @NonNull
  public final LinearLayout itemLanguageSetting;

  @NonNull
  public final LinearLayout itemPrivacyPolicy;

  @NonNull
  public final LinearLayout itemProfile;

  @NonNull
  public final LinearLayout itemStorage;

  @NonNull
  public final LinearLayout itemUserAgreement;

  @NonNull
  public final LinearLayout layoutSystemSettingsPreview;

  /**
   * Not a view but a nested binding, built by ComTitleBinding.bind from the child with id
   * titleTop. Callers reach the title's parts through this object.
   */
  @NonNull
  public final ComTitleBinding titleTop;

  /**
   * This class sets no text on the value text views; callers fill them in after binding.
   */
  @NonNull
  public final TextView tvAppVersionValue;

  @NonNull
  public final TextView tvDarkModeValue;

  @NonNull
  public final TextView tvLanguageValue;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvStorageValue;

  /**
   * Stores only what bind has already checked and does no null checks of its own, so the non-null
   * guarantee holds only because bind is its sole caller.
   */
  private FragSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout itemAccountSecurity, @NonNull LinearLayout itemAppVersion,
      @NonNull LinearLayout itemChosenWidget, @NonNull LinearLayout itemDarkMode,
      @NonNull LinearLayout itemHotWidget, @NonNull LinearLayout itemLanguageSetting,
      @NonNull LinearLayout itemPrivacyPolicy, @NonNull LinearLayout itemProfile,
      @NonNull LinearLayout itemStorage, @NonNull LinearLayout itemUserAgreement,
      @NonNull LinearLayout layoutSystemSettingsPreview, @NonNull ComTitleBinding titleTop,
      @NonNull TextView tvAppVersionValue, @NonNull TextView tvDarkModeValue,
      @NonNull TextView tvLanguageValue, @NonNull TextView tvLogout,
      @NonNull TextView tvStorageValue) {
    this.rootView = rootView;
    this.itemAccountSecurity = itemAccountSecurity;
    this.itemAppVersion = itemAppVersion;
    this.itemChosenWidget = itemChosenWidget;
    this.itemDarkMode = itemDarkMode;
    this.itemHotWidget = itemHotWidget;
    this.itemLanguageSetting = itemLanguageSetting;
    this.itemPrivacyPolicy = itemPrivacyPolicy;
    this.itemProfile = itemProfile;
    this.itemStorage = itemStorage;
    this.itemUserAgreement = itemUserAgreement;
    this.layoutSystemSettingsPreview = layoutSystemSettingsPreview;
    this.titleTop = titleTop;
    this.tvAppVersionValue = tvAppVersionValue;
    this.tvDarkModeValue = tvDarkModeValue;
    this.tvLanguageValue = tvLanguageValue;
    this.tvLogout = tvLogout;
    this.tvStorageValue = tvStorageValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the root stays detached
   * for the caller to add.
   */
  @NonNull
  public static FragSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater.inflate whatever attachToParent is, so parent supplies only
   * layout params and the returned view is the layout's own root, not the parent. When
   * attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static FragSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is still reported even though the root is
    // already attached.
    return bind(root);
  }

  /**
   * Each required child is fetched by id from the views beneath rootView. The labeled block lets
   * any failed lookup jump to the error path with one break, while the success path returns from
   * inside the block.
   */
  @NonNull
  public static FragSettingsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // id is assigned before each lookup, so on a break it holds the id that failed. Because the
      // order is fixed, only the first absent view in this sequence is named when several are
      // missing.
      id = R.id.itemAccountSecurity;
      LinearLayout itemAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountSecurity == null) {
        break missingId;
      }

      id = R.id.itemAppVersion;
      LinearLayout itemAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemAppVersion == null) {
        break missingId;
      }

      id = R.id.itemChosenWidget;
      LinearLayout itemChosenWidget = ViewBindings.findChildViewById(rootView, id);
      if (itemChosenWidget == null) {
        break missingId;
      }

      id = R.id.itemDarkMode;
      LinearLayout itemDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (itemDarkMode == null) {
        break missingId;
      }

      id = R.id.itemHotWidget;
      LinearLayout itemHotWidget = ViewBindings.findChildViewById(rootView, id);
      if (itemHotWidget == null) {
        break missingId;
      }

      id = R.id.itemLanguageSetting;
      LinearLayout itemLanguageSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguageSetting == null) {
        break missingId;
      }

      id = R.id.itemPrivacyPolicy;
      LinearLayout itemPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.itemProfile;
      LinearLayout itemProfile = ViewBindings.findChildViewById(rootView, id);
      if (itemProfile == null) {
        break missingId;
      }

      id = R.id.itemStorage;
      LinearLayout itemStorage = ViewBindings.findChildViewById(rootView, id);
      if (itemStorage == null) {
        break missingId;
      }

      id = R.id.itemUserAgreement;
      LinearLayout itemUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itemUserAgreement == null) {
        break missingId;
      }

      id = R.id.layoutSystemSettingsPreview;
      LinearLayout layoutSystemSettingsPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystemSettingsPreview == null) {
        break missingId;
      }

      id = R.id.titleTop;
      // Fetched as a plain View because the nested binding takes the raw view. Any exception
      // thrown inside ComTitleBinding.bind propagates directly and skips the missingId path.
      View titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }
      ComTitleBinding binding_titleTop = ComTitleBinding.bind(titleTop);

      id = R.id.tvAppVersionValue;
      TextView tvAppVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionValue == null) {
        break missingId;
      }

      id = R.id.tvDarkModeValue;
      TextView tvDarkModeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkModeValue == null) {
        break missingId;
      }

      id = R.id.tvLanguageValue;
      TextView tvLanguageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageValue == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvStorageValue;
      TextView tvStorageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageValue == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeed. The cast assumes the layout's root is a
      // LinearLayoutCompat.
      return new FragSettingsBinding((LinearLayoutCompat) rootView, itemAccountSecurity,
          itemAppVersion, itemChosenWidget, itemDarkMode, itemHotWidget, itemLanguageSetting,
          itemPrivacyPolicy, itemProfile, itemStorage, itemUserAgreement,
          layoutSystemSettingsPreview, binding_titleTop, tvAppVersionValue, tvDarkModeValue,
          tvLanguageValue, tvLogout, tvStorageValue);
    }
    // getResourceName returns the package:type/entry form, so a missing tvLogout yields a message
    // ending in ":id/tvLogout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
