/*
 * Binds the widget_apply_item layout, a LinearLayout root, to five required children. Those
 * children are an EditText, two TextViews, an ImageView and a nested LinearLayout. inflate builds
 * the view tree and bind resolves every child by id before calling the private constructor. bind
 * returns a binding whose fields are all non-null, or throws a NullPointerException naming the
 * first child it could not find. The root is reachable only through getRoot.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class WidgetApplyItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText applyItemEdit;

    @NonNull
    public final TextView applyItemImage;

    @NonNull
    public final ImageView applyItemMore;

    @NonNull
    public final TextView applyItemTitle;

    @NonNull
    public final LinearLayout applyItemTopFont;

    /**
     * Private, so every instance passes through bind's lookups first.
     */
    private WidgetApplyItemBinding(@NonNull LinearLayout rootView, @NonNull EditText applyItemEdit,
            @NonNull TextView applyItemImage, @NonNull ImageView applyItemMore,
            @NonNull TextView applyItemTitle, @NonNull LinearLayout applyItemTopFont) {
        this.rootView = rootView;
        this.applyItemEdit = applyItemEdit;
        this.applyItemImage = applyItemImage;
        this.applyItemMore = applyItemMore;
        this.applyItemTitle = applyItemTitle;
        this.applyItemTopFont = applyItemTopFont;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetApplyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetApplyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root, not the parent; the parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.widget_apply_item, parent, false);
        // Calling with attachToParent true and a null parent throws NullPointerException from
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetApplyItemBinding bind(@NonNull View rootView) {
        // A failed lookup leaves its id in `id` for the error message.
        int id;
        // Each lookup that returns null breaks past the return to the throw, with id left at the
        // failing view. Checks run edit, image, more, title, top_font. So if edit and image exist
        // but more does not, the message names apply_item_more.
        missingId: {
            id = R.id.apply_item_edit;
            EditText applyItemEdit = ViewBindings.findChildViewById(rootView, id);
            if (applyItemEdit == null) {
                break missingId;
            }

            id = R.id.apply_item_image;
            TextView applyItemImage = ViewBindings.findChildViewById(rootView, id);
            if (applyItemImage == null) {
                break missingId;
            }

            id = R.id.apply_item_more;
            ImageView applyItemMore = ViewBindings.findChildViewById(rootView, id);
            if (applyItemMore == null) {
                break missingId;
            }

            id = R.id.apply_item_title;
            TextView applyItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (applyItemTitle == null) {
                break missingId;
            }

            id = R.id.apply_item_top_font;
            LinearLayout applyItemTopFont = ViewBindings.findChildViewById(rootView, id);
            if (applyItemTopFont == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. A root that is not a LinearLayout
            // fails this cast with ClassCastException.
            return new WidgetApplyItemBinding((LinearLayout) rootView, applyItemEdit, applyItemImage,
                    applyItemMore, applyItemTitle, applyItemTopFont);
        }
        // The message uses the resource name of the id, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
