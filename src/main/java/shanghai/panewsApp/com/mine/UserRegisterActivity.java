/*
 * Drives an account sign-up screen where four ComInputLayout fields share one text watcher, which
 * toggles each field's clear icon and enables the register button only when all four hold text.
 * Tapping the send-code view checks the account, locks the view, starts countDownTimer and
 * requests a "reg" code. A failed request cancels the timer and restores the view through
 * resetSendCode. Tapping register first requires the agreement box to be checked. doRegister then
 * checks each field in turn, submits them through ArticleApi.register, stores the password in
 * UserSession and closes the screen on success.
 */
package shanghai.panewsApp.com.mine;

import skin.support.content.res.SkinCompatResources;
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
import m.a.a.b0.ClickGuard;
import app.common.core.util.KeyboardUtils;
import app.common.core.util.StatusBarUtils;
import m.a.a.b0.StringUtil;
import app.common.core.util.ToastUtil;
import app.common.core.util.ValidateUtil;
import app.client.core.widget.timer.CodeCountDownTimer;
import common.app.core.user.UserSession;
import app.common.core.user.model.UserInfo;
import app.client.core.dialog.AgreementDialog;
import common.app.core.config.ApiConfig;
import m.a.a.q.c3.ArticleApi;
import m.a.a.r.ApiCallback;
import app.common.core.skin.SkinConfig;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.base.BaseActivity;
import shanghai.panewsApp.com.index.SimoleWebDetailActivity;
import shanghai.panewsApp.com.mine.widgets.ComInputLayout;

public class UserRegisterActivity extends BaseActivity implements View.OnClickListener {

    public ComInputLayout accountInput;

    public ComInputLayout nicknameInput;
    public ComInputLayout verifyCodeInput;
    public ComInputLayout passwordInput;

    public TextView sendCodeView;
    public TextView registerButton;

    public CheckBox agreeCheckBox;

    /**
     * Set to this in onCreate so lambdas and anonymous API callbacks can pass the activity as a
     * Context.
     */
    public Activity activity;

    public static void launch(Context context) {
        Intent intent = new Intent(context, UserRegisterActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public boolean hasFinishAnimation() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register);
        StatusBarUtils.setStatusBarColor(this, SkinCompatResources.getColor(this, R.color.css_common_bg_color));
        // Assigned before initViews so every listener and callback registered there can read it.
        activity = this;
        initViews();
        initData();
    }

    public final void initViews() {
        findViewById(R.id.iv_close).setOnClickListener(v -> finishWithAnimation(activity));

        accountInput = findViewById(R.id.com_input_account);
        nicknameInput = findViewById(R.id.com_input_nickname);
        verifyCodeInput = findViewById(R.id.com_input_verifyCode);
        passwordInput = findViewById(R.id.com_input_password);

        // The send-code view belongs to the verification-code input; its clicks arrive in onClick
        // under the sendCodeTextView id.
        sendCodeView = verifyCodeInput.getSendCodeTextView();
        sendCodeView.setOnClickListener(this);
        registerButton = findViewById(R.id.tv_register);
        registerButton.setOnClickListener(this);

        agreeCheckBox = findViewById(R.id.agree_check_box);
        // Tapping anywhere on the agreement row flips the checkbox, not just tapping the box
        // itself.
        findViewById(R.id.agree_layout).setOnClickListener(v -> agreeCheckBox.setChecked(!agreeCheckBox.isChecked()));

        findViewById(R.id.tv_reg_protocol).setOnClickListener(this);
        findViewById(R.id.tv_private_protocol).setOnClickListener(this);

        // One watcher instance serves all four inputs, so afterTextChanged relies on focus to tell
        // which field was edited.
        FormTextWatcher formTextWatcher = new FormTextWatcher();
        accountInput.addTextWatcher(formTextWatcher);
        nicknameInput.addTextWatcher(formTextWatcher);
        verifyCodeInput.addTextWatcher(formTextWatcher);
        passwordInput.addTextWatcher(formTextWatcher);
    }

