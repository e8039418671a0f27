/*
 * Holds typed references to the views of the share_img_import_news layout, whose root is a
 * ShadowLayout. Both inflate overloads inflate that layout and hand the root to bind. bind looks
 * up thirteen children by id in a fixed order and throws, naming the first one it cannot find.
 * shareBg is not looked up as a child: bind sets it to the root itself, so shareBg and getRoot()
 * are the same object.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.pa.news.R;

public final class ShareImgImportNewsBinding implements ViewBinding {
    /**
     * The same object as shareBg; both are filled from the one root passed to bind.
     */
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final ImageView ivImgTop;

    @NonNull
    public final ImageView ivQr;

    /**
     * Not a separate child view: it refers to the root ShadowLayout.
     */
    @NonNull
    public final ShadowLayout shareBg;

    @NonNull
    public final ShadowLayout sltContent;

    @NonNull
    public final TextView tvAppAd;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMode;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWeek;

    /**
     * Typed as ImageView rather than TextView, so TextView methods such as setText are not
     * available on it.
     */
    @NonNull
    public final ImageView tvWeekRight;

    @NonNull
    public final TextView tvYear;

    /**
     * Private, so the only way to get an instance is through bind, after every lookup has
     * succeeded.
     */
    private ShareImgImportNewsBinding(@NonNull ShadowLayout rootView,
                                      @NonNull ImageView bg,
                                      @NonNull ImageView ivImgTop,
                                      @NonNull ImageView ivQr,
                                      @NonNull ShadowLayout shareBg,
                                      @NonNull ShadowLayout sltContent,
                                      @NonNull TextView tvAppAd,
                                      @NonNull TextView tvContent,
                                      @NonNull TextView tvDate,
                                      @NonNull TextView tvMode,
                                      @NonNull TextView tvTime,
                                      @NonNull TextView tvTitle,
                                      @NonNull TextView tvWeek,
                                      @NonNull ImageView tvWeekRight,
                                      @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.bg = bg;
        this.ivImgTop = ivImgTop;
        this.ivQr = ivQr;
        this.shareBg = shareBg;
        this.sltContent = sltContent;
        this.tvAppAd = tvAppAd;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvMode = tvMode;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvWeek = tvWeek;
        this.tvWeekRight = tvWeekRight;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareImgImportNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root is detached and has no
        // container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareImgImportNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so the inflater never attaches; parent only supplies layout
        // params. Attaching, when requested, happens on the next line.
        View root = inflater.inflate(R.layout.share_img_import_news, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing child throws even though the root is
        // already in parent.
        return bind(root);
    }

    @NonNull
    public static ShareImgImportNewsBinding bind(@NonNull View rootView) {
        // The first child that cannot be found leaves the block with its id set.
        int id;
        // Each failed lookup breaks out of this block to the throw below; only a full run of
        // lookups reaches the return inside it.
        missingId:
        {
            id = R.id.bg;
            // The generic result is cast to ImageView on assignment; a view with this id but
            // another type throws ClassCastException instead of breaking.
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

            // No id lookup happens here, so shareBg can never trigger the missing-view path, and
            // id still holds R.id.ivQr at this point. A root that is not a ShadowLayout throws
            // ClassCastException here.
            ShadowLayout shareBg = (ShadowLayout) rootView;

            id = R.id.sltContent;
            // The typed result means this lookup must find a ShadowLayout nested under the root,
            // separate from the root itself.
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
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvMode;
            TextView tvMode = ViewBindings.findChildViewById(rootView, id);
            if (tvMode == null) {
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

            id = R.id.tvWeek;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            id = R.id.tvWeekRight;
            ImageView tvWeekRight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekRight == null) {
                break missingId;
            }

            id = R.id.tvYear;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            // rootView is cast again for the root field, so this argument and shareBg are the same
            // reference.
            return new ShareImgImportNewsBinding((ShadowLayout) rootView, bg, ivImgTop, ivQr,
                    shareBg, sltContent, tvAppAd, tvContent, tvDate, tvMode, tvTime, tvTitle, tvWeek,
                    tvWeekRight, tvYear);
        }
        // Converts the id of the first missing child into its resource name. For example, if only
        // tvYear is absent, the twelve earlier lookups succeed and the message names R.id.tvYear.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException reports the absent view, and no binding is built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
