/*
 * Orders Tab objects by the wrapped widget OrderComparator first, and compares tab ids only when
 * that comparator reports a tie.
 */
package com.pa.news.vm;

import com.pa.news.appwidget.OrderComparator;
import com.pa.news.bean.Tab;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TabComparator implements Comparator {
    public final OrderComparator widgetOrder;

    public TabComparator(OrderComparator orderComparator) {
        this.widgetOrder = orderComparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compare = this.widgetOrder.compare(obj, obj2);
        // On a tie, compareValues puts a null id before any non-null one.
        return compare != 0 ? compare : ComparisonsKt.compareValues(((Tab) obj).getId(), ((Tab) obj2).getId());
    }
}
