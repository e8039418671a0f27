/*
 * One screen that edits either the nickname or the sign, chosen by the int extra "edit_info_type":
 * 2 means sign, and any other value means nickname. onCreate reads the type before initViews,
 * which shows only the matching input, sets its length limit and watcher, and turns the title
 * bar's right text into a save button. Saving checks the input locally, then calls ArticleApi. On
 * success it updates UserSession, posts a UserInfoChangeEvent ("change_uanme" or "change_sign")
 * for EditInfoActivity to redraw, and closes the screen.
 */
package shanghai.panewsApp.com.mine;

import skin.support.content.res.SkinCompatResources;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import m.a.a.b0.ClickGuard;
import app.common.core.util.StatusBarUtils;
import m.a.a.b0.StringUtil;
import app.common.core.util.ToastUtil;
import common.app.core.user.UserSession;
import common.app.core.user.events.UserInfoChangeEvent;
import m.a.a.q.c3.ArticleApi;
import m.a.a.r.ApiCallback;

import org.greenrobot.eventbus.EventBus;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.base.BaseActivity;
import shanghai.panewsApp.com.widgets.CommonTopLayout;

public class EditNameAndSignActivity extends BaseActivity {

    /**
     * rightButton is the title bar's right text view, used as the save button; countView shows the
     * character count.
     */
    private TextView countView, rightButton;
    /**
     * 2 selects sign editing; every other value, including the default 1, selects nickname
     * editing.
     */
    private int editType;
    private Activity activity;

    public static void start(Context context, int editType) {
        Intent intent = new Intent(context, EditNameAndSignActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("edit_info_type", editType);
        context.startActivity(intent);
    }

    /**
     * The session is written before the event is posted, so an EditInfoActivity handler that reads
     * UserSession sees the new nickname. Only the success path is overridden here, so a failed
     * request leaves the screen open with the text still in it.
     */
    private void saveName(final String nickname) {

        ArticleApi.updateNickname(nickname, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
                ToastUtil.show(activity, R.string.modify_success);
                UserSession.setNickname(nickname);
                EventBus.getDefault().post(new UserInfoChangeEvent("change_uanme"));
                finishWithAnimation(activity);
            }
        });
    }

    /**
     * Same order as saveName: the session is updated, then "change_sign" is posted, then the
     * screen closes.
     */
    private void saveSign(final String sign) {

        ArticleApi.updateSign(sign, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
                ToastUtil.show(activity, R.string.modify_sign_successs);
                UserSession.setSign(sign);
                EventBus.getDefault().post(new UserInfoChangeEvent("change_sign"));
                finishWithAnimation(activity);
            }
        });
    }

    /**
     * Limits input to 120 characters for a sign and 16 for a nickname. The watcher greys out the
     * save button and makes it unclickable while the field is empty. It also writes the count
     * against 120; typing "hello" shows "5/120".
     */
    private void bindLengthLimit(EditText editText) {
        if (editType == 2) {
            InputFilter[] filters = {new InputFilter.LengthFilter(120)};
            editText.setFilters(filters);
        } else {
            InputFilter[] filters = {new InputFilter.LengthFilter(16)};// 字数限制
            editText.setFilters(filters);
        }


        editText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 0) {
                    rightButton.setClickable(false);
                    rightButton.setTextColor(SkinCompatResources.getColor(activity,R.color.item_text_color));
                    countView.setText("0/120");
                } else {
                    rightButton.setClickable(true);
                    rightButton.setTextColor(ContextCompat.getColor(activity,R.color.c_333333));
                    countView.setText(s.toString().length() + "/120");
                }
            }
        });
    }

    /**
     * A missing extra gives 1, which means nickname. If there is no intent, editType stays 0,
     * which also takes the nickname branches.
     */
    private void readEditType() {
        Intent intent = getIntent();
        if (intent != null) {
            editType = intent.getIntExtra("edit_info_type", 1);
        }
    }

    /**
     * The order matters: rightButton and countView must be assigned before the closing setText
     * calls, because setText fires the watcher, and the watcher dereferences both.
     */
    private void initViews() {

        CommonTopLayout topLayout = findViewById(R.id.top_layout);
        topLayout.getBackRoot().setOnClickListener(v -> finishWithAnimation(activity));

        LinearLayout layout1 = findViewById(R.id.root_sign);
        countView = findViewById(R.id.count);
        EditText nameContent = findViewById(R.id.name_content);
        LinearLayout layout2 = findViewById(R.id.root_nickname);
        final EditText name = findViewById(R.id.nickname_edt);
        // Only one of the two layouts is visible, and only its EditText gets the length filter and
        // watcher.
        if (editType == 2) {
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.GONE);
            topLayout.setTitleContent(getResources().getString(R.string.qianming));
            bindLengthLimit(nameContent);
        } else {
            layout2.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.GONE);
            topLayout.setTitleContent(getResources().getString(R.string.nickname));
            bindLengthLimit(name);
        }
        rightButton = topLayout.getRightFont();
        String save = getResources().getString(R.string.save);
        topLayout.showRightText(save);
        // Checks run in this order: the fast-click guard, then an empty check, then for nicknames
        // a minimum of 2 characters. For example, "A" shows the size tip, while "Al" is sent to
        // saveName.
        rightButton.setOnClickListener(v -> {
            if (!ClickGuard.isFastClick()) {
                if (editType == 2) {
                    String content = nameContent.getText().toString();
                    if (StringUtil.isNotEmpty(content)) {
                        saveSign(content);
                    } else {
                        ToastUtil.show(activity, R.string.qianming_tips);
                    }

                } else {
                    String nickname = name.getText().toString();
                    if (StringUtil.isNotEmpty(nickname)) {
                        if (nickname.length() < 2) {
                            ToastUtil.show(activity, R.string.nickname_size_tips);
                        } else {
                            saveName(nickname);
                        }

                    } else {
                        ToastUtil.show(activity, R.string.nickname_tips);
                    }
                }
            }
        });

        // Prefills the fields from the session. In nickname mode this setText fires the watcher,
        // so the count and button state are correct on open; in sign mode the watcher fires only
        // when a saved sign exists.
        name.setText(UserSession.getNickname());
        if (StringUtil.isNotEmpty(UserSession.getSign())) {
            nameContent.setText(UserSession.getSign());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_nickname_or_sign);
        StatusBarUtils.setStatusBarColor(this, SkinCompatResources.getColor(this,R.color.c_F2F2F5));
        activity = this;
        // Must run before initViews, which picks the layout, title and limit from editType.
        readEditType();
        initViews();
    }
}
