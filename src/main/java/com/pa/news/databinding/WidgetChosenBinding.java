/*
 * Binds the widget_chosen layout, whose RelativeLayout root holds a header, a ListView and several
 * text and image views, to public typed fields. inflate creates the tree and bind resolves eight
 * children by id in a fixed order. The constructor runs only once all eight are present. Otherwise
 * bind throws a NullPointerException naming the first missing id. The root is exposed twice, as
 * rootView behind getRoot and as widgetChosenRoot.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class WidgetChosenBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object is exposed as widgetChosenRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView widgetBtcValue;

    @NonNull
    public final RelativeLayout widgetChosenHeader;

    @NonNull
    public final LinearLayout widgetChosenHeaderLeft;

    @NonNull
    public final LinearLayout widgetChosenHeaderRight;

    @NonNull
    public final ImageView widgetChosenIcon;

    @NonNull
    public final ListView widgetChosenList;

    @NonNull
    public final RelativeLayout widgetChosenRoot;

    @NonNull
    public final TextView widgetChosenTitle;

    @NonNull
    public final ImageView widgetHotMore;

    /**
     * Private; only bind calls it, after every lookup has succeeded.
     */
    private WidgetChosenBinding(@NonNull RelativeLayout rootView, @NonNull TextView widgetBtcValue,
            @NonNull RelativeLayout widgetChosenHeader,
            @NonNull LinearLayout widgetChosenHeaderLeft,
            @NonNull LinearLayout widgetChosenHeaderRight, @NonNull ImageView widgetChosenIcon,
            @NonNull ListView widgetChosenList, @NonNull RelativeLayout widgetChosenRoot,
            @NonNull TextView widgetChosenTitle, @NonNull ImageView widgetHotMore) {
        this.rootView = rootView;
        this.widgetBtcValue = widgetBtcValue;
        this.widgetChosenHeader = widgetChosenHeader;
        this.widgetChosenHeaderLeft = widgetChosenHeaderLeft;
        this.widgetChosenHeaderRight = widgetChosenHeaderRight;
        this.widgetChosenIcon = widgetChosenIcon;
        this.widgetChosenList = widgetChosenList;
        this.widgetChosenRoot = widgetChosenRoot;
        this.widgetChosenTitle = widgetChosenTitle;
        this.widgetHotMore = widgetHotMore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetChosenBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so no container layout params are applied and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetChosenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root rather than the parent,
        // and bind searches the right view.
        View root = inflater.inflate(R.layout.widget_chosen, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetChosenBinding bind(@NonNull View rootView) {
        // A failed lookup leaves its id in `id` for the error message.
        int id;
        // A null lookup breaks out of this block, skipping the return, and leaves id at the
        // failing view. Checks follow the order below. If widget_btc_value and
        // widget_chosen_header exist but widget_chosen_header_left does not, the error names
        // widget_chosen_header_left.
        missingId: {
            id = R.id.widget_btc_value;
            TextView widgetBtcValue = ViewBindings.findChildViewById(rootView, id);
            if (widgetBtcValue == null) {
                break missingId;
            }

            id = R.id.widget_chosen_header;
            RelativeLayout widgetChosenHeader = ViewBindings.findChildViewById(rootView, id);
            if (widgetChosenHeader == null) {
                break missingId;
            }

            id = R.id.widget_chosen_header_left;
            LinearLayout widgetChosenHeaderLeft = ViewBindings.findChildViewById(rootView, id);
            if (widgetChosenHeaderLeft == null) {
                break missingId;
            }

            id = R.id.widget_chosen_header_right;
            LinearLayout widgetChosenHeaderRight = ViewBindings.findChildViewById(rootView, id);
            if (widgetChosenHeaderRight == null) {
                break missingId;
            }

            id = R.id.widget_chosen_icon;
            ImageView widgetChosenIcon = ViewBindings.findChildViewById(rootView, id);
            if (widgetChosenIcon == null) {
                break missingId;
            }

            id = R.id.widget_chosen_list;
            ListView widgetChosenList = ViewBindings.findChildViewById(rootView, id);
            if (widgetChosenList == null) {
                break missingId;
            }

            // widgetChosenRoot is the root view itself, so it is cast rather than searched for
            // among children. A root of another type throws ClassCastException. This step cannot
            // fail a lookup, so it sets no id.
            RelativeLayout widgetChosenRoot = (RelativeLayout) rootView;

            id = R.id.widget_chosen_title;
            TextView widgetChosenTitle = ViewBindings.findChildViewById(rootView, id);
            if (widgetChosenTitle == null) {
                break missingId;
            }

            id = R.id.widget_hot_more;
            ImageView widgetHotMore = ViewBindings.findChildViewById(rootView, id);
            if (widgetHotMore == null) {
                break missingId;
            }

            // Reached only when all eight child lookups succeeded; rootView and widgetChosenRoot
            // receive the same object.
            return new WidgetChosenBinding((RelativeLayout) rootView, widgetBtcValue,
                    widgetChosenHeader, widgetChosenHeaderLeft, widgetChosenHeaderRight,
                    widgetChosenIcon, widgetChosenList, widgetChosenRoot, widgetChosenTitle,
                    widgetHotMore);
        }
        // Converts the failed id into its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
