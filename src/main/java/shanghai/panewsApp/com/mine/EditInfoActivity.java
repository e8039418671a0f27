/*
 * Lets a logged-in user change their avatar, and shows their nickname and sign. The user picks an
 * avatar from camera or gallery through ImageSourceDialog and ImagePickerPresenter, and the chosen
 * file arrives in onFileChosen. The image is then compressed and uploaded with UploadHelper. The
 * returned URL goes to ArticleApi.updateAvatar, and only after that succeeds is it written to
 * UserSession and announced as a "change_image" UserInfoChangeEvent. The nickname and sign rows
 * open EditNameAndSignActivity, whose events come back through onChangeUInfoEven to redraw those
 * rows.
 */
package shanghai.panewsApp.com.mine;

import skin.support.content.res.SkinCompatResources;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;

import m.a.a.b0.ClickGuard;
import common.app.core.util.ImageCompressor;
import m.a.a.b0.ImageLoader;
import app.common.core.util.StatusBarUtils;
import app.common.core.util.ToastUtil;
import m.a.a.b0.StringUtil;
import m.a.a.e.ImageSourceDialog;
import m.a.a.e.ImagePickerPresenter;
import common.app.core.user.UserSession;
import common.app.core.user.events.UserInfoChangeEvent;
import m.a.a.l.Constants;
import m.a.a.q.UploadHelper;
import m.a.a.q.c3.ArticleApi;
import m.a.a.r.ApiCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.base.BaseActivity;
import shanghai.panewsApp.com.mine.widgets.MineItemLy;
import com.zalrabex.base_lib.utils.view.CircleImageView;
import shanghai.panewsApp.com.widgets.CommonTopLayout;

/**
 * Profile editing screen: shows avatar, nickname and sign from UserSession, uploads a new avatar,
 * and refreshes its rows when UserInfoChangeEvent arrives.
 */
public class EditInfoActivity extends BaseActivity implements ImagePickerPresenter.ImagePickerView {
    private MineItemLy nameItem, signItem;
    private CircleImageView avatarView;
    private Activity activity;
    private ImagePickerPresenter presenter;
    private ImageSourceDialog sheet;

