/*
 * Gives typed handles to the views of the dialog_d_talk layout so callers need no lookups of their
 * own. Either inflate overload builds the view tree and passes it to bind. Bind looks up eight
 * required child views by ID and hands them, with the ConstraintLayout root, to the private
 * constructor. An instance is returned only when every view was found; otherwise bind throws. The
 * final fields are set once, so the binding reflects the tree as it was at bind time.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.pa.news.R;
import com.pa.news.app.view.InterceptRcv;

public final class DialogDTalkBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which returns it typed as a ConstraintLayout
     * rather than a plain View.
     */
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

    @NonNull
    public final RelativeLayout rltTop;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final ConstraintLayout vEdit;

    private DialogDTalkBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView btnSearch,
            @NonNull EditText etSearch,
            @NonNull ImageView imgTab,
            @NonNull PageRefreshLayout page,
            @NonNull InterceptRcv rcvCom,
            @NonNull RelativeLayout rltTop,
            @NonNull AppCompatTextView tvName,
            @NonNull ConstraintLayout vEdit) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.etSearch = etSearch;
        this.imgTab = imgTab;
        this.page = page;
        this.rcvCom = rcvCom;
        this.rltTop = rltTop;
        this.tvName = tvName;
        this.vEdit = vEdit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDTalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets the parent supply layout parameters for
        // the root. Attaching is done separately below, so the root is added at most once. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_d_talk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDTalkBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so on a break id holds the first missing
        // ID in this order. For example, if btnSearch is found but etSearch is not, the exception
        // names etSearch and the six later views are never searched.
        missingId: {
            id = R.id.btnSearch;
            // findChildViewById searches beneath rootView, not rootView itself, and returns null
            // when nothing matches; that null is what each check tests.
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
            InterceptRcv rcvCom = ViewBindings.findChildViewById(rootView, id);
            if (rcvCom == null) {
                break missingId;
            }

            id = R.id.rltTop;
            RelativeLayout rltTop = ViewBindings.findChildViewById(rootView, id);
            if (rltTop == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.vEdit;
            ConstraintLayout vEdit = ViewBindings.findChildViewById(rootView, id);
            if (vEdit == null) {
                break missingId;
            }

            // The cast requires the bound view to be a ConstraintLayout. Any other root type fails
            // here with a ClassCastException even when all eight children exist.
            return new DialogDTalkBinding((ConstraintLayout) rootView, btnSearch, etSearch, imgTab,
                    page, rcvCom, rltTop, tvName, vEdit);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
