/*
 * Wraps a Boolean callback for a search column item. The column, fragment, item binding, label and
 * position are captured when the callback is built, then handed with the new toggle state to
 * SearchNormalChildFrag.onColumnToggled.
 */
package com.pa.news.ui.search.hot;

import com.pa.news.bean.ColumnBean;
import com.pa.news.databinding.ItemSearchColumnBinding;

import kotlin.jvm.functions.Function1;

public final class SearchNormalChildColumnFunction implements Function1 {
    public final ColumnBean column;
    public final ItemSearchColumnBinding binding;
    public final SearchNormalChildFrag frag;
    public final String label;
    public final int position;

    public SearchNormalChildColumnFunction(SearchNormalChildFrag searchNormalChildFrag, ColumnBean columnBean, ItemSearchColumnBinding itemSearchColumnBinding, String str, int position) {
        this.column = columnBean;
        this.frag = searchNormalChildFrag;
        this.binding = itemSearchColumnBinding;
        this.label = str;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is unboxed, so a null value throws NullPointerException instead of reaching
        // the handler.
        return SearchNormalChildFrag.onColumnToggled(this.column, this.frag, this.binding, this.label, this.position, ((Boolean) obj).booleanValue());
    }
}
