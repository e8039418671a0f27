/*
 * Binds the activity_start layout: a content ConstraintLayout, a MagicIndicator, a fragment
 * container, a ShadowLayout and a ViewPager2. inflate inflates the layout without attaching it,
 * adds it to the parent only when attachToParent is true, and passes the root to bind. bind
 * verifies every child before constructing the binding and throws otherwise. getRoot returns the
 * root ConstraintLayout, which is distinct from the cslContent child.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lihang.ShadowLayout;
import com.pa.news.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityStartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout cslContent;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final FragmentContainerView navHostFragment;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShadowLayout skip;

    @NonNull
    public final ViewPager2 viewPager2;

    private ActivityStartBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslContent,
            @NonNull MagicIndicator magicIndicator, @NonNull FragmentContainerView navHostFragment,
            @NonNull ShadowLayout skip, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.cslContent = cslContent;
        this.magicIndicator = magicIndicator;
        this.navHostFragment = navHostFragment;
        this.skip = skip;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public static ActivityStartBinding bind(@NonNull View rootView) {
        // Lookups run in the order cslContent, magicIndicator, navHostFragment, skip, viewPager2.
        // i tracks the ID being tried, so the exception names the first absent view even when
        // later ones are missing as well.
        int i = R.id.cslContent;
        ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, i);
        if (cslContent != null) {
            i = R.id.magicIndicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, i);
            if (magicIndicator != null) {
                i = R.id.navHostFragment;
                FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, i);
                if (navHostFragment != null) {
                    i = R.id.skip;
                    ShadowLayout skip = ViewBindings.findChildViewById(rootView, i);
                    if (skip != null) {
                        i = R.id.viewPager2;
                        ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, i);
                        if (viewPager2 != null) {
                            // Only reached when all five lookups returned non-null; the root must
                            // also be a ConstraintLayout for the cast to succeed.
                            return new ActivityStartBinding((ConstraintLayout) rootView, cslContent, magicIndicator, navHostFragment, skip, viewPager2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters during inflation. Attaching is a separate addView
     * step, so passing attachToParent true with a null parent fails there.
     */
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
