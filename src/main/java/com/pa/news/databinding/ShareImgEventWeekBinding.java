/*
 * Binds the share_img_event_week layout, a ShadowLayout root holding images, a RecyclerView and
 * several text views, to public typed fields. inflate creates the tree and bind resolves each
 * child by id in a fixed order. The constructor is called only when every child is found.
 * Otherwise bind throws a NullPointerException naming the first missing id. shareBg and the
 * private rootView refer to the same root object.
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

public final class ShareImgEventWeekBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object is also exposed as shareBg.
     */
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final ImageView ivImgTop;

    @NonNull
    public final ImageView ivQr;

    @NonNull
    public final RecyclerView rcvContent;

    @NonNull
    public final ShadowLayout shareBg;

    @NonNull
    public final ShadowLayout sltContent;

    @NonNull
    public final TextView tvAppAd;

    @NonNull
    public final ImageView tvMode;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWeek;

    @NonNull
    public final TextView tvYear;

    /**
     * Private; bind is the only caller, and it calls only after every child lookup succeeds.
     */
    private ShareImgEventWeekBinding(@NonNull ShadowLayout rootView, @NonNull ImageView bg,
            @NonNull ImageView ivImgTop, @NonNull ImageView ivQr, @NonNull RecyclerView rcvContent,
            @NonNull ShadowLayout shareBg, @NonNull ShadowLayout sltContent,
            @NonNull TextView tvAppAd, @NonNull ImageView tvMode, @NonNull TextView tvTitle,
            @NonNull TextView tvWeek, @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.bg = bg;
        this.ivImgTop = ivImgTop;
        this.ivQr = ivQr;
        this.rcvContent = rcvContent;
        this.shareBg = shareBg;
        this.sltContent = sltContent;
        this.tvAppAd = tvAppAd;
        this.tvMode = tvMode;
        this.tvTitle = tvTitle;
        this.tvWeek = tvWeek;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareImgEventWeekBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither parent layout params nor attachment apply on this path.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareImgEventWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns the layout root itself. The parent, if
        // present, still shapes the root's layout params.
        View root = inflater.inflate(R.layout.share_img_event_week, parent, false);
        // Attaching with a null parent reaches addView on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareImgEventWeekBinding bind(@NonNull View rootView) {
        // A failed lookup leaves its id in `id` for the error message.
        int id;
        // Breaking out of this block skips the return and falls through to the error. The first
        // missing view in check order is the one reported. For instance, if bg, ivImgTop and ivQr
        // exist but rcvContent does not, id equals R.id.rcvContent at the break.
        missingId: {
            id = R.id.bg;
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

            id = R.id.rcvContent;
            RecyclerView rcvContent = ViewBindings.findChildViewById(rootView, id);
            if (rcvContent == null) {
                break missingId;
            }

            // The root is cast instead of looked up because shareBg is the root itself. A root of
            // another type throws ClassCastException here, and no id is recorded for this step.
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

            id = R.id.tvMode;
            ImageView tvMode = ViewBindings.findChildViewById(rootView, id);
            if (tvMode == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvWeek;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            id = R.id.tvYear;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            // Reached only if all ten lookups found their views; rootView and shareBg receive the
            // same object.
            return new ShareImgEventWeekBinding((ShadowLayout) rootView, bg, ivImgTop, ivQr,
                    rcvContent, shareBg, sltContent, tvAppAd, tvMode, tvTitle, tvWeek, tvYear);
        }
        // getResourceName gives the id's package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