    /**
     * Sends a logged-out user to the login screen instead of opening this screen. A non-Activity
     * context gets FLAG_ACTIVITY_NEW_TASK because Android refuses to start an activity from such a
     * context without a new task.
     */
    public static void start(Context context) {
        if (UserSession.isLoggedIn()) {
            Intent intent = new Intent(context, EditInfoActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else {
            UserLoginActivity.launch(context);
        }

    }

    /**
     * Compresses the chosen image first and uploads the compressed file, not the original path, to
     * the avatar bucket. The server URL reaches submitAvatar only on a successful upload.
     */
    private void uploadAvatar(String imageZip, int requestCode) {
        String fileName = ImageCompressor.compress(imageZip, activity);
        UploadHelper.upload(activity, fileName, Constants.Upload.BUCKET_AVATAR, "v1/upload", new UploadHelper.UploadCallback() {
            @Override
            public void onSuccess(String url) {
                submitAvatar(url);
            }

            // Upload failure puts the session avatar back in the view and shows the error message.
            @Override
            public void onFailure(int code, String message) {
                ImageLoader.load(activity, UserSession.getAvatar(), avatarView);
                ToastUtil.show(activity, message);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_info);
        StatusBarUtils.setStatusBarColor(this, SkinCompatResources.getColor(this, R.color.c_F2F2F5));
        // Set before initViews because the click listeners, ImageLoader calls and callbacks all
        // use this field as their context.
        activity = this;

        presenter = new ImagePickerPresenter(this, this);

        initViews();
    }

    /**
     * Clicking a row opens EditNameAndSignActivity with edit type 1 for the nickname or 2 for the
     * sign; that screen uses 2 to mean sign.
     */
    private void initInfoItems() {
        nameItem = findViewById(R.id.nickname_item);
        nameItem.hideIcon();
        nameItem.hideArrow();
        String nickname = getResources().getString(R.string.nickname);
        nameItem.setTitles(nickname, UserSession.getNickname());
        nameItem.setOnClickListener(v -> {
            EditNameAndSignActivity.start(activity, 1);
        });
        signItem = findViewById(R.id.sign_item);
        signItem.hideIcon();
        // An empty sign shows the no-sign hint in place of a blank value; onChangeUInfoEven
        // repeats the same rule.
        if (StringUtil.isNotEmpty(UserSession.getSign())) {
            signItem.setTitles(getResources().getString(R.string.qianming), UserSession.getSign());
        } else {
            signItem.setTitles(getResources().getString(R.string.qianming), getResources().getString(R.string.no_sign_tips));
        }
        signItem.setOnClickListener(v -> EditNameAndSignActivity.start(activity, 2));
    }

    private void initViews() {
        CommonTopLayout topLayout = findViewById(R.id.top_layout);
        topLayout.setTitleContent(getResources().getString(R.string.edit_info));
        topLayout.getBackRoot().setOnClickListener(v -> finishWithAnimation(activity));
        avatarView = findViewById(R.id.avatar);
        ImageLoader.load(activity, UserSession.getAvatar(), avatarView);

        // ClickGuard drops rapid repeat taps so the picker dialog is not opened twice; 1001 is the
        // request code onFileChosen checks for.
        findViewById(R.id.rl_avatar).setOnClickListener(v -> {
            if (!ClickGuard.isFastClick()) {
                showImageSourceDialog(1001);
            }
        });

        initInfoItems();
    }

    /**
     * Builds the dialog once and then only re-shows it, so the request code given on the first
     * call is the one it keeps passing to the presenter.
     */
    public void showImageSourceDialog(int requestCode) {
        if (sheet==null) {
            sheet = new ImageSourceDialog(activity, new ImageSourceDialog.ImageSourceListener() {
                @Override
                public void onCamera(int requestCode) {
                    presenter.openCamera(requestCode);
                }

                @Override
                public void onGallery(int requestCode) {
                    presenter.openGallery(requestCode);
                }
            }, requestCode);
        }
        sheet.show();
    }

    /**
     * UserSession is updated only after the server accepts the URL, and before the event is posted
     * so listeners read the new avatar. On failure the view reloads the session avatar so the
     * unsaved preview does not stay.
     */
    private void submitAvatar(String avatarPath) {
        ArticleApi.updateAvatar(avatarPath, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
                UserSession.setAvatar(avatarPath);
                EventBus.getDefault().post(new UserInfoChangeEvent("change_image"));
            }

            @Override
            public void onFailure() {
                ImageLoader.load(activity, UserSession.getAvatar(), avatarView);
            }
        });
    }

    @Override
    public void onFileChosen(File file, int requestCode) {
        // With code 1001 the picked file is previewed at once, before the upload finishes;
        // submitAvatar or the upload failure path later puts the old avatar back if saving fails.
        if (requestCode == 1001) {
            ImageLoader.load(activity, file, avatarView);
        }
        if (file != null) {
            uploadAvatar(file.getPath(), requestCode);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter gets camera and gallery results here; that is the path picked files take
        // to reach onFileChosen.
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it touches views. The two type strings match the ones
     * EditNameAndSignActivity posts. Each branch reads the value again from UserSession, which the
     * sender updates before posting. Other types, such as "change_image", are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeUInfoEven(UserInfoChangeEvent mail) {
        if (mail.type.equals("change_uanme")) {
            String ninkeName = getResources().getString(R.string.nickname);
            nameItem.setTitles(ninkeName, UserSession.getNickname());
        } else if (mail.type.equals("change_sign")) {
            if (StringUtil.isNotEmpty(UserSession.getSign())) {
                signItem.setTitles(getResources().getString(R.string.qianming), UserSession.getSign());
            } else {
                signItem.setTitles(getResources().getString(R.string.qianming), getResources().getString(R.string.no_sign_tips));
            }
        }
    }

}
