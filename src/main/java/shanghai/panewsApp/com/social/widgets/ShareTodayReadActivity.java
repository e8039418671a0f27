/*
 * Builds a shareable long image of a day's reading list and lets the user send it to a share
 * platform. The activity fills two copies of the same layout from the intent extras: a visible
 * one, and an off-screen one whose calendar is positioned with the passed width. Half a second
 * after the off-screen copy is filled, the handler captures it into shareBitmap and writes it to
 * the inherited sharePath. The bottom share bar then passes that bitmap to shareToPlatform. A
 * failed capture or write shows a tip and closes the screen, and onDestroy recycles the bitmap.
 */
package shanghai.panewsApp.com.social.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import app.core.common.article.model.ArticleItem;
import app.core.base.share.ShareManager;
import app.core.base.util.ShareImageUtil;
import m.a.a.b0.ClickGuard;
import app.core.common.util.DensityUtil;
import app.common.core.util.StatusBarUtils;
import m.a.a.b0.StringUtil;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.index.widgets.ShareArticleFlowView;
import shanghai.panewsApp.com.index.widgets.ShareArticleImageView;
import shanghai.panewsApp.com.index.widgets.TodayReadCalendarView;

public class ShareTodayReadActivity extends BaseShareActivity {

    public Context context;
    public ScrollView scrollView;
    public ShareBottomView shareBottomView;

    /**
     * The list, index, text and width are read from the intent in onCreate; articleIndex and
     * imageWidth default to 0 when their extras are absent.
     */
    public ArrayList<ArticleItem> articleItems;
    public int articleIndex;
    public String shareText;
    public int imageWidth;

    /**
     * Image captured from the off-screen layout. It is null until the handler's capture runs, and
     * onDestroy recycles and clears it.
     */
    public Bitmap shareBitmap;

    /**
     * The list goes in as a Serializable extra, so every ArticleItem must be serializable for the
     * intent to carry it. onCreate reads the four extras back under the same keys.
     */
    public static void start2(Context context, ArrayList<ArticleItem> articleItems, int articleIndex, String shareText, int imageWidth) {
        Intent i = new Intent(context, ShareTodayReadActivity.class);
        i.putExtra("share_today_read_data", articleItems);
        i.putExtra("share_today_read_index", articleIndex);
        i.putExtra("share_today_read_text", shareText);
        i.putExtra("share_today_read_width", imageWidth);
        context.startActivity(i);
    }

