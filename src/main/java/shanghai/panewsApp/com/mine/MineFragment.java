/*
 * Builds the account tab: a header with avatar, nickname, sign line and gold count, a set of entry
 * points, a list of menu items and an optional ad banner. createContentView inflates the layout
 * and wires each view once, and most entries that need an account send logged-out users to
 * UserLoginActivity instead. After that the header and icons are not rebuilt; EventBus handlers
 * for skin, user info, login, logout and gold changes patch them, each reading fresh values from
 * UserSession.
 */
package shanghai.panewsApp.com.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.core.lib.base.BaseFragment;
import common.app.core.config.ApiConfig;
import app.core.common.prefs.AppPrefs;
import app.common.core.skin.SkinChangeEvent;
import app.common.core.skin.SkinConfig;
import common.app.core.user.UserSession;
import app.core.common.user.event.GoldChangeEvent;
import common.app.core.user.events.LoginEvent;
import common.app.core.user.events.LogoutEvent;
import common.app.core.user.events.UserInfoChangeEvent;
import m.a.a.b0.ClickGuard;
import m.a.a.b0.ImageLoader;
import m.a.a.b0.StringUtil;
import m.a.a.b0.UrlRouter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.index.SimoleWebDetailActivity;
import shanghai.panewsApp.com.mine.widgets.MineItemLy;
import shanghai.panewsApp.com.subject.ColumnListActivity;
import com.zalrabex.base_lib.utils.view.CircleImageView;

/**
 * 我的
 */
public class MineFragment extends BaseFragment {
    /**
     * Header views are kept as fields because the event handlers below rewrite them after
     * creation.
     */
    public TextView nicknameView;
    public TextView signView;
    public TextView goldView;
    public CircleImageView avatarView;
    /**
     * adLayout starts hidden in initViews and is shown only by initAd.
     */
    public FrameLayout adLayout;
    public ImageView adImage;

    /**
     * Kept so onSkinChangeEven can reset each item's icon pair.
     */
    public MineItemLy creatorItem;
    public MineItemLy guideItem;
    public MineItemLy applyArticleItem;
    public MineItemLy aboutItem;
    public MineItemLy feedbackItem;


    @Override
    public boolean useStatusBarPadding() {
        return true;
    }

