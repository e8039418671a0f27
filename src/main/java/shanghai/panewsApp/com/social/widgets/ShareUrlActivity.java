/*
 * Shares a web article link to a chosen platform. start3 passes a ShareInfo and the article URL as
 * extras. onCreate reads them back and enables the bottom share bar only when the ShareInfo is
 * present. On a platform tap, the content id (when set) goes to requestShareContent and Glide
 * loads the cover image as a bitmap. shareWebPage then runs with the title, image URL, article
 * URL, description and that bitmap, or null if the load failed. Tapping the top area or cancel
 * closes the screen.
 */
package shanghai.panewsApp.com.social.widgets;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.core.base.share.ShareManager;
import app.core.base.share.SharePlatform;
import app.core.base.share.model.ShareInfo;
import app.common.core.util.StatusBarUtils;
import m.a.a.b0.StringUtil;

import shanghai.panewsApp.com.R;

public class ShareUrlActivity extends BaseShareActivity {

    public Context activityContext;
    public ShareBottomView shareBottomView;
    public ShareInfo shareData;
    public String articleUrl;

    public static void start3(Context context, ShareInfo shareData, String url) {
        Intent i = new Intent(context, ShareUrlActivity.class);
        // ShareInfo travels as a Serializable extra and is cast back from getSerializableExtra in
        // onCreate under the same key.
        i.putExtra("share_data_bean", shareData);
        i.putExtra("article_web_url", url);
        context.startActivity(i);
    }

    public final void initViews() {
        // The top area outside the share sheet acts as a dismiss target.
        findViewById(R.id.top_root_view).setOnClickListener(v -> finish());

        shareBottomView = findViewById(R.id.share_bottom_layout);
        shareBottomView.setNeedSaveImage(false);
        shareBottomView.setNeedCopyLink(true);
        shareBottomView.getShareCancelBtn().setOnClickListener(v -> finish());
        shareBottomView.setListener(new ShareBottomView.OnPlatformClickListener() {
            @Override
            public void onPlatformClick(SharePlatform platform) {
                // Skipped when there is no content id; the share itself still proceeds below.
                if(shareData != null && StringUtil.isNotEmpty(shareData.contentId)) {
                    requestShareContent(shareData.contentId);
                }

                // The image is loaded again on every tap. The share call waits for Glide's result,
                // so it runs asynchronously after the tap returns.
                RequestBuilder<Bitmap> requestBuilder = Glide.with(activityContext).asBitmap();
                requestBuilder.load(shareData.imageUrl);
                requestBuilder.into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Drawable placeholder) {
                        super.onLoadFailed(placeholder);
                        // A failed image load still shares the link, just without a thumbnail
                        // bitmap.
                        shareWebPage(platform, shareData.title, shareData.imageUrl, articleUrl, shareData.description, null);
                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        shareWebPage(platform, shareData.title, shareData.imageUrl, articleUrl, shareData.description, bitmap);
                    }
                });
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        shareManager.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_url);

        activityContext = this;
        StatusBarUtils.setTranslucentStatus(this);
        shareManager = ShareManager.create(activityContext);

        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.logo);

        // initViews runs before shareData is read. The listener reads shareData only when tapped,
        // so it sees the value assigned just below.
        initViews();

        Intent i = getIntent();
        shareData = (ShareInfo) i.getSerializableExtra("share_data_bean");
        articleUrl = i.getStringExtra("article_web_url");
        // Without share data the bar is not enabled here.
        if(shareData != null) {
            shareBottomView.setShareEnabled(true);
        }

        // Plays the bottom-in and top-out animations for this transition.
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_top_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        shareData = null;
        shareManager = null;
    }

}
