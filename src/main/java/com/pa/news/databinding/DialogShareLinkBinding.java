/*
 * Holds typed references to the views of the dialog_share_link layout, so callers can use them
 * without their own id lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. bind finds eleven required children by id in a fixed order and builds the instance only
 * when all of them are present; otherwise it throws, naming the first id it could not find. The
 * root must be a LinearLayoutCompat, because bind casts it to that type.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class DialogShareLinkBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and returned by getRoot with its concrete type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView btnCancel;

    @NonNull
    public final LinearLayout copyLink;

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
     * Declared as a plain View, so only View methods can be used on it without a cast.
     */
    @NonNull
    public final View vLine;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     */
    private DialogShareLinkBinding(@NonNull LinearLayoutCompat rootView,
                                   @NonNull ImageView btnCancel,
                                   @NonNull LinearLayout copyLink,
                                   @NonNull LinearLayout shareLayout1,
                                   @NonNull LinearLayout shareLayout2,
                                   @NonNull LinearLayout shareMore,
                                   @NonNull TextView shareTitle,
                                   @NonNull LinearLayout shareWait,
                                   @NonNull LinearLayout shareWeibo,
                                   @NonNull LinearLayout shareWx,
                                   @NonNull LinearLayout shareWxF,
                                   @NonNull View vLine) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.copyLink = copyLink;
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
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root has no container to build LayoutParams from, so its layout
        // attributes are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed as false here, so the inflater only uses parent to
        // create layout params, and attaching is done below. If attachToParent is true while
        // parent is null, parent.addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_share_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a child is missing, the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static DialogShareLinkBinding bind(@NonNull View rootView) {
        // The first child that cannot be found leaves the block with its id set.
        int id;
        // Reaching the end of this labeled block through a break means a lookup failed; the
        // success path returns from inside the block.
        missingId:
        {
            id = R.id.btnCancel;
            // findChildViewById is generic, so its result is cast to the declared type. A view
            // with this id but another type throws ClassCastException here instead of producing
            // null.
            ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.copyLink;
            LinearLayout copyLink = ViewBindings.findChildViewById(rootView, id);
            if (copyLink == null) {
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

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The root is not looked up by id but cast, so a root of any type other than
            // LinearLayoutCompat throws ClassCastException.
            return new DialogShareLinkBinding((LinearLayoutCompat) rootView, btnCancel, copyLink,
                    shareLayout1, shareLayout2, shareMore, shareTitle, shareWait, shareWeibo, shareWx,
                    shareWxF, vLine);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        // For example, if shareWx is absent after the eight lookups before it succeed, id holds
        // R.id.shareWx and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException reports the absent view, and lookups after the failing one never
        // run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
