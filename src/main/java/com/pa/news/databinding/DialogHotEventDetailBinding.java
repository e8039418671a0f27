/*
 * Binds the dialog_hot_event_detail layout, a LinearLayout root with eleven required children: two
 * button texts, two shadow containers, two images and five text fields. Inflate builds the tree
 * and forwards it to bind. Bind resolves the children one by one in a fixed order. It constructs
 * the binding only after all eleven lookups succeed and throws at the first failure. The fields
 * are final and hold the views found at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.pa.news.R;

public final class DialogHotEventDetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnBook;

    @NonNull
    public final TextView btnFree;

    /**
     * cStatus and shadowLayout share a type but are separate views resolved from two different
     * IDs.
     */
    @NonNull
    public final ShadowLayout cStatus;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    private DialogHotEventDetailBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnBook,
            @NonNull TextView btnFree,
            @NonNull ShadowLayout cStatus,
            @NonNull ImageView ivBanner,
            @NonNull ImageView ivClose,
            @NonNull ShadowLayout shadowLayout,
            @NonNull TextView tvAddress,
            @NonNull TextView tvStatus,
            @NonNull TextView tvTime,
            @NonNull TextView tvTitle,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.btnBook = btnBook;
        this.btnFree = btnFree;
        this.cStatus = cStatus;
        this.ivBanner = ivBanner;
        this.ivClose = ivClose;
        this.shadowLayout = shadowLayout;
        this.tvAddress = tvAddress;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHotEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHotEventDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout parameters to the root without receiving it. Attaching is done
        // by the addView call below, which requires a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_hot_event_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHotEventDetailBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is btnBook, btnFree, cStatus, ivBanner, ivClose, shadowLayout,
        // tvAddress, tvStatus, tvTime, tvTitle, tvType. id is reassigned before each search, so it
        // always holds the ID of the view being searched. If, for example, the first six are found
        // and tvAddress is not, the break leaves id at R.id.tvAddress and the remaining four views
        // are not searched.
        missingId: {
            id = R.id.btnBook;
            TextView btnBook = ViewBindings.findChildViewById(rootView, id);
            if (btnBook == null) {
                break missingId;
            }

            id = R.id.btnFree;
            TextView btnFree = ViewBindings.findChildViewById(rootView, id);
            if (btnFree == null) {
                break missingId;
            }

            id = R.id.cStatus;
            ShadowLayout cStatus = ViewBindings.findChildViewById(rootView, id);
            if (cStatus == null) {
                break missingId;
            }

            id = R.id.ivBanner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.shadowLayout;
            ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (shadowLayout == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; any other type throws a
            // ClassCastException even though all eleven children were found.
            return new DialogHotEventDetailBinding((LinearLayout) rootView, btnBook, btnFree,
                    cStatus, ivBanner, ivClose, shadowLayout, tvAddress, tvStatus, tvTime, tvTitle,
                    tvType);
        }
        // Runs only after a break, turning the missing ID into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
