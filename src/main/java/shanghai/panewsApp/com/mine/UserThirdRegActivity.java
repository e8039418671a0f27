/*
 * Completes sign-up for a user arriving from a third-party login by binding a phone or email
 * account to the third-party identity passed in the launch intent. thirdType selects one of two
 * setups in initViews: the input modes and prefilled value, which code request the send button
 * makes, and which submit method runs. The "third_type_email" path validates the account, calls
 * ArticleApi.bindThirdAccount and copies the returned UserInfo into UserSession before logging in.
 * The other path binds, then calls getThirdInfo and logs in with its result. Both buttons are
 * filtered by ClickGuard, and a shared watcher enables submit only when both fields hold text.
 */
package shanghai.panewsApp.com.mine;

import skin.support.content.res.SkinCompatResources;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import m.a.a.b0.ClickGuard;
import app.common.core.util.KeyboardUtils;
import app.common.core.util.StatusBarUtils;
import m.a.a.b0.StringUtil;
import app.common.core.util.ToastUtil;
import app.common.core.util.ValidateUtil;
import app.common.core.user.LoginUtil;
import common.app.core.user.UserSession;
import app.common.core.user.model.ThirdLoginInfo;
import app.common.core.user.model.UserInfo;
import m.a.a.q.c3.ArticleApi;
import m.a.a.r.ApiCallback;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.mine.widgets.ComInputLayout;

public class UserThirdRegActivity extends BaseUserActivity {

    public ComInputLayout accountInput;
    public ComInputLayout codeInput;
    public TextView submitButton;
    public TextView titleView;

    /**
     * These four fields are set once from the intent in onCreate; bindCode holds the openId given
     * to launch.
     */
    public String thirdType;
    public String nickName;
    public String nickImage;
    public String bindCode;

    /**
     * The extra keys must match those read in onCreate exactly; openId is stored under
     * "third_bindcode".
     */
    public static void launch(Context context, String openId, String thirdType, String nickName, String image) {
        Intent intent = new Intent(context, UserThirdRegActivity.class);
        intent.putExtra("third_type", thirdType);
        intent.putExtra("third_bindcode", openId);
        intent.putExtra("third_nikcname", nickName);
        intent.putExtra("third_nickimage", image);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_thirdreg);

