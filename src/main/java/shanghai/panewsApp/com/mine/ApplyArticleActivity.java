/*
 * Collects an article application form, uploads a picked image as its attachment and posts the
 * form through ArticleApi. onCreate builds the top bar and form rows, then creates the
 * ImagePickerPresenter and wires the submit button. The presenter must exist before a choice in
 * the picker dialog calls it. A picked image goes from showPicker to the presenter, back through
 * onActivityResult to onFileChosen, which previews it and calls uploadFile, whose result lands in
 * attachmentPath. The date picker fills publishTime, and submitArticle reads these fields together
 * with the row texts.
 */
package shanghai.panewsApp.com.mine;

import skin.support.content.res.SkinCompatResources;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;

import java.io.File;

import m.a.a.b0.ClickGuard;
import common.app.core.util.ImageCompressor;
import m.a.a.b0.ImageLoader;
import app.common.core.util.StatusBarUtils;
import m.a.a.b0.StringUtil;
import app.common.core.util.ToastUtil;
import app.common.core.util.ValidateUtil;
import m.a.a.e.ImagePickerPresenter;
import m.a.a.e.ImageSourceDialog;
import m.a.a.q.LoginDialog;
import common.app.core.config.ApiConfig;
import m.a.a.q.c3.ArticleApi;
import m.a.a.q.UploadHelper;
import common.app.core.api.picker.DatePickerDialog;
import common.app.core.api.picker.SizePickerDialog;
import common.app.core.api.picker.StagePickerDialog;
import m.a.a.r.ApiCallback;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.base.BaseActivity;
import shanghai.panewsApp.com.mine.widgets.AppItemly;
import shanghai.panewsApp.com.widgets.CommonTopLayout;

public class ApplyArticleActivity extends BaseActivity implements ImagePickerPresenter.ImagePickerView {

    /**
     * Set to this in onCreate and used as the context for toasts, dialogs and uploads, including
     * inside callbacks.
     */
    public Activity activity;

    public ImageView coverImage;

    public ImagePickerPresenter imagePicker;

    public AppItemly nameItem,
            briefItem,
            websiteItem,
            timeItem,
            sizeItem,
            stageItem,
            contactNameItem,
            contactTitleItem,
            contactPhoneItem,
            contactEmailItem,
            contactWechatItem;

    public CheckBox yesBox, noBox, prepareBox;

    public String attachmentPath; //附件服务器路径

    /**
     * Created on the first showPicker call and reused afterwards.
     */
    public ImageSourceDialog pickerDialog;

    /**
     * Stays zero until a date is picked, and submitArticle rejects any value of zero or less.
     */
    public long publishTime; //发稿时间戳

