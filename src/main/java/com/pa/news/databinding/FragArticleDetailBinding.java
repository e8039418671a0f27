/*
 * Maps the frag_article_detail layout onto twenty-one typed public fields around a
 * ConstraintLayout root. They cover a BlurView and BlurTarget, a row of icon images, a font bar
 * with a seek bar and two labels, a tab card, a PageRefreshLayout with a RecyclerView, a top bar,
 * a small title and a dot view. Both inflate overloads create the tree and pass its root to bind,
 * the only caller of the private constructor. bind walks all twenty-one ids in a fixed order and
 * either returns a fully populated holder or throws naming the first absent id, so no instance has
 * a null field.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.pa.news.R;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public final class FragArticleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BlurView and BlurTarget come from the blurview library; this class only finds them and leaves
   * any blur setup to callers.
   */
  @NonNull
  public final BlurView blurView;

  /**
   * Named container but typed as BlurTarget. If that id sits on another view type, the typed
   * assignment from the generic lookup throws ClassCastException rather than the missing-id error;
   * the same holds for every typed lookup here.
   */
  @NonNull
  public final BlurTarget container;

  @NonNull
  public final ImageView ivAa;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchAi;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivTalk;

  @NonNull
  public final LinearLayout lltCalendarTab;

  @NonNull
  public final LinearLayout lltFontBar;

  @NonNull
  public final CardView mainTab;

  /**
   * R.id.page is the same app-wide constant that FragAboutUsBinding looks up. The search is
   * limited to this root, so the two layouts do not interfere.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rcvCom;

  @NonNull
  public final AppCompatSeekBar seekFont;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvFontMax;

  @NonNull
  public final TextView tvFontMin;

  /**
   * Filled from id tv_title_small, the same id FragArticleDetail2Binding maps to a FrameLayout; in
   * this layout it must be a TextView.
   */
  @NonNull
  public final TextView tvTitleSmall;

  @NonNull
  public final View vTalkDot;

  /**
   * Private and reached only from bind, so each field is set once to a found, non-null view.
   */
  private FragArticleDetailBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull BlurTarget container, @NonNull ImageView ivAa, @NonNull ImageView ivBack,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivSearch, @NonNull ImageView ivSearchAi,
      @NonNull ImageView ivShare, @NonNull ImageView ivStar, @NonNull ImageView ivTalk,
      @NonNull LinearLayout lltCalendarTab, @NonNull LinearLayout lltFontBar,
      @NonNull CardView mainTab, @NonNull PageRefreshLayout page, @NonNull RecyclerView rcvCom,
      @NonNull AppCompatSeekBar seekFont, @NonNull ConstraintLayout topBar,
      @NonNull TextView tvFontMax, @NonNull TextView tvFontMin, @NonNull TextView tvTitleSmall,
      @NonNull View vTalkDot) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.container = container;
    this.ivAa = ivAa;
    this.ivBack = ivBack;
    this.ivEmoji = ivEmoji;
    this.ivSearch = ivSearch;
    this.ivSearchAi = ivSearchAi;
    this.ivShare = ivShare;
    this.ivStar = ivStar;
    this.ivTalk = ivTalk;
    this.lltCalendarTab = lltCalendarTab;
    this.lltFontBar = lltFontBar;
    this.mainTab = mainTab;
    this.page = page;
    this.rcvCom = rcvCom;
    this.seekFont = seekFont;
    this.topBar = topBar;
    this.tvFontMax = tvFontMax;
    this.tvFontMin = tvFontMin;
    this.tvTitleSmall = tvTitleSmall;
    this.vTalkDot = vTalkDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, root-level layout_ attributes from the XML have no container to build
    // params against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the inflater still derives layout
    // params from parent while addView below does the attaching. Calling with attachToParent true
    // and a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.frag_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragArticleDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Twenty-one sequential lookups. The first null breaks out of the block with id still holding
    // that lookup: a layout lacking both seekFont and vTalkDot reports seekFont and never looks
    // for vTalkDot.
    missingId: {
      id = R.id.blurView;
      // findChildViewById searches only views below rootView, so an id set on the root element
      // itself would count as missing.
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.container;
      BlurTarget container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivAa;
      ImageView ivAa = ViewBindings.findChildViewById(rootView, id);
      if (ivAa == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchAi;
      ImageView ivSearchAi = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchAi == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ivTalk;
      ImageView ivTalk = ViewBindings.findChildViewById(rootView, id);
      if (ivTalk == null) {
        break missingId;
      }

      id = R.id.lltCalendarTab;
      LinearLayout lltCalendarTab = ViewBindings.findChildViewById(rootView, id);
      if (lltCalendarTab == null) {
        break missingId;
      }

      id = R.id.lltFontBar;
      LinearLayout lltFontBar = ViewBindings.findChildViewById(rootView, id);
      if (lltFontBar == null) {
        break missingId;
      }

      id = R.id.mainTab;
      CardView mainTab = ViewBindings.findChildViewById(rootView, id);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rcvCom;
      RecyclerView rcvCom = ViewBindings.findChildViewById(rootView, id);
      if (rcvCom == null) {
        break missingId;
      }

      id = R.id.seekFont;
      AppCompatSeekBar seekFont = ViewBindings.findChildViewById(rootView, id);
      if (seekFont == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvFontMax;
      TextView tvFontMax = ViewBindings.findChildViewById(rootView, id);
      if (tvFontMax == null) {
        break missingId;
      }

      id = R.id.tvFontMin;
      TextView tvFontMin = ViewBindings.findChildViewById(rootView, id);
      if (tvFontMin == null) {
        break missingId;
      }

      // Unlike its neighbours this id is snake_case, so an error for it reads tv_title_small while
      // the field is tvTitleSmall.
      id = R.id.tv_title_small;
      TextView tvTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSmall == null) {
        break missingId;
      }

      id = R.id.vTalkDot;
      View vTalkDot = ViewBindings.findChildViewById(rootView, id);
      if (vTalkDot == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all lookups, so a root of another type throws
      // ClassCastException, not the missing-id exception.
      return new FragArticleDetailBinding((ConstraintLayout) rootView, blurView, container, ivAa,
          ivBack, ivEmoji, ivSearch, ivSearchAi, ivShare, ivStar, ivTalk, lltCalendarTab,
          lltFontBar, mainTab, page, rcvCom, seekFont, topBar, tvFontMax, tvFontMin, tvTitleSmall,
          vTalkDot);
    }
    // Reached only through a break above; getResourceName expands the failing int into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
