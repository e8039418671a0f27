/*
 * Builds a shareable poster of a month's events from a ShareInfo whose days list holds the events,
 * then turns the poster into an image. onCreate reads the extras set by launch and wires the share
 * bar. It fills both an on-screen preview and the poster scroll view with the header date, a title
 * built from the month, and one CalendarDayView per run of same-day events. Binding the poster
 * schedules a message 500 ms later that captures it into shareBitmap and builds the image file; on
 * failure a tip is shown and the page closes. Platform taps share that bitmap and articleUrl
 * through the base class.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Calendar;

import app.core.base.util.ShareImageUtil;
import m.a.a.b0.ClickGuard;
import app.core.common.util.DensityUtil;
import app.common.core.util.StatusBarUtils;
import m.a.a.b0.StringUtil;
import app.core.base.util.DateUtil;
import app.core.base.calendar.model.CalendarDayData;
import app.core.base.share.ShareManager;
import app.core.base.share.model.ShareInfo;

import shanghai.panewsApp.com.R;

public class ShareCalendarAllActivity extends BaseShareActivity {

    public ShareBottomView bottomView;
    /**
     * The poster scroll view, set in bindCalendarViewWithDelay and captured by shareArticle.
     */
    public ScrollView scrollView;
    public ShareInfo shareData;
    public String articleUrl;
    /**
     * Filled by the delayed capture, shared on platform taps, recycled in onDestroy.
     */
    public Bitmap shareBitmap;
    /**
     * The activity itself, set first in onCreate and used as the Context for tips, day views and
     * the share manager.
     */
    public Context context3;

    // 延迟后生成分享图片
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message triggers one capture; only the what=0 message sent after the poster is
            // bound arrives here.
            ShareCalendarAllActivity.doShare(ShareCalendarAllActivity.this, sharePath);
        }
    };

    /**
     * Static hop used by the handler; the activity must already have its scrollView field set.
     */
    public static void doShare(ShareCalendarAllActivity activity,String path) {
        activity.shareArticle(path);
    }

    /**
     * The extra keys here must match the ones onCreate reads back.
     */
    public static void launch(Context context, ShareInfo info, String url) {
        Intent intent = new Intent(context, ShareCalendarAllActivity.class);
        intent.putExtra("share_data_bean", info);
        intent.putExtra("article_web_url", url);
        context.startActivity(intent);
    }


    // 截取海报视图并生成分享图片
    public final void shareArticle(String imagePath) {
        try {
            // Captures the poster at the screen width in pixels and writes the image; an empty
            // path counts as failure.
            shareBitmap = ShareImageUtil.captureView(scrollView, DensityUtil.getScreenWidth(context3));
            String path = ShareImageUtil.buildShareImage(ShareCalendarAllActivity.this, shareBitmap, imagePath);
            // An empty path or any exception shows the fail tip and closes the page.
            if (StringUtil.isEmpty(path)) {
                ClickGuard.showFailTip(context3);
                finish();
                return;
            }
            bottomView.setShareEnabled(true);
        } catch (Exception e) {
            Log.e("TAG",e.toString()+"");
            ClickGuard.showFailTip(context3);
            finish();
        }
    }

    // 按日期把事件分组，每天一个 CalendarDayView
    public final void fillDayViews(LinearLayout layout) {
        // Indices where an entry's formatted day differs from the entry before it; each marks the
        // start of a new group.
        ArrayList<Integer> division = new ArrayList<>();
        ArrayList<CalendarDayData> dayList = shareData.days;
        String oneDay = "";
        String anotherDay;
        for( int i=0;i<dayList.size();i++){
            long ts = dayList.get(i).timestamp;
            // timestamp is in seconds and is turned into milliseconds; entries whose formatted
            // strings match are treated as the same day.
            anotherDay = DateUtil.format(ts*1000);
            // The first entry seeds the current day, so index 0 never becomes a boundary.
            if( i == 0 ){
                oneDay = anotherDay;
            }
            // Only neighbours are compared, so the list must already be ordered by day: days A, B,
            // A give three groups, not two.
            if( anotherDay.equals(oneDay)){
                //  Same day
            } else {
                division.add( i );
                oneDay = anotherDay;
            }
        }
        int start = 0;
        // No boundary means every entry shares one day, so one view takes the whole list; this
        // branch reads element 0, so days must hold at least one entry.
        if( division.size() == 0 ){
            // Clearing first makes each call replace the day views instead of appending to them.
            layout.removeAllViews();
            CalendarDayView dayView = new CalendarDayView(context3);
            dayView.setDayData( dayList, DateUtil.format(dayList.get(0).timestamp*1000L));
            layout.addView(dayView);
        } else {
            layout.removeAllViews();
            // Example: days formatting as A, A, B, C, C give division [2, 3]; this loop builds
            // views for indices 0–1 and 2, and the tail step below adds 3–4, three views in all.
            for( int div=0; div<division.size();div++ ){
                int end = division.get(div);
                ArrayList<CalendarDayData> dayItemList = new ArrayList<>();
                // start carries over between iterations, so each group runs from the previous
                // boundary up to, but not including, this one.
                for( ;start<end;start++){
                    dayItemList.add( dayList.get(start));
                }
                CalendarDayView dayView = new CalendarDayView(context3);
                dayView.setDayData( dayItemList, DateUtil.format(dayItemList.get(0).timestamp*1000L));
                layout.addView(dayView);
                start = end;
            }

            ArrayList<CalendarDayData> dayItemList = new ArrayList<>();
            // The range from the last boundary to the end of the list is the final group, which
            // the loop above never covers.
            for( int k=division.get(division.size()-1);k<dayList.size();k++){
                dayItemList.add( dayList.get(k));
            }
            CalendarDayView dayView = new CalendarDayView(context3);
            dayView.setDayData( dayItemList, DateUtil.format(dayItemList.get(0).timestamp*1000L));
            layout.addView(dayView);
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
            shareToPlatform(platform, 100, shareBitmap, articleUrl);
        });
    }

    // 绑定预览视图内容
    public final void bindCalendarView() {
        // This local hides the field: it fills the on-screen preview, while the capture uses the
        // poster bound in bindCalendarViewWithDelay.
        ScrollView scrollView = findViewById(R.id.scrollView);
        TextView tvTitle = scrollView.findViewById(R.id.tv_calendar_all_title);
        TextView tvDate = scrollView.findViewById(R.id.tv_calendar_date);
        TextView tvWeek = scrollView.findViewById(R.id.tv_calendar_week);
        TextView tvMonth = scrollView.findViewById(R.id.tv_calendar_month);
        Calendar calendar = Calendar.getInstance();
        // Seconds become milliseconds in long arithmetic.
        calendar.setTimeInMillis(shareData.timestamp * 1000L);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding one gives 1 to 12.
        int month = calendar.get(Calendar.MONTH) + 1;
        String weekStr = getWeekdayName(week);
        tvWeek.setText(weekStr);
        // Zero-pads day and month: 7 becomes "07", 12 stays "12".
        String dayStr = day > 9 ? day + "" : ("0" + day);
        tvDate.setText(dayStr);
        String monthStr = month > 9 ? month + "" : ("0" + month);
        monthStr = monthStr + '.' + year;
        tvMonth.setText(monthStr);
        // The title uses the unpadded month number, for example 3 rather than "03".
        tvTitle.setText(month+"月区块链圈重要事件提醒");
        LinearLayout dayLayout = scrollView.findViewById(R.id.layout_day_view);
        // The preview gets its own set of day views; the poster gets a separate set in
        // bindCalendarViewWithDelay.
        fillDayViews(dayLayout);
    }

    // 填充海报内容并延迟生成分享图片
    public final void bindCalendarViewWithDelay() {
        scrollView = findViewById(R.id.share_calendar_scroll_view);
        TextView tvTitle = scrollView.findViewById(R.id.tv_calendar_all_title);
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
        tvTitle.setText(month+"月区块链圈重要事件提醒");
        LinearLayout dayLayout = scrollView.findViewById(R.id.layout_day_view);
        fillDayViews(dayLayout);
        // Deferred 500 ms because during onCreate the poster views and the day views just added
        // have not been laid out yet.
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
        setContentView(R.layout.activity_share_calendar_all);
        context3 = this;
        StatusBarUtils.setTranslucentStatus(this);
        //创建分享管理类
        shareManager = ShareManager.create(context3);
        //Glide图片加载参数
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.mipmap.info_default_small_bg);
        // Must run before the binding below, which uses bottomView.
        initViews();
        Intent intent = getIntent();
        shareData = (ShareInfo) intent.getSerializableExtra("share_data_bean");
        articleUrl = intent.getStringExtra("article_web_url");
        // Without a ShareInfo nothing is bound and no capture is scheduled.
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
        // Recycling frees the pixel memory; nulling the field keeps later code from reaching a
        // recycled bitmap.
        if (shareBitmap != null) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
    }

    /**
     * Maps a Calendar.DAY_OF_WEEK value (1 for SUNDAY to 7 for SATURDAY) to the text for tvWeek; a
     * value with no matching case returns ret's initial value.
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
