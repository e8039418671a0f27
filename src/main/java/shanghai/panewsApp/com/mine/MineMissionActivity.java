/*
 * Shows the user's mission screen. A single ArticleApi.loadMissions call fills the points and gold
 * counters, a seven-slot sign-in row with a tip line, an optional banner and two task lists built
 * at run time. onCreate finds the views and wires the pull-to-refresh header before the first
 * load. Later reloads all go through loadMissionData, whether started by a pull or by a
 * TaskRefreshEvent through messageHandler. The session's gold count is kept in step with the
 * server, and changes are announced on EventBus; taps on the gold counter or the rules area open
 * web pages in SimoleWebDetailActivity.
 */
package shanghai.panewsApp.com.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import m.a.a.b0.ClickGuard;
import app.core.common.util.DensityUtil;
import m.a.a.b0.ImageLoader;
import common.app.core.user.UserSession;
import m.a.a.e.g.TaskRefreshEvent;
import app.core.common.user.event.GoldChangeEvent;
import m.a.a.j.p.BannerData;
import common.app.core.config.ApiConfig;
import m.a.a.q.c3.ArticleApi;
import m.a.a.q.e3.MissionData;
import m.a.a.q.e3.MissionItemData;
import m.a.a.q.e3.SignItemData;
import m.a.a.r.ApiCallback;
import app.common.core.skin.SkinConfig;

import skin.support.content.res.SkinCompatResources;

import org.greenrobot.eventbus.ThreadMode;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.base.BaseActivity;
import shanghai.panewsApp.com.index.SimoleWebDetailActivity;
import shanghai.panewsApp.com.mine.widgets.MineMissionItemView;
import shanghai.panewsApp.com.mine.widgets.MineSignBannerView;
import shanghai.panewsApp.com.mine.widgets.MineSignLastView;
import shanghai.panewsApp.com.mine.widgets.MineSignSingleView;
import com.zalrabex.base_lib.utils.view.CircleImageView;
import shanghai.panewsApp.com.widgets.refresh.LoadMoreFooter;
import shanghai.panewsApp.com.widgets.refresh.PullLottieHeader;

/**
 * Implements View.OnClickListener so that onClick handles the gold and rules views registered in
 * onCreate and initViews.
 */
public class MineMissionActivity extends BaseActivity implements View.OnClickListener {
    public SmartRefreshLayout refreshLayout;

    /**
     * Holds the seven day views in day order, as filled by bindSignViews; bindSignList looks them
     * up by each entry's position in the server list.
     */
    public ArrayList<View> signViews;
    public MineSignSingleView signDay1View,signDay2View,signDay3View,signDay4View
    ,signDay5View,signDay6View;

    public MineSignLastView signDay7View;

    public LinearLayout signLayout;

    public TextView pointsText,goldText,signTipText;

    public MineSignBannerView signBannerView;

