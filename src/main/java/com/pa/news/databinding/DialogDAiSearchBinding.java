/*
 * Binds the dialog_d_ai_search layout: a ConstraintLayout root holding a search EditText and
 * button, an ImageView, a PageRefreshLayout, an InterceptRcv and a nested ConstraintLayout.
 * inflate builds the tree and hands it to bind. bind checks each required view in turn and either
 * constructs the holder or throws a NullPointerException naming the first absent id.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.pa.news.R;
import com.pa.news.app.view.InterceptRcv;

public final class DialogDAiSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView imgTab;

    @NonNull
    public final PageRefreshLayout page;

    @NonNull
    public final InterceptRcv rcvCom;

    /**
     * A nested ConstraintLayout found by id, distinct from the private root even though both have
     * the same type.
     */
    @NonNull
    public final ConstraintLayout vEdit;

    private DialogDAiSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSearch,
            @NonNull EditText etSearch, @NonNull ImageView imgTab,
            @NonNull PageRefreshLayout page, @NonNull InterceptRcv rcvCom,
            @NonNull ConstraintLayout vEdit) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.etSearch = etSearch;
        this.imgTab = imgTab;
        this.page = page;
        this.rcvCom = rcvCom;
        this.vEdit = vEdit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDAiSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the full overload with a null parent and no attaching, so the root gets no
        // parent-specific LayoutParams at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDAiSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced false because inflate with attach true returns the parent, and bind
        // must receive the layout root to cast and search it.
        View root = inflater.inflate(R.layout.dialog_d_ai_search, parent, false);
        if (attachToParent) {
            // Only reached on request; requires a non-null parent, otherwise addView on null
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDAiSearchBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives all six lookups one shared error exit; id holds the last
        // attempted id, so a missing etSearch, for example, leaves id at R.id.etSearch.
        missingId: {
            id = R.id.btnSearch;
            TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.imgTab;
            ImageView imgTab = ViewBindings.findChildViewById(rootView, id);
            if (imgTab == null) {
                break missingId;
            }

            id = R.id.page;
            PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
            if (page == null) {
                break missingId;
            }

            id = R.id.rcvCom;
            // The generic lookup casts to InterceptRcv on assignment, so a view of another class
            // under this id fails with ClassCastException rather than the missing-view message.
            InterceptRcv rcvCom = ViewBindings.findChildViewById(rootView, id);
            if (rcvCom == null) {
                break missingId;
            }

            id = R.id.vEdit;
            ConstraintLayout vEdit = ViewBindings.findChildViewById(rootView, id);
            if (vEdit == null) {
                break missingId;
            }

            // Throws ClassCastException if the supplied root is not a ConstraintLayout.
            return new DialogDAiSearchBinding((ConstraintLayout) rootView, btnSearch, etSearch,
                    imgTab, page, rcvCom, vEdit);
        }
        // Reached only after a break; the resource name of the missing id is used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