    // Captures the off-screen layout once it has had time to be laid out
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message triggers a capture. setupFakeView posts message 0 after 500 ms, and the
            // target path is the inherited sharePath.
            shareImage(sharePath);
        }
    };

    /**
     * Renders scrollView at the full screen width into a bitmap, then has ShareImageUtil build the
     * share image at imagePath. An empty returned string counts as failure, like any exception:
     * the user gets a fail tip and the activity finishes. On success the share bar is enabled.
     */
    public final void shareImage(String imagePath) {
        try {
            // scrollView must already point at the off-screen copy. onCreate ensures this by
            // calling setupFakeView after setupDataView.
            shareBitmap = ShareImageUtil.captureView(scrollView, DensityUtil.getScreenWidth(context));
            if (StringUtil.isEmpty(ShareImageUtil.buildShareImage(ShareTodayReadActivity.this, shareBitmap, imagePath))) {
                ClickGuard.showFailTip(context);
                finish();
            } else {
                shareBottomView.setShareEnabled(true);
            }
        } catch (Exception e) {
            Log.e("TAG", "-------------> " + e.toString());
            ClickGuard.showFailTip(context);
            finish();
        }

    }

    /**
     * Wires the bottom share bar. Setting the Twitter button INVISIBLE rather than GONE hides it
     * but keeps its space in the row. Copy-link is turned off because only an image is shared.
     */
    public final void initShareBottom() {
        shareBottomView = findViewById(R.id.share_bottom_layout);
        shareBottomView.getShareTwitterBtn().setVisibility(View.INVISIBLE);
        shareBottomView.setShareEnabled(true);
        shareBottomView.setNeedCopyLink(false);

        shareBottomView.getShareCancelBtn().setOnClickListener(v -> finish());

        // Each platform tap shares whatever shareBitmap holds at that moment, with 100 and an
        // empty string as the remaining arguments.
        shareBottomView.setListener(currentSharePlat ->
                shareToPlatform(currentSharePlat, 100, shareBitmap, ""));

    }


    /**
     * Fills the visible layout: the calendar shows the given index and text, and the article rows
     * are rebuilt from articleItems. It also assigns scrollView, which setupFakeView overwrites
     * right after.
     */
    public final void setupDataView() {
        scrollView = findViewById(R.id.content_view);
        TodayReadCalendarView calendarView = scrollView.findViewById(R.id.calendar_view);
        calendarView.setClickable(false);
        calendarView.setupIndex(articleIndex, shareText);
        ImageView calendarImg = scrollView.findViewById(R.id.calendar_icon);
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) calendarImg.getLayoutParams();
        // 360 - 66 gives a height of 294 dp, converted to pixels for this device.
        param.height = DensityUtil.dp2px(context, 360 - 66);

        LinearLayout articleLayout = scrollView.findViewById(R.id.article_root);
        // Clearing first keeps rows from an earlier call from stacking up.
        articleLayout.removeAllViews();
        Log.d("AAAA","setupDataView mDatas size=" + articleItems.size());
        for (int i = 0; i < articleItems.size(); i++) {
            ArticleItem item = articleItems.get(i);
            // Items flagged hasImage get the image row view and all others get the text-flow row,
            // added in list order.
            if (item.hasImage) {
                ShareArticleImageView itemView = new ShareArticleImageView(context);
                itemView.setUpData(item);
                articleLayout.addView(itemView);
            } else {
                ShareArticleFlowView itemView = new ShareArticleFlowView(context);
                itemView.setUpData(item);
                articleLayout.addView(itemView);
            }
        }

    }

    /**
     * Fills the off-screen copy the same way, but places the calendar with moveToIndex and
     * imageWidth. It leaves scrollView pointing here, so this is the view the handler captures.
     */
    public final void setupFakeView() {
        scrollView = findViewById(R.id.content_fake);
        TodayReadCalendarView calendarView = scrollView.findViewById(R.id.calendar_view);
        calendarView.setClickable(false);
        calendarView.moveToIndex(articleIndex, shareText, imageWidth);

        LinearLayout articleLayout = scrollView.findViewById(R.id.article_root);
        articleLayout.removeAllViews();
        Log.d("AAAA","setupFakeView mDatas size=" + articleItems.size());
        for (int i = 0; i < articleItems.size(); i++) {
            ArticleItem item = articleItems.get(i);
            if (item.hasImage) {
                ShareArticleImageView itemView = new ShareArticleImageView(context);
                itemView.setUpData(item);
                articleLayout.addView(itemView);
            } else {
                ShareArticleFlowView itemView = new ShareArticleFlowView(context);
                itemView.setUpData(item);
                articleLayout.addView(itemView);
            }
        }

        // Schedules the one capture; nothing else in this class calls shareImage.
        handler.sendEmptyMessageDelayed(0, 500);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards platform callbacks to the share manager created in onCreate.
        shareManager.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_today_read);
        StatusBarUtils.setTranslucentStatus(this);
        context = this;

        // Created before the views are set up, so the share listener and onActivityResult have a
        // manager to use.
        shareManager = ShareManager.create(this);

        Intent i = getIntent();
        if (i != null) {
            articleItems = (ArrayList<ArticleItem>) i.getSerializableExtra("share_today_read_data");
            articleIndex = i.getIntExtra("share_today_read_index", 0);
            shareText = i.getStringExtra("share_today_read_text");
            imageWidth = i.getIntExtra("share_today_read_width", 0);
        }

        // Order matters. Both calls assign scrollView, and the capture uses the last one, so the
        // off-screen copy must be filled second.
        setupDataView();
        setupFakeView();

        initShareBottom();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        shareManager = null;
        // Frees the bitmap's pixel memory. Clearing the field keeps later code from touching a
        // recycled bitmap.
        if(shareBitmap != null) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
    }

}
