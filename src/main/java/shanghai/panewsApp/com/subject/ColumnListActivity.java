/*
 * Shows a paged, pull-to-refresh list of column items, titled from the launching intent. onCreate
 * reads the intent, builds the list, then asks the refresh layout to load. The refresh and
 * load-more listeners both end in loadData, which picks one of two column endpoints by comparing
 * the title with the special_column string. Paging state is the lastId cursor: a refresh resets it
 * to 0, and each non-empty page moves it to the last item's cursor. Results go into the shared
 * items list that the adapter renders.
 */
package shanghai.panewsApp.com.subject;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import app.common.core.util.StatusBarUtils;
import m.a.a.b0.StringUtil;
import lib.app.core.adapter.ItemPickerAdapterHelper;
import lib.app.core.adapter.ItemViewBinder;
import m.a.a.q.c3.ArticleApi;
import m.a.a.r.ApiCallback;
import lib.app.core.ui.item.TextItemBinder;
import lib.app.core.subject.ContentApi;
import app.core.common.column.model.ColumnItem;
import lib.app.core.subject.binder.ColumnItemBinder;
import skin.support.content.res.SkinCompatResources;

import shanghai.panewsApp.com.base.BaseActivity;
import shanghai.panewsApp.com.customrvadapters.RefreshLoadingLayout;
import shanghai.panewsApp.com.widgets.CommonNoDataView;
import shanghai.panewsApp.com.widgets.CommonTopLayout;
import shanghai.panewsApp.com.R;

public class ColumnListActivity extends BaseActivity {
   public Activity activity;
   public String title;
   public ItemPickerAdapterHelper<Object> adapter;
   public ArrayList<Object> items;
   public RefreshLoadingLayout refreshLayout;
   /**
    * Cursor sent with the next request; 0 asks for the first page. It changes only when a
    * non-empty page arrives or a refresh starts.
    */
   public long lastId;

   public static void start(Context context, String title) {
      Intent intent = new Intent(context, ColumnListActivity.class);
      if (!(context instanceof Activity)) {
         // Starting an activity from a non-activity context such as an application or service
         // context requires FLAG_ACTIVITY_NEW_TASK.
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }

      // The extra key must match the one read back in initIntent.
      intent.putExtra("column_list_title", title);
      context.startActivity(intent);
   }

   public final void initIntent() {
      // The list is created here and handed to the adapter in initList, so both share one
      // instance; initIntent must run before initList.
      this.items = new ArrayList();
      Intent intent = this.getIntent();
      if (intent != null) {
         this.title = intent.getStringExtra("column_list_title");
      }

   }

   public final void initList() {
      this.initTopBar();
      this.refreshLayout = (RefreshLoadingLayout)this.findViewById(R.id.list_refresh_layout);
      // Chooses a row binder for each item: String entries use the text binder, and everything
      // else is bound as a column item.
      ItemPickerAdapterHelper<Object> helper = new ItemPickerAdapterHelper<Object>(this.items) {
         @Override
         public Class<? extends ItemViewBinder> getBinderClass(Object item, int position) {
            return item instanceof String ? TextItemBinder.class : ColumnItemBinder.class;
         }
      };
      this.adapter = helper;
      this.refreshLayout.setAdapter(helper);
      CommonNoDataView emptyView = new CommonNoDataView(this.activity);
      // Tapping the empty view retries through the layout, the same call onCreate uses for the
      // first load.
      emptyView.getEmptyRoot().setOnClickListener(view -> this.refreshLayout.retryLoad());
      this.refreshLayout.setEmptyView(emptyView);
      // A refresh restarts paging from cursor 0; the shown rows are replaced only once a non-empty
      // page arrives.
      this.refreshLayout.setOnRefreshListener(() -> {
         this.lastId = 0L;
         this.loadData(false);
      });
      this.refreshLayout.setOnLoadMoreListener(new RefreshLoadingLayout.OnLoadMoreListener() {
         @Override
         public void onLoadMore() {
            ColumnListActivity.this.loadData(true);
         }
      });
   }

   public final void initTopBar() {
      CommonTopLayout topLayout = (CommonTopLayout)this.findViewById(R.id.list_top_layout);
      topLayout.getBackRoot().setOnClickListener(view -> this.finishWithAnimation(this.activity));
      if (StringUtil.isNotEmpty(this.title)) {
         topLayout.setTitleContent(this.title);
      } else {
         topLayout.setTitleContent("");
      }

   }

   public final void loadData(final boolean isLoadMore) {
      // A title equal to the special_column resource string selects the special-column endpoint;
      // any other title, including null, uses the article column endpoint. Both callbacks handle
      // the result the same way.
      if (this.getResources().getString(R.string.special_column).equals(this.title)) {
         ContentApi.getSpecialColumnList(this.lastId, new ApiCallback<ArrayList<ColumnItem>>() {
            @Override
            public void onSuccess(ArrayList<ColumnItem> list) {
               super.onSuccess(list);
               if (list != null && list.size() > 0) {
                  // Only a refresh clears old rows, and only after a non-empty page, so an empty
                  // refresh keeps what was shown.
                  if (!isLoadMore) {
                     ColumnListActivity.this.items.clear();
                  }

                  ColumnListActivity.this.items.addAll(list);
                  // The next load-more continues after the last item received; for example, a page
                  // whose last cursor is 4521 makes the next request send 4521.
                  ColumnListActivity.this.lastId = list.get(list.size() - 1).cursor;
                  ColumnListActivity.this.adapter.notifyDataSetChanged();
                  if (!isLoadMore) {
                     ColumnListActivity.this.refreshLayout.finishRefreshWithContent();
                  } else {
                     ColumnListActivity.this.refreshLayout.finishLoadMore();
                  }
               } else if (isLoadMore) {
                  ColumnListActivity.this.refreshLayout.finishLoadMoreWithResult();
                  ColumnListActivity.this.refreshLayout.setEnableLoadMore(false);
               } else {
                  ColumnListActivity.this.refreshLayout.finishRefreshWithResult();
                  ColumnListActivity.this.refreshLayout.setState(2);
               }

            }
         });
      } else {
         ArticleApi.getColumnList(this.lastId, new ApiCallback<ArrayList<ColumnItem>>() {
            @Override
            public void onSuccess(ArrayList<ColumnItem> list) {
               super.onSuccess(list);
               if (list != null && list.size() > 0) {
                  if (!isLoadMore) {
                     ColumnListActivity.this.items.clear();
                  }

                  ColumnListActivity.this.items.addAll(list);
                  ColumnListActivity.this.lastId = list.get(list.size() - 1).cursor;
                  ColumnListActivity.this.adapter.notifyDataSetChanged();
                  if (!isLoadMore) {
                     ColumnListActivity.this.refreshLayout.finishRefreshWithContent();
                  } else {
                     ColumnListActivity.this.refreshLayout.finishLoadMore();
                  }
               } else if (isLoadMore) {
                  ColumnListActivity.this.refreshLayout.finishLoadMoreWithResult();
                  ColumnListActivity.this.refreshLayout.setEnableLoadMore(false);
               } else {
                  ColumnListActivity.this.refreshLayout.finishRefreshWithResult();
                  ColumnListActivity.this.refreshLayout.setState(2);
               }

            }
         });
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.column_list_activity);
      StatusBarUtils.setStatusBarColor(this, SkinCompatResources.getColor(this, R.color.white));
      this.activity = this;
      this.initIntent();
      this.initList();
      // Starts the first load through the layout instead of calling loadData directly;
      // refreshLayout must already be set by initList.
      this.refreshLayout.retryLoad();
   }
}
