/*
 * Serves two dialog button handlers: confirming the event filter, and opening an event's detail
 * from a full-screen dialog. Three untyped fields hold the objects each handler needs.
 */
package com.pa.news.ui.common.hot_event;

import android.content.Context;
import android.view.View;

import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.pa.news.bean.EventBean;
import com.pa.news.databinding.DialogEventFilterBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class HotEventDialogFunction implements Function1 {
    /**
     * Tag 0 needs a DialogEventFilterBinding, a Lang and a List in host, param and data. Any other
     * tag needs a FullScreenDialog, a Context and an EventBean in the same slots.
     */
    public final Object host;
    public final Object param;
    public final Object data;
    public final int type;

    public HotEventDialogFunction(Object host, int type, Object param, Object data) {
        this.type = type;
        this.host = host;
        this.param = param;
        this.data = data;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                return HotEventHelperKt$showEventFilter$1.onConfirmClick((DialogEventFilterBinding) this.host, (Lang) this.param, (List) this.data, (View) value);
            default:
                return HotEventHelperKt$showHotEventDetailDialog$1.onDetailClick((FullScreenDialog) this.host, (Context) this.param, (EventBean) this.data, (View) value);
        }
    }
}
