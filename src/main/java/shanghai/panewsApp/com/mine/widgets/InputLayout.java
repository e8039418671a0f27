/*
 * Input field with a floating title. The constructor reads a mode and a title from the InputLayout
 * attributes, inflates input_layout and lets setInputMode choose the keyboard, length cap and side
 * views. A focus listener slides the title to translation 0 when the field gains focus. It slides
 * the title back to its resting offset when the field loses focus while empty. The listener also
 * swaps the two indicator views and shows the password toggle only in mode 3.
 */
package shanghai.panewsApp.com.mine.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import shanghai.panewsApp.com.R;

public class InputLayout extends RelativeLayout {

    public EditText etInput;
    public TextView titleText;
    public TextView sendCodeTextView;
    public ImageView ivOpenPassword;
    public View activeIndicator;
    public View idleIndicator;
    public TransformationMethod originalTransformation;
    /**
     * The edit text's filters right after inflation. setInputMode restores them on every call, so
     * they must be captured before the first call.
     */
    private InputFilter[] originalFilters;
    /**
     * Title offset read once at construction and used as the target when the title slides back.
     */
    public float restTranslationY;
    public int mode;

    public TextView getSendCodeTextView() {
        return sendCodeTextView;
    }

    public String getText() {
        return etInput.getText().toString();
    }

    /**
     * Clears the text on every call. A null or empty title keeps the current title text.
     */
    public void setInputMode(int mode, String title) {
        this.mode = mode;
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        // Filters are reset to the original ones here, so an 11-character limit set by phone mode
        // does not stay in force after switching to another mode.
        etInput.setFilters(originalFilters);
        etInput.setText(null);

        switch (mode) {
            case 0:
            case 1:
            // Modes 0, 1 and any unknown value give plain text entry with both side views hidden.
            default:
                etInput.setInputType(InputType.TYPE_CLASS_TEXT);
                etInput.setTransformationMethod(originalTransformation);
                sendCodeTextView.setVisibility(GONE);
                ivOpenPassword.setVisibility(GONE);
                break;
            case 2:
                etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                etInput.setTransformationMethod(originalTransformation);
                etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                sendCodeTextView.setVisibility(GONE);
                ivOpenPassword.setVisibility(GONE);
                break;
            case 3:
                etInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                        InputType.TYPE_CLASS_TEXT);
                if (ivOpenPassword.isSelected()) {
                    etInput.setTransformationMethod(originalTransformation);
                } else {
                    etInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                sendCodeTextView.setVisibility(GONE);
                // The toggle shows only while the field has focus. INVISIBLE keeps the toggle's
                // space, so the layout does not shift.
                ivOpenPassword.setVisibility(etInput.hasFocus() ? VISIBLE : INVISIBLE);
                break;
            case 4:
                etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                etInput.setTransformationMethod(originalTransformation);
                sendCodeTextView.setVisibility(VISIBLE);
                ivOpenPassword.setVisibility(GONE);
                break;
        }
    }

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.InputLayout);
        // The mode defaults to 2; the title is attribute index 0 and is null when absent.
        int mode = a.getInt(1, 2);
        String title = a.getString(0);
        a.recycle();
        LayoutInflater.from(context).inflate(R.layout.input_layout, this);
        titleText = findViewById(R.id.titleText);
        sendCodeTextView = findViewById(R.id.sendCodeTextView);
        etInput = findViewById(R.id.etInput);
        ivOpenPassword = findViewById(R.id.ivOpenPassword);
        activeIndicator = findViewById(R.id.activeIndicator);
        idleIndicator = findViewById(R.id.idleIndicator);
        originalTransformation = etInput.getTransformationMethod();
        originalFilters = etInput.getFilters();
        // The title is passed as null so setInputMode leaves it alone; it is set further down.
        setInputMode(mode, null);
        ivOpenPassword.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int selection = etInput.getSelectionEnd();
                if (v.isSelected()) {
                    etInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    v.setSelected(false);
                } else {
                    etInput.setTransformationMethod(originalTransformation);
                    v.setSelected(true);
                }
                // Restoring the saved selection keeps the cursor in place after the transformation
                // swap. A selected toggle means plain text.
                etInput.setSelection(selection);
            }
        });

        // The cast drops the fraction, e.g. 12.7 is stored as 12.0, so later comparisons and the
        // slide back use that whole value.
        restTranslationY = (int) titleText.getTranslationY();
        titleText.setText(title);
        etInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Animates over 200 ms, and only when the title is not already at 0.
                    if (titleText.getTranslationY() != 0) {
                        ObjectAnimator.ofFloat(titleText, "translationY", 0).setDuration(200).start();
                    }
                    ivOpenPassword.setVisibility(InputLayout.this.mode == 3 ? VISIBLE : GONE);
                    activeIndicator.setVisibility(GONE);
                    idleIndicator.setVisibility(VISIBLE);
                } else {
                    // The title drops back only if the field is empty, so typed text keeps it
                    // raised. For example, after typing "abc" it stays at 0.
                    if (titleText.getTranslationY() != restTranslationY && etInput.getText().length() == 0) {
                        ObjectAnimator.ofFloat(titleText, "translationY", restTranslationY)
                                .setDuration(200)
                                .start();
                    }
                    // In mode 3 the toggle goes INVISIBLE rather than GONE, so its space is kept;
                    // in other modes it is hidden fully.
                    ivOpenPassword.setVisibility(InputLayout.this.mode == 3 ? INVISIBLE : GONE);
                    // Focus swaps the indicators: activeIndicator shows only while the field is
                    // unfocused, and idleIndicator only while it is focused.
                    activeIndicator.setVisibility(VISIBLE);
                    idleIndicator.setVisibility(GONE);
                }
            }
        });
    }
}
