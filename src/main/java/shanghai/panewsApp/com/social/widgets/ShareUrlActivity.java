package shanghai.panewsApp.com.social.widgets;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import d.c.a.b_2;
import d.c.a.i_2;
import d.c.a.n.p.j_2;
import d.c.a.r.f_2;
import d.c.a.r.j.g_2;
import d.c.a.r.k.d_2;

import app.common.core.share.ShareManager;
import app.common.core.share.SharePlatform;
import app.common.core.share.model.ShareInfo;
import app.common.core.util.StatusBarUtils;
import app.common.core.util.StringUtil;

import shanghai.panewsApp.com.R;

public class ShareUrlActivity extends BaseShareActivity {

    public Context activityContext;
    public ShareBottomView shareBottomView;
    public ShareInfo shareData;
    public String articleUrl;

    /**
     * shareData is carried as a Serializable extra, so ShareInfo must be serializable.
     */
    public static void start3(Context context, ShareInfo shareData, String url) {
        Intent i = new Intent(context, ShareUrlActivity.class);
        i.putExtra("share_data_bean", shareData);
        i.putExtra("article_web_url", url);
        context.startActivity(i);
    }

    public final void initViews() {
        findViewById(R.id.top_root_view).setOnClickListener(v -> finish());

        shareBottomView = findViewById(R.id.share_bottom_layout);
        shareBottomView.setNeedSaveImage(false);
        shareBottomView.setNeedCopyLink(true);
        shareBottomView.getShareCancelBtn().setOnClickListener(v -> finish());
        // Each platform tap reloads the cover image and then shares, whether or not the load
        // succeeds.
        shareBottomView.setListener(new ShareBottomView.OnPlatformClickListener() {
            @Override
            public void onPlatformClick(SharePlatform platform) {
                // The content request is made only when there is a contentId; sharing continues
                // either way.
                if(shareData != null && StringUtil.isNotEmpty(shareData.contentId)) {
                    requestShareContent(shareData.contentId);
                }

                i_2<Bitmap> requestBuilder = b_2.t(activityContext).g();
                // shareData is read here without a null check, so a tap before the data arrives
                // would throw.
                requestBuilder.F0(shareData.imageUrl);
                requestBuilder.w0(new g_2<Bitmap>() {
                    @Override
                    public void e(Drawable placeholder) {
                        super.e(placeholder);
                        shareWebPage(platform, shareData.title, shareData.imageUrl, articleUrl, shareData.description, null);
                    }

                    @Override
                    public void d(Bitmap bitmap, d_2<? super Bitmap> transition) {
                        shareWebPage(platform, shareData.title, shareData.imageUrl, articleUrl, shareData.description, bitmap);
                    }
                });
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        shareManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_url);

        activityContext = this;
        StatusBarUtils.setTranslucent(this);
        shareManager = ShareManager.create(activityContext);

        f_2 options = new f_2()
                .h0(true)
                .g(j_2.e)
                .i(R.drawable.logo);

        initViews();

        Intent i = getIntent();
        // Read after initViews has run; sharing only becomes enabled once shareData is present.
        shareData = (ShareInfo) i.getSerializableExtra("share_data_bean");
        articleUrl = i.getStringExtra("article_web_url");
        if(shareData != null) {
            shareBottomView.setShareEnabled(true);
        }

        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_top_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        shareData = null;
        shareManager = null;
    }

}
