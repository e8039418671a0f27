/*
 * Signs a user in either with an account and password or with a mobile number and SMS code. The
 * passwordMode flag and updateTabs switch between the two forms. onCreate builds the views and
 * applies the current tab, then initializes LoginApi, registers this activity as its callback and
 * connects. Results come back through onCountriesLoaded, onLoginSuccess and onLoginFailed. A
 * shared LoginWatcher enables the login button only while both inputs hold text, and a countdown
 * timer keeps the send-code button locked after each request. Login and WeChat share both require
 * the agreement checkbox to be ticked, which the agreement dialog can do.
 */
package shanghai.panewsApp.com.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import app.client.core.api.country.CountryItem;
import app.client.core.api.login.LoginApi;
import common.app.core.config.ApiConfig;
import app.client.core.dialog.AgreementDialog;
import app.core.base.share.ShareManager;
import app.core.base.share.SharePlatform;
import app.common.core.skin.SkinConfig;
import app.client.core.social.ShareCallback;
import app.client.core.user.LoginResultStore;
import common.app.core.user.UserSession;
import common.app.core.user.events.LoginEvent;
import app.client.core.user.model.LoginResult;
import m.a.a.b0.ClickGuard;
import app.common.core.util.KeyboardUtils;
import app.common.core.util.StatusBarUtils;
import m.a.a.b0.StringUtil;
import app.common.core.util.ToastUtil;
import app.client.core.widget.timer.CodeCountDownTimer;

import skin.support.content.res.SkinCompatResources;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.base.BaseActivity;
import shanghai.panewsApp.com.index.SimoleWebDetailActivity;
import shanghai.panewsApp.com.mine.widgets.ComInputLayout;

public class UserLoginActivity extends BaseActivity implements View.OnClickListener, LoginApi.LoginCallback {

    public TextView passwordTab, codeTab, sendCodeButton, loginButton,
            forgotPasswordButton, hiddenView;
    public ComInputLayout phoneInput, passwordInput;
    public CheckBox agreementCheckBox;
    public Activity activity;
    /**
     * true shows the account/password form and false the mobile/code form. It starts true, and the
     * updateTabs call in onCreate applies it.
     */
    public boolean passwordMode = true;

    /**
     * One handler serves every view that initViews registered with this activity; ids not listed
     * fall through with no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                KeyboardUtils.hideKeyboard(this);
                finish();
                break;
            case R.id.subWelfare_wx:
                // Only WeChat share and login are gated by the agreement. Register and the two
                // protocol pages open without it.
                if (!isAgreementChecked()) return;
                ShareManager.getInstance(activity).share(activity, SharePlatform.WEIXIN, new ShareCallback(activity));
                break;
            case R.id.hot_register:
                UserRegisterActivity.launch(this);
                break;
            case R.id.private_protocol:
                SimoleWebDetailActivity.launch(
                        activity,
                        "隐私政策",
                        SkinConfig.applySkin(ApiConfig.webBaseUrl + "privateProtocol.html"));
                break;
            case R.id.reg_protocol:
                SimoleWebDetailActivity.launch(
                        activity,
                        "用户协议/注册协议",
                        SkinConfig.applySkin(ApiConfig.webBaseUrl + "regProtocol.html"));
                break;
            case R.id.sendCodeTextView:
                sendCode();
                break;
            case R.id.tv_password_tab:
                // Tapping the tab that is already selected returns early, so updateTabs does not
                // reapply the same input modes.
                if (passwordMode) return;
                passwordMode = true;
                updateTabs();
                break;
            case R.id.tv_code_tab:
                if (!passwordMode) return;
                passwordMode = false;
                updateTabs();
                break;
            case R.id.login:
                if (ClickGuard.isFastClick()) return;
                if (!isAgreementChecked()) return;
                submitLogin();
                break;
            case R.id.tv_forgot_password:
                if (ClickGuard.isFastClick()) return;
                // The mode at tap time sets the login type that the change screen reads. Password
                // mode stores 2, which gives the e-mail form there, and code mode stores 1, which
                // gives the mobile form.
                if (passwordMode) {
                    UserSession.setLoginType(2);
                } else {
                    UserSession.setLoginType(1);
                }
                UserChangeActivity.launch(activity, 3);
                break;
        }
    }

    /**
     * When the box is unchecked it opens the agreement dialog and returns false, so the caller's
     * action is dropped. Agreeing only ticks the box, and the user must tap again.
     */
    public final boolean isAgreementChecked() {
        if (agreementCheckBox.isChecked()) {
            return true;
        } else {
            showAgreementDialog(this);
            return false;
        }
    }

