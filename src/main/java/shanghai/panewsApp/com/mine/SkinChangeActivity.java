/*
 * Lets the user either follow the system's dark setting or pick a fixed light or dark skin.
 * SkinConfig holds the state (the follow-system flag and isNightMode). hideAll, showOptions and
 * updateCheckState show that state in the views. Every change to night mode made here is announced
 * with a SkinChangeEvent on the default EventBus. Switching follow-system on or off calls
 * syncNightMode, which sets night mode from the current configuration.
 */
package shanghai.panewsApp.com.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import app.common.core.skin.SkinChangeEvent;
import app.common.core.skin.SkinConfig;
import m.a.a.b0.ClickGuard;
import app.common.core.util.StatusBarUtils;

import skin.support.content.res.SkinCompatResources;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.base.BaseActivity;
import shanghai.panewsApp.com.widgets.CommonTopLayout;

public class SkinChangeActivity extends BaseActivity {

    public Activity activity;
    public View firstDivider;
    public View secondDivider;
    /**
     * A click on lightOption turns night mode off and a click on darkOption turns it on;
     * lightCheck and darkCheck are their check marks.
     */
    public RelativeLayout lightOption;
    public RelativeLayout darkOption;
    public TextView sectionTitle;
    public ImageView lightCheck;
    public ImageView darkCheck;

    public static void start(Context from) {

        Intent toIntent = new Intent(from, SkinChangeActivity.class);

        if (!(from instanceof Activity)) {

            toIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        from.startActivity(toIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin_change);
        StatusBarUtils.setStatusBarColor(this, SkinCompatResources.getColor(this, R.color.white));
        activity = this;

        initViews();
    }

    @Override
    public void refreshSkin() {

        super.refreshSkin();
        // Re-reads white for the active skin so the status bar matches after a switch.
        StatusBarUtils.setStatusBarColor(this, SkinCompatResources.getColor(this, R.color.white));
    }

    public final void initViews() {

        CommonTopLayout ctl = (CommonTopLayout) findViewById(R.id.ctl_title);
        ctl.setTitleContent(getResources().getString(R.string.title_skin_change));
        ctl.getBackRoot().setOnClickListener(view -> {
            finishWithAnimation(activity);
        });

        Switch switch0 = (Switch) findViewById(R.id.switch_default_skin);
        sectionTitle = (TextView) findViewById(R.id.tv_section_title);
        firstDivider = findViewById(R.id.split_black_above);
        lightOption = (RelativeLayout) findViewById(R.id.rly_black_btn);
        darkOption = (RelativeLayout) findViewById(R.id.rly_white_btn);
        secondDivider = findViewById(R.id.split_black_below);
        lightCheck = (ImageView) findViewById(R.id.imv_black_check);
        darkCheck = (ImageView) findViewById(R.id.imv_white_check);

        // Sets the initial switch and rows before the listener is attached, so this setChecked
        // call cannot fire it.
        boolean followSystem = SkinConfig.isFollowSystem();
        if (followSystem) {
            switch0.setChecked(true);
            hideAll();
        } else {
            switch0.setChecked(false);
            showOptions();
            updateCheckState();
        }

        switch0.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed filters out changes that did not come from a touch, so programmatic
            // setChecked calls never write SkinConfig.
            if (buttonView.isPressed()) {
                if (isChecked) {
                    hideAll();
                    SkinConfig.setFollowSystem(true);
                    // The flag is saved first, then night mode is brought in line with the system.
                    syncNightMode();
                } else {
                    showOptions();
                    SkinConfig.setFollowSystem(false);
                    // Even when switching to a fixed choice, night mode first matches the system
                    // mode, and updateCheckState then marks that option.
                    syncNightMode();
                    updateCheckState();
                }
            }
        });

        lightOption.setOnClickListener(view -> {
            if (ClickGuard.isFastClick()) return;
            lightCheck.setVisibility(View.VISIBLE);
            darkCheck.setVisibility(View.GONE);
            SkinConfig.setNightMode(false);
            // Choosing a fixed skin also clears follow-system, and the event is posted even if the
            // mode was already the same.
            SkinConfig.setFollowSystem(false);
            EventBus.getDefault().post(new SkinChangeEvent());
        });

        darkOption.setOnClickListener(view -> {
            if (ClickGuard.isFastClick()) return;
            lightCheck.setVisibility(View.GONE);
            darkCheck.setVisibility(View.VISIBLE);
            SkinConfig.setNightMode(true);
            SkinConfig.setFollowSystem(false);
            EventBus.getDefault().post(new SkinChangeEvent());
        });
    }

    public final void hideAll() {
        sectionTitle.setVisibility(View.GONE);
        firstDivider.setVisibility(View.GONE);
        lightOption.setVisibility(View.GONE);
        darkOption.setVisibility(View.GONE);
        secondDivider.setVisibility(View.GONE);
        lightCheck.setVisibility(View.GONE);
        darkCheck.setVisibility(View.GONE);
    }

    public final void showOptions() {
        sectionTitle.setVisibility(View.VISIBLE);
        firstDivider.setVisibility(View.VISIBLE);
        lightOption.setVisibility(View.VISIBLE);
        darkOption.setVisibility(View.VISIBLE);
        secondDivider.setVisibility(View.VISIBLE);
        // Both check marks start hidden; the caller has to follow with updateCheckState to mark
        // one.
        lightCheck.setVisibility(View.GONE);
        darkCheck.setVisibility(View.GONE);
    }

    public final void updateCheckState() {
        if (SkinConfig.isNightMode) {
            darkCheck.setVisibility(View.VISIBLE);
            lightCheck.setVisibility(View.GONE);
        } else {
            darkCheck.setVisibility(View.GONE);
            lightCheck.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: when the configuration's night bits are UI_MODE_NIGHT_YES and isNightMode is false,
     * night mode is set and one event is posted. Any other night value, including
     * UI_MODE_NIGHT_UNDEFINED, counts as light. No event is posted when the stored mode already
     * matches.
     */
    public void syncNightMode() {
        int systemMode = getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        if (systemMode == Configuration.UI_MODE_NIGHT_YES) {
            if (!SkinConfig.isNightMode) {
                SkinConfig.setNightMode(true);
                EventBus.getDefault().post(new SkinChangeEvent());
            }
        } else {
            if (SkinConfig.isNightMode) {
                SkinConfig.setNightMode(false);
                EventBus.getDefault().post(new SkinChangeEvent());
            }
        }
    }
}