        StatusBarUtils.setStatusBarColor(this, SkinCompatResources.getColor(this, R.color.css_common_bg_color));
        thirdType = getIntent().getStringExtra("third_type");
        nickName = getIntent().getStringExtra("third_nikcname");
        nickImage = getIntent().getStringExtra("third_nickimage");
        bindCode = getIntent().getStringExtra("third_bindcode");
        // The extras are read before initViews because initViews branches on thirdType.
        initViews();
    }

    public final void initViews() {
        titleView = findViewById(R.id.tv_title);
        accountInput = findViewById(R.id.com_input_account);
        codeInput = findViewById(R.id.com_input_verifyCode);
        // This title is overwritten in both branches below.
        titleView.setText(getResources().getString(R.string.label_mobile_tips));
        submitButton = findViewById(R.id.tv_register);
        // The literal is the receiver of equals, so a missing third_type extra (null) takes the
        // else branch instead of throwing.
        if ("third_type_email".equals(thirdType))  {
            titleView.setText(getResources().getString(R.string.label_mobile_tips));
            accountInput.setInputMode(1, getResources().getString(R.string.hint_phone_register));
            accountInput.setInputContent(UserSession.getEmail());
            codeInput.setInputMode(4, getResources().getString(R.string.hint_verify_code));
        } else {
            titleView.setText(getResources().getString(R.string.label_email_tips));
            accountInput.setInputMode(2, getResources().getString(R.string.please_input_mobile));
            // setFilters replaces the edit text's filter array with a single 100-character limit.
            accountInput.getEtInput().setFilters(new InputFilter[] { new InputFilter.LengthFilter(100)});
            accountInput.getPhoneAreaCode().setVisibility(View.GONE);
            accountInput.setInputContent(UserSession.getPhone());

            codeInput.setInputMode(4, getResources().getString(R.string.hint_mobile_verify_code));
        }
        // activity, codeButton and countDownTimer are not declared in this class; they come from
        // BaseUserActivity.
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(activity);
            finish();
        });
        ThirdRegTextWatcher watcher = new ThirdRegTextWatcher();
        accountInput.addTextWatcher(watcher);
        codeInput.addTextWatcher(watcher);
        codeButton = codeInput.getSendCodeTextView();
        // The send-code branch on thirdType matches the submit branch below, so each type requests
        // a code and submits through its own pair of methods.
        codeButton.setOnClickListener(v -> {
            if (ClickGuard.isFastClick()) {
                return;
            }
            if ("third_type_email".equals(thirdType)) {
                sendPasswordCode(accountInput);
            } else {
                sendMobileCode(accountInput);
            }
        });
        submitButton.setOnClickListener(v -> {
            if (ClickGuard.isFastClick()) {
                return;
            }
            if ("third_type_email".equals(thirdType)) {
                submitPhoneRegistration();
            } else {
                submitEmailRegistration();
            }
        });
    }
    /**
     * 获取手机验证码
     */
    @Override
    public void sendMobileCode(ComInputLayout inputLayout) {
        // Only emptiness is checked; the number gets no format validation before the request.
        String account = inputLayout.getText();
        if (TextUtils.isEmpty(account)) {
            ToastUtil.show(activity, R.string.please_input_mobile);
            return;
        }
        codeButton.setClickable(false);
        codeButton.setEnabled(false);
        codeButton.setTextColor(ContextCompat.getColor(activity, R.color.css_disable_color));
        countDownTimer.start();
        // "86" is prefixed to the typed digits, so "123" is sent as "86123", together with
        // bindCode.
        ArticleApi.requestMobileCode(bindCode, "86" + account, new ApiCallback<String>() {

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);

            }


            // A failure cancels the countdown and re-enables the button through resetCodeButton. A
            // success leaves the countdown running until the timer ends it.
            @Override
            public void onFailure(int statusCode, String resultData) {
                super.onFailure(statusCode, resultData);
                cancelCountDown();
                resetCodeButton();
            }
        });
    }

    public final void submitPhoneRegistration() {
        String account = accountInput.getText();
        KeyboardUtils.hideKeyboard(activity);
        if (TextUtils.isEmpty(account)) {
            ToastUtil.show(activity, R.string.please_input_account);
            return;
        }
        // The account must be non-empty and pass ValidateUtil.isValid before the code is read.
        // Each failure shows one toast and stops.
        if (!ValidateUtil.isValid(account)) {
            ToastUtil.show(activity, R.string.please_input_correct_account);
            return;
        }

        String code = codeInput.getText();

        if (StringUtil.isEmpty(code)) {
            ToastUtil.show(activity, R.string.please_input_verify_code);
            return;
        }
        // This path passes an empty second argument and the account as the third;
        // submitEmailRegistration reverses those two slots.
        ArticleApi.bindThirdAccount(bindCode, "", account, code, nickName, nickImage,  new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                super.onSuccess(userInfo);
                // userId is turned into a String by concatenation. Every session field is written
                // before LoginUtil.login runs with a null ThirdLoginInfo.
                UserSession.setUserId(userInfo.userId + "");
                UserSession.setToken(userInfo.token);
                UserSession.setPassword(userInfo.password);
                UserSession.setPhone(userInfo.phone);
                UserSession.setNickname(userInfo.nickname);
                UserSession.setEmail(userInfo.email);
                UserSession.setAvatar(userInfo.avatar);
                UserSession.setSex(userInfo.sex);
                LoginUtil.login(activity, null);
                ToastUtil.show(activity, R.string.login_success);
                finish();
            }
        });
    }

    public final void submitEmailRegistration() {
        String account = accountInput.getText();
        KeyboardUtils.hideKeyboard(activity);
        // Only the code is checked here; an empty account is still sent.
        String code = codeInput.getText();
        if (StringUtil.isEmpty(code)) {
            ToastUtil.show(activity, R.string.please_input_verify_code);
            return;
        }

        ArticleApi.bindThirdAccount(bindCode, account, "", code, nickName, nickImage,  new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                super.onSuccess(userInfo);
                // Success starts a second request, and the screen closes only when that one also
                // succeeds.
                loadThirdInfo(bindCode);
            }
        });
    }

    public final void loadThirdInfo(String openId) {
        // The fetched ThirdLoginInfo is passed straight to LoginUtil.login.
        ArticleApi.getThirdInfo(openId, new ApiCallback<ThirdLoginInfo>() {
            @Override
            public void onSuccess(ThirdLoginInfo userInfo) {
                LoginUtil.login(activity, userInfo);
                ToastUtil.show(activity, R.string.login_success);
                finish();
            }

        });
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public class ThirdRegTextWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Focus picks the field: the account field updates its clear icon, and the code field
            // hides its open-password icon.
            if (accountInput.hasFocus()) {
                updateClearIcon(editable.toString(), accountInput);
            } else if (codeInput.hasFocus()) {
                codeInput.getIvOpenPassword().setVisibility(View.GONE);
            }
            // Submit is enabled only while both the account and the code are non-empty, and this
            // is recomputed on every edit.
            submitButton.setEnabled(!TextUtils.isEmpty(accountInput.getText())
                    && !TextUtils.isEmpty(codeInput.getText()));
        }
    }

}
