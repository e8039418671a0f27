package com.pa.news.appwidget;

import com.pa.news.bean.Tab;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

public final class OrderComparator implements Comparator<Object> {
    public final int kind;

    public OrderComparator(int i) {
        this.kind = i;
    }

    // Kind 0 orders map entries by value, largest first; any other kind orders tabs by index.
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Swapping the arguments makes larger values sort first; values must be mutually
                // Comparable, and compareValues puts a null value before any non-null one.
                return ComparisonsKt.compareValues((Comparable) ((Map.Entry) obj2).getValue(), (Comparable) ((Map.Entry) obj).getValue());
            default:
                // Any kind other than 0 compares ascending by tab index, so both arguments must be
                // Tab.
                return ComparisonsKt.compareValues(((Tab) obj).getIndex(), ((Tab) obj2).getIndex());
        }
    }
}