    public final void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                KeyboardUtils.hideKeyboard(this);
                finish();
                break;
            case R.id.tv_reg_protocol:
                // Each protocol page URL is ApiConfig.webBaseUrl plus a page name, passed through
                // SkinConfig.applySkin before it opens in SimoleWebDetailActivity.
                SimoleWebDetailActivity.launch(activity, "用户协议/注册协议", SkinConfig.applySkin(ApiConfig.webBaseUrl + "regProtocol.html"));
                break;
            case R.id.tv_private_protocol:
                SimoleWebDetailActivity.launch(activity, "隐私政策", SkinConfig.applySkin(ApiConfig.webBaseUrl + "privateProtocol.html"));
                break;
            case R.id.sendCodeTextView:
                sendVerifyCode();
                break;
            case R.id.tv_register:
                // When the box is unchecked, checkAgreement shows the dialog and returns false.
                // Agreeing in the dialog only ticks the box, so the user must tap register again.
                if (checkAgreement()) {
                    doRegister();
                }
                break;

        }
    }

    public final boolean checkAgreement() {
        boolean isChecked = agreeCheckBox.isChecked();
        if (isChecked) {
            return true;
        }
        showAgreementDialog(this);
        return false;
    }

    public final void updateClearIcon(String s, ComInputLayout inputLayout) {
        // s must be non-null. An empty string hides the clear icon with GONE, so it takes no
        // layout space.
        if (s.length() > 0) {
            inputLayout.getIvClose().setVisibility(View.VISIBLE);
        } else {
            inputLayout.getIvClose().setVisibility(View.GONE);
        }
    }

    /**
     * 注册
     */
    public final void doRegister() {
        String account = accountInput.getText();
        String nickname = nicknameInput.getText();
        String password = passwordInput.getText();

        // The keyboard is hidden before any check runs, so even a rejected attempt dismisses it.
        KeyboardUtils.hideKeyboard(activity);

        // Checks run in a fixed order and stop at the first failure, showing one toast per
        // attempt. For example, a blank nickname together with a short password reports only the
        // nickname.
        if (TextUtils.isEmpty(account)) {
            ToastUtil.show(activity, R.string.please_input_account);
            return;
        }
        if (StringUtil.isEmpty(nickname)) {
            ToastUtil.show(activity, R.string.please_input_nickname);
            return;
        }
        // Both bounds are inclusive: 5 and 15 characters pass, while "abcd" (4) or a 16-character
        // nickname shows the length tip.
        if (nickname.length() < 5 || nickname.length() > 15) {
            ToastUtil.show(activity, R.string.nickname_length_tips);
            return;
        }
        // The account format check comes after the nickname checks, so a malformed account with a
        // blank nickname reports the nickname first.
        if (!ValidateUtil.isValid(account)) {
            ToastUtil.show(activity, R.string.please_input_correct_account);
            return;
        }
        if (StringUtil.isEmpty(password)) {
            ToastUtil.show(activity, R.string.please_input_password);
            return;
        }
        // The range is inclusive, 6 to 16 characters; a 17-character password is rejected.
        if (password.length() < 6 || password.length() > 16) {
            ToastUtil.show(activity, R.string.password_length_tips);
            return;
        }
        String code = verifyCodeInput.getText();
        if (StringUtil.isEmpty(code)) {
            ToastUtil.show(activity, R.string.please_input_verify_code);
            return;
        }
        // Only onSuccess is overridden here. It stores the password captured from the form in
        // UserSession and closes the screen, with no other session fields set.
        ArticleApi.register(account, code, nickname, password, new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                super.onSuccess(userInfo);
                UserSession.setPassword(password);
                ToastUtil.show(activity, R.string.register_success);
                finish();
            }
        });
    }

    /**
     * 获取验证码
     */
    public final void sendVerifyCode() {
        String account = accountInput.getText();
        if (TextUtils.isEmpty(account)) {
            ToastUtil.show(activity, R.string.please_input_account);
            return;
        }
        if (!ValidateUtil.isValid(account)) {
            ToastUtil.show(activity, R.string.please_input_correct_account);
            return;
        }
        // The view is locked and the countdown started before the request goes out, so taps while
        // the request is in flight are ignored.
        sendCodeView.setClickable(false);
        sendCodeView.setEnabled(false);
        sendCodeView.setTextColor(SkinCompatResources.getColor(this, R.color.css_disable_color));
        countDownTimer.start();

        // onSuccess adds nothing, so after a successful request the view stays locked until the
        // timer's onFinish restores it.
        ArticleApi.requestVerifyCode(account, "reg", new ApiCallback<String>() {

            @Override
            public void onFailure(int errCode, String resultData) {
                super.onFailure(errCode, resultData);
                cancelCountDown();
                resetSendCode();
            }

            @Override
            public void onSuccess(String resultData) {
                super.onSuccess(resultData);

            }
        });
    }

    /**
     * The field initializer runs at construction, but the callbacks dereference sendCodeView,
     * which is only assigned in initViews. start is only called from sendVerifyCode, which is
     * reached by clicking that view.
     */
    public CodeCountDownTimer countDownTimer = new CodeCountDownTimer(1000L, 60) {
        @Override
        public void onTick(int millisUntilFinished) {
            // The label shows the tick value followed by a fixed suffix.
            sendCodeView.setText(millisUntilFinished + "秒重新获取");
        }

        @Override
        public void onFinish() {
            // The timer is stopped before the send view is restored to its clickable state.
            this.stop();
            resetSendCode();
        }
    };

    /**
     * Reached from both the timer's onFinish and the request's onFailure. It restores
     * clickability, the enabled state, the main colour and the retry label.
     */
    public final void resetSendCode() {
        sendCodeView.setClickable(true);
        sendCodeView.setEnabled(true);
        sendCodeView.setTextColor(ContextCompat.getColor(this, R.color.css_main_color));
        sendCodeView.setText("重新获取");
    }

    public final void showAgreementDialog(Context context) {
        AgreementDialog dialog = new AgreementDialog(context);
        dialog.show();
        // Agreeing only ticks the box and does not start registration.
        dialog.setOnAgreeListener(() -> agreeCheckBox.setChecked(true));
    }

    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops timer callbacks from updating views after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public class FormTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The else-if chain updates at most one field, the one holding focus. If no input has
            // focus, only the button state below is recomputed.
            if (accountInput.hasFocus()) {
                updateClearIcon(editable.toString(), accountInput);
            } else if (nicknameInput.hasFocus()) {
                updateClearIcon(editable.toString(), nicknameInput);
            } else if (verifyCodeInput.hasFocus()) {
                updateClearIcon(editable.toString(), verifyCodeInput);
            } else if (passwordInput.hasFocus()) {
                // The password field hides its open-password icon instead of updating a clear
                // icon.
                passwordInput.getIvOpenPassword().setVisibility(View.GONE);
            }

            // Recomputed on every edit from all four fields. For example, clearing the code field
            // disables the button even while the others stay filled.
            registerButton.setEnabled(!TextUtils.isEmpty(accountInput.getText())
                    && !TextUtils.isEmpty(nicknameInput.getText())
                    && !TextUtils.isEmpty(verifyCodeInput.getText())
                    && !TextUtils.isEmpty(passwordInput.getText()));
        }
    }

}
