/*
 * Collects a column application in a form, uploads a picked avatar image, and posts the filled
 * fields to the server, then hands the returned status to ApplyColumnResult. onCreate reads the
 * mode extra first, because the top bar title, the submit label and whether saved details are
 * fetched all depend on it. In edit mode loadDetail fills the rows and avatarUrl from the server;
 * in apply mode avatarUrl stays empty until an upload succeeds. A tap on the avatar opens a
 * camera/gallery dialog, results come back through onActivityResult to the ImagePickerPresenter
 * and then into onFileChosen, which previews and uploads the file. submitForm needs avatarUrl set,
 * so the upload must finish before a submit can pass.
 */
package shanghai.panewsApp.com.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import m.a.a.e.ImageSourceDialog;
import m.a.a.e.ImagePickerPresenter;
import common.app.core.user.UserSession;
import common.app.core.config.ApiConfig;
import app.core.lib.dialog.ShareDialog;
import m.a.a.r.ApiCallback;
import m.a.a.q.UploadHelper;
import m.a.a.q.c3.ArticleApi;
import app.core.lib.net.model.ApplyDetail;
import common.app.core.theme.ThemeUtil;
import m.a.a.b0.ClickGuard;
import common.app.core.util.ImageCompressor;
import m.a.a.b0.ImageLoader;
import app.common.core.util.StatusBarUtils;
import m.a.a.b0.StringUtil;

import skin.support.content.res.SkinCompatResources;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.base.BaseActivity;
import shanghai.panewsApp.com.mine.widgets.AppItemly;
import shanghai.panewsApp.com.widgets.CommonTopLayout;

/**
 * Form for applying for a column or resubmitting one; it receives picked images through
 * ImagePickerPresenter.ImagePickerView and uploads them before submit can pass.
 */
public class ApplyColumDetailActivity extends BaseActivity implements ImagePickerPresenter.ImagePickerView {
    /**
     * Mode values sent through EXTRA_COLUMN_TYPE: TYPE_EDIT fetches and shows the saved
     * application, TYPE_APPLY starts with an empty form.
     */
    public static int TYPE_EDIT = 1;
    public static int TYPE_APPLY = 2;
    public static String EXTRA_COLUMN_TYPE = "apply_column_type";

    /**
     * Set to this in onCreate; used as the Context for toasts, dialogs, uploads and for starting
     * the result page from callbacks.
     */
    public Activity hostActivity;

    public TextView submitButton;


    public AppItemly nameItem;

    public AppItemly briefItem;

    public AppItemly linkItem;


    public AppItemly contactNameItem;

    public AppItemly contactPhoneItem;

    public AppItemly contactEmailItem;
    public AppItemly contactQqItem;

    /**
     * Holds TYPE_EDIT or TYPE_APPLY as read from the intent; it must be read before the views are
     * built.
     */
    public int applyType;

