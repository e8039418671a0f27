/*
 * Function2 built around one ColumnList that serves two roles by caseId. It either picks an item
 * layout for a column entry or sets up the column adapter on a RecyclerView, both through static
 * AiSearchHelper methods.
 */
package com.pa.news.ui.search.ai;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.pa.news.bean.ColumnFather;
import com.pa.news.bean.ColumnList;

import kotlin.jvm.functions.Function2;

public final class ColumnListCallback implements Function2 {
  public final int caseId;
  public final ColumnList columnList;

  public ColumnListCallback(ColumnList columnList, int i) {
    this.caseId = i;
    this.columnList = columnList;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    int i = this.caseId;
    ColumnList columnList = this.columnList;
    switch (i) {
      case 0:
        // Id 0 reads the arguments as a ColumnFather and an int position. Every other id reads
        // them as a BindingAdapter and the RecyclerView it serves.
        return AiSearchHelper.getColumnItemLayout(columnList, (ColumnFather) obj, ((Integer) obj2).intValue());
      default:
        return AiSearchHelper.setupColumnAdapter(columnList, (BindingAdapter) obj, (RecyclerView) obj2);
    }
  }
}
