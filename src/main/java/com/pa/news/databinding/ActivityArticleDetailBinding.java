/*
 * Gives typed references to the views of the activity_article_detail layout. A binding comes from
 * inflate, which inflates the layout detached and passes its root to bind, or from calling bind on
 * a root that was already inflated. bind looks up each of the thirteen required children by ID and
 * builds the object only when every lookup succeeds; otherwise it throws, naming the first ID that
 * was not found. getRoot hands back the CoordinatorLayout root that bind received.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pa.news.R;

public final class ActivityArticleDetailBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Button btnShow;

    @NonNull
    public final Button btnWifi;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final LinearLayout expandedHeader;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final NestedScrollView itemDetailContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final RelativeLayout rltTop;

    /**
     * Kept private and reached only through getRoot; it is the view passed to bind, cast to
     * CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvExpandedTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked that every child
     * argument is non-null.
     */
    private ActivityArticleDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull Button btnShow, @NonNull Button btnWifi, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull LinearLayout expandedHeader, @NonNull ImageView imageView,
            @NonNull NestedScrollView itemDetailContainer, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
            @NonNull RelativeLayout rltTop, @NonNull MaterialToolbar toolbar, @NonNull TextView tvExpandedTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnShow = btnShow;
        this.btnWifi = btnWifi;
        this.collapsingToolbar = collapsingToolbar;
        this.expandedHeader = expandedHeader;
        this.imageView = imageView;
        this.itemDetailContainer = itemDetailContainer;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.rltTop = rltTop;
        this.toolbar = toolbar;
        this.tvExpandedTitle = tvExpandedTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Children are checked in a fixed order. i is overwritten with each ID just before its lookup,
     * so when a lookup returns null the nested ifs fall through with i still holding that ID. The
     * exception message then names exactly that missing view, even if later ones are absent too.
     */
    @NonNull
    public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
        int i = R.id.app_bar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, i);
        if (appBar != null) {
            i = R.id.btnShow;
            Button btnShow = ViewBindings.findChildViewById(rootView, i);
            if (btnShow != null) {
                i = R.id.btnWifi;
                Button btnWifi = ViewBindings.findChildViewById(rootView, i);
                if (btnWifi != null) {
                    i = R.id.collapsingToolbar;
                    CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, i);
                    if (collapsingToolbar != null) {
                        i = R.id.expandedHeader;
                        LinearLayout expandedHeader = ViewBindings.findChildViewById(rootView, i);
                        if (expandedHeader != null) {
                            i = R.id.imageView;
                            ImageView imageView = ViewBindings.findChildViewById(rootView, i);
                            if (imageView != null) {
                                i = R.id.item_detail_container;
                                NestedScrollView itemDetailContainer = ViewBindings.findChildViewById(rootView, i);
                                if (itemDetailContainer != null) {
                                    i = R.id.ivBack;
                                    ImageView ivBack = ViewBindings.findChildViewById(rootView, i);
                                    if (ivBack != null) {
                                        i = R.id.ivShare;
                                        ImageView ivShare = ViewBindings.findChildViewById(rootView, i);
                                        if (ivShare != null) {
                                            i = R.id.rltTop;
                                            RelativeLayout rltTop = ViewBindings.findChildViewById(rootView, i);
                                            if (rltTop != null) {
                                                i = R.id.toolbar;
                                                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, i);
                                                if (toolbar != null) {
                                                    i = R.id.tvExpandedTitle;
                                                    TextView tvExpandedTitle = ViewBindings.findChildViewById(rootView, i);
                                                    if (tvExpandedTitle != null) {
                                                        i = R.id.tvTitle;
                                                        TextView tvTitle = ViewBindings.findChildViewById(rootView, i);
                                                        if (tvTitle != null) {
                                                            // The root is cast to CoordinatorLayout, so the
                                                            // layout's top element must be one. A root of
                                                            // another type fails here with ClassCastException
                                                            // instead of the NullPointerException below.
                                                            return new ActivityArticleDetailBinding((CoordinatorLayout) rootView, appBar, btnShow, btnWifi, collapsingToolbar, expandedHeader, imageView, itemDetailContainer, ivBack, ivShare, rltTop, toolbar, tvExpandedTitle, tvTitle);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup failed. getResourceName turns the numeric ID into its
        // resource name so the message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Shorthand for inflating with no parent. The root is not attached, and the layout parameters
     * declared on its XML element are not applied, because there is no parent to build them from.
     */
    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so parent only supplies layout
     * parameters. Attaching is then done by hand with addView when attachToParent is true, which
     * requires parent to be non-null. The root is bound the same way in both cases.
     */
    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
