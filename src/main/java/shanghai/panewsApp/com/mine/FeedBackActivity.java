/*
 * A feedback form with four type tabs, a required content field (10 to 300 characters), required
 * contact and name fields, and a horizontal strip of up to four uploaded images. imagePaths is the
 * list the strip's adapter is built on. It holds the uploaded URL strings plus, while fewer than
 * four images are present, a trailing PlaceholderItem drawn as the add tile. Tapping the add tile
 * opens ImageSourceDialog. ImagePickerPresenter then returns a file to onFileChosen, and
 * uploadImage compresses and uploads it, then swaps the URL into the list. After every add or
 * remove, submittedPaths is refilled from imagePaths. submitFeedback validates the inputs, joins
 * the URLs in submittedPaths with commas, and sends everything with the selected tab's type
 * through ArticleApi.sendFeedback.
 */
package shanghai.panewsApp.com.mine;

import skin.support.content.res.SkinCompatResources;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import common.app.core.util.ImageCompressor;
import app.common.core.util.StatusBarUtils;
import m.a.a.b0.StringUtil;
import m.a.a.e.ImageSourceDialog;
import m.a.a.e.ImagePickerPresenter;
import m.a.a.l.Constants;
import lib.app.core.adapter.ItemPickerAdapterHelper;
import lib.app.core.adapter.ItemViewBinder;
import m.a.a.q.UploadHelper;
import m.a.a.q.c3.ArticleApi;
import m.a.a.q.e3.PlaceholderItem;
import m.a.a.q.i3.ImageItemBinder;
import m.a.a.q.i3.PlaceholderItemBinder;
import m.a.a.r.ApiCallback;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.base.BaseActivity;
import shanghai.panewsApp.com.widgets.CommonTopLayout;

public class FeedBackActivity extends BaseActivity implements ImagePickerPresenter.ImagePickerView {
    private TextView tabOne, tabTwo, tabThree, tabFour;
    private View indicatorOne, indicatorTwo, indicatorThree, indicatorFour;
    private TextView wordCount, submitButton;
    private EditText contentEdit, contactEdit, nameEdit;

    /**
     * selectedTab and selectedIndicator track the highlighted tab so selectTab can grey it out;
     * selectedType is the value 1 to 4 sent as the feedback type.
     */
    private TextView selectedTab;
    private View selectedIndicator;
    private int selectedType;
    /**
     * Holds String URLs and PlaceholderItem objects together. The adapter is built with this list,
     * and each change to it is followed by notifyDataSetChanged.
     */
    private ArrayList<Object> imagePaths;

