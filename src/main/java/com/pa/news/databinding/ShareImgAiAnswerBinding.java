/*
 * Holds typed references to the views of the share_img_ai_answer layout, whose root is a
 * ShadowLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each required child by id in a fixed order and calls the private constructor only after every
 * lookup succeeds, so every public field of a returned instance is non-null. A missing child makes
 * bind throw a NullPointerException naming the first id not found. The root is held twice, as
 * rootView behind getRoot and as the public shareBg field.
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

public final class ShareImgAiAnswerBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same object here and as shareBg.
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
    public final ShadowLayout shareBg;

    @NonNull
    public final ShadowLayout sltContent;

    @NonNull
    public final TextView tvAppAd;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final ImageView tvMode;

    @NonNull
    public final ImageView tvRobot;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, after all lookups have passed.
     */
    private ShareImgAiAnswerBinding(@NonNull ShadowLayout rootView, @NonNull ImageView bg,
            @NonNull ImageView ivImgTop, @NonNull ImageView ivQr, @NonNull ShadowLayout shareBg,
            @NonNull ShadowLayout sltContent, @NonNull TextView tvAppAd,
            @NonNull TextView tvContent, @NonNull ImageView tvMode, @NonNull ImageView tvRobot,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bg = bg;
        this.ivImgTop = ivImgTop;
        this.ivQr = ivQr;
        this.shareBg = shareBg;
        this.sltContent = sltContent;
        this.tvAppAd = tvAppAd;
        this.tvContent = tvContent;
        this.tvMode = tvMode;
        this.tvRobot = tvRobot;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareImgAiAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is attached to
        // nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareImgAiAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so a given parent only supplies layout params. With true,
        // inflate would return the parent rather than the layout root, and bind would then search
        // the wrong view.
        View root = inflater.inflate(R.layout.share_img_ai_answer, parent, false);
        // A true attachToParent requires a non-null parent; otherwise addView is called on null
        // and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareImgAiAnswerBinding bind(@NonNull View rootView) {
        // A failed lookup leaves its id in `id` for the error message.
        int id;
        // Each failed lookup breaks out past the return, so code after this block runs only when a
        // view is missing. Because checks run in this order, only the first gap is reported. For
        // example, with bg and ivImgTop found but ivQr absent, id still holds R.id.ivQr at the
        // break.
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

            // shareBg is the root itself, so it is cast rather than searched for among children. A
            // root that is not a ShadowLayout fails here with ClassCastException. The step cannot
            // break out, so it sets no id.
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
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvMode;
            ImageView tvMode = ViewBindings.findChildViewById(rootView, id);
            if (tvMode == null) {
                break missingId;
            }

            id = R.id.tvRobot;
            ImageView tvRobot = ViewBindings.findChildViewById(rootView, id);
            if (tvRobot == null) {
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

            // Reached only when all ten child lookups succeeded.
            return new ShareImgAiAnswerBinding((ShadowLayout) rootView, bg, ivImgTop, ivQr, shareBg,
                    sltContent, tvAppAd, tvContent, tvMode, tvRobot, tvTime, tvTitle);
        }
        // Converts the numeric id into its package:type/entry resource name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
