/*
 * Shows a full-screen, swipeable gallery of images from the URL list in the launch Intent, opening
 * at a chosen index. initData reads the extras and builds Glide options that every page shares.
 * initViews then sets up a ViewPager whose adapter builds one zoomable page per URL and calls
 * loadPhoto for it. Download progress goes from a per-URL ProgressInterceptor listener into
 * mHandler messages (arg1 is the percent, arg2 the page position). It ends in the
 * SectorProgressView that progressViews holds for that position, and either Glide outcome hides
 * that view. A tap on or outside an image closes the screen with a scale animation.
 */
package shanghai.panewsApp.com.mine;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

import app.common.lib.net.helper.ProgressInterceptor;
import app.common.lib.net.helper.ProgressListener;
import app.core.common.util.DensityUtil;
import app.common.core.util.StatusBarUtils;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.base.BaseActivity;
import shanghai.panewsApp.com.main.widgets.PhotoViewWithLoad;
import shanghai.panewsApp.com.main.widgets.SectorProgressView;

public class PhotoViewPagerActivity extends BaseActivity {

    /**
     * Page shown first; 0 when the Intent has no "photo_current_index" extra.
     */
    public int currentIndex;
    public ArrayList<String> imageUrls;
    /**
     * One options object for every page's request; dontTransform stops Glide from applying a
     * transformation, so PhotoView receives the image in its own proportions.
     */
    public RequestOptions imageLoader;
    /**
     * Keyed by page position. instantiateItem writes it, and mHandler and hideProgress read it, so
     * a progress message for a position with no entry is dropped.
     */
    public SparseArray<SectorProgressView> progressViews;
    /**
     * 启动页面
     */
    public static void start(Context context, int currentIndex, ArrayList<String> imageUrls) {
        Intent intent = new Intent(context, PhotoViewPagerActivity.class);
        // Starting an activity from a non-Activity context, such as an application or service,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // These keys must match the ones initData reads.
        intent.putExtra("photo_current_index", currentIndex);
        intent.putStringArrayListExtra("photo_images", imageUrls);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is set right after super.finish() so that it applies to this close.
        overridePendingTransition(R.anim.activity_scale_in, R.anim.activity_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager_photo_view);
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.status_bar_black));
        StatusBarUtils.setNavigationBarColor(this, ContextCompat.getColor(this, R.color.status_bar_black));
        // initData has to run first, because initViews hands imageUrls and currentIndex to the
        // pager.
        initData();
        initViews();
    }

    public final void initData() {
        progressViews = new SparseArray<>();
        imageLoader = new RequestOptions();
        imageLoader.dontTransform();
        if (getIntent() != null) {
            currentIndex = getIntent().getIntExtra("photo_current_index", 0);
            imageUrls = getIntent().getStringArrayListExtra("photo_images");
        }
    }

    public final void initViews() {
        findViewById(R.id.iv_photo_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithAnimation(PhotoViewPagerActivity.this);
            }
        });
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager_preview_photo);
        // The adapter keeps a reference to imageUrls rather than a copy, so it sees the same list
        // the activity holds.
        viewPager.setAdapter(new PhotoPagerAdapter(imageUrls));
        // Called after setAdapter so the index is applied against the real page count; ViewPager
        // clamps an out-of-range index into 0..count-1.
        viewPager.setCurrentItem(currentIndex);
    }

    /**
     * Each page is a PhotoViewWithLoad that serves both as the page view and as the key object,
     * and its PhotoView gets a fresh load each time the page is instantiated.
     */
    public class PhotoPagerAdapter extends PagerAdapter {

        public ArrayList<String> photoUrls;
        /**
         * Caches page views by position, so a page that scrolls back into range reuses its old
         * PhotoViewWithLoad; destroyItem detaches the view but leaves it here.
         */
        public SparseArray<PhotoViewWithLoad> loadedViews;

        public PhotoPagerAdapter(ArrayList<String> photoUrls) {
            loadedViews = new SparseArray<>();
            this.photoUrls = photoUrls;
        }

        @Override
        public int getCount() {
            return photoUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Works because instantiateItem returns the page view itself as the key object.
            return view == object;
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            PhotoViewWithLoad photoView;
            if (loadedViews.get(position) == null) {
                photoView = new PhotoViewWithLoad(container.getContext());
                loadedViews.put(position, photoView);
            } else {
                photoView = loadedViews.get(position);
            }
            // Registered again on every instantiation, so progress for a reused page goes to that
            // page's own sector view.
            progressViews.put(position, photoView.getSectorProgressView());
            final PhotoView photoView2 = photoView.getPhotoView();
            photoView2.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView view, float v, float v1) {
                    // Both a tap on the image and a tap on the empty area around it close the
                    // gallery.
                    finish();
                }
            });
            photoView2.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
                @Override
                public void onOutsidePhotoTap(ImageView imageView) {
                    finish();
                }
            });
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The bounds check keeps get() from throwing when position is past the end of the
            // list.
            if (photoUrls != null && photoUrls.size() > position) {
                final String photoUrl = photoUrls.get(position);
                loadPhoto(container.getContext(), photoUrl, photoView2, position);
            }
            photoView2.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (object != null) {
                PhotoViewWithLoad imageView = (PhotoViewWithLoad) object;
                // Clearing the drawable drops the page's image reference; the view stays cached
                // and gets a new image from loadPhoto when the page comes back.
                imageView.getPhotoView().setImageDrawable(null);
            }
            container.removeView((View) object);
        }
    }

    public final void loadPhoto(final Context context, final String url, final PhotoView photoView, final int position) {

        // The listener is keyed by URL and registered before the request starts, so early progress
        // reaches the handler. Both Glide outcomes remove it again.
        ProgressInterceptor.addListener(url, new ProgressListener() {
            @Override
            public void onProgress(int progress) {
                Log.d("PhotoViewPager", "addListener onProgress progress=" + progress+",po="+ position);
                Message message = Message.obtain();
                // what is set to 1, but handleMessage does not check it; only arg1 and arg2 are
                // used.
                message.what = 1;
                message.arg1 = progress;
                message.arg2 = position;
                if (mHandler != null) mHandler.sendMessage(message);
            }
        });

        RequestBuilder photoRequest = Glide
                .with(context)
                .load(url)
                .apply(imageLoader);
        // Both hooks return false, so Glide still passes the result or the failure on to the
        // target set up below.
        photoRequest.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Log.d("PhotoViewPager", "addListener onLoadFailed,po="+ position);
                        ProgressInterceptor.removeListener(url);
                        hideProgress(position);
                        // On failure the page shows the default photo instead of staying blank.
                        photoView.setImageResource(R.mipmap.default_photo);
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        int imageHeight = resource.getIntrinsicHeight();
                        int imageWidth = resource.getIntrinsicWidth();
                        float windowHeight=DensityUtil.getScreenHeight(context);
                        float windowWidth=DensityUtil.getScreenHeight(context);
                        ProgressInterceptor.removeListener(url);
                        // This applies only to images taller and narrower than these bounds.
                        // Example with windowHeight and windowWidth both 2000 and a 1000x4000
                        // image: scaleY = 4000/2000 = 2, resetWidth = 1000/2 = 500, scaleX =
                        // 2000/500 = 4, toScale = (4+0.1)/2 = 2.05, which is then clamped below.
                        if(imageHeight>windowHeight&&imageWidth<windowWidth){
                            // Float division, because windowHeight is a float.
                            float scaleY=imageHeight/windowHeight; //放大倍数
                            float resetWidth = imageWidth/scaleY;
                            float scaleX=windowWidth/resetWidth; //最大放大倍数
                            float toScale=(scaleX+0.1F)/2.0F;
                            // Keeps the animated zoom inside PhotoView's own minimum and maximum
                            // scale.
                            if(toScale>photoView.getMaximumScale()){
                                photoView.setScale(photoView.getMaximumScale(),true);
                            }else if(toScale<photoView.getMinimumScale()){
                                photoView.setScale(photoView.getMinimumScale(),true);
                            }else {
                                photoView.setScale(toScale,true);
                            }
                        }
                        hideProgress(position);
                        return false;
                    }
                });
        photoRequest.transition(DrawableTransitionOptions.withCrossFade());
        // The target puts the drawable into the PhotoView. Its failure hook sets the default image
        // as well, matching the listener above.
        photoRequest.into(new SimpleTarget<Drawable>() {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                photoView.setImageResource(R.mipmap.default_photo);
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                photoView.setImageDrawable(resource);
            }
        });
    }



    /**
     * Does nothing if no progress view was registered for that position.
     */
    public final void hideProgress(int position) {
        if (progressViews.get(position) != null)
            progressViews.get(position).setVisibility(View.GONE);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, here
     * the main thread. That lets ProgressListener callbacks from network threads update views
     * through it.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            SectorProgressView progressView = progressViews.get(msg.arg2);
            if (progressView == null)
                return;
            progressView.setProgerss(msg.arg1);
            // The first progress update makes the sector view visible; hideProgress hides it again
            // when loading ends.
            if (progressView.getVisibility() != View.VISIBLE) {
                progressView.setVisibility(View.VISIBLE);
            }
        }
    };
}
