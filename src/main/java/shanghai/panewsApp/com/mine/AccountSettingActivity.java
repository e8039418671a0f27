/*
 * Shows the account settings of the signed-in user: nickname plus WeChat, phone and email binding
 * status from UserSession, with logout and account-cancel entries. Callers enter through start or
 * startWithBindType, both of which send signed-out users to the login page instead.
 * startWithBindType adds a bind_type extra that makes onCreate open the matching BindInputDialog
 * right away. A TaskRefreshEvent redraws the phone or email row after binding, and a LogoutEvent
 * closes the page.
 */
package shanghai.panewsApp.com.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import common.app.core.config.ApiConfig;
import common.app.core.dialogs.BindInputDialog;
import common.app.core.dialogs.CancelAccountDialog;
import common.app.core.user.UserSession;
import common.app.core.user.events.LogoutEvent;
import m.a.a.e.g.TaskRefreshEvent;
import m.a.a.b0.ClickGuard;
import app.common.core.util.StatusBarUtils;
import m.a.a.b0.StringUtil;
import common.app.core.web.WebUrlUtils;

import skin.support.content.res.SkinCompatResources;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.base.BaseActivity;
import shanghai.panewsApp.com.index.SimoleWebDetailActivity;
import shanghai.panewsApp.com.mine.widgets.MineItemLy;
import shanghai.panewsApp.com.widgets.CommonTopLayout;

/**
 * 账号设置页面
 */
public class AccountSettingActivity extends BaseActivity {
    /**
     * Set to this in onCreate and used as the Context for listeners, dialogs and
     * finishWithAnimation.
     */
    public Activity activity;
    /**
     * The email and phone rows are kept as fields so onTaskSucc can redraw them later.
     */
    public MineItemLy emailItem;
    public MineItemLy phoneItem;

    /**
     * 不指定绑定类型
     *
     * @param context 上下文对象
     */
    public static void start(Context context) {
        //用户登录
        if (UserSession.isLoggedIn()) {
            Intent intent = new Intent(context, AccountSettingActivity.class);
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as the application context.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else {//跳转到登录页面
            UserLoginActivity.launch(context);
        }
    }

    /**
     * 指定绑定类型
     *
     * @param context 上下文对象
     * @param type    绑定类型
     */
    public static void startWithBindType(Context context, String type) {
        //用户登录
        if (UserSession.isLoggedIn()) {
            Intent intent = new Intent(context, AccountSettingActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // onCreate reads this extra back. Only "bind_type_email" and "bind_type_phone" open a
            // dialog; any other value, or none, just shows the page.
            intent.putExtra("bind_type", type);
            context.startActivity(intent);
        } else {//跳转到登录页面
            UserLoginActivity.launch(context);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_setting);
        StatusBarUtils.setStatusBarColor(this, SkinCompatResources.getColor(this, R.color.white));
        activity = this;
        // The layout and rows are set up before a bind dialog may open on top of them.
        initView();
        //处理启动携带的绑定类型
        Intent intent = getIntent();
        if (intent != null) {
            String bindType = intent.getStringExtra("bind_type");
            if ("bind_type_email".equals(bindType)) {
                showEmailInput();
            } else if ("bind_type_phone".equals(bindType)) {
                showPhoneInput();
            }
        }
    }

    public final void initView() {
        CommonTopLayout topLayout = findViewById(R.id.common_top_ly);
        topLayout.setTitleContent(getResources().getString(R.string.account_setting));
        topLayout.getBackRoot().setOnClickListener(v -> finishWithAnimation(activity));
        initItems();
    }

    public final void initItems() {
        MineItemLy itemName = findViewById(R.id.rl_mine_item_name);
        MineItemLy itemWeChat = findViewById(R.id.rl_mine_item_wechat);
        phoneItem = findViewById(R.id.rl_mine_item_phone);
        emailItem = findViewById(R.id.rl_mine_item_email);
        //昵称
        String userName = UserSession.getNickname();
        bindItem(itemName, getResources().getString(R.string.user_nick_name), userName);
        itemName.hideArrow();
        // The WeChat row shows only a bound or unbound label, while the phone and email rows show
        // the value itself once bound. For example, an empty phone shows user_unbind.
        bindItem(itemWeChat, getResources().getString(R.string.user_bind_we_chat), StringUtil.isEmpty(UserSession.getWechat()) ? getResources().getString(R.string.user_unbind) : getResources().getString(R.string.user_binded));
        bindItem(phoneItem, getResources().getString(R.string.user_bind_phone), StringUtil.isEmpty(UserSession.getPhone()) ? getResources().getString(R.string.user_unbind) : UserSession.getPhone());
        bindItem(emailItem, getResources().getString(R.string.user_bind_email), StringUtil.isEmpty(UserSession.getEmail()) ? getResources().getString(R.string.user_unbind) : UserSession.getEmail());
        // Logout runs inside a web page. The tap is skipped whenever ClickGuard.isFastClick()
        // returns true.
        findViewById(R.id.rl_logout).setOnClickListener(v -> {
            if (!ClickGuard.isFastClick()) {
                SimoleWebDetailActivity.launch(activity, getResources().getString(R.string.logout), WebUrlUtils.buildUrl(ApiConfig.webBaseUrl + "logout.html"));
            }
        });
        findViewById(R.id.rl_cancel_account).setOnClickListener(v -> {
            CancelAccountDialog dialog = new CancelAccountDialog(activity);
            dialog.show();
        });
        // Whether the rows can be tapped is decided once, when the page is built. onTaskSucc later
        // changes only their text.
        if (StringUtil.isEmpty(UserSession.getPhone())) {
            phoneItem.setOnClickListener(v -> showPhoneInput());
        }
        if (StringUtil.isEmpty(UserSession.getEmail())) {
            emailItem.setOnClickListener(v -> showEmailInput());
        }
    }

    /**
     * 绑定item
     *
     * @param item  item
     * @param title title
     * @param tips  tips
     */
    public final void bindItem(MineItemLy item, String title, String tips) {
        // Every row hides its icon and shows a title plus a right-side tips text.
        item.hideIcon();
        item.setTitles(title, tips);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {
        // Closes this page when the user logs out.
        finishWithAnimation(activity);
    }

    /**
     * 任务刷新
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskSucc(TaskRefreshEvent event) {
        //邮箱绑定成功
        if ("bind_type_email".equals(event.type)) {
            // Re-reads the session so the row shows the newly bound value. Event types other than
            // email and phone are ignored.
            bindItem(emailItem, getResources().getString(R.string.user_bind_email), StringUtil.isEmpty(UserSession.getEmail()) ? getResources().getString(R.string.user_unbind) : UserSession.getEmail());
        } else if ("bind_type_phone".equals(event.type)) {
            bindItem(phoneItem, getResources().getString(R.string.user_bind_phone), StringUtil.isEmpty(UserSession.getPhone()) ? getResources().getString(R.string.user_unbind) : UserSession.getPhone());
        }
    }

    /**
     * Creates a new dialog on each call and sets the input type after show(). showPhoneInput
     * follows the same pattern for phone input.
     */
    public final void showEmailInput() {
        BindInputDialog bindTaskDialog = new BindInputDialog(activity);
        bindTaskDialog.show();
        bindTaskDialog.setInputType("input_type_email");
    }

    public final void showPhoneInput() {
        BindInputDialog bindTaskDialog = new BindInputDialog(activity);
        bindTaskDialog.show();
        bindTaskDialog.setInputType("input_type_phone");
    }
}