    public ImageView avatarImage;
    public TextView avatarText;
    /**
     * Server URL of the avatar; set by a successful upload or by fillFields, cleared to an empty
     * string when an upload fails, and required non-empty by submitForm.
     */
    public String avatarUrl;
    public ImagePickerPresenter mediaHelper;
    public ImageSourceDialog imageSourceDialog;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK for a non-Activity context, since Android needs that flag to
     * start an activity from outside an existing task.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ApplyColumDetailActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_COLUMN_TYPE, type);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_colum_detail);
        StatusBarUtils.setStatusBarColor(this, SkinCompatResources.getColor(this, R.color.colorPrimary));
        hostActivity = this;
        // Created before the views are set up, so the picker dialog and onActivityResult always
        // have a presenter to call.
        mediaHelper = new ImagePickerPresenter(this, this);
        // Must run before initViews, because initTopBar picks its title from applyType.
        readIntent();
        initViews();
        if (applyType == TYPE_EDIT) {
            // Runs after initViews because fillFields writes into the rows that initViews looked
            // up.
            loadDetail();
            submitButton.setText(getResources().getString(R.string.resubmit));
        } else {
            submitButton.setText(getResources().getString(R.string.submit_apply));
        }
    }

    public final void submitForm() {
        String name = nameItem.getEditContent();
        String brief = briefItem.getEditContent();
        String link = linkItem.getEditContent();
        String cemail = contactNameItem.getEditContent();
        String cphone = contactPhoneItem.getEditContent();
        String cqq = contactEmailItem.getEditContent();
        String cwx = contactQqItem.getEditContent();

        // Checks run in display order and stop at the first empty field, so only one message shows
        // at a time; brief and cqq are never checked and may be sent empty.
        if (StringUtil.isEmpty(name)) {
            Toast.makeText(hostActivity, "专栏名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // avatarUrl comes from an upload or from the loaded detail, not from a row, so while an
        // upload is still running or after it failed this check stops the submit.
        if (StringUtil.isEmpty(avatarUrl)) {
            Toast.makeText(hostActivity, "专栏头像不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtil.isEmpty(link)) {
            Toast.makeText(hostActivity, "已发文章链接不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtil.isEmpty(cemail)) {
            Toast.makeText(hostActivity, "联系邮箱不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtil.isEmpty(cphone)) {
            Toast.makeText(hostActivity, "联系手机不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtil.isEmpty(cwx)) {
            Toast.makeText(hostActivity, "微信/QQ不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // The keys here are the server's field names, each row's value under its own: the email
        // row (contactNameItem) feeds "cemail", the QQ row "cqq" and the WeChat row "cwx".
        Map<String, Object> params = new HashMap<>();
        params.put("uid", UserSession.getUserId());
        params.put("brief", brief);
        params.put("cemail", cemail);
        params.put("clink", link);
        params.put("cphone", cphone);
        params.put("cqq", cqq);
        params.put("cwx", cwx);
        // img carries the uploaded server URL, not the local file path.
        params.put("img", avatarUrl);
        params.put("name", name);

        submitApply(params);
    }

    public final void readIntent() {
        Intent intent = this.getIntent();
        if (intent != null) {
            // Defaults to TYPE_APPLY, so an intent without the extra opens an empty apply form.
            applyType = intent.getIntExtra(EXTRA_COLUMN_TYPE, TYPE_APPLY);
        }
    }

    /**
     * Compresses the picked file first, then posts it to the v1/upload path on
     * ApiConfig.Host.BASE_URL; the callback writes the returned URL into avatarUrl.
     */
    public final void uploadImage(String path, int requestCode) {
        String compressed = ImageCompressor.compress(path, hostActivity);
        UploadHelper.upload(hostActivity, compressed,
                ApiConfig.Host.BASE_URL, "v1/upload", new UploadHelper.UploadCallback() {
                    @Override
                    public void onSuccess(String imageUrl) {
                        // Once an upload succeeds the image view is disabled, so taps on it stop
                        // opening the picker while the caption stays clickable.
                        avatarImage.setEnabled(false);
                        avatarUrl = imageUrl;
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        // Set to empty rather than kept, so after a failed upload submitForm
                        // rejects the form, even in edit mode where a URL had been loaded.
                        avatarUrl = "";
                    }
                });
    }

    public final void initTopBar() {
        CommonTopLayout topLayout = findViewById(R.id.common_top_layout);
        // TYPE_APPLY gets the apply title; TYPE_EDIT and any other value get the applied title.
        if (applyType == TYPE_APPLY) {
            topLayout.setTitleContent(getResources().getString(R.string.apply_column_top_title));
        } else {
            topLayout.setTitleContent(getResources().getString(R.string.applyed_column_top_title));
        }
        topLayout.getBackRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithAnimation(hostActivity);
            }
        });
        topLayout.getRightRoot().setVisibility(View.VISIBLE);
        topLayout.getRightImage().setImageResource(ThemeUtil.getResId(R.drawable.share_black, R.drawable.share_white));
        topLayout.getRightRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickGuard drops rapid repeat taps so a double tap does not open two share
                // dialogs.
                if (!ClickGuard.isFastClick()) {
                    ShareDialog shareDialog = new ShareDialog(hostActivity);
                    shareDialog.show();
                }
            }
        });
    }

    public final void initViews() {
        initTopBar();
        submitButton = findViewById(R.id.id_apply_commit);
        // The same fast-click guard keeps a double tap from sending the application twice.
        submitButton.setOnClickListener(v -> {
            if (!ClickGuard.isFastClick()) {
                submitForm();
            }
        });
        nameItem = findViewById(R.id.column_name);
        // Only the name row shows its submit image; the brief row hides it and the other rows keep
        // whatever the layout sets.
        nameItem.getColumnSubmitImage().setVisibility(View.VISIBLE);
        setupItem(nameItem, getResources().getString(R.string.column_name),
                getResources().getString(R.string.column_name_tip));
        briefItem = findViewById(R.id.column_intro);
        briefItem.getColumnSubmitImage().setVisibility(View.GONE);
        setupItem(briefItem, getResources().getString(R.string.column_intro),
                getResources().getString(R.string.column_intro_tip));
        linkItem = findViewById(R.id.published_link);
        setupItem(linkItem, getResources().getString(R.string.published_link),
                getResources().getString(R.string.published_link_tip));

        // Field names and row ids differ: contactNameItem holds the contact_email row,
        // contactEmailItem the contact_qq row and contactQqItem the contact_wx row; submitForm and
        // fillFields follow the ids.
        contactNameItem = findViewById(R.id.contact_email);
        setupItem(contactNameItem, getResources().getString(R.string.contact_email),
                getResources().getString(R.string.contact_email_tip));
        contactPhoneItem = findViewById(R.id.contact_phone);
        // Only the phone row switches its keyboard to phone input.
        contactPhoneItem.setPhoneInputType();
        setupItem(contactPhoneItem, getResources().getString(R.string.contact_phone),
                getResources().getString(R.string.contact_phone_tip));
        contactEmailItem = findViewById(R.id.contact_qq);
        setupItem(contactEmailItem, getResources().getString(R.string.contact_qq),
                getResources().getString(R.string.contact_qq_tip));
        contactQqItem = findViewById(R.id.contact_wx);
        setupItem(contactQqItem, getResources().getString(R.string.contact_wx),
                getResources().getString(R.string.contact_wx_tip));

        avatarImage = findViewById(R.id.avatar);
        avatarText = findViewById(R.id.avatar_text);
        // 1001 is the request code used for the column avatar
        avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same request code is passed from both the image and its caption, so either
                // opens the avatar flow handled in onFileChosen.
                showImagePicker(1001);
            }
        });
        avatarText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImagePicker(1001);
            }
        });
    }

    /**
     * Maps the returned status to the result page: status 3 sends 0 for the failure page, while
     * status 1 and any other value send 1 for the success page, so status 2, for example, opens
     * the success page.
     */
    public final void submitApply(Map<String, Object> params) {
        ArticleApi.submit(params, new ApiCallback<ApplyDetail>() {
            @Override
            public void onSuccess(ApplyDetail data) {
                super.onSuccess(data);
                if (data != null) {
                    int status = data.status;
                    // only status 3 opens the failure result page
                    if (status == 1) {
                        ApplyColumnResult.start(hostActivity, 1);
                    } else if (status == 3) {
                        ApplyColumnResult.start(hostActivity, 0);
                    } else {
                        ApplyColumnResult.start(hostActivity, 1);
                    }
                }
                // finish runs even when data is null, so in that case the form closes without
                // showing a result page.
                finish();
            }
        });
    }

    public final void loadDetail() {
        ArticleApi.fetchDetail(new ApiCallback<ApplyDetail>() {
            @Override
            public void onSuccess(ApplyDetail data) {
                super.onSuccess(data);
                // The request completes asynchronously; if the activity was destroyed meanwhile,
                // the views are left untouched.
                if (hostActivity.isDestroyed()) {
                    return;
                }
                if (data != null) {
                    fillFields(data);
                }
            }
        });

    }

    public final void setupItem(AppItemly item, String title, String hint) {
        item.setItemTitle(title);
        item.setItemContentHint(hint);
    }

    public void showImagePicker(int requestCode) {
        // The dialog is built once and reused, so the request code from the first call stays bound
        // to it and codes from later calls are not passed on.
        if (imageSourceDialog == null) {
            imageSourceDialog = new ImageSourceDialog(hostActivity,
                    new ImageSourceDialog.ImageSourceListener() {
                        @Override
                        public void onCamera(int rc) {
                            mediaHelper.openCamera(rc);
                        }

                        @Override
                        public void onGallery(int rc) {
                            mediaHelper.openGallery(rc);
                        }
                    }, requestCode);
        }
        imageSourceDialog.show();
    }


    /**
     * Copies the saved application into the rows and sets avatarUrl, so a resubmit passes the
     * avatar check without a new upload.
     */
    public final void fillFields(ApplyDetail detail) {
        nameItem.setEditContent(detail.name);
        briefItem.setEditContent(detail.brief);
        linkItem.setEditContent(detail.link);
        contactNameItem.setEditContent(detail.contactEmail);
        contactPhoneItem.setEditContent(detail.contactPhone);
        contactEmailItem.setEditContent(detail.contactQq);
        contactQqItem.setEditContent(detail.contactWechat);
        avatarUrl = detail.avatarUrl;
        ImageLoader.load(avatarImage, avatarUrl);
    }

    @Override
    public void onFileChosen(File file, int requestCode) {
        // Only the avatar request code gets a local preview; any non-null file is uploaded
        // whatever its code.
        if (requestCode == 1001) {
            ImageLoader.load(hostActivity, avatarImage, file);
        }
        if (file != null) {
            uploadImage(file.getPath(), requestCode);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery results come back here and must be passed on, or onFileChosen is
        // never reached.
        if (mediaHelper != null) {
            mediaHelper.handleActivityResult(requestCode, resultCode, data);
        }
    }
}
