/*
 * Shows the user's saved articles as a paged list inside a RefreshLoadingLayout. Paging uses the
 * cursor of the last article. lastId 0 asks for the first page and replaces the list; any other
 * value appends the next page. An empty later page appends a "bottom" string, which the adapter
 * renders as a text row. dataList is shared by the adapter and the request callback, so every
 * change is followed by notifyDataSetChanged, and a ChangeRollEvent closes the screen.
 */
package shanghai.panewsApp.com.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import app.common.core.util.StatusBarUtils;
import m.a.a.b0.StringUtil;
import lib.app.core.adapter.ItemPickerAdapterHelper;
import lib.app.core.adapter.ItemViewBinder;
import app.shared.core.model.article.ArticleData;
import m.a.a.o.w0.ChangeRollEvent;
import m.a.a.o.x0.ArticleBinder;
import m.a.a.o.x0.ImageArticleBinder;
import m.a.a.q.c3.ArticleApi;
import m.a.a.r.ApiCallback;
import lib.app.core.ui.item.TextItemBinder;

import skin.support.content.res.SkinCompatResources;

import org.greenrobot.eventbus.ThreadMode;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.base.BaseActivity;
import shanghai.panewsApp.com.customrvadapters.RefreshLoadingLayout;
import shanghai.panewsApp.com.widgets.CommonNoDataView;
import shanghai.panewsApp.com.widgets.CommonTopLayout;

public class MyCollectionActivity extends BaseActivity {


    public RefreshLoadingLayout refreshLayout;

    public ItemPickerAdapterHelper<Object> adapter;

    /**
     * Refers to this activity; used as the context inside listeners, where this would mean the
     * anonymous class.
     */
    public  Activity hostActivity;

    /**
     * Holds ArticleData items and "bottom" marker strings. The adapter is built on this same list
     * object, so initData must create it before initRefreshLayout runs.
     */
    public ArrayList<Object> dataList;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCollectionActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        StatusBarUtils.setStatusBarColor(this, SkinCompatResources.getColor(this, R.color.color_262626));
        hostActivity = this;
        // initData runs before initRefreshLayout because the adapter constructor takes dataList.
        initData();
        initRefreshLayout();
        // Called only after initRefreshLayout has set the listeners and adapter.
        refreshLayout.retryLoad();
    }

    public final void initData(){
        dataList = new ArrayList<>();
        ArrayList<String> stringNum = new ArrayList<>();
    }


    public final void initTopLayout(){
        CommonTopLayout topLayout = findViewById(R.id.topLayout);
        topLayout.getBackRoot().setOnClickListener(v -> finishWithAnimation(hostActivity));
        topLayout.setTitleContent(getResources().getString(R.string.mine_collection));
    }
    public long lastId;

    public final void initRefreshLayout(){
        initTopLayout();
        refreshLayout = findViewById(R.id.refresh_layout);
        adapter = new ItemPickerAdapterHelper<Object>(dataList){
            @Override
            public Class<? extends ItemViewBinder> getBinderClass(Object o, int position) {

                // Strings, such as the end marker, and unknown types render as text rows. Articles
                // for which StringUtil.isNotEmpty on its image returns true use the image layout.
                if (o instanceof String){
                    return TextItemBinder.class;
                }else if (o instanceof ArticleData){
                    if (StringUtil.isNotEmpty(((ArticleData) o).imageUrl)){
                        return ImageArticleBinder.class;
                    }
                    return ArticleBinder.class;
                }
                return TextItemBinder.class;
            }
        };
        CommonNoDataView noDataView = new CommonNoDataView(hostActivity);
        noDataView.getEmptyRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.retryLoad();
            }
        });
        refreshLayout.setEmptyView(noDataView);
        refreshLayout.setOnRefreshListener(new RefreshLoadingLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting lastId to 0 marks the request as a first page, so onSuccess clears the
                // old items.
                lastId = 0;
                requestData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new RefreshLoadingLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // When the list is empty nothing is requested; otherwise the last item's cursor
                // becomes the starting point for the next page.
                if (dataList.size() > 0){
                    lastId = ((ArticleData)dataList.get(dataList.size() -1)).cursor;
                    requestData();
                }
            }
        });
        refreshLayout.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeRollEvent(ChangeRollEvent event){
        finish();
    }

    public final void requestData(){
        // onSuccess reads lastId again to tell a first page from a later one, so its value at
        // callback time decides between clearing and appending.
        ArticleApi.getCollectionList(lastId, new ApiCallback<ArrayList<ArticleData>>() {
            @Override
            public void onFinish(boolean cache) {
                super.onFinish(cache);

            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // A failure on either a first or a later page ends the layout's loading state
                // through finishRefreshWithContent.
                refreshLayout.finishRefreshWithContent();
            }

            @Override
            public void onSuccess(ArrayList<ArticleData> articleDataList) {
                super.onSuccess(articleDataList);
                if (articleDataList != null && articleDataList.size() > 0){
                    // A first page replaces the list instead of appending to it.
                    if (lastId == 0){
                        dataList.clear();
                    }
                    dataList.addAll(articleDataList);
                    adapter.notifyDataSetChanged();

                    if (lastId == 0){
                        refreshLayout.finishRefreshWithContent();
                    }else{
                        refreshLayout.finishLoadMore();
                    }
                }else{
                    if (lastId == 0){
                        refreshLayout.finishRefreshWithContent();
                        // An empty first page ends the refresh and then calls setState(2) on the
                        // layout.
                        refreshLayout.setState(2);
                    }else{
                        // end-of-list marker
                        dataList.add("bottom");
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMoreWithResult();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
