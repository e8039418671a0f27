/*
 * Lets a user set a new password after confirming it with a verification code. The account field
 * is shown as an e-mail or a mobile form depending on the stored login type. onCreate inflates the
 * layout and calls initViews, which binds the inputs, prefills the account from UserSession, and
 * wires one shared FormWatcher plus the send-code and submit buttons. The submit button stays
 * disabled until all four inputs hold text. On tap it runs one of two validation paths chosen by
 * the login type, and both send the code and new password through ArticleApi.changePassword and
 * finish the screen on success.
 */
package shanghai.panewsApp.com.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import m.a.a.q.c3.ArticleApi;
import m.a.a.r.ApiCallback;
import common.app.core.user.UserSession;
import m.a.a.b0.ClickGuard;
import app.common.core.util.KeyboardUtils;
import app.common.core.util.StatusBarUtils;
import m.a.a.b0.StringUtil;
import app.common.core.util.ToastUtil;
import app.common.core.util.ValidateUtil;

import skin.support.content.res.SkinCompatResources;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.mine.widgets.ComInputLayout;

public class UserChangeActivity extends BaseUserActivity {

    public TextView submitButton;
    public TextView titleText;

    public ComInputLayout accountInput, codeInput, newPasswordInput, confirmPasswordInput;

    /**
     * Used when the login type is 2. Checks run in a fixed order and stop at the first failure
     * with a single toast: empty account, blank password or confirmation, mismatch, length,
     * account format, then blank code. The keyboard is hidden before any check, so it is dismissed
     * even when validation fails.
     */
    public final void submitAccountChange() {
        String account = accountInput.getText();
        String password = newPasswordInput.getText();
        String passwordAgain = confirmPasswordInput.getText();
        KeyboardUtils.hideKeyboard(activity);
        if (TextUtils.isEmpty(account)) {
            ToastUtil.show(activity, R.string.hint_input_account);
            return;
        }
        if (StringUtil.isBlank(password) || StringUtil.isBlank(passwordAgain)) {
            ToastUtil.show(activity, R.string.hint_input_password);
            return;
        }

        if (!passwordAgain.equals(password)) {
            ToastUtil.show(activity, R.string.hint_account_password_not_same);
            return;
        }

        // Bounds are inclusive: a 5- or 15-character password passes, while 4 or 16 characters are
        // rejected.
        if (password.length() < 5 || password.length() > 15) {
            ToastUtil.show(activity, R.string.hint_password_limit);
            return;
        }

        // Submission stops when the account is not a valid mobile number or e-mail address.
        if (!ValidateUtil.isValid(account)) {
            ToastUtil.show(activity, R.string.hint_account_or_password_error);
            return;
        }
        String code = codeInput.getText();
        if (StringUtil.isBlank(code)) {
            ToastUtil.show(activity, R.string.get_vice_code);
            return;
        }
        // Only the code and new password are sent. The overridden onSuccess calls super first,
        // then toasts and finishes, so the screen closes only on that path.
        ArticleApi.changePassword(code, password, new ApiCallback<String>() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);

                ToastUtil.show(activity, R.string.change_success);
                UserChangeActivity.this.finish();
            }
        });
    }

    /**
     * Used for any login type other than 2. It runs the same ordered checks as
     * submitAccountChange, but without the empty-account and account-format checks.
     */
    public final void submitPasswordChange() {
        String account = accountInput.getText();
        String password = newPasswordInput.getText();
        String passwordAgain = confirmPasswordInput.getText();
        KeyboardUtils.hideKeyboard(activity);

        if (StringUtil.isBlank(password) || StringUtil.isBlank(passwordAgain)) {
            ToastUtil.show(activity, R.string.hint_input_password);
            return;
        }

        if (!passwordAgain.equals(password)) {
            ToastUtil.show(activity, R.string.hint_account_password_not_same);
            return;
        }

        if (password.length() < 5 || password.length() > 15) {
            ToastUtil.show(activity, R.string.hint_password_limit);
            return;
        }

        String code = codeInput.getText();
        if (StringUtil.isBlank(code)) {
            ToastUtil.show(activity, R.string.get_vice_code);
            return;
        }

        ArticleApi.changePassword(code, password, new ApiCallback<String>() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);

                ToastUtil.show(activity, R.string.change_success);
                UserChangeActivity.this.finish();
            }
        });
    }

    /**
     * One instance is attached to all four inputs, and afterTextChanged does not say which one
     * fired. It therefore uses focus to pick the field whose clear icon is updated, and for the
     * code input it always hides the password-toggle icon. If no input has focus, only the button
     * state is recomputed.
     */
    public class FormWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (accountInput.hasFocus()) {
                updateClearIcon(s.toString(), accountInput);
            } else if (newPasswordInput.hasFocus()) {
                updateClearIcon(s.toString(), newPasswordInput);
            } else if (confirmPasswordInput.hasFocus()) {
                updateClearIcon(s.toString(), confirmPasswordInput);
            } else if (codeInput.hasFocus()) {
                codeInput.getIvOpenPassword().setVisibility(View.GONE);
            }
            // All four fields are read on every edit, not just the edited one, so clearing any
            // field disables submit again.
            submitButton.setEnabled(!TextUtils.isEmpty(accountInput.getText()) &&
                    !TextUtils.isEmpty(newPasswordInput.getText()) &&
                    !TextUtils.isEmpty(confirmPasswordInput.getText()) &&
                    !TextUtils.isEmpty(codeInput.getText()));
        }
    }

    /**
     * Must run after setContentView, since every findViewById here resolves against that layout.
     */
    public final void initViews() {
        titleText = findViewById(R.id.top_title);

        accountInput = findViewById(R.id.account_input);
        codeInput = findViewById(R.id.code_input);
        titleText.setText(getResources().getString(R.string.user_title_change_password));

        newPasswordInput = findViewById(R.id.new_password_input);
        confirmPasswordInput = findViewById(R.id.confirm_password_input);
        submitButton = findViewById(R.id.tv_submit);

        // The login screen stores type 2 for accounts containing "@". Here type 2 selects the
        // e-mail form with the stored account. Any other type gives the mobile form with the
        // stored phone, the area-code view hidden and input capped at 100 characters.
        if (UserSession.getLoginType() == 2) {
            titleText.setText(getResources().getString(R.string.user_title_change_password));
            accountInput.setInputMode(1, getResources().getString(R.string.email_));
            accountInput.setInputContent(UserSession.getAccount());
            codeInput.setInputMode(4, getResources().getString(R.string.get_mail_code));
        } else {
            titleText.setText(getResources().getString(R.string.user_title_change_mobile));
            accountInput.setInputMode(2, getResources().getString(R.string.hint_input_mobile));
            accountInput.getEtInput().setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            accountInput.getPhoneAreaCode().setVisibility(View.GONE);
            accountInput.setInputContent(UserSession.getPhone());
            codeInput.setInputMode(4, getResources().getString(R.string.get_mobile_code));
        }

        findViewById(R.id.top_back).setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(activity);
            finish();
        });

        FormWatcher watcher = new FormWatcher();
        accountInput.addTextWatcher(watcher);
        codeInput.addTextWatcher(watcher);
        newPasswordInput.addTextWatcher(watcher);
        confirmPasswordInput.addTextWatcher(watcher);

        // codeButton is declared outside this file. It is given the code input's send-code view,
        // and its clicks are routed below.
        codeButton = codeInput.getSendCodeTextView();

        // ClickGuard.isFastClick drops rapid repeat taps. The login type then chooses the e-mail
        // or mobile sender, and both are given the account input.
        codeButton.setOnClickListener(v -> {
            if (ClickGuard.isFastClick()) return;
            if (UserSession.getLoginType() == 2) {
                sendPasswordCode(accountInput);
            } else {
                sendMobileCode(accountInput);
            }
        });

        // The login type is read at tap time rather than cached from initViews, so the chosen
        // branch follows the current session value.
        submitButton.setOnClickListener(v -> {
            if (ClickGuard.isFastClick()) return;
            if (UserSession.getLoginType() == 2) {
                submitAccountChange();
            } else {
                submitPasswordChange();
            }
        });
    }

    /**
     * from is carried as an int extra; the login screen passes 3 from its forgot-password link.
     */
    public static void launch(Context context, int from) {
        Intent intent = new Intent(context, UserChangeActivity.class)
                .putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_change);

        StatusBarUtils.setStatusBarColor(this, SkinCompatResources.getColor(this, R.color.white));

        // Falls back to 1 when the intent carries no "from" extra.
        int from = getIntent().getIntExtra("from", 1);

        initViews();
    }
}
