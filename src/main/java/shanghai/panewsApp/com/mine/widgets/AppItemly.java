/*
 * Labelled input row. The constructor inflates the app_item_view layout into this frame and looks
 * up the title text, the content edit text and the submit image once. Every other method reads or
 * changes those cached child views directly, so each one relies on initViews having run after the
 * inflate.
 */
package shanghai.panewsApp.com.mine.widgets;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import shanghai.panewsApp.com.R;

/**
 *  公用item
 */

public class AppItemly extends FrameLayout {

    public EditText itemContent;
    public TextView itemTitle;
    public ImageView columnSubmitImage;

    public AppItemly(Context context) {
        this(context, null);
    }

    public AppItemly(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppItemly(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.app_item_view, this, true);
        initViews();

    }

    /**
     * Public and final, so a subclass cannot override it while the constructor is still running;
     * calling it again just looks the same children up once more.
     */
    public final void initViews() {
//        列表标题 标题
        itemTitle = findViewById(R.id.item_title);
//        标题后的输入框
        itemContent = findViewById(R.id.item_content);
        ImageView columnNormalImage;
        columnNormalImage = findViewById(R.id.columnNormalImage);
        columnSubmitImage = findViewById(R.id.columnSubmitImage);
    }

    public void setPhoneInputType() {
        // Replaces the whole input type with the phone class, so any flags set on the field
        // earlier are dropped.
        itemContent.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    public ImageView getColumnSubmitImage() {
        return columnSubmitImage;
    }

    public String getEditContent() {
        return itemContent.getText().toString();
    }

    public EditText getEvItemContent() {
        return itemContent;
    }

    public void setEditContent(String text) {
        itemContent.setText(text);
    }

    public void setInputFilter(int maxLength) {
        // Replaces every filter on the field with a single length cap. For example,
        // setInputFilter(20) lets at most 20 characters in.
        itemContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setItemContentHint(String hint) {
        itemContent.setHint(hint);
    }

    public void setItemTitle(String title) {
        itemTitle.setText(title);
    }
}