    // The refreshes below come over EventBus.
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        // Each init step below reads contentView, so it must be inflated first, and initViews must
        // run before initAd because it looks up adLayout and adImage and hides the ad.
        contentView = inflater.inflate(R.layout.fragment_mine, container, false);
        initViews();
        initMenuItems();
        initUserHeader();
        initAd();
        return contentView;
    }

    /**
     * Reads the ad as JSON text from AppPrefs, an object with adImage and adLink keys. An empty
     * string, or an object with no adImage, leaves the banner hidden. The text must be a JSON
     * object, since JSON.parseObject is called on it directly.
     */
    public final void initAd() {
        String adConfig = AppPrefs.getAdConfig();
        if (StringUtil.isNotEmpty(adConfig)) {
            JSONObject adObj = JSON.parseObject(adConfig);
            final String adImageUrl = adObj.getString("adImage");
            final String adLink = adObj.getString("adLink");
            if (StringUtil.isNotEmpty(adImageUrl)) {
                adLayout.setVisibility(View.VISIBLE);
                ImageLoader.load(adImageUrl, adImage);
                // adLink is captured here, so a later change to the stored config takes effect
                // only when the view is created again.
                adImage.setOnClickListener(v -> {
                    // Taps go through only when ClickGuard.isFastClick returns false, the same
                    // guard used by most entries here.
                    if (!ClickGuard.isFastClick()) {
                        UrlRouter.open(adLink, getActivity());
                    }
                });
            }
        }
    }


    /**
     * Each item gets a title and detail string plus a day and night icon pair; onSkinChangeEven
     * repeats the same pairs, so a change must be made in both places.
     */
    public final void initMenuItems() {
        creatorItem = contentView.findViewById(R.id.creator_item);
        creatorItem.setTitles(getResources().getString(R.string.my_lable_creator), getResources().getString(R.string.my_lable_detail_creator));
        creatorItem.setIconResource(R.mipmap.ic_mine_creator, R.mipmap.ic_mine_creator_night);
        creatorItem.setOnClickListener(view -> {
            // Logged-in users go to openCreatorEntry, which picks a page by user type; all others
            // go to login.
            if (!ClickGuard.isFastClick()) {
                if (UserSession.isLoggedIn()) {
                    openCreatorEntry();
                } else {
                    UserLoginActivity.launch(getActivity());
                }
            }
        });

        guideItem = contentView.findViewById(R.id.guide_item);
        guideItem.setTitles(getResources().getString(R.string.my_lable_guide), getResources().getString(R.string.my_lable_detail_guide));
        guideItem.setIconResource(R.mipmap.ic_guide, R.mipmap.ic_guide_night);
        guideItem.setOnClickListener(view -> {
            if (!ClickGuard.isFastClick()) {
                // The page address is passed through SkinConfig.applySkin before loading, so the web
                // page can follow the current skin.
                SimoleWebDetailActivity.launch(getActivity(), getResources().getString(R.string.my_lable_guide), SkinConfig.applySkin(ApiConfig.webBaseUrl + "pubGiude.html"));
            }
        });

        applyArticleItem = contentView.findViewById(R.id.apply_article_item);
        applyArticleItem.setTitles(getResources().getString(R.string.my_lable_apply_article), getResources().getString(R.string.my_lable_detail_apply_article));
        applyArticleItem.setIconResource(R.mipmap.ic_apply, R.mipmap.ic_apply_night);
        applyArticleItem.setOnClickListener(view -> {
            if (!ClickGuard.isFastClick()) {
                ApplyArticleActivity.start(getActivity());
            }
        });

        aboutItem = contentView.findViewById(R.id.about_item);
        aboutItem.setTitles(getResources().getString(R.string.my_lable_about), getResources().getString(R.string.my_lable_detail_about));
        aboutItem.setIconResource(R.mipmap.ic_about, R.mipmap.ic_about_night);
        aboutItem.setOnClickListener(view -> {
            if (!ClickGuard.isFastClick()) {
                // The web page title comes from splash_hint, while the item label uses
                // my_lable_about.
                SimoleWebDetailActivity.launch(getActivity(), getResources().getString(R.string.splash_hint), SkinConfig.applySkin(ApiConfig.webBaseUrl + "about.html"));
            }
        });

        feedbackItem = contentView.findViewById(R.id.feedback_item);
        feedbackItem.setTitles(getResources().getString(R.string.my_lable_feedback), getResources().getString(R.string.my_lable_detail_feedback));
        feedbackItem.setIconResource(R.mipmap.ic_feedback, R.mipmap.ic_feedback_night);
        feedbackItem.setOnClickListener(view -> {
            if (!ClickGuard.isFastClick()) {
                FeedBackActivity.start(getActivity());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Wires the entry points and seeds the sign and gold text from UserSession; the login, logout,
     * sign and gold handlers rewrite the same texts later.
     */
    public final void initViews() {
        signView = contentView.findViewById(R.id.header_sign_view);
        // Unlike the menu items, this tap and the mission tap are not filtered through ClickGuard.
        signView.setOnClickListener(view -> {
            if (UserSession.isLoggedIn()) {
                EditInfoActivity.start(getActivity());
            } else {
                UserLoginActivity.launch(getActivity());
            }
        });

        View settingView = contentView.findViewById(R.id.header_setting_button);
        settingView.setOnClickListener(view -> {
            if (!ClickGuard.isFastClick()) {
                SettingActivity.start(getActivity());
            }
        });

        goldView = contentView.findViewById(R.id.my_task);
        contentView.findViewById(R.id.mission_item)
                .setOnClickListener(view -> {
                    if (UserSession.isLoggedIn()) {
                        MineMissionActivity.start(getActivity());
                    } else {
                        UserLoginActivity.launch(getActivity());
                    }
                });

        contentView.findViewById(R.id.columns_item)
                .setOnClickListener(view -> {
                    // Returns early when the fragment has no host activity, since getResources
                    // would throw without one.
                    if (getActivity() == null) {
                        return;
                    }
                    if (!ClickGuard.isFastClick()) {

                        if (UserSession.isLoggedIn()) {
                            ColumnListActivity.start(getActivity(), getResources().getString(R.string.subject_item));
                        } else {
                            UserLoginActivity.launch(getActivity());
                        }
                    }
                });

        contentView.findViewById(R.id.collect_item)
                .setOnClickListener(view -> {
                    if (getActivity() == null) {
                        return;
                    }
                    if (!ClickGuard.isFastClick()) {

                        if (UserSession.isLoggedIn()) {
                            MyCollectionActivity.start(getActivity());
                        } else {
                            UserLoginActivity.launch(getActivity());
                        }
                    }
                });

        contentView.findViewById(R.id.history_item)
                .setOnClickListener(view -> {
                    if (getActivity() == null) {
                        return;
                    }
                    if (!ClickGuard.isFastClick()) {
                        // History is the only entry here that opens without a login check.
                        HistoryActivity.start(getActivity());
                    }
                });

        // Looked up here and hidden, so the banner stays gone unless initAd finds an image URL.
        adLayout = contentView.findViewById(R.id.ad_layout);
        adImage = contentView.findViewById(R.id.ad_img);
        adLayout.setVisibility(View.GONE);

        // With a session, an empty sign shows the my_hint_sign prompt instead of the sign, and
        // gold follows a fixed label, so a count of 25 reads PT葡萄：25. Without a session, the sign
        // line shows the no-sign text and gold shows 0.
        if (UserSession.isLoggedIn()) {
            if (StringUtil.isNotEmpty(UserSession.getSign())) {
                signView.setText(UserSession.getSign());
            } else {
                signView.setText(getResources().getString(R.string.my_hint_sign));
            }
            goldView.setText("PT葡萄：" + UserSession.getGoldCount());
        } else {
            signView.setText(getResources().getString(R.string.my_text_no_sign));
            goldView.setText("PT葡萄：0");
        }
    }

    /**
     * Avatar and nickname are filled only when logged in; otherwise they keep the layout's
     * defaults until onLoginSucceedEvent fills them.
     */
    public final void initUserHeader() {
        avatarView = contentView.findViewById(R.id.header_icon_view);
        // Avatar taps open EditInfoActivity and nickname taps open AccountSettingActivity; both
        // send logged-out users to login.
        avatarView.setOnClickListener(view -> {
            if (!UserSession.isLoggedIn()) {
                UserLoginActivity.launch(getActivity());
            } else {
                EditInfoActivity.start(getActivity());
            }
        });

        nicknameView = contentView.findViewById(R.id.header_name_view);
        nicknameView.setOnClickListener(view -> {
            if (!UserSession.isLoggedIn()) {
                UserLoginActivity.launch(getActivity());
            } else {
                AccountSettingActivity.start(getActivity());
            }
        });

        if (UserSession.isLoggedIn()) {
            ImageLoader.loadAvatar(avatarView, UserSession.getAvatar());
            nicknameView.setText(UserSession.getNickname());
        }
    }

    /**
     * Maps UserSession.getUserType to a page. 0 opens ApplyColumActivity, 1 opens
     * ArticleCreateCenter for the current user id, and 3 opens ApplyColumnResult with 0. Any other
     * value, for example 2, opens ApplyColumnResult with 1. The type is read again for each test.
     */
    public final void openCreatorEntry() {
        if (UserSession.getUserType() == 0) {
            ApplyColumActivity.start(getActivity());
        } else if (UserSession.getUserType() == 1) {
            ArticleCreateCenter.launch(getActivity(), UserSession.getUserId());
        } else if (UserSession.getUserType() == 3) {
            ApplyColumnResult.start(getActivity(), 0);
        } else {
            ApplyColumnResult.start(getActivity(), 1);
        }
    }

    /**
     * Like every handler below, this runs on the main thread and writes to views found in
     * createContentView, so it relies on events arriving only after that has run. It re-sends the
     * same icon pairs that initMenuItems set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkinChangeEven(SkinChangeEvent event) {
        creatorItem.setIconResource(R.mipmap.ic_mine_creator, R.mipmap.ic_mine_creator_night);
        guideItem.setIconResource(R.mipmap.ic_guide, R.mipmap.ic_guide_night);
        applyArticleItem.setIconResource(R.mipmap.ic_apply, R.mipmap.ic_apply_night);
        aboutItem.setIconResource(R.mipmap.ic_about, R.mipmap.ic_about_night);
        feedbackItem.setIconResource(R.mipmap.ic_feedback, R.mipmap.ic_feedback_night);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeUInfoEven(UserInfoChangeEvent changeEvent) {
        // Only the three types listed here change the header; any other type is
        // ignored.
        switch (changeEvent.type) {
            case "change_image": {
                ImageLoader.loadAvatar(avatarView, UserSession.getAvatar());
            }
            break;
            case "change_uanme": {
                nicknameView.setText(UserSession.getNickname());
            }
            break;
            // Uses the same three-way rule as initViews: the stored sign, the my_hint_sign prompt
            // for an empty sign, or the no-sign text when logged out.
            case "change_sign":
                if (UserSession.isLoggedIn()) {
                    if (StringUtil.isNotEmpty(UserSession.getSign())) {
                        signView.setText(UserSession.getSign());
                    } else {
                        signView.setText(getResources().getString(R.string.my_hint_sign));
                    }
                } else {
                    signView.setText(getResources().getString(R.string.my_text_no_sign));
                }
                break;
            default:
                break;
        }
    }


    /**
     * Refreshes every header view from the new session; the sign falls back to the my_hint_sign
     * prompt when it is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSucceedEvent(LoginEvent changeEvent) {
        ImageLoader.loadAvatar(avatarView, UserSession.getAvatar());
        nicknameView.setText(UserSession.getNickname());
        if (StringUtil.isNotEmpty(UserSession.getSign())) {
            signView.setText(UserSession.getSign());
        } else {
            signView.setText(getResources().getString(R.string.my_hint_sign));
        }
        goldView.setText("PT葡萄：" + UserSession.getGoldCount());
    }

    /**
     * Resets the header to its logged-out texts, with the nickname set to my_hint_account and gold
     * to 0; the avatar is reloaded from whatever UserSession.getAvatar now returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent changeEvent) {
        ImageLoader.loadAvatar(avatarView, UserSession.getAvatar());
        nicknameView.setText(getResources().getString(R.string.my_hint_account));
        signView.setText(getResources().getString(R.string.my_text_no_sign));
        goldView.setText("PT葡萄：0");
    }

    /**
     * Updates only the gold line, with the same label format as initViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoldChangeEven(GoldChangeEvent changeEvent) {
        goldView.setText("PT葡萄：" + UserSession.getGoldCount());
    }

}
