/*
 * Sends a click to one of three handlers: an option in the event filter dialog, the header of the
 * hot event screen, or a single event row. Each handler receives a view binding, one companion
 * object and the clicked view.
 */
package com.pa.news.ui.common.hot_event;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.pa.news.bean.EventBean;
import com.pa.news.databinding.DialogEventFilterBinding;
import com.pa.news.databinding.FragHotEventBinding;
import com.pa.news.databinding.ItemHotEventBinding;

public final class HotEventClickListener implements View.OnClickListener {
    /**
     * Must match the tag: DialogEventFilterBinding for 0, FragHotEventBinding for 1, and
     * ItemHotEventBinding for any other value.
     */
    public final ViewBinding binding;
    /**
     * Holds a FilterOptionModel for 0, the HotEventFrag for 1, and the row's EventBean for any
     * other value. Each is cast in onClick.
     */
    public final Object target;
    public final int type;

    public HotEventClickListener(ViewBinding viewBinding, Object target, int type) {
        this.type = type;
        this.binding = viewBinding;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HotEventHelperKt$showEventFilter$1.onOptionClick((DialogEventFilterBinding) this.binding, (FilterOptionModel) this.target, view);
                return;
            case 1:
                HotEventFrag.onHeaderClick((FragHotEventBinding) this.binding, (HotEventFrag) this.target, view);
                return;
            default:
                HotEventHelperKt.onEventItemClick((ItemHotEventBinding) this.binding, (EventBean) this.target, view);
                return;
        }
    }
}