    /**
     * Refilled from imagePaths after each successful upload or removal; submitFeedback reads only
     * this list.
     */
    private ArrayList<Object> submittedPaths;
    private RecyclerView imageList;
    private ItemPickerAdapterHelper<Object> imageAdapter;
    private Activity activity;
    private ImagePickerPresenter presenter;
    private ImageSourceDialog sheet;

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        StatusBarUtils.setStatusBarColor(this, SkinCompatResources.getColor(this,R.color.c_F2F2F5));
        activity = this;
        initData();
        initViews();
    }


    /**
     * The tile is appended at the end, so it sits after the images already uploaded.
     */
    private void addPlaceholderItem() {
        PlaceholderItem placeholderItem = new PlaceholderItem();
        this.imagePaths.add(placeholderItem);
    }

    /**
     * Re-checks the three required fields even though the button is disabled while any is empty,
     * and adds the rule that content needs at least 10 characters.
     */
    private void submitFeedback() {
        String content = contentEdit.getEditableText().toString();
        String contact = contactEdit.getEditableText().toString();
        String name = nameEdit.getEditableText().toString();
        if (StringUtil.isEmpty(content) || StringUtil.isEmpty(contact) || StringUtil.isEmpty(name)) {
            Toast.makeText(activity, "请补充必填信息", Toast.LENGTH_SHORT).show();
            return;
        }
        if (content.length() < 10) {
            Toast.makeText(activity, "反馈内容请不少于10个字", Toast.LENGTH_SHORT).show();
            return;
        }
        // Placeholders are skipped and each URL gets a leading comma. For example, [u1, u2,
        // placeholder] builds ",u1,u2", and dropping the first character gives "u1,u2". With no
        // images the builder stays empty and imageParam stays "".
        StringBuilder withUrl = new StringBuilder();
        for (int i = 0; i < submittedPaths.size(); i++) {
            if (!(submittedPaths.get(i) instanceof PlaceholderItem)) {
                withUrl.append(",").append(submittedPaths.get(i));
            }
        }
        String imageParam = "";
        if (withUrl.toString().startsWith(",")&&withUrl.toString().length()>1){
            imageParam = withUrl.substring(1);
        }
        // The result is decided in onFinish from its status flag: success shows thanks and closes
        // the screen, failure shows an error and keeps the form.
        ArticleApi.sendFeedback(selectedType, contact, name, content, imageParam, new ApiCallback<String>() {
            @Override
            public void onFinish(boolean status) {
                super.onFinish(status);
                if (status) {
                    Toast.makeText(activity, "感谢您的反馈", Toast.LENGTH_SHORT).show();
                    finishWithAnimation(activity);
                } else {
                    Toast.makeText(activity, "提交反馈失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
            }
        });
    }

    /**
     * Returns early when the same tab is tapped again; otherwise it would grey out the tab it just
     * highlighted. Needs selectedTab to be set beforehand, which initTabs does.
     */
    private void selectTab(TextView tabView, View indicator) {
        if (selectedTab == tabView) return;
        tabView.setTextColor(ContextCompat.getColor(activity,R.color.c_242424));
        indicator.setVisibility(View.VISIBLE);
        selectedTab.setTextColor(ContextCompat.getColor(activity,R.color.c_A3A3A3));
        selectedIndicator.setVisibility(View.INVISIBLE);
        selectedTab = tabView;
        selectedIndicator = indicator;
    }

    /**
     * Must run before initViews, because initImageList passes imagePaths to the adapter. Starts
     * with one placeholder so the add tile shows, and with type 1 to match tab one, which is
     * highlighted by default.
     */
    private void initData() {
        presenter = new ImagePickerPresenter(activity, this);
        presenter.setMultiSelect(false);
        imagePaths = new ArrayList<>();
        submittedPaths = new ArrayList<>();
        addPlaceholderItem();

        selectedType = 1;
    }

    private void initViews() {
        initTitleBar();
        initTabs();
        initImageList();
        initSubmitButton();
        initInputs();
    }

    private void initSubmitButton() {
        submitButton = findViewById(R.id.submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitFeedback();
            }
        });
    }

    /**
     * The click targets are the tab_* containers, while the text and indicator are separate views
     * passed to selectTab. Each listener sets selectedType before updating the highlight.
     */
    private void initTabs() {
        tabOne = findViewById(R.id.type_one);
        indicatorOne = findViewById(R.id.indicator_one);
        tabTwo = findViewById(R.id.type_two);
        indicatorTwo = findViewById(R.id.indicator_two);
        tabThree = findViewById(R.id.type_three);
        indicatorThree = findViewById(R.id.indicator_three);
        tabFour = findViewById(R.id.type_four);
        indicatorFour = findViewById(R.id.indicator_four);
        selectedTab = tabOne;
        selectedIndicator = indicatorOne;
        findViewById(R.id.tab_one).setOnClickListener(v -> {
            selectedType = 1;
            selectTab(tabOne, indicatorOne);
        });

        findViewById(R.id.tab_two).setOnClickListener(v -> {
            selectedType = 2;
            selectTab(tabTwo, indicatorTwo);
        });

        findViewById(R.id.tab_three).setOnClickListener(v -> {
            selectedType =3;
            selectTab(tabThree, indicatorThree);
        });

        findViewById(R.id.tab_four).setOnClickListener(v -> {
            selectedType = 4;
            selectTab(tabFour, indicatorFour);
        });

    }

    /**
     * One watcher is shared by all three fields; it keeps the submit button's enabled state in
     * line with the required inputs.
     */
    private void initInputs() {
        wordCount = findViewById(R.id.word_count);
        contentEdit = findViewById(R.id.contentEdit);
        contactEdit = findViewById(R.id.contractEdit);
        nameEdit = findViewById(R.id.nameEdit);
        // 字数限制
        InputFilter[] filters = {new InputFilter.LengthFilter(300)};
        contentEdit.setFilters(filters);
        FeedBackTextWatcher textWatcher = new FeedBackTextWatcher();
        contentEdit.addTextChangedListener(textWatcher);
        contactEdit.addTextChangedListener(textWatcher);
        nameEdit.addTextChangedListener(textWatcher);
    }

    /**
     * Each item's binder is chosen by its runtime type: a placeholder gets the add-tile binder, a
     * String gets the image binder, and any other type gets null.
     */
    private void initImageList() {
        imageList = findViewById(R.id.imageList);
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageAdapter = new ItemPickerAdapterHelper<Object>(imagePaths) {
            @Override
            public Class<? extends ItemViewBinder> getBinderClass(Object data, int pos) {

                if (data instanceof PlaceholderItem) {
                    return PlaceholderItemBinder.class;
                } else if (data instanceof String) {
                    return ImageItemBinder.class;
                } else {
                    return null;
                }

            }
        };
        // id 101 is a tap on the add tile and opens the picker with code 1002. id 102 deletes the
        // first entry equal to that URL, then adds a placeholder back if none is left. For
        // example, removing u2 from [u1, u2, u3, u4] gives [u1, u3, u4, placeholder].
        imageAdapter.setOnItemClickListener((holder, data, pos, id) -> {
            if (id == 101) {
                showImageSourceDialog(1002);
            } else if (id == 102) {
                imagePaths.remove((String) data);
                boolean hasCamera = false;
                for (Object str : imagePaths) {
                    if (str instanceof PlaceholderItem) {
                        hasCamera = true;
                        break;
                    }
                }
                if (!hasCamera) {
                    addPlaceholderItem();
                }
                imageAdapter.notifyDataSetChanged();

                submittedPaths.clear();
                submittedPaths.addAll(imagePaths);

            }
        });
        imageList.setLayoutManager(llm);
        imageList.setAdapter(imageAdapter);
    }

    private void initTitleBar() {
        CommonTopLayout topLayout = findViewById(R.id.top_layout);
        topLayout.getBackRoot().setOnClickListener(v -> finishWithAnimation(activity));
        topLayout.setTitleContent(getResources().getString(R.string.feedback));
    }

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
     * Removes the placeholder, appends the URL, and re-adds the placeholder only while the list
     * has fewer than 4 entries. Tracing it: [u1, u2, placeholder] plus u3 becomes [u1, u2, u3,
     * placeholder], and that plus u4 becomes [u1, u2, u3, u4], so the add tile disappears at four
     * images. The loop breaks right after remove, so the iterator is never advanced over a changed
     * list.
     */
    public void uploadImage(Activity activity, String imageZip, int requestCode) {
        String fileName = ImageCompressor.compress(imageZip, activity);
        UploadHelper.upload(activity, fileName, Constants.Upload.BUCKET_USERS, "v1/upload", new UploadHelper.UploadCallback() {
            @Override
            public void onSuccess(String url) {
                for (Object obj : imagePaths) {
                    if (obj instanceof PlaceholderItem) {
                        imagePaths.remove(obj);
                        break;
                    }
                }
                FeedBackActivity.this.imagePaths.add(url);
                if (imagePaths.size() < 4) {
                    addPlaceholderItem();
                }
                imageAdapter.notifyDataSetChanged();
                submittedPaths.clear();
                submittedPaths.addAll(imagePaths);
            }

            @Override
            public void onFailure(int code, String error) {
                // On failure the list is left as it was, so the add tile stays and the user can
                // try again.
                Toast.makeText(activity, "图片上传失败请重新上传", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onFileChosen(File file, int requestCode) {
        if (file != null) {
            uploadImage(activity, file.getPath(), requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Guarded because results are forwarded only when the presenter exists.
        if (presenter!=null) {
            presenter.handleActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Only the content field's length is shown as the count, and only while it has focus;
     * otherwise typing in contact or name would overwrite the count with their lengths.
     */
    private class FeedBackTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (contentEdit.hasFocus()) {
                wordCount.setText(editable.length() + "/300");
            }
            // Enabled only when all three required fields are non-empty; the 10-character minimum
            // is checked later, in submitFeedback.
            submitButton.setEnabled(!TextUtils.isEmpty(contentEdit.getText())
                            && !TextUtils.isEmpty(contactEdit.getText())
                            && !TextUtils.isEmpty(nameEdit.getText())
            );
        }
    }
}
