/*
 * Button-like RelativeLayout that builds its own title TextView and a looping Lottie spinner, both
 * centered, with the spinner hidden at first. The styleable type picks the look. Type 0 gives a
 * blue fill, white text and a white spinner. Any other value gives a 1dp blue outline, blue text
 * and a blue spinner. In both cases a background already set from XML is kept. No method here
 * shows or plays the spinner; callers reach it through loadingView.
 */
package shanghai.panewsApp.com.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import app.core.common.util.DensityUtil;

import shanghai.panewsApp.com.R;

public class LoadingButton extends RelativeLayout {
    public TextView titleView;                 //文本视图
    public LottieAnimationView loadingView;    //加载动画视图

    public int type;


    public LoadingButton(Context context) {
        super(context);
        init(null);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public final void init(AttributeSet attrs) {
        Context context = getContext();
        // With the one-argument constructor, attrs is null, so obtainStyledAttributes returns
        // defaults: type 0 and a null text.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton);

        // Index 0 of the LoadingButton styleable is the type and index 1 is the text.
        type = array.getInt(0, 0);
        String text = array.getString(1);
        array.recycle();


        titleView = new TextView(context);
        titleView.setText(text);
        // setTextSize with a bare number uses sp units.
        titleView.setTextSize(14);
        loadingView = new LottieAnimationView(context);
        loadingView.setRepeatCount(LottieDrawable.INFINITE);
        loadingView.setVisibility(GONE);

        if (type == 0) {
            // The View constructor has already applied any XML background by now, so this default
            // is used only when none was set.
            if (getBackground() == null) {
                setBackgroundResource(R.color.loading_button_blue);
            }
            titleView.setTextColor(Color.WHITE);
            loadingView.setAnimation("loading_white.json");
        } else {
            if (getBackground() == null) {
                // No fill color is set, so only the stroke is drawn and the inside stays
                // transparent.
                GradientDrawable drawable = new GradientDrawable();
                drawable.setStroke(DensityUtil.dp2px(context, 1f), getResources().getColorStateList(R.color.loading_button_blue));
                setBackground(drawable);
            }
            titleView.setTextColor(getResources().getColor(R.color.loading_button_blue));
            loadingView.setAnimation("loading_blue.json");
        }

        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(titleView, textParams);

        // The spinner is a square 20dp on each side, converted to pixels.
        int r = DensityUtil.dp2px(context, 20);
        LayoutParams loadingParams = new LayoutParams(r, r);
        loadingParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The spinner is added after the title, so it draws on top of the title when both are
        // visible.
        addView(loadingView, loadingParams);
    }

    public int getType() {
        return type;
    }

    public void setButtonTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setText(String text) {
        titleView.setText(text);
    }
}
