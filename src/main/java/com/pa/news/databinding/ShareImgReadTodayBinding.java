/*
 * Holds typed references to the views of the share_img_read_today layout, with a ShadowLayout as
 * its root. Both inflate overloads inflate that layout and pass the root to bind, which finds
 * thirteen children by id in a fixed order. If any lookup returns null, bind throws, naming the
 * first such id. shareBg is bound to the root itself rather than found by id, so it is the same
 * object that getRoot() returns.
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

public final class ShareImgReadTodayBinding implements ViewBinding {
    /**
     * The root view. shareBg points to this same object, since bind fills both from its argument.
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
     * Refers to the root ShadowLayout, not to a child found by id.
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
     * An ImageView despite its tv prefix, so only ImageView methods apply to it.
     */
    @NonNull
    public final ImageView tvWeekRight;

    @NonNull
    public final TextView tvYear;

    /**
     * Private, so instances exist only after bind has found every required child.
     */
    private ShareImgReadTodayBinding(@NonNull ShadowLayout rootView,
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
    public static ShareImgReadTodayBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, which yields a detached root whose layout attributes
        // have no container to produce params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareImgReadTodayBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The attach flag given to the inflater is always false; parent, if present, only shapes
        // the root's layout params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.share_img_read_today, parent, false);
        if (attachToParent) {
            // parent is @Nullable, so passing attachToParent as true with a null parent throws a
            // NullPointerException here.
            parent.addView(root);
        }
        // Called after any attach, so a missing-child exception can leave the root already
        // attached to parent.
        return bind(root);
    }

    @NonNull
    public static ShareImgReadTodayBinding bind(@NonNull View rootView) {
        // The first child that cannot be found leaves the block with its id set.
        int id;
        // Any failed lookup leaves this labeled block by break and falls through to the throw; the
        // success path returns from within it.
        missingId:
        {
            id = R.id.bg;
            // The generic lookup is cast to ImageView on assignment, so a view of another type
            // with this id throws ClassCastException instead of being reported missing.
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

            // Cast instead of lookup: shareBg can never be the missing id, and a root that is not
            // a ShadowLayout throws ClassCastException here.
            ShadowLayout shareBg = (ShadowLayout) rootView;

            id = R.id.sltContent;
            // Must find a ShadowLayout among the descendants; the root ShadowLayout is not what
            // this id refers to.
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

            // The root is cast once more for the rootView field, so it and shareBg share one
            // reference.
            return new ShareImgReadTodayBinding((ShadowLayout) rootView, bg, ivImgTop, ivQr,
                    shareBg, sltContent, tvAppAd, tvContent, tvDate, tvMode, tvTime, tvTitle, tvWeek,
                    tvWeekRight, tvYear);
        }
        // Resolves the id left by the failing lookup into a resource name for the message. For
        // example, if tvMode is missing, the five lookups before it succeed, id holds R.id.tvMode,
        // and the later lookups are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws a NullPointerException carrying that name, so no partially filled binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
