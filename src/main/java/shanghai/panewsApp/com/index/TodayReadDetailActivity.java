/*
 * Lists the daily reading articles for a date chosen in a calendar strip, starting with today's
 * date. onCreate builds the views, formats today as yyyy-MM-dd into selectedDate and calls
 * retryLoad on the refresh layout, whose refresh listener is loadData. loadData fetches the
 * articles for selectedDate, turns each response into an ArticleItem in the shared items list and
 * copies the first six into previewItems. The share button passes previewItems, along with the
 * calendar's position, text and item width, to the share screen. Picking a non-empty date in the
 * calendar replaces selectedDate and reloads the same way.
 */
package shanghai.panewsApp.com.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import lib.app.core.adapter.ItemPickerAdapterHelper;
import lib.app.core.adapter.ItemViewBinder;
import lib.common.core.model.binder.ReadImageBinder;
import lib.common.core.model.binder.ReadTextBinder;
import app.core.common.article.model.ArticleItem;
import lib.common.core.model.read.ReadItemResponse;
import m.a.a.r.ApiCallback;
import lib.common.core.request.TodayReadApi;
import common.app.core.theme.ThemeUtil;
import app.common.core.util.StatusBarUtils;
import m.a.a.b0.StringUtil;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.base.BaseActivity;
import shanghai.panewsApp.com.customrvadapters.RefreshLoadingLayout;
import shanghai.panewsApp.com.index.widgets.TodayReadCalendarView;
import shanghai.panewsApp.com.social.widgets.ShareTodayReadActivity;
import shanghai.panewsApp.com.widgets.CommonNoDataView;

public class TodayReadDetailActivity extends BaseActivity {

    private Context context;
    /**
     * The adapter is built on items, and every load refills that same list and passes it back to
     * the adapter.
     */
    private ItemPickerAdapterHelper<Object> adapter;
    private ArrayList<Object> items;
    private RefreshLoadingLayout refreshLayout;
    /**
     * Date string in yyyy-MM-dd form that is sent to fetchTodayRead; it changes only when the
     * calendar reports a non-empty date.
     */
    private String selectedDate;
    private TodayReadCalendarView calendarView;
    /**
     * Holds at most six items, is cleared at the start of each loadData, and is what the share
     * screen receives.
     */
    private ArrayList<ArticleItem> previewItems;

    public static void launch(Context context) {
        Intent intent = new Intent(context, TodayReadDetailActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.today_read_detail_activity);
        StatusBarUtils.setTranslucentStatus(this);
        context = this;
        // Both lists must exist before initViews, because the adapter takes items when it is
        // built.
        items = new ArrayList<>();
        previewItems = new ArrayList<>();
        initViews();

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Uses the device's current day and default locale, and must be set before retryLoad
        // because loading reads it.
        selectedDate = format.format(calendar.getTime());
        refreshLayout.retryLoad();
    }

    private void initViews() {
        findViewById(R.id.back_touch_area).setOnClickListener(v -> finish());
        findViewById(R.id.share_touch_area).setOnClickListener(v -> {
            // Share does nothing until the calendar view has been found.
            if (null == calendarView) return;
            ShareTodayReadActivity.start2(context, previewItems, calendarView.getCurrentIndex(), calendarView.getFloatText(), calendarView.getItemWidth());
        });
        calendarView = findViewById(R.id.calendar_view);
        // Days are bound before the date callback is registered below.
        calendarView.bindAllDays();
        calendarView.setDataCallBack(date -> {
            if (StringUtil.isNotEmpty(date)) {
                selectedDate = date;
                // refreshLayout is assigned further down in initViews, so the else branch covers a
                // date reported while it is still null and loads directly.
                if (refreshLayout != null) {
                    refreshLayout.retryLoad();
                } else {
                    loadData();
                }
            }
        });
        refreshLayout = findViewById(R.id.loading_area);
        refreshLayout.setBackgroundResource(ThemeUtil.getResId(R.drawable.color_day_read_refresh, R.drawable.color_day_read_refresh_night));
        adapter = new ItemPickerAdapterHelper<Object>(items) {
            @Override
            public Class<? extends ItemViewBinder> getBinderClass(Object item, int position) {
                // Every entry must be an ArticleItem, or this cast throws. Items with a non-empty
                // imageUrl use the image layout.
                ArticleItem readItem = (ArticleItem) item;
                if (readItem.hasImage) {
                    return ReadImageBinder.class;
                } else {
                    return ReadTextBinder.class;
                }
            }
        };
        // Only event type 1002 redraws the tapped row; every other event type is ignored.
        adapter.setOnItemClickListener((holder, item, position, eventType) -> {
            if (eventType == 1002) {
                adapter.notifyItemChanged(position);
            }
        });
        // A day's list arrives in a single request, so paging is turned off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setAdapter(adapter);
        CommonNoDataView emptyLayout = new CommonNoDataView(context);
        emptyLayout.getEmptyFont().setText("空空如也");
        emptyLayout.getRootView().setBackgroundResource(ThemeUtil.getResId(R.drawable.color_day_read_refresh, R.drawable.color_day_read_refresh_night));
        refreshLayout.setEmptyView(emptyLayout);
        // Tapping the empty view starts a new load for the same selectedDate.
        emptyLayout.getEmptyRoot().setOnClickListener(v -> refreshLayout.retryLoad());
        refreshLayout.setOnRefreshListener(() -> loadData());
    }

    private void loadData() {
        // Between this clear and the response, share passes an empty preview list.
        previewItems.clear();
        Log.d("AAAA", "每日必读 请求的时间 chooseData=" + selectedDate);
        TodayReadApi.fetchTodayRead(selectedDate, new ApiCallback<ArrayList<ReadItemResponse>>() {
            @Override
            public void onSuccess(ArrayList<ReadItemResponse> readItemArrayList) {
                // A null result ends the refresh but leaves items and the adapter as they were, so
                // the previous day's list stays on screen.
                if (readItemArrayList == null) {
                    refreshLayout.finishRefreshWithContent();
                } else {
                    if (readItemArrayList.size() > 0) {
                        items.clear();
                        for (int i = 0; i < readItemArrayList.size(); i++) {
                            ReadItemResponse response = readItemArrayList.get(i);
                            ArticleItem readItem = new ArticleItem();
                            readItem.id = response.id;
                            readItem.title = response.title;
                            // Any non-zero flag, negative values included, counts as flagged.
                            readItem.flagged = response.flag != 0;
                            readItem.hasImage = StringUtil.isNotEmpty(response.imageUrl);
                            readItem.imageUrl = response.imageUrl;
                            readItem.summary = response.summary;
                            readItem.publishTime = response.publishTime;
                            readItem.link = response.link;
                            readItem.author = response.author;
                            items.add(readItem);
                            // Only indices 0 to 5 go into the preview; for example, 10 responses
                            // give 10 list items and 6 preview items.
                            if (i < 6) {
                                previewItems.add(readItem);
                            }
                        }
                        adapter.setData(items);
                        refreshLayout.finishRefreshWithContent();
                    } else {
                        // An empty result clears the list and, after the refresh ends, sets the
                        // layout to state 2.
                        items.clear();
                        adapter.setData(items);
                        refreshLayout.finishRefreshWithContent();
                        refreshLayout.setState(2);
                    }
                }
            }
        });
    }
}
