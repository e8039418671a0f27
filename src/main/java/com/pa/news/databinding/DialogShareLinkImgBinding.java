/*
 * Gives typed access to the views of the dialog_share_link_img layout, whose root is a
 * ShadowLayout and which has thirteen required children, among them a BlurView. Callers either
 * inflate through one of the two overloads, which build the tree and pass the root to bind, or
 * call bind on an existing tree. bind looks up the children one by one in the order they are
 * declared. It returns a binding only when every lookup succeeds; on the first failure it throws
 * with that child's resource name. The public fields are final and never reassigned after
 * construction.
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
import com.pelmetra.blurview.widget.BlurView;

public final class DialogShareLinkImgBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as ShadowLayout rather than
     * a plain View.
     */
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final ImageView btnCancel;

    @NonNull
    public final LinearLayout copyLink;

    @NonNull
    public final LinearLayout shareDown;

    @NonNull
    public final LinearLayout shareLayout1;

    @NonNull
    public final LinearLayout shareLayout2;

    @NonNull
    public final LinearLayout shareMore;

    @NonNull
    public final TextView shareTitle;

    @NonNull
    public final LinearLayout shareWait;

    @NonNull
    public final LinearLayout shareWeibo;

    @NonNull
    public final LinearLayout shareWx;

    @NonNull
    public final LinearLayout shareWxF;

    /**
     * Declared as plain View, so whatever view class carries the vLine id in the layout is
     * accepted without a narrower type check.
     */
    @NonNull
    public final View vLine;

    private DialogShareLinkImgBinding(@NonNull ShadowLayout rootView, @NonNull BlurView blurView,
            @NonNull ImageView btnCancel, @NonNull LinearLayout copyLink,
            @NonNull LinearLayout shareDown, @NonNull LinearLayout shareLayout1,
            @NonNull LinearLayout shareLayout2, @NonNull LinearLayout shareMore,
            @NonNull TextView shareTitle, @NonNull LinearLayout shareWait,
            @NonNull LinearLayout shareWeibo, @NonNull LinearLayout shareWx,
            @NonNull LinearLayout shareWxF, @NonNull View vLine) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.btnCancel = btnCancel;
        this.copyLink = copyLink;
        this.shareDown = shareDown;
        this.shareLayout1 = shareLayout1;
        this.shareLayout2 = shareLayout2;
        this.shareMore = shareMore;
        this.shareTitle = shareTitle;
        this.shareWait = shareWait;
        this.shareWeibo = shareWeibo;
        this.shareWx = shareWx;
        this.shareWxF = shareWxF;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareLinkImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The root therefore gets no parent-derived
        // layout params and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareLinkImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to compute the root's layout params, and attaching is always
        // deferred to the check below. Passing attachToParent as true with a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.dialog_share_link_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareLinkImgBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its id for the error message.
        int id;
        missingId: {
            id = R.id.blurView;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment. If a view of another class has this id, a ClassCastException is thrown
            // here rather than the missing-view error.
            BlurView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.copyLink;
            LinearLayout copyLink = ViewBindings.findChildViewById(rootView, id);
            if (copyLink == null) {
                break missingId;
            }

            id = R.id.shareDown;
            LinearLayout shareDown = ViewBindings.findChildViewById(rootView, id);
            if (shareDown == null) {
                break missingId;
            }

            id = R.id.shareLayout1;
            LinearLayout shareLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout1 == null) {
                break missingId;
            }

            id = R.id.shareLayout2;
            LinearLayout shareLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout2 == null) {
                break missingId;
            }

            id = R.id.shareMore;
            LinearLayout shareMore = ViewBindings.findChildViewById(rootView, id);
            if (shareMore == null) {
                break missingId;
            }

            id = R.id.shareTitle;
            TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
            if (shareTitle == null) {
                break missingId;
            }

            id = R.id.shareWait;
            LinearLayout shareWait = ViewBindings.findChildViewById(rootView, id);
            if (shareWait == null) {
                break missingId;
            }

            id = R.id.shareWeibo;
            LinearLayout shareWeibo = ViewBindings.findChildViewById(rootView, id);
            if (shareWeibo == null) {
                break missingId;
            }

            id = R.id.shareWx;
            LinearLayout shareWx = ViewBindings.findChildViewById(rootView, id);
            if (shareWx == null) {
                break missingId;
            }

            id = R.id.shareWxF;
            LinearLayout shareWxF = ViewBindings.findChildViewById(rootView, id);
            if (shareWxF == null) {
                break missingId;
            }

            // This lookup is last, so vLine is reported only when all twelve earlier children were
            // found.
            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The root must itself be a ShadowLayout for this cast to succeed, no matter which
            // children were found.
            return new DialogShareLinkImgBinding((ShadowLayout) rootView, blurView, btnCancel,
                    copyLink, shareDown, shareLayout1, shareLayout2, shareMore, shareTitle,
                    shareWait, shareWeibo, shareWx, shareWxF, vLine);
        }
        // Example: if blurView and btnCancel exist but copyLink does not, the block exits with id
        // equal to R.id.copyLink. The message then carries that id's name in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
