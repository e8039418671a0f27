/*
 * Hint block laid out as a vertical, horizontally centred column. It inflates hint_layout to show
 * an icon, a message and an optional login button. The icon, text and button visibility come from
 * the HintLayout attributes and can be changed later through the setters. The button opens the
 * login screen.
 */
package shanghai.panewsApp.com.mine.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.mine.UserLoginActivity;

public class HintLayout extends LinearLayout {

    public int drawableRes;
    public ImageView icon;
    public TextView textView;
    public TextView loginButton;

    /**
     * Stores the id and redraws at once; passing 0 clears the icon.
     */
    public void setDrawableResources(int drawableRes) {
        this.drawableRes = drawableRes;
        updateIcon();
    }

    public void setLoginButtonShow(boolean isShow) {
        loginButton.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public HintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HintLayout);
        // Index 0 is the icon (0 when unset), index 1 the text, and index 2 the button flag, which
        // is false when absent.
        drawableRes = array.getResourceId(0, 0);
        String text = array.getString(1);
        boolean isShowLoginButton = array.getBoolean(2, false);
        array.recycle();

        LayoutInflater.from(context).inflate(R.layout.hint_layout, this);
        icon = findViewById(R.id.icon);
        textView = findViewById(R.id.text);
        loginButton = findViewById(R.id.loginButton);

        textView.setText(text);
        loginButton.setVisibility(isShowLoginButton ? VISIBLE : GONE);
        loginButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UserLoginActivity.launch(getContext());
            }
        });
        // Called only after the views are found, since updateIcon writes into icon.
        updateIcon();
    }

    public void updateIcon() {
        // 0 means no icon, so the image is cleared instead of a resource being loaded.
        if (drawableRes != 0) {
            icon.setImageDrawable(ContextCompat.getDrawable(getContext(), drawableRes));
        } else {
            icon.setImageDrawable(null);
        }
    }
}
