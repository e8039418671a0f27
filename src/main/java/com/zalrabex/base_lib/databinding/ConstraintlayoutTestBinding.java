/*
 * View binding for the constraintlayout_test layout, holding its root LinearLayout together with
 * the text views and guidelines inside it. inflate creates the layout unattached, adds it to the
 * parent when asked, and passes it to bind. bind looks up each child by id in a fixed order and
 * builds the binding only if every one exists. The first absent view ends the search, and its
 * resource name goes into the thrown exception.
 */
package com.zalrabex.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrabex.base_lib.R;

public final class ConstraintlayoutTestBinding implements ViewBinding {
    @NonNull
    public final TextView banner;
    @NonNull
    public final Guideline guidelineH;
    @NonNull
    public final Guideline guidelineW;
    /**
     * This is the root view itself, not a child found by id.
     */
    @NonNull
    public final LinearLayout llt;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tab1;
    @NonNull
    public final TextView tab2;
    @NonNull
    public final TextView tab3;
    @NonNull
    public final TextView titleText;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ConstraintlayoutTestBinding(@NonNull LinearLayout rootView, @NonNull TextView banner, @NonNull Guideline guidelineH, @NonNull Guideline guidelineW, @NonNull LinearLayout llt, @NonNull TextView tab1, @NonNull TextView tab2, @NonNull TextView tab3, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.banner = banner;
        this.guidelineH = guidelineH;
        this.guidelineW = guidelineW;
        this.llt = llt;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.titleText = titleText;
    }

    @NonNull
    public static ConstraintlayoutTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintlayoutTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, while
        // attaching waits until after inflation.
        View root = inflater.inflate(R.layout.constraintlayout_test, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintlayoutTestBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the id of the
        // view that was missing.
        int id = R.id.banner;
        TextView banner = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (banner != null) {
            id = R.id.guideline_h;
            Guideline guidelineH = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineH != null) {
                id = R.id.guideline_w;
                Guideline guidelineW = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guidelineW != null) {
                    // The root is cast rather than searched; a root that is not a LinearLayout
                    // throws ClassCastException.
                    LinearLayout llt = (LinearLayout) rootView;
                    id = R.id.tab1;
                    TextView tab1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tab1 != null) {
                        id = R.id.tab2;
                        TextView tab2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tab2 != null) {
                            id = R.id.tab3;
                            TextView tab3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tab3 != null) {
                                id = R.id.title_text;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    // This is reached only when all seven lookups returned
                                    // non-null.
                                    return new ConstraintlayoutTestBinding((LinearLayout) rootView, banner, guidelineH, guidelineW, llt, tab1, tab2, tab3, titleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if banner and both guidelines are found but tab1 is absent, id still equals
        // R.id.tab1, so the message names that resource and tab2, tab3 and title_text are never
        // searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
