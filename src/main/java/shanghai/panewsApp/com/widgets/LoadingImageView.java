/*
 * Image that can be swapped for a looping blue Lottie spinner. showLoading hides the image, shows
 * and plays the spinner, and makes the view unclickable. hideLoading reverses each of those steps
 * and cancels the animation. The two child views come from R.layout.loading_image_view by id.
 */
package shanghai.panewsApp.com.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import shanghai.panewsApp.com.R;

public class LoadingImageView extends FrameLayout {

    public ImageView imageView;
    public LottieAnimationView loadingView;

    public LoadingImageView(Context context) {
        this(context, null);
    }

    public LoadingImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.loading_image_view, this);

        imageView = findViewById(R.id.image);
        loadingView = findViewById(R.id.loadingView);

        // The spinner starts hidden and idle; the animation runs only between showLoading and
        // hideLoading.
        loadingView.setRepeatCount(LottieDrawable.INFINITE);
        loadingView.setVisibility(GONE);
        loadingView.setAnimation("loading_blue.json");
    }

    public void showLoading() {
        setClickable(false);
        imageView.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
        loadingView.playAnimation();
    }

    public void hideLoading() {
        // Sets clickable to true whether or not the view was clickable before showLoading.
        setClickable(true);
        imageView.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        loadingView.cancelAnimation();
    }

    public void setImageRes(int id) {
        imageView.setImageResource(id);
    }
}