    /**
     * Starting an activity from a non-Activity context, such as the application context, needs
     * FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ApplyArticleActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Checks the fields in form order and shows the tip for the first one that fails, returning
     * without a request. The JSON body is built and posted only when every check passes. On
     * success a tip is shown and the screen closes.
     */
    public final void submitArticle() {
        String pname = nameItem.getEditContent();
        if (StringUtil.isEmpty(pname)) {
            Toast.makeText(activity, getResources().getString(R.string.article_apply_name_hint_tips), Toast.LENGTH_SHORT).show();
            return;
        }
        String pBrief = briefItem.getEditContent();
        if (StringUtil.isEmpty(pBrief)) {
            Toast.makeText(activity, getResources().getString(R.string.article_apply_brief_hint_tips), Toast.LENGTH_SHORT).show();
            return;
        }
        String pWebsite = websiteItem.getEditContent();
        if (StringUtil.isEmpty(pWebsite)) {
            Toast.makeText(activity, getResources().getString(R.string.article_apply_website_hint_tips), Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty path means no upload has succeeded yet, or the last one failed.
        if (StringUtil.isEmpty(attachmentPath)) {
            Toast.makeText(activity, getResources().getString(R.string.article_apply_attachment_hint_tips), Toast.LENGTH_SHORT).show();
            return;
        }
        if (publishTime <= 0) {
            Toast.makeText(activity, getResources().getString(R.string.article_apply_time_hint_tips), Toast.LENGTH_SHORT).show();
            return;
        }
        String tSize = sizeItem.getEditContent();
        if (StringUtil.isEmpty(tSize)) {
            Toast.makeText(activity, getResources().getString(R.string.article_apply_size_hint_tips), Toast.LENGTH_SHORT).show();
            return;
        }
        String tStage = stageItem.getEditContent();
        if (StringUtil.isEmpty(tStage)) {
            Toast.makeText(activity, getResources().getString(R.string.article_apply_stage_hint_tips), Toast.LENGTH_SHORT).show();
            return;
        }
        // At least one box must be ticked. selectCheckBox clears the other two whenever one is
        // chosen.
        if (!yesBox.isChecked() && !noBox.isChecked() && !prepareBox.isChecked()) {
            Toast.makeText(activity, getResources().getString(R.string.article_apply_agree_hint_tips), Toast.LENGTH_SHORT).show();
            return;
        }
        // The check above guarantees a ticked box, so this initial value is sent only when
        // prepareBox is the ticked one.
        String eToken = "Prepar";
        if (yesBox.isChecked()) {
            eToken = "Yes";
        } else if (noBox.isChecked()) {
            eToken = "No";
        }
        String cName = contactNameItem.getEditContent();
        if (StringUtil.isEmpty(cName)) {
            Toast.makeText(activity, getResources().getString(R.string.article_apply_contact_name_hint_tips), Toast.LENGTH_SHORT).show();
            return;
        }
        String cTitle = contactTitleItem.getEditContent();
        if (StringUtil.isEmpty(cTitle)) {
            Toast.makeText(activity, getResources().getString(R.string.article_apply_contact_title_hint_tips), Toast.LENGTH_SHORT).show();
            return;
        }
        String cPhone = contactPhoneItem.getEditContent();
        if (StringUtil.isEmpty(cPhone)) {
            Toast.makeText(activity, getResources().getString(R.string.article_apply_phone_hint_tips), Toast.LENGTH_SHORT).show();
            return;
        }
        String cEmail = contactEmailItem.getEditContent();
        if (StringUtil.isEmpty(cEmail)) {
            Toast.makeText(activity, getResources().getString(R.string.article_apply_email_hint_tips), Toast.LENGTH_SHORT).show();
            return;
        }
        // The format check runs only after the emptiness check and shows a different tip.
        if (!ValidateUtil.isEmail(cEmail)) {
            Toast.makeText(activity, getResources().getString(R.string.post_email_tips2), Toast.LENGTH_SHORT).show();
            return;
        }
        String cWechat = contactWechatItem.getEditContent();
        if (StringUtil.isEmpty(cWechat)) {
            Toast.makeText(activity, getResources().getString(R.string.article_apply_wechat_hint_tips), Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject requestParams = new JSONObject();
        requestParams.put("pname", pname);
        requestParams.put("pbrief", pBrief);
        requestParams.put("pwebsite", pWebsite);
        requestParams.put("attachment", attachmentPath);
        // Sends the timestamp from the date picker, not the text shown in timeItem.
        requestParams.put("etime", publishTime);
        requestParams.put("tsize", tSize);
        requestParams.put("tstage", tStage);
        requestParams.put("etoken", eToken);
        requestParams.put("cname", cName);
        requestParams.put("ctitle", cTitle);
        requestParams.put("cphone", cPhone);
        requestParams.put("cemail", cEmail);
        requestParams.put("cwx", cWechat);

        ArticleApi.publishArticle(requestParams, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                ToastUtil.show(activity, R.string.article_apply_tips);
                finish();
            }
        });
    }

    /**
     * Positions 0, 1 and 2 stand for yesBox, noBox and prepareBox. The method clears the other two
     * boxes and leaves the box at pos unchanged, and any other pos does nothing. For example, pos
     * 1 unchecks yesBox and prepareBox.
     */
    public final void selectCheckBox(int pos) {
        if (pos == 0) {
            noBox.setChecked(false);
            prepareBox.setChecked(false);
        } else if (pos == 1) {
            yesBox.setChecked(false);
            prepareBox.setChecked(false);

        } else if (pos == 2) {
            yesBox.setChecked(false);
            noBox.setChecked(false);
        }
    }

    /**
     * A tap on the row toggles the box; a tap on the box has toggled it already. Either way the
     * other boxes are cleared.
     */
    public final void bindCheckRow(LinearLayout layout, CheckBox checkBox, int position) {
        layout.setOnClickListener(v -> {
            // A tap on the row of an already ticked box unticks it, so no box may end up ticked,
            // and submitArticle then stops at its agreement check.
            checkBox.setChecked(!checkBox.isChecked());
            selectCheckBox(position);
        });
        checkBox.setOnClickListener(v -> {
            selectCheckBox(position);
        });
    }


    /**
     * Compresses the image first and uploads the compressed file. The callbacks then set or clear
     * attachmentPath, so a later pick replaces the earlier path.
     */
    public final void uploadFile(String originPath) {
        String compressFile = ImageCompressor.compress(originPath, activity);
        UploadHelper.upload(activity, compressFile, ApiConfig.Host.BASE_URL, "v1/upload", new UploadHelper.UploadCallback() {
            @Override
            public void onSuccess(String path) {
                // After a successful upload the cover no longer responds to taps, but the hint
                // text below it still opens the picker.
                coverImage.setEnabled(false);
                attachmentPath = path;
            }

            @Override
            public void onFailure(int code, String message) {
                // Clearing the path makes submitArticle stop at the attachment check until a new
                // upload succeeds.
                attachmentPath = "";
            }
        });
    }

    /**
     * The back button finishes with an animation, and the right button opens a LoginDialog.
     */
    public final void initTopBar() {
        CommonTopLayout topLayout = findViewById(R.id.apply_article_top);
        topLayout.setTitleContent(getResources().getString(R.string.article_apply_title));
        topLayout.getBackRoot().setOnClickListener(v -> this.finishWithAnimation(activity));
        topLayout.getRightRoot().setVisibility(View.VISIBLE);
        topLayout.initRightImage();
        topLayout.getRightRoot().setOnClickListener(v -> {
            // ClickGuard drops rapid repeat taps, so a double tap does not open two dialogs.
            if (!ClickGuard.isFastClick()) {
                LoginDialog dialog = new LoginDialog(activity);
                dialog.show();
            }
        });
    }

    public final void initViews() {
        TextView desTextView = findViewById(R.id.mine_apply_article_des);
        findViewById(R.id.mine_apply_article_des_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the description between 4 lines and 100 lines. Any max-lines value other
                // than 4 collapses it back to 4.
                if (desTextView.getMaxLines() == 4) {
                    desTextView.setMaxLines(100);
                } else {
                    desTextView.setMaxLines(4);
                }
            }
        });

        coverImage = findViewById(R.id.article_apply_cover);
        TextView hintTextView = findViewById(R.id.article_apply_cover_hint);
        // 1001 is the request code of the attachment image
        coverImage.setOnClickListener(v -> showPicker(1001));
        hintTextView.setOnClickListener(v -> showPicker(1001));
        nameItem = findViewById(R.id.article_apply_name);
        nameItem.setItemTitle(getResources().getString(R.string.article_apply_name));
        nameItem.setItemContentHint(getResources().getString(R.string.article_apply_name_hint_tips));
        nameItem.setInputFilter(10);
        briefItem = findViewById(R.id.article_apply_brief);
        briefItem.setItemTitle(getResources().getString(R.string.article_apply_brief));
        briefItem.setItemContentHint(getResources().getString(R.string.article_apply_brief_hint_tips));
        briefItem.setInputFilter(500);
        websiteItem = findViewById(R.id.article_apply_website);
        websiteItem.setItemTitle(getResources().getString(R.string.article_apply_website));
        websiteItem.setItemContentHint(getResources().getString(R.string.article_apply_website_hint_tips));
        websiteItem.setInputFilter(200);
        timeItem = findViewById(R.id.article_apply_time);
        timeItem.setItemTitle(getResources().getString(R.string.article_apply_time));
        timeItem.setItemContentHint(getResources().getString(R.string.article_apply_time_hint_tips));
        // Turning off focus keeps the keyboard from opening, so a tap reaches the click listener
        // and opens the date picker. The row text is set only by the picker.
        timeItem.getEvItemContent().setFocusable(false);
        timeItem.getEvItemContent().setFocusableInTouchMode(false);
        timeItem.getEvItemContent().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog = new DatePickerDialog(activity);
                dialog.setOnDateSelectListener(new DatePickerDialog.Listener() {
                    @Override
                    public void onDateSelected(String time, long timestamp) {
                        timeItem.setEditContent(time);
                        // Keeps the picked timestamp next to the display text, because
                        // submitArticle validates and sends the timestamp.
                        publishTime = timestamp;
                    }
                });
                dialog.show();
            }
        });
        sizeItem = findViewById(R.id.article_apply_size);
        sizeItem.setItemTitle(getResources().getString(R.string.article_apply_size));
        sizeItem.setItemContentHint(getResources().getString(R.string.article_apply_size_hint_tips));
        sizeItem.getEvItemContent().setFocusable(false);
        sizeItem.getEvItemContent().setFocusableInTouchMode(false);
        sizeItem.getEvItemContent().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SizePickerDialog dialog = new SizePickerDialog(activity);
                dialog.setOnSizeSelectListener(new SizePickerDialog.Listener() {
                    @Override
                    public void onSizeSelected(String size) {
                        // For size and stage only the picked text is stored, and submitArticle
                        // sends that text as it is.
                        sizeItem.setEditContent(size);
                    }
                });
                dialog.show();
            }
        });
        stageItem = findViewById(R.id.article_apply_stage);
        stageItem.setItemTitle(getResources().getString(R.string.article_apply_stage));
        stageItem.setItemContentHint(getResources().getString(R.string.article_apply_stage_hint_tips));
        stageItem.getEvItemContent().setFocusable(false);
        stageItem.getEvItemContent().setFocusableInTouchMode(false);
        stageItem.getEvItemContent().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StagePickerDialog dialog = new StagePickerDialog(activity);
                dialog.setOnStageSelectListener(new StagePickerDialog.Listener() {
                    @Override
                    public void onStageSelected(String stage) {
                        stageItem.setEditContent(stage);
                    }
                });
                dialog.show();
            }
        });
        LinearLayout yesLayout = findViewById(R.id.article_apply_yes_root);
        yesBox = findViewById(R.id.article_apply_yes_box);
        // The positions 0, 1 and 2 given here are the ones selectCheckBox uses to clear the other
        // boxes.
        bindCheckRow(yesLayout, yesBox, 0);
        LinearLayout noLayout = findViewById(R.id.article_apply_no_root);
        noBox = findViewById(R.id.article_apply_no_box);
        bindCheckRow(noLayout, noBox, 1);
        LinearLayout prepareLayout = findViewById(R.id.article_apply_prepare_root);
        prepareBox = findViewById(R.id.article_apply_prepare_box);
        bindCheckRow(prepareLayout, prepareBox, 2);

        contactNameItem = findViewById(R.id.article_apply_contact_name);
        contactNameItem.setItemTitle(getResources().getString(R.string.article_apply_contact_name));
        contactNameItem.setItemContentHint(getResources().getString(R.string.article_apply_contact_name_hint_tips));
        contactNameItem.setInputFilter(10);
        contactTitleItem = findViewById(R.id.article_apply_contact_title);
        contactTitleItem.setItemTitle(getResources().getString(R.string.article_apply_contact_title));
        contactTitleItem.setItemContentHint(getResources().getString(R.string.article_apply_contact_title_hint_tips));
        contactTitleItem.setInputFilter(10);
        contactPhoneItem = findViewById(R.id.article_apply_contact_phone);
        contactPhoneItem.setItemTitle(getResources().getString(R.string.article_apply_phone));
        contactPhoneItem.setItemContentHint(getResources().getString(R.string.article_apply_phone_hint_tips));
        contactPhoneItem.setInputFilter(15);
        contactEmailItem = findViewById(R.id.article_apply_contact_email);
        contactEmailItem.setItemTitle(getResources().getString(R.string.article_apply_email));
        contactEmailItem.setItemContentHint(getResources().getString(R.string.article_apply_email_hint_tips));
        contactEmailItem.setInputFilter(30);
        contactWechatItem = findViewById(R.id.article_apply_contact_wx);
        contactWechatItem.setItemTitle(getResources().getString(R.string.article_apply_wechat));
        contactWechatItem.setItemContentHint(getResources().getString(R.string.article_apply_wechat_hint_tips));
        contactWechatItem.setInputFilter(20);
    }

    /**
     * The dialog is built with the requestCode of the first call, and later calls reuse it even if
     * they pass a different code. Its listener forwards to imagePicker, which onCreate sets after
     * initViews.
     */
    public void showPicker(int requestCode) {
        if (pickerDialog == null) {
            pickerDialog = new ImageSourceDialog(activity, new ImageSourceDialog.ImageSourceListener() {

                @Override
                public void onCamera(int requestCode) {
                    imagePicker.openCamera(requestCode);
                }

                @Override
                public void onGallery(int requestCode) {
                    imagePicker.openGallery(requestCode);
                }
            }, requestCode);
        }
        pickerDialog.show();
    }

    @Override
    public void onFileChosen(File file, int requestCode) {
        // The picker result can arrive after the activity is destroyed, and then it is ignored.
        if (activity.isDestroyed()) {
            return;
        }
        // Only request code 1001 updates the preview, but any non-null file is uploaded whatever
        // its code.
        if (requestCode == 1001) {
            ImageLoader.load(activity, file, coverImage);
        }
        if (file != null) {
            uploadFile(file.getPath());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera and album results come back through onActivityResult and are handed to
        // ImagePickerPresenter, which reports through onFileChosen.
        if (imagePicker != null) {
            imagePicker.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_article);
        // The status bar colour is read through the skin library, so it follows the active skin.
        StatusBarUtils.setStatusBarColor(this, SkinCompatResources.getColor(this, R.color.black_color));
        activity = this;
        initTopBar();
        initViews();
        imagePicker = new ImagePickerPresenter(activity, this);
        // Cropping is turned off for the picked images.
        imagePicker.setCropEnabled(false);
        // Submission goes through ClickGuard so rapid taps do not post the form twice.
        findViewById(R.id.article_apply_post).setOnClickListener(v -> {
            if (!ClickGuard.isFastClick()) {
                submitArticle();
            }
        });
    }
}
