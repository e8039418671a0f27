/*
 * Gives typed, non-null access to the twenty-one child views of the frag_mine layout as public
 * fields. Most are ImageView, LinearLayout and TextView, plus a CircleImageView from the base
 * library and a BlurTarget with two BlurViews from the blurview library. inflate builds the view
 * tree, optionally adds it to a parent, and passes the root to bind. bind fetches each view by id
 * in a fixed order, throws for the first one missing, and otherwise passes all of them to the
 * private constructor. The object holds only final references, and getRoot returns the top
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;
import com.zalrabex.base_lib.utils.view.CircleImageView;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public final class FragMineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivMsg;

    @NonNull
    public final ImageView ivSetting;

    /**
     * Declared as CircleImageView rather than ImageView, so bind needs a view of that class, or a
     * subclass, under this id.
     */
    @NonNull
    public final CircleImageView ivUserHeader;

    @NonNull
    public final ImageView ivUserStar;

    @NonNull
    public final LinearLayout llt1;

    @NonNull
    public final LinearLayout llt2;

    @NonNull
    public final LinearLayout llt3;

    @NonNull
    public final LinearLayout llt4;

    @NonNull
    public final LinearLayout llt5;

    @NonNull
    public final LinearLayout lltMineActivity;

    /**
     * Typed as BlurView, unlike the llt1 to llt5 and lltMineActivity fields, which are
     * LinearLayout, so code using it gets BlurView's methods and not LinearLayout's.
     */
    @NonNull
    public final BlurView lltMsg;

    @NonNull
    public final BlurView lltSetting;

    /**
     * Typed as BlurTarget; it is the only view of that class in this binding.
     */
    @NonNull
    public final BlurTarget target;

    @NonNull
    public final TextView tvLoginName;

    @NonNull
    public final TextView tvMyCollect;

    @NonNull
    public final TextView tvMyFocus;

    @NonNull
    public final TextView tvMyHistory;

    @NonNull
    public final TextView tvNowFind;

    @NonNull
    public final TextView tvUserPt;

    @NonNull
    public final TextView tvUserSign;

    /**
     * Arguments are positional and many share a type, so the call in bind must list them in the
     * order of these parameters; swapping two TextView or LinearLayout arguments would still
     * compile but bind each field to the wrong view.
     */
    private FragMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg, @NonNull ImageView ivMsg,
            @NonNull ImageView ivSetting, @NonNull CircleImageView ivUserHeader, @NonNull ImageView ivUserStar,
            @NonNull LinearLayout llt1, @NonNull LinearLayout llt2, @NonNull LinearLayout llt3,
            @NonNull LinearLayout llt4, @NonNull LinearLayout llt5, @NonNull LinearLayout lltMineActivity,
            @NonNull BlurView lltMsg, @NonNull BlurView lltSetting, @NonNull BlurTarget target,
            @NonNull TextView tvLoginName, @NonNull TextView tvMyCollect, @NonNull TextView tvMyFocus,
            @NonNull TextView tvMyHistory, @NonNull TextView tvNowFind, @NonNull TextView tvUserPt,
            @NonNull TextView tvUserSign) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivMsg = ivMsg;
        this.ivSetting = ivSetting;
        this.ivUserHeader = ivUserHeader;
        this.ivUserStar = ivUserStar;
        this.llt1 = llt1;
        this.llt2 = llt2;
        this.llt3 = llt3;
        this.llt4 = llt4;
        this.llt5 = llt5;
        this.lltMineActivity = lltMineActivity;
        this.lltMsg = lltMsg;
        this.lltSetting = lltSetting;
        this.target = target;
        this.tvLoginName = tvLoginName;
        this.tvMyCollect = tvMyCollect;
        this.tvMyFocus = tvMyFocus;
        this.tvMyHistory = tvMyHistory;
        this.tvNowFind = tvNowFind;
        this.tvUserPt = tvUserPt;
        this.tvUserSign = tvUserSign;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so parent here only supplies layout parameters; attaching
        // is left to the explicit addView below.
        View root = inflater.inflate(R.layout.frag_mine, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent makes this throw NullPointerException before
            // bind is reached.
            parent.addView(root);
        }
        // bind gets the inflated root itself, so its lookups and cast apply to this layout's top
        // view.
        return bind(root);
    }

    @NonNull
    public static FragMineBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below, with its id left in "id".
        int id;
        // Twenty-one lookups run in this order and the first null ends them. For example, if both
        // target and tvLoginName are absent, only target is reported, because id is left at
        // R.id.target when the break fires.
        missingId: {
            id = R.id.ivBg;
            // ViewBindings.findChildViewById returns null when nothing under rootView has this id,
            // which sends control to the error below.
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivMsg;
            ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
            if (ivMsg == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.ivUserHeader;
            // The result is cast to CircleImageView on assignment, so a plain ImageView with this
            // id throws ClassCastException here rather than taking the break.
            CircleImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHeader == null) {
                break missingId;
            }

            id = R.id.ivUserStar;
            ImageView ivUserStar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserStar == null) {
                break missingId;
            }

            id = R.id.llt1;
            LinearLayout llt1 = ViewBindings.findChildViewById(rootView, id);
            if (llt1 == null) {
                break missingId;
            }

            id = R.id.llt2;
            LinearLayout llt2 = ViewBindings.findChildViewById(rootView, id);
            if (llt2 == null) {
                break missingId;
            }

            id = R.id.llt3;
            LinearLayout llt3 = ViewBindings.findChildViewById(rootView, id);
            if (llt3 == null) {
                break missingId;
            }

            id = R.id.llt4;
            LinearLayout llt4 = ViewBindings.findChildViewById(rootView, id);
            if (llt4 == null) {
                break missingId;
            }

            id = R.id.llt5;
            LinearLayout llt5 = ViewBindings.findChildViewById(rootView, id);
            if (llt5 == null) {
                break missingId;
            }

            id = R.id.lltMineActivity;
            LinearLayout lltMineActivity = ViewBindings.findChildViewById(rootView, id);
            if (lltMineActivity == null) {
                break missingId;
            }

            id = R.id.lltMsg;
            // Looked up as BlurView; a LinearLayout with this id would throw ClassCastException at
            // this assignment instead of taking the break.
            BlurView lltMsg = ViewBindings.findChildViewById(rootView, id);
            if (lltMsg == null) {
                break missingId;
            }

            id = R.id.lltSetting;
            BlurView lltSetting = ViewBindings.findChildViewById(rootView, id);
            if (lltSetting == null) {
                break missingId;
            }

            id = R.id.target;
            BlurTarget target = ViewBindings.findChildViewById(rootView, id);
            if (target == null) {
                break missingId;
            }

            id = R.id.tvLoginName;
            TextView tvLoginName = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginName == null) {
                break missingId;
            }

            id = R.id.tvMyCollect;
            TextView tvMyCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvMyCollect == null) {
                break missingId;
            }

            id = R.id.tvMyFocus;
            TextView tvMyFocus = ViewBindings.findChildViewById(rootView, id);
            if (tvMyFocus == null) {
                break missingId;
            }

            id = R.id.tvMyHistory;
            TextView tvMyHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvMyHistory == null) {
                break missingId;
            }

            id = R.id.tvNowFind;
            TextView tvNowFind = ViewBindings.findChildViewById(rootView, id);
            if (tvNowFind == null) {
                break missingId;
            }

            id = R.id.tvUserPt;
            TextView tvUserPt = ViewBindings.findChildViewById(rootView, id);
            if (tvUserPt == null) {
                break missingId;
            }

            id = R.id.tvUserSign;
            TextView tvUserSign = ViewBindings.findChildViewById(rootView, id);
            if (tvUserSign == null) {
                break missingId;
            }

            // Reached only when every view was found. The root must be a ConstraintLayout or this
            // cast throws ClassCastException, and the arguments follow the constructor's parameter
            // order.
            return new FragMineBinding((ConstraintLayout) rootView, ivBg, ivMsg, ivSetting, ivUserHeader, ivUserStar,
                    llt1, llt2, llt3, llt4, llt5, lltMineActivity, lltMsg, lltSetting, target, tvLoginName, tvMyCollect,
                    tvMyFocus, tvMyHistory, tvNowFind, tvUserPt, tvUserSign);
        }
        // Resolves the id left by the failed lookup into a package:id/entry name, so the target
        // case yields a message ending in id/target.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, so every field of a returned instance is
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
