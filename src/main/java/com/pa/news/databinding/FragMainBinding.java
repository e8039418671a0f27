/*
 * Gives typed, non-null access to the five child views of the frag_main layout, which pairs a
 * BlurTarget and BlurView from the blurview library with a MagicIndicator, a CardView and a
 * ViewPager2. inflate builds the tree and then hands the root to bind. bind looks up each id in
 * order and throws for the first missing view, or else builds the object through the private
 * constructor. getRoot returns the top ConstraintLayout.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pa.news.R;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BlurTarget blurTargetMain;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final CardView mainTab;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Only bind calls this, so each argument has already been checked for null.
     */
    private FragMainBinding(@NonNull ConstraintLayout rootView, @NonNull BlurTarget blurTargetMain,
            @NonNull BlurView blurView, @NonNull MagicIndicator magicIndicator, @NonNull CardView mainTab,
            @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.blurTargetMain = blurTargetMain;
        this.blurView = blurView;
        this.magicIndicator = magicIndicator;
        this.mainTab = mainTab;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the root exists as a standalone view before the optional
        // addView below.
        View root = inflater.inflate(R.layout.frag_main, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragMainBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below, with its id left in "id".
        int id;
        // The first null ends the search: with magicIndicator absent, blurTargetMain and blurView
        // are found, id stays at R.id.magicIndicator, and mainTab and viewPager2 are never
        // checked.
        missingId: {
            id = R.id.blurTargetMain;
            BlurTarget blurTargetMain = ViewBindings.findChildViewById(rootView, id);
            if (blurTargetMain == null) {
                break missingId;
            }

            id = R.id.blurView;
            BlurView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.mainTab;
            CardView mainTab = ViewBindings.findChildViewById(rootView, id);
            if (mainTab == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Reached only when all five views were found; casting throws ClassCastException if
            // the root passed in is not a ConstraintLayout.
            return new FragMainBinding((ConstraintLayout) rootView, blurTargetMain, blurView, magicIndicator, mainTab,
                    viewPager2);
        }
        // getResourceName gives a package:id/entry name, so the magicIndicator case reports a name
        // ending in id/magicIndicator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