    /**
     * Constructed with 1000L and 60. Each tick writes the progress value into the send-code button
     * text, and onFinish cancels the timer and makes the button usable again.
     */
    public CodeCountDownTimer countdownTimer = new CodeCountDownTimer(1000L, 60) {
        @Override
        public void onTick(int progress) {
            sendCodeButton.setText((progress + "秒重新获取"));
        }

        @Override
        public void onFinish() {
            this.cancel();
            enableSendCodeButton();
        }
    };

    /**
     * Undoes the lock applied in sendCode by restoring clickable, enabled, the theme color and a
     * retry label. Called from the countdown's onFinish and from onLoginFailed.
     */
    public final void enableSendCodeButton() {
        sendCodeButton.setClickable(true);
        sendCodeButton.setEnabled(true);
        sendCodeButton.setTextColor(ContextCompat.getColor(this, R.color.theme_main));
        sendCodeButton.setText("重新获取");
    }

    /**
     * updateTabs and LoginWatcher use the fields assigned here, so this must run before them.
     * passwordInput is bound to the code_input view and serves as the password or the code field
     * depending on the mode.
     */
    public final void initViews() {
        findViewById(R.id.top_back).setOnClickListener(this);
        passwordTab = findViewById(R.id.tv_password_tab);
        passwordTab.setOnClickListener(this);
        codeTab = findViewById(R.id.tv_code_tab);
        codeTab.setOnClickListener(this);
        phoneInput = findViewById(R.id.phone_input);

        passwordInput = findViewById(R.id.code_input);
        sendCodeButton = passwordInput.getSendCodeTextView();
        sendCodeButton.setOnClickListener(this);
        loginButton = findViewById(R.id.login);
        loginButton.setOnClickListener(this);
        loginButton.setEnabled(false);
        forgotPasswordButton = findViewById(R.id.tv_forgot_password);
        forgotPasswordButton.setOnClickListener(this);
        hiddenView = findViewById(R.id.tv_hidden_view);

        findViewById(R.id.hot_register).setOnClickListener(this);
        findViewById(R.id.private_protocol).setOnClickListener(this);
        findViewById(R.id.reg_protocol).setOnClickListener(this);

        LoginWatcher watcher = new LoginWatcher();
        phoneInput.addTextWatcher(watcher);
        passwordInput.addTextWatcher(watcher);

        agreementCheckBox = findViewById(R.id.checkBox);
        // Tapping the agreement text toggles the checkbox, the same as tapping the box itself.
        findViewById(R.id.tv_agreement).setOnClickListener(v -> {
            agreementCheckBox.setChecked(!agreementCheckBox.isChecked());
        });

        findViewById(R.id.subWelfare_wx).setOnClickListener(this);
    }

    /**
     * Attached to both inputs. Focus decides which field's icons to update, because the Editable
     * does not name its source.
     */
    public class LoginWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (phoneInput.hasFocus()) {
                if (s.toString().length() > 0) {
                    phoneInput.getIvClose().setVisibility(View.VISIBLE);
                } else {
                    phoneInput.getIvClose().setVisibility(View.GONE);
                }
            } else if (passwordInput.hasFocus()) {
                // updateTabs sets mode 3 for the password form. Only in that mode is the reveal
                // icon shown while text exists; in code mode it stays hidden.
                if (passwordInput.getMode() == 3) {
                    if (s.toString().length() > 0) {
                        passwordInput.getIvOpenPassword().setVisibility(View.VISIBLE);
                    } else {
                        passwordInput.getIvOpenPassword().setVisibility(View.GONE);
                    }
                } else {
                    passwordInput.getIvOpenPassword().setVisibility(View.GONE);
                }
            }
            // Both fields are read fresh, so the button reflects the pair after each edit in
            // either one.
            loginButton.setEnabled(!TextUtils.isEmpty(phoneInput.getText()) && !TextUtils.isEmpty(passwordInput.getText()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login);
        StatusBarUtils.setStatusBarColor(this, SkinCompatResources.getColor(this, R.color.white));
        // activity must be set before updateTabs, which passes it to SkinCompatResources.getColor.
        activity = this;
        initViews();
        updateTabs();
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        // init runs before getInstance is used. The listener is set before connect so that results
        // from the connection reach this activity's callbacks.
        LoginApi.init();
        LoginApi.getInstance().setListener(this);
        LoginApi.getInstance().connect();
    }

