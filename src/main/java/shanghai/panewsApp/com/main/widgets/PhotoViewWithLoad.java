/*
 * Wraps a zoomable PhotoView and a SectorProgressView from one inflated layout, so an image can be
 * shown together with a loading indicator. Every constructor runs initView, and the public fields
 * and getters expose the same two children.
 */
package shanghai.panewsApp.com.main.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.chrisbanes.photoview.PhotoView;

import shanghai.panewsApp.com.R;

public class PhotoViewWithLoad extends RelativeLayout {
    public PhotoView photoView;
    public SectorProgressView sectorProgressView;

    public PhotoViewWithLoad(Context context) {
        super(context);
        initView(context);
    }

    public PhotoViewWithLoad(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PhotoViewWithLoad(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Inflation must come first so findViewById finds both children. The photo fits inside the
     * view, its layout params are replaced with match-parent ones that override sizes from XML,
     * and zoom is capped at 10 times.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ancestor_photoview_with_load, this, true);
        photoView = findViewById(R.id.iv_photo);
        sectorProgressView = findViewById(R.id.sector_progress_view);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoView.setAdjustViewBounds(true);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        photoView.setLayoutParams(lp);
        photoView.setMaximumScale(10);
    }

    public PhotoView getPhotoView() {
        return photoView;
    }

    public SectorProgressView getSectorProgressView() {
        return sectorProgressView;
    }
}
