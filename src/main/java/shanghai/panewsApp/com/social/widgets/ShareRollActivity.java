/*
 * Renders one news item as a long poster (title, time, HTML body and up to five tags) and captures
 * it as a share image. onCreate reads the ShareInfo and link from the extras launch sets and wires
 * the share bar. bindViews then fills the poster and schedules a capture 500 ms later into
 * shareBitmap; a failed image build shows a tip and closes the page. Tapping a platform first
 * calls requestShareContent when the item has a url. It then saves or system-shares the bitmap,
 * copies the link, or loads the item's image with Glide and shares a web page with it as the
 * thumbnail.
 */
package shanghai.panewsApp.com.social.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.core.base.util.ShareImageUtil;
import m.a.a.b0.ClickGuard;
import app.core.common.util.DensityUtil;
import app.core.base.util.DateUtil;
import app.common.core.util.StatusBarUtils;
import m.a.a.b0.StringUtil;
import app.core.base.view.TagViewFactory;
import app.core.base.share.SharePlatform;
import app.core.base.share.ShareManager;
import app.core.base.share.model.ShareInfo;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.widgets.FlowLayout;

/*长图分享页面*/
public class ShareRollActivity extends BaseShareActivity {

    public ShareBottomView bottomView;
    /**
     * The poster scroll view, set in bindViews and captured by shareArticle.
     */
    public ScrollView scrollView;
    public ShareInfo shareData;
    public String articleUrl;
    /**
     * Filled by the delayed capture and used by the SAVE option; recycled in onDestroy.
     */
    public Bitmap shareBitmap;
    /**
     * The activity itself, set first in onCreate and used as the Context for Glide, colours, tags
     * and tips.
     */
    public Context context4;