    /**
     * Finishes the screen whenever a LoginEvent is delivered on the main thread, whatever posted
     * it.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onLoginSucceedEvent(LoginEvent event) {
        this.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown together with the screen, because its callbacks write to
        // sendCodeButton.
        if (countdownTimer != null) {
            countdownTimer.stop();
        }
    }

    public final void submitLogin() {
        String account = phoneInput.getText();
        KeyboardUtils.hideKeyboard(activity);
        if (passwordMode) {
            // 账号密码登录
            if (TextUtils.isEmpty(account)) {
                ToastUtil.show(activity, R.string.hint_input_mobile);
                return;
            }

            String password = passwordInput.getText();
            if (StringUtil.isBlank(password)) {
                ToastUtil.show(activity, R.string.hint_input_password);
                return;
            }

            if (account.contains("@")) {
                UserSession.setLoginType(2);
            } else {
                UserSession.setLoginType(1);
            }
            LoginApi.getInstance().loginWithAccount(account, password);
        } else {
            // 手机号登录
            if (account.length() != 11) {
                ToastUtil.show(activity, R.string.hint_mobile_short);
                return;
            }
            String code = passwordInput.getText();
            if (StringUtil.isBlank(code)) {
                ToastUtil.show(activity, R.string.get_vice_code);
                return;
            }
            String countryCode = phoneInput.getCountryCode();
            UserSession.setLoginType(1);
            LoginApi.getInstance().loginWithPhone(account, code, countryCode);
        }
    }

    public final void updateTabs() {
        if (passwordMode) {
            passwordTab.setTextColor(SkinCompatResources.getColor(activity, R.color.black_333333));
            passwordTab.setTextSize(24);
            codeTab.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
            codeTab.setTextSize(16);
            phoneInput.setInputMode(1, getResources().getString(R.string.hit_input_email_mobile));
            passwordInput.setInputMode(3, getResources().getString(R.string.hit_input_password));
            forgotPasswordButton.setVisibility(View.VISIBLE);
            hiddenView.setVisibility(View.GONE);
        } else {
            passwordTab.setTextColor(ContextCompat.getColor(this, R.color.gray_999999));
            passwordTab.setTextSize(16);
            codeTab.setTextColor(SkinCompatResources.getColor(this, R.color.black_333333));
            codeTab.setTextSize(24);
            phoneInput.setInputMode(2, getResources().getString(R.string.input_your_mobile_phone));
            passwordInput.setInputMode(4, getResources().getString(R.string.code));
            forgotPasswordButton.setVisibility(View.VISIBLE);
            hiddenView.setVisibility(View.GONE);
        }
    }

    /**
     * Empty input gets its own toast before the 11-character check. The button is disabled and
     * recolored before the countdown starts and the request is sent, so further taps cannot issue
     * another request until enableSendCodeButton runs. The request is tagged "login".
     */
    public final void sendCode() {
        String mobile = phoneInput.getText();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.show(activity, R.string.hint_input_mobile);
            return;
        } else if (mobile.length() != 11) {
            ToastUtil.show(activity, R.string.hint_mobile_short);
            return;
        }
        sendCodeButton.setClickable(false);
        sendCodeButton.setEnabled(false);
        sendCodeButton.setTextColor(SkinCompatResources.getColor(this, R.color.colorPrimary));

        String countryCode = phoneInput.getCountryCode();

        if (countdownTimer != null) {
            countdownTimer.start();
        }

        LoginApi.getInstance().sendSmsCode(mobile, countryCode, "login");
    }

    /**
     * Builds a new dialog on each call. Agreeing ticks agreementCheckBox but does not repeat the
     * action that was blocked.
     */
    public final void showAgreementDialog(Context context) {//注册相关协议
        AgreementDialog agreementDialog = new AgreementDialog(context);
        agreementDialog.show();
        agreementDialog.setOnAgreeListener(new AgreementDialog.OnAgreeListener() {
            @Override
            public void onAgree() {
                agreementCheckBox.setChecked(true);
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity Context.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, UserLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCountriesLoaded(ArrayList<CountryItem> items) {
        // The null check guards against the country list arriving while phoneInput is still
        // unbound.
        if (phoneInput != null) {
            phoneInput.setRegData(items);
        }
    }

    @Override
    public void onTokenExpired() {

    }

    @Override
    public void onLoginSuccess(LoginResult response) {
        // A null result shows a toast and leaves the screen open. Otherwise the result is saved
        // through LoginResultStore before the animated finish.
        if (response != null) {
            LoginResultStore.save(activity, response);
            finishWithAnimation(this);
        } else {
            ToastUtil.show(activity, R.string.hint_login_succeed_return_null);
        }
    }

    /**
     * Any failure stops the countdown and re-enables the send-code button, so a new code can be
     * requested immediately.
     */
    @Override
    public void onLoginFailed(int statusCode, String errorMsg) {
        if (countdownTimer != null) {
            countdownTimer.stop();
        }
        enableSendCodeButton();
    }

}