    public LinearLayout newbieTaskLayout,dailyTaskLayout;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, because starting an
     * activity from a non-Activity context such as the application context requires a new task.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MineMissionActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_mission);
        // Created before bindSignViews, which appends to it.
        signViews = new ArrayList<>();
        refreshLayout = findViewById(R.id.refresh_layout);
        // initRefresh reads refreshLayout, so the lookup above must run first.
        initRefresh();
        initViews();
        bindSignViews();
        // These three are looked up before loadMissionData is called, so the success callback
        // finds them already set.
        newbieTaskLayout = findViewById(R.id.mineMissionNewbieLayout);
        signBannerView = findViewById(R.id.mineMissionBannerView);
        dailyTaskLayout = findViewById(R.id.mineMissionDailyLayout);

        CircleImageView userIcon = ((CircleImageView)findViewById(R.id.mineMissionUserIcon));
        ImageLoader.loadAvatar(userIcon,UserSession.getAvatar());
        findViewById(R.id.mineMissionRuleLayout).setOnClickListener(this);
        findViewById(R.id.mineMissionRuleText).setOnClickListener(this);
        loadMissionData();
    }

    // Refresh shortly after a task has been completed
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskSuccEven(TaskRefreshEvent event){
        // Waits 1100 ms before reloading; each event queues its own message, so several events
        // close together can cause several reloads.
        messageHandler.sendEmptyMessageDelayed(1,1100);
    }

    /**
     * Ignores msg.what. It either triggers the refresh header, whose listener from initRefresh
     * calls loadMissionData, or loads directly when refreshLayout is null.
     */
    public Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (refreshLayout != null){
                refreshLayout.autoRefresh();
            }else{
                loadMissionData();
            }
        }
    };

    /**
     * Null or empty lists hide the banner with GONE so it takes no space; one or more entries show
     * it and pass the list on.
     */
    public final void bindBanner(ArrayList<BannerData> data){
        if (data != null && data.size() > 0){
            signBannerView.setVisibility(View.VISIBLE);
            signBannerView.setUpData(data);
        }else{
            signBannerView.setVisibility(View.GONE);
        }
    }

    /**
     * Entries are used by position: indexes 0 to 5 feed the single-day views and index 6 feeds
     * signDay7View. Below, state 2 is tested as today and state 1 as a signed day.
     */
    public final void bindSignList(final ArrayList<SignItemData> date){
        if (date == null || date.size() <= 0){
            signLayout.setVisibility(View.GONE);
            return;
        }
        signLayout.setVisibility(View.VISIBLE);

        // Look for today's entry (state 2) and show what signing in today earns
        boolean isFound = false;
        for (int i = 0;i < date.size();i++){
            SignItemData data = date.get(i);
            if (data.state == 2){
                isFound = true;
                // If today is the last entry, for example index 6 of 7, the tip shows the special
                // text instead of a point value.
                if (i == date.size() - 1){
                    signTipText.setText("\u4eca\u65e5\u7b7e\u5230\u53ef\u83b7\u5f97\u795e\u79d8\u5927\u793c");
                }else{
                    signTipText.setText("\u4eca\u65e5\u7b7e\u5230\u53ef\u83b7\u5f97" + date.get(i).points + "PT");
                }
                break;
            }
        }

        // No entry for today: show the reward of the day after the last signed one
        if (!isFound){
            // Example with 7 entries: states 1,1,1,0,0,0,0 give lastSignIndex 2 and nextIndex 3,
            // so the tip shows entry 3's points. A lastSignIndex of 5 equals size minus 2 and
            // picks the last-day text. All seven signed gives nextIndex 7, which is not below 7,
            // so the completion text is shown. With no signed day, nextIndex is 0.
            int lastSignIndex = -1;
            for (int i = 0;i < date.size();i++){
                if (date.get(i).state == 1 && i > lastSignIndex){
                    lastSignIndex = i;
                }
            }

            int nextIndex = lastSignIndex + 1;
            if (nextIndex < date.size()){
                if (lastSignIndex == date.size() -2){// next day is the last one
                    signTipText.setText("\u660e\u65e5\u7b7e\u5230\u53ef\u83b7\u5f97\u795e\u79d8\u5927\u793c");
                }else{
                    signTipText.setText("\u660e\u65e5\u7b7e\u5230\u53ef\u83b7\u5f97" + date.get(nextIndex).points + "PT");
                }
            }else{
                signTipText.setText("\u5b8c\u6210\u5168\u90e8\u7b7e\u5230");
            }
        }

        // Index 6 goes to the dedicated last-day view, and other positions go to signViews cast to
        // MineSignSingleView. A null entry leaves its view as it was.
        for (int i = 0; i < date.size() ;i++){
            if (i == 6){
                if (date.get(i) != null){
                    signDay7View.setupData(date.get(i));
                }
            }else{
                if (date.get(i) != null){
                    ((MineSignSingleView) signViews.get(i)).setupData(date.get(i));
                }
            }
        }
    }

    /**
     * Rebuilds the section each time. removeAllViews drops the rows from the previous load before
     * the title and one MineMissionItemView per entry are added, so a refresh does not duplicate
     * rows.
     */
    public final void bindTaskSection(ArrayList<MissionItemData> date,LinearLayout layout,String title){
        if (date == null || date.size() <= 0){
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        layout.removeAllViews();

        TextView titleText = new TextView(this);
        titleText.setText(title);
        titleText.setTextSize(16);
        titleText.getPaint().setFakeBoldText(true);
        titleText.setTextColor(SkinCompatResources.getColor(this,R.color.color_333333));
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are given in dp and converted with DensityUtil.dp2px, so spacing scales with
        // screen density.
        titleParams.leftMargin = DensityUtil.dp2px(this,10);
        titleParams.bottomMargin = DensityUtil.dp2px(this,8);
        titleText.setLayoutParams(titleParams);
        layout.addView(titleText);

        // type is 1 only when title equals the literal that loadMissionData passes with
        // newbieTaskLayout. Any other title, including the daily one, gives 2, which is passed to
        // every item's bindData.
        int type = 1;
        if (!"\u65b0\u624b\u4efb\u52a1".equals(title)){
            type = 2;
        }
        for (int i = 0; i < date.size();i++){
            MineMissionItemView itemView = new MineMissionItemView(this);
            itemView.bindData(date.get(i),type);
            layout.addView(itemView);
        }
    }

    /**
     * The order of the add calls sets the mapping bindSignList relies on: position i of the server
     * list maps to signViews.get(i).
     */
    public final void bindSignViews(){
        signLayout = findViewById(R.id.mineMissionSignLayout);

        signDay1View = findViewById(R.id.mineMissionSignDay1);
        signDay2View = findViewById(R.id.mineMissionSignDay2);
        signDay3View = findViewById(R.id.mineMissionSignDay3);
        signDay4View = findViewById(R.id.mineMissionSignDay4);
        signDay5View = findViewById(R.id.mineMissionSignDay5);
        signDay6View = findViewById(R.id.mineMissionSignDay6);
        signDay7View = findViewById(R.id.mineMissionSignDay7);

        signViews.add(signDay1View);
        signViews.add(signDay2View);
        signViews.add(signDay3View);
        signViews.add(signDay4View);
        signViews.add(signDay5View);
        signViews.add(signDay6View);
        signViews.add(signDay7View);
    }

    public final void initRefresh() {
        refreshLayout.setBackgroundColor(SkinCompatResources.getColor(this, R.color.color_FAFAFA));
        // Load-more is turned off, so only the pull-down refresh starts loads from this layout
        // even though a footer is attached below.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setHeaderMaxDragRate(1.5f);
        refreshLayout.setRefreshHeader(new PullLottieHeader(this));

        LoadMoreFooter loadMoreFooter = new LoadMoreFooter(this);
        loadMoreFooter.setNoMoreData(false);
        refreshLayout.setRefreshFooter(loadMoreFooter);
        // Each pull calls loadMissionData, and its callbacks stop the header with finishRefresh.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadMissionData());
    }

    public final void initViews(){
        findViewById(R.id.mineMissionBackLayout).setOnClickListener(v->{
            MineMissionActivity.this.finish();
        });
        // The gold counter and its icon and text views all go to the same case in onClick.
        goldText = (TextView)findViewById(R.id.mineMissionGoldLayout);
        goldText.setOnClickListener(this);
        findViewById(R.id.mineMissionGoldLayoutIcon).setOnClickListener(this);
        findViewById(R.id.mineMissionGoldLayoutText).setOnClickListener(this);
        pointsText = (TextView) findViewById(R.id.mineMissionPointsLayout);
        signTipText = (TextView) findViewById(R.id.mineMissionSignTipText);
    }

    /**
     * Both callbacks stop the refresh animation. onSuccess returns early without doing so once the
     * activity is finishing or destroyed, so views of a closing screen are not touched.
     */
    public final void loadMissionData(){
        ArticleApi.loadMissions(new ApiCallback<MissionData>() {

            @Override
            public void onFailure() {
                super.onFailure();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(MissionData date) {
                if (isFinishing() || isDestroyed()){
                    return;
                }
                // When the server's gold value differs from the session, the session is updated
                // and other screens are notified via GoldChangeEvent. Equal values post nothing.
                if (date.gold != UserSession.getGoldCount()){
                    UserSession.setGoldCount(date.gold);
                    EventBus.getDefault().post(new GoldChangeEvent());
                }
                // Concatenating with an empty string turns the numbers into text; passing an int
                // straight to TextView.setText would be treated as a resource id.
                pointsText.setText(""+date.points);
                goldText.setText(""+date.gold);
                bindSignList(date.signs);
                bindBanner(date.banners);
                // The title literal here also decides the item type that bindTaskSection passes to
                // each row.
                bindTaskSection(date.newbieTasks,newbieTaskLayout,"\u65b0\u624b\u4efb\u52a1");
                bindTaskSection(date.dailyTasks,dailyTaskLayout,"\u65e5\u5e38\u4efb\u52a1");
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mineMissionGoldLayout:
            case R.id.mineMissionGoldLayoutText:
            case R.id.mineMissionGoldLayoutIcon:{// gold history
                // When ClickGuard.isFastClick() returns true, the click is dropped, so quick repeated taps
                // do not open several pages.
                if (!ClickGuard.isFastClick()){
                    // The session token is appended as a query parameter, and the whole URL is
                    // passed through SkinConfig.applySkin before the page opens.
                    String goldUrl = SkinConfig.applySkin(ApiConfig.webBaseUrl + "goldhistory.html" +
                            "?token=" + UserSession.getToken());
                    SimoleWebDetailActivity.launch(this,
                            getResources().getString(R.string.gold_value_desc),goldUrl);
                }
                break;
            }
            case R.id.mineMissionRuleText:
            case R.id.mineMissionRuleLayout:{// coin rules
                if (!ClickGuard.isFastClick()){
                    // Unlike the gold history page, the rules URL carries no token.
                    String rulesUrl = SkinConfig.applySkin(ApiConfig.webBaseUrl + "goldcoinrules.html");
                    SimoleWebDetailActivity.launch(this,
                            getResources().getString(R.string.mission_about_rules),rulesUrl);
                }
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
