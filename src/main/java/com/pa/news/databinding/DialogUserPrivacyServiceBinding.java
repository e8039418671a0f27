/*
 * Holds typed references to the four text views of the dialog_user_privacy_service layout: a
 * title, a content text and two more whose ids end in No and Yes. Callers either inflate through
 * an inflate overload or bind an existing view, and both routes end in bind. bind looks the four
 * ids up in a fixed order. It either returns a new holder around the LinearLayout root or throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class DialogUserPrivacyServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView userAgreementContent;

  @NonNull
  public final TextView userAgreementNo;

  @NonNull
  public final TextView userAgreementYes;

  private DialogUserPrivacyServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleTv, @NonNull TextView userAgreementContent,
      @NonNull TextView userAgreementNo, @NonNull TextView userAgreementYes) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.userAgreementContent = userAgreementContent;
    this.userAgreementNo = userAgreementNo;
    this.userAgreementYes = userAgreementYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserPrivacyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root-level layout_ attributes from the XML get no container to build
    // params against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserPrivacyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_privacy_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserPrivacyServiceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below, so
    // reaching the throw always means id holds the lookup that failed. The order here sets which
    // name is reported: with both userAgreementNo and userAgreementYes absent, only
    // userAgreementNo is named.
    missingId: {
      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.userAgreementContent;
      TextView userAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementContent == null) {
        break missingId;
      }

      id = R.id.userAgreementNo;
      TextView userAgreementNo = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementNo == null) {
        break missingId;
      }

      id = R.id.userAgreementYes;
      TextView userAgreementYes = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementYes == null) {
        break missingId;
      }

      return new DialogUserPrivacyServiceBinding((LinearLayout) rootView, titleTv,
          userAgreementContent, userAgreementNo, userAgreementYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
