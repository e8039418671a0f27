/*
 * Binds the share_img_activities_nearby layout, whose ShadowLayout root contains ImageViews, a
 * nested ShadowLayout, a RecyclerView and several TextViews. inflate creates the view tree and
 * hands its root to bind. bind looks up ten children in a fixed order and calls the private
 * constructor only when all are present. The first id not found ends the search and is named in
 * the thrown exception. The root is reachable both through getRoot() and through the shareBg
 * field.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.pa.news.R;

/**
 * A view binding class for the layout layout/share_img_activities_nearby.xml.
 */
public final class ShareImgActivitiesNearbyBinding implements ViewBinding {

    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final ImageView ivImgTop;

    @NonNull
    public final ImageView ivQr;

    @NonNull
    public final ShadowLayout shareBg;

    @NonNull
    public final ShadowLayout sltContent;

    @NonNull
    public final TextView tvAppAd;

    @NonNull
    public final RecyclerView tvContent;

    @NonNull
    public final ImageView tvMode;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYear;

    private ShareImgActivitiesNearbyBinding(
            @NonNull ShadowLayout rootView,
            @NonNull ImageView bg,
            @NonNull ImageView ivImgTop,
            @NonNull ImageView ivQr,
            @NonNull ShadowLayout shareBg,
            @NonNull ShadowLayout sltContent,
            @NonNull TextView tvAppAd,
            @NonNull RecyclerView tvContent,
            @NonNull ImageView tvMode,
            @NonNull TextView tvMonth,
            @NonNull TextView tvTitle,
            @NonNull TextView tvYear
    ) {
        this.rootView = rootView;
        this.bg = bg;
        this.ivImgTop = ivImgTop;
        this.ivQr = ivQr;
        this.shareBg = shareBg;
        this.sltContent = sltContent;
        this.tvAppAd = tvAppAd;
        this.tvContent = tvContent;
        this.tvMode = tvMode;
        this.tvMonth = tvMonth;
        this.tvTitle = tvTitle;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareImgActivitiesNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareImgActivitiesNearbyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false keeps the returned view the layout's own root rather than parent, while the
        // inflater still takes layout params from parent.
        View root = inflater.inflate(R.layout.share_img_activities_nearby, parent, false);
        // This branch calls addView on parent, so parent must be non-null whenever attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareImgActivitiesNearbyBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the failure message can name the missing view.
        int id;
        missingId: {
            id = R.id.bg;
            // Each lookup's result is cast to the declared type at assignment. A view of another
            // class under this id throws ClassCastException rather than taking the break.
            ImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.ivImgTop;
            ImageView ivImgTop = ViewBindings.findChildViewById(rootView, id);
            if (ivImgTop == null) {
                break missingId;
            }

            id = R.id.ivQr;
            ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
            if (ivQr == null) {
                break missingId;
            }

            // shareBg is the root cast to ShadowLayout, not a searched child. The cast comes after
            // three lookups, so a missing bg, ivImgTop or ivQr is reported before any mismatch in
            // the root's type.
            ShadowLayout shareBg = (ShadowLayout) rootView;

            id = R.id.sltContent;
            ShadowLayout sltContent = ViewBindings.findChildViewById(rootView, id);
            if (sltContent == null) {
                break missingId;
            }

            id = R.id.tvAppAd;
            TextView tvAppAd = ViewBindings.findChildViewById(rootView, id);
            if (tvAppAd == null) {
                break missingId;
            }

            id = R.id.tvContent;
            // tvContent is taken as a RecyclerView, matching its field type. Any other view class
            // under R.id.tvContent fails at this assignment.
            RecyclerView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvMode;
            ImageView tvMode = ViewBindings.findChildViewById(rootView, id);
            if (tvMode == null) {
                break missingId;
            }

            id = R.id.tvMonth;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvYear;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            // rootView is passed twice, as the root and as shareBg, so both references point to
            // the same ShadowLayout. The constructor's argument order must match its parameter
            // list, because several neighbouring parameters share a type and would be swapped
            // silently.
            return new ShareImgActivitiesNearbyBinding((ShadowLayout) rootView, bg, ivImgTop, ivQr,
                    shareBg, sltContent, tvAppAd, tvContent, tvMode, tvMonth, tvTitle, tvYear);
        }
        // Only the break paths reach this point, with id set to the failing lookup. If tvMonth is
        // absent, the earlier views were found, tvTitle and tvYear are never searched, and the
        // message names tvMonth.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
