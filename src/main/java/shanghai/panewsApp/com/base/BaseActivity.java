/*
 * Base activity that styles the status and navigation bars on creation, keeps the status bar in
 * step with the night-mode skin flag, and can slide out when it finishes. Subclasses opt in or out
 * through overridable hooks. EventBus registration is on by default, so each instance gets skin
 * change events on the main thread and then a refreshSkin callback.
 */
package shanghai.panewsApp.com.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.common.core.skin.SkinChangeEvent;
import app.common.core.skin.SkinConfig;
import app.common.core.util.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.pa.news.ui.start.StartActivity;

import shanghai.panewsApp.com.R;

public abstract class BaseActivity extends FragmentActivity {


    /**
     * Applies the slide-out transition to any activity passed in, whether or not it reports a
     * finish animation; the transition is set right after finish so it replaces the default exit.
     */
    public void finishWithAnimation(Activity activity) {
        activity.finish();
        activity.overridePendingTransition(R.anim.enter_still, R.anim.slide_out_bottom);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the pending transition applies to this exit; it is off unless
        // a subclass returns true.
        if (hasFinishAnimation()) {
            overridePendingTransition(R.anim.enter_still, R.anim.slide_out_bottom);
        }
    }

    /**
     * 是否有结束动画
     */
    public boolean hasFinishAnimation() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isStatusBarTransparent()) {
            StatusBarUtils.setTranslucentStatus(this);
        }
        // Status bar icons are light outside night mode; if the helper reports it could not set
        // the mode, a fixed status bar colour is used instead.
        if (!StatusBarUtils.setStatusBarLightMode(this, !SkinConfig.isNightMode)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }

        if ((Object) this instanceof StartActivity) {
            StatusBarUtils.setNavigationBarColor(this, ContextCompat.getColor(this, R.color.co_ffffff_2d2d31));
        } else {
            getWindow().setNavigationBarColor(Color.WHITE);
        }
        if (usesEventBus()) {
            // The check avoids registering twice, which EventBus rejects with an exception.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must return the same value as in onCreate so the registration made there is undone.
        if (usesEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 是否状态栏透明
     */
    public boolean isStatusBarTransparent() {
        return false;
    }

    public boolean usesEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkinChangeEven(SkinChangeEvent event) {
        // Same status bar logic as onCreate, run again because the night-mode flag may have
        // changed; subclasses then redraw in refreshSkin.
        if (!StatusBarUtils.setStatusBarLightMode(this, !SkinConfig.isNightMode)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        refreshSkin();
    }

    public void refreshSkin() {

    }
}
