/*
 * Shows a paged, pull-to-refresh list of subject items for the subject id and title passed in the
 * intent. onCreate reads the intent, builds the list and requests the first page directly. lastId
 * is the paging cursor and also marks the kind of request. A value of 0 means refresh, so the
 * callback replaces the list; any other value means load-more, so rows are appended. An empty
 * load-more page ends paging with a string marker row.
 */
package shanghai.panewsApp.com.subject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import app.common.core.util.StatusBarUtils;
import m.a.a.b0.StringUtil;
import lib.app.core.adapter.ItemPickerAdapterHelper;
import lib.app.core.adapter.ItemViewBinder;
import m.a.a.r.ApiCallback;
import lib.app.core.ui.item.TextItemBinder;
import lib.app.core.subject.ContentApi;
import lib.app.core.subject.model.SubjectItem;
import lib.app.core.subject.binder.SubjectItemBinder;

import shanghai.panewsApp.com.base.BaseActivity;
import shanghai.panewsApp.com.customrvadapters.RefreshLoadingLayout;
import shanghai.panewsApp.com.widgets.CommonTopLayout;
import shanghai.panewsApp.com.R;

public class SubjectListActivity extends BaseActivity {
   public ItemPickerAdapterHelper<Object> adapter;
   public Activity activity;
   public ArrayList<Object> items;
   public long lastId;
   public RefreshLoadingLayout refreshLayout;
   public String subjectId;
   public String title;

   public final void initIntent() {
      this.items = new ArrayList();
      Intent intent = this.getIntent();
      if (intent != null) {
         this.title = intent.getStringExtra("subject_title");
         this.subjectId = intent.getStringExtra("subject_id");
      }

   }

   public final void initList() {
      this.initTopBar();
      this.refreshLayout = (RefreshLoadingLayout)this.findViewById(R.id.list_refresh_layout);
      // String entries, such as the end marker added in loadData, render with the text binder; all
      // others use the subject binder.
      ItemPickerAdapterHelper<Object> helper = new ItemPickerAdapterHelper<Object>(this.items) {
         @Override
         public Class<? extends ItemViewBinder> getBinderClass(Object item, int position) {
            return item instanceof String ? TextItemBinder.class : SubjectItemBinder.class;
         }
      };
      this.adapter = helper;
      this.refreshLayout.setAdapter(helper);
      // A refresh re-enables load-more, which an earlier empty page may have turned off, and
      // restarts from cursor 0.
      this.refreshLayout.setOnRefreshListener(() -> {
         this.refreshLayout.setEnableLoadMore(true);
         this.lastId = 0L;
         this.loadData();
      });
      this.refreshLayout.setOnLoadMoreListener(() -> {
         // Sends the cursor of the last row as the next position; with an empty list, nothing is
         // loaded. If the last row is not a SubjectItem, such as the string end marker, the cast
         // throws and the catch skips the load.
         if (this.items.size() > 0) {
            try {
               this.lastId = ((SubjectItem)this.items.get(this.items.size() - 1)).cursor;
               this.loadData();
            } catch (Exception e) {
            }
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

   public final void loadData() {
      ContentApi.getSubjectList(this.subjectId, this.lastId, new ApiCallback<ArrayList<SubjectItem>>() {
         @Override
         public void onFinish(boolean success) {
            super.onFinish(success);
            // On failure, a refresh (cursor 0) finishes with an error. A failed load-more clears
            // the no-more-data state and finishes, so paging can be tried again.
            if (!success) {
               SubjectListActivity.this.adapter.notifyDataSetChanged();
               if (SubjectListActivity.this.lastId == 0L) {
                  SubjectListActivity.this.refreshLayout.finishRefreshWithError();
               } else {
                  SubjectListActivity.this.refreshLayout.clearNoMoreData();
                  SubjectListActivity.this.refreshLayout.finishLoadMore();
               }
            }

         }

         @Override
         public void onSuccess(ArrayList<SubjectItem> list) {
            super.onSuccess(list);
            if (list != null && list.size() > 0) {
               // lastId still holds the cursor this request was sent with, so 0 here means the
               // response belongs to a refresh.
               if (SubjectListActivity.this.lastId == 0L) {
                  SubjectListActivity.this.items.clear();
               }

               SubjectListActivity.this.items.addAll(list);
               SubjectListActivity.this.adapter.notifyDataSetChanged();
               if (SubjectListActivity.this.lastId == 0L) {
                  SubjectListActivity.this.refreshLayout.finishRefreshWithContent();
               } else {
                  SubjectListActivity.this.refreshLayout.finishLoadMore();
               }
            } else {
               SubjectListActivity.this.adapter.notifyDataSetChanged();
               if (SubjectListActivity.this.lastId == 0L) {
                  SubjectListActivity.this.refreshLayout.finishRefreshWithResult();
               } else {
                  // An empty load-more page appends the string marker under any existing rows and
                  // turns paging off until the next refresh.
                  if (SubjectListActivity.this.items.size() > 0) {
                     SubjectListActivity.this.items.add("bottom");
                  }

                  SubjectListActivity.this.refreshLayout.setEnableLoadMore(false);
                  SubjectListActivity.this.refreshLayout.finishLoadMoreWithResult();
               }
            }

         }
      });
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.subject_list_activity);
      StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.follow_text));
      this.activity = this;
      this.initIntent();
      this.initList();
      // Requests the first page directly with lastId still 0, so the response replaces the list.
      this.loadData();
   }
}
