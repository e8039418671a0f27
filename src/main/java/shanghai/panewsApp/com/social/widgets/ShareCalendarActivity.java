/*
 * Shows a single calendar event as a shareable poster and turns that poster into an image.
 * onCreate reads the ShareInfo and link from the intent extras that launch puts in and wires the
 * bottom share bar. It then fills two copies of the same title, date and content: an on-screen
 * preview, and the poster scroll view kept in the scrollView field. Binding the poster posts a
 * delayed message; its handler captures that scroll view into shareBitmap and builds the image
 * file, and a failed build shows a tip and closes the page. Platform taps share shareBitmap and
 * articleUrl through the base class.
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
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Calendar;

import app.core.base.util.ShareImageUtil;
import m.a.a.b0.ClickGuard;
import app.core.common.util.DensityUtil;
import app.common.core.util.StatusBarUtils;
import m.a.a.b0.StringUtil;
import app.core.base.share.ShareManager;
import app.core.base.share.model.ShareInfo;

import shanghai.panewsApp.com.R;

public class ShareCalendarActivity extends BaseShareActivity {

    public ShareBottomView bottomView;
    /**
     * The poster scroll view, assigned in bindCalendarViewWithDelay; shareArticle captures this
     * field, so it must be set before the delayed message arrives.
     */
    public ScrollView scrollView;
    public ShareInfo shareData;
    public String articleUrl;
    /**
     * Filled by shareArticle and handed to platform sharing; onDestroy recycles it.
     */
    public Bitmap shareBitmap;
    /**
     * The activity itself, set first in onCreate and used as the Context for tips, screen width
     * and the share manager.
     */
    public Context context2;

    // 延迟后生成分享图片
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message content is ignored: the one what=0 message sent after the poster is
            // bound triggers a single capture into the base-class sharePath.
            ShareCalendarActivity.doShare(ShareCalendarActivity.this, sharePath);
        }
    };

    /**
     * Static hop used by the handler; the activity passed in must already have run
     * bindCalendarViewWithDelay, because shareArticle captures its scrollView field.
     */
    public static void doShare(ShareCalendarActivity activity,String path) {
        activity.shareArticle(path);
    }

    /**
     * The extra keys here must match the ones onCreate reads back; a null or empty url later hides
     * the copy-link button.
     */
    public static void launch(Context context, ShareInfo info, String url) {
        Intent intent = new Intent(context, ShareCalendarActivity.class);
        intent.putExtra("share_data_bean", info);
        intent.putExtra("article_web_url", url);
        context.startActivity(intent);
    }


    // 截取海报视图并生成分享图片
    public final void shareArticle(String imagePath) {
        try {
            // Renders the poster into a bitmap at the screen width in pixels, then writes it out;
            // an empty returned path counts as failure.
            shareBitmap = ShareImageUtil.captureView(scrollView, DensityUtil.getScreenWidth(context2));
            String path = ShareImageUtil.buildShareImage(ShareCalendarActivity.this, shareBitmap, imagePath);
            // Either failure, an empty path or any exception below, shows the fail tip and closes
            // the page, since there is no image to share.
            if (StringUtil.isEmpty(path)) {
                ClickGuard.showFailTip(context2);
                finish();
                return;
            }
            bottomView.setShareEnabled(true);
        } catch (Exception e) {
            Log.e("TAG",e.toString()+"");
            ClickGuard.showFailTip(context2);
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
        bottomView.setNeedCopyLink(true);
        bottomView.getShareCancelBtn().setOnClickListener(v -> finish());
        // 点击分享到指定列表的平台
        bottomView.setListener(platform -> {
            // shareBitmap and articleUrl are read at tap time, so the bitmap from the finished
            // capture is what gets shared.
            shareToPlatform(platform, 100, shareBitmap, articleUrl);
        });
    }

    // 绑定预览视图内容
    public final void bindCalendarView() {
        // This local hides the field: it fills the on-screen preview (R.id.scrollView), while the
        // capture uses the poster bound in bindCalendarViewWithDelay.
        ScrollView scrollView = findViewById(R.id.scrollView);
        TextView tvTitle = scrollView.findViewById(R.id.tv_succinct_title);
        TextView tvDate = scrollView.findViewById(R.id.tv_calendar_date);
        TextView tvWeek = scrollView.findViewById(R.id.tv_calendar_week);
        TextView tvMonth = scrollView.findViewById(R.id.tv_calendar_month);
        tvTitle.setText(shareData.title);
        Calendar calendar = Calendar.getInstance();
        // timestamp is in seconds; multiplying by the long literal gives milliseconds in long
        // arithmetic.
        calendar.setTimeInMillis(shareData.timestamp * 1000L);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding one gives 1 to 12.
        int month = calendar.get(Calendar.MONTH) + 1;
        String weekStr = getWeekdayName(week);
        tvWeek.setText(weekStr);
        // Zero-pads to two digits: day 7 becomes "07", day 12 stays "12".
        String dayStr = day > 9 ? day + "" : ("0" + day);
        tvDate.setText(dayStr);
        String monthStr = month > 9 ? month + "" : ("0" + month);
        // Month 3 gives "03", then '.' and the year are appended to it.
        monthStr = monthStr + '.' + year;
        tvMonth.setText(monthStr);
        TextView tvContent = scrollView.findViewById(R.id.tv_calendar_content);
        ClickGuard.setTextSafe(shareData.content,tvContent);
    }

    public final void bindCalendarViewWithDelay() {
        // 填充内容并创建海报
        scrollView = findViewById(R.id.share_calendar_scroll_view);
        TextView tvTitle = scrollView.findViewById(R.id.tv_succinct_title);
        tvTitle.setText(shareData.title);
        TextView tvContent = scrollView.findViewById(R.id.tv_calendar_content);
        ClickGuard.setTextSafe(shareData.content,tvContent);
        TextView tvDate = scrollView.findViewById(R.id.tv_calendar_date);
        TextView tvWeek = scrollView.findViewById(R.id.tv_calendar_week);
        TextView tvMonth = scrollView.findViewById(R.id.tv_calendar_month);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(shareData.timestamp * 1000L);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        String weekStr = getWeekdayName(week);
        tvWeek.setText(weekStr);
        String dayStr = day > 9 ? day + "" : ("0" + day);
        tvDate.setText(dayStr);
        String monthStr = month > 9 ? month + "" : ("0" + month);
        monthStr = monthStr + '.' + year;
        tvMonth.setText(monthStr);
        // The capture is deferred 500 ms instead of running here inside onCreate, where the poster
        // views have not yet been measured or drawn.
        handler.sendEmptyMessageDelayed(0, 500);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands results from platform screens back to the share manager created in onCreate.
        shareManager.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_calendar);
        context2 = this;
        StatusBarUtils.setTranslucentStatus(this);
        //创建分享管理类
        shareManager = ShareManager.create(context2);

        // Must run before the binding below, which uses the bottomView it looks up.
        initViews();

        Intent intent = getIntent();
        shareData = (ShareInfo) intent.getSerializableExtra("share_data_bean");
        articleUrl = intent.getStringExtra("article_web_url");
        // Without a ShareInfo nothing is bound and no capture is scheduled, so shareBitmap stays
        // null.
        if (shareData != null) {
            bottomView.setShareEnabled(true);
            bindCalendarView();
            bindCalendarViewWithDelay();
        }
        //外链分享按钮部分的构建
        if (StringUtil.isEmpty(articleUrl)) {
            bottomView.setNeedCopyLink(false);
        } else {
            bottomView.setNeedCopyLink(true);
        }
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        shareData = null;
        shareManager = null;
        // Recycling frees the bitmap's pixel memory; nulling the field afterwards keeps later code
        // from reaching a recycled bitmap.
        if (shareBitmap != null) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
    }

    /**
     * Maps a Calendar.DAY_OF_WEEK value (SUNDAY is 1 up to SATURDAY at 7) to the text shown in
     * tvWeek; a value with no matching case returns ret's initial value.
     */
    public final String getWeekdayName(int weekday) {
        String ret = "";
        switch (weekday){
            case Calendar.SUNDAY:
                ret = "";
                break;
            case Calendar.TUESDAY:
                ret = "";
                break;
            case Calendar.WEDNESDAY:
                ret = "";
                break;
            case Calendar.THURSDAY:
                ret = "";
                break;
            case Calendar.FRIDAY:
                ret = "";
                break;
            case Calendar.SATURDAY:
                ret = "";
                break;
        }
        return ret;
    }
}
