/*
 * Reusable title bar. It inflates a_common_title_layout and keeps its title, back area and
 * right-hand action area with text and image. The right area starts INVISIBLE: showRightRoot
 * reveals it as it is, showRightText reveals it with text and removes the image, and
 * initRightImage sizes the image and sets a day or night share icon without touching visibility.
 * getRootView is overridden to return the inner RelativeLayout.
 */
package shanghai.panewsApp.com.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.common.util.DensityUtil;
import common.app.core.theme.ThemeUtil;

import shanghai.panewsApp.com.R;

/**
 * 通用顶部标题栏控件
 */

public class CommonTopLayout extends FrameLayout {

    public RelativeLayout rootLayout;

    public TextView titleText;

    public FrameLayout backRoot;
    public ImageView backImage;

    public FrameLayout rightRoot;
    public TextView rightFont;
    public ImageView rightImage;

    public CommonTopLayout(Context context) {
        this(context, null);
    }

    public CommonTopLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTopLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.a_common_title_layout, this, true);

        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);

        titleText = (TextView) findViewById(R.id.title_text);

        backRoot = (FrameLayout) findViewById(R.id.back_root);
        backImage = (ImageView) findViewById(R.id.back_img);

        rightRoot = (FrameLayout) findViewById(R.id.right_root);
        // INVISIBLE keeps the right area's space in the layout while hiding it until one of the
        // show methods runs.
        rightRoot.setVisibility(INVISIBLE);

        rightFont = (TextView) findViewById(R.id.right_font);
        rightImage = (ImageView) findViewById(R.id.right_img);
    }

    public void setTitleContent(String content) {
        titleText.setText(content);
    }

    public void setTitleColor(int color) {
        titleText.setTextColor(color);
    }

    public FrameLayout getBackRoot() {
        return backRoot;
    }

    public ImageView getBackImage() {
        return backImage;
    }

    public FrameLayout getRightRoot() {
        return rightRoot;
    }

    public TextView getRightFont() {
        return rightFont;
    }

    public ImageView getRightImage() {
        return rightImage;
    }

    public void showRightRoot() {
        rightRoot.setVisibility(VISIBLE);
    }

    /**
     * Text and image are made exclusive here: the image is GONE so it takes no space beside the
     * text.
     */
    public void showRightText(String text) {
        rightFont.setText(text);
        rightFont.setVisibility(VISIBLE);
        rightRoot.setVisibility(VISIBLE);
        rightImage.setVisibility(GONE);
    }

    /**
     * The right area is not made visible here, so after this call showRightRoot is still needed
     * for the icon to appear.
     */
    public void initRightImage() {
        // The width and height are written straight into the existing LayoutParams, which the view
        // applies on its next layout pass.
        rightImage.getLayoutParams().width = DensityUtil.dp2px(getContext(), 22.5f);
        rightImage.getLayoutParams().height = DensityUtil.dp2px(getContext(), 22.05f);

        rightImage.setImageResource(
                ThemeUtil.getResId(R.drawable.common_right_share_day, R.drawable.common_right_share_night));
    }

    /**
     * Returns the inner RelativeLayout rather than the top of the window's view tree that
     * View.getRootView normally gives.
     */
    @Override
    public RelativeLayout getRootView() {
        return rootLayout;
    }
}