    // 延迟后生成分享图片
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message triggers one capture; bindViews sends a single what=0 message.
            ShareRollActivity.doShare(ShareRollActivity.this, sharePath);
        }
    };

    /**
     * Static hop used by the handler; the activity must already have run bindViews so scrollView
     * is set.
     */
    public static void doShare(ShareRollActivity activity, String path) {
        activity.shareArticle(path);
    }

    /**
     * The extra keys here must match the ones onCreate reads back.
     */
    public static void launch(Context context, ShareInfo info, String url) {
        Intent intent = new Intent(context, ShareRollActivity.class);
        intent.putExtra("share_data_bean", info);
        intent.putExtra("article_web_url", url);
        context.startActivity(intent);
    }

    // 截取海报视图并生成分享图片
    public final void shareArticle(String imagePath) {
        try {
            // Captures the poster at the screen width in pixels and writes the image; an empty
            // path counts as failure.
            shareBitmap = ShareImageUtil.captureView(scrollView, DensityUtil.getScreenWidth(context4));
            String path = ShareImageUtil.buildShareImage(ShareRollActivity.this, shareBitmap, imagePath);
            // An empty path or any exception shows the fail tip and closes the page.
            if (StringUtil.isEmpty(path)) {
                ClickGuard.showFailTip(context4);
                finish();
                return;
            }
            bottomView.setShareEnabled(true);
        } catch (Exception e) {
            ClickGuard.showFailTip(context4);
            finish();
        }
    }

    public final void initViews() {
        // 点击返回按钮关闭页面
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // 分享按钮
        bottomView = findViewById(R.id.share_bottom_view);
        // 设置分享按钮是否显示复制链接按钮
        bottomView.setNeedSaveImage(true);
        // onCreate does not change this, so the copy option is shown whatever articleUrl holds.
        bottomView.setNeedCopyLink(true);
        bottomView.getShareCancelBtn().setOnClickListener(v -> finish());
        // 点击分享到指定列表的平台
        bottomView.setListener(new ShareBottomView.OnPlatformClickListener() {
            @Override
            public void onPlatformClick(SharePlatform platform) {
                // Runs for every platform, before the branch below, whenever shareData carries a
                // non-empty url.
                if (null != ShareRollActivity.this.shareData && StringUtil.isNotEmpty(ShareRollActivity.this.shareData.url)) {
                    requestShareContent(ShareRollActivity.this.shareData.url);
                }
                //保存到本地
                if (platform == SharePlatform.SAVE) {
                    saveImageWithPermission(shareBitmap);
                } else if (platform == SharePlatform.SYSTEM) {
                    shareToSystem();
                } else if (platform == SharePlatform.COPY) {
                    copyToClipboard(articleUrl);
                } else {
                    // Other platforms share a web page instead of the poster, fetching the item's
                    // image as a bitmap to use as the thumbnail.
                    RequestBuilder<Bitmap> requestBuilder = Glide.with(context4).asBitmap();
                    requestBuilder.load(shareData.imageUrl);
                    requestBuilder.into(new SimpleTarget<Bitmap>(){
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // A failed image load still shares, passing a null thumbnail.
                            shareWebPage(platform,shareData.title,shareData.imageUrl,articleUrl, shareData.footer,null);
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            shareWebPage(platform,shareData.title,shareData.imageUrl,articleUrl, shareData.footer,resource);
                        }
                    });
                }
            }
        });
    }

    // 填充海报内容并延迟生成分享图片
    public final void bindViews() {
        scrollView = findViewById(R.id.share_roll_scroll_view);
        TextView tvTitle = scrollView.findViewById(R.id.tv_roll_title);
        tvTitle.setText(shareData.title);
        TextView tvDate = scrollView.findViewById(R.id.tv_roll_date);
        // timestamp is in seconds; the long literal gives milliseconds for formatting.
        ClickGuard.setTextSafe(DateUtil.formatTime(shareData.timestamp * 1000L),tvDate);
        TextView tvContent = scrollView.findViewById(R.id.tv_roll_content);
        // Null or empty content hides the body with GONE so it takes no space in the captured
        // poster.
        if (TextUtils.isEmpty(shareData.content)) {
            tvContent.setText("");
            tvContent.setVisibility(View.GONE);
        } else {
            // FROM_HTML_MODE_LEGACY exists only from API 24 (N); older releases use the
            // one-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvContent.setText(Html.fromHtml(shareData.content, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvContent.setText(Html.fromHtml(shareData.content));
            }
            tvContent.setVisibility(View.VISIBLE);
        }
        // type 1 shows the title in the brand colour; any other type uses the regular text colour.
        if (1 == shareData.type) {
            tvTitle.setTextColor(ContextCompat.getColor(context4, R.color.brand_color));
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(context4, R.color.text_color_101010));
        }
        FlowLayout flowLayout = scrollView.findViewById(R.id.exchange_tags_container);
        // Cleared and hidden first; the container is shown again only when there is at least one
        // tag.
        flowLayout.removeAllViews();
        flowLayout.setVisibility(View.GONE);
        if (null != shareData.tags && shareData.tags.size() > 0) {
            flowLayout.setVisibility(View.VISIBLE);
            flowLayout.setSingleLine(true);
            for (int i = 0; i < shareData.tags.size(); i++) {
                // At most five tags are added: with eight tags, indices 0 to 4 are shown and the
                // rest dropped.
                if (i >= 5) {
                    break;
                }
                View tagView = TagViewFactory.create(context4, shareData.tags.get(i));
                flowLayout.addView(tagView);
            }
        }
        // Deferred 500 ms because during onCreate the poster has not been measured or drawn, so
        // capturing here would not reflect the content just bound.
        handler.sendEmptyMessageDelayed(0, 500);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands results from platform screens back to the share manager.
        shareManager.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_roll);
        context4 = this;
        StatusBarUtils.setTranslucentStatus(this);
        //创建分享管理类
        shareManager = ShareManager.create(context4);
        //Glide图片加载参数
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.mipmap.info_default_small_bg);
        // Must run before bindViews, since the share bar is looked up here.
        initViews();
        Intent intent = getIntent();
        shareData = (ShareInfo) intent.getSerializableExtra("share_data_bean");
        articleUrl = intent.getStringExtra("article_web_url");
        // Without a ShareInfo nothing is bound and no capture is scheduled, so shareBitmap stays
        // null.
        if (shareData != null) {
            bottomView.setShareEnabled(true);
            bindViews();
        }

        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        shareData = null;
        shareManager = null;
        // Recycling frees the pixel memory; nulling the field keeps later code from reaching a
        // recycled bitmap.
        if (shareBitmap != null) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
    }

}
