/*
 * Handles clicks on the two options of a DialogX BottomDialog used by ApplicationColumnFrag. It
 * passes the dialog, the fragment and the clicked view to the handler for that option.
 */
package com.pa.news.ui.mine.create_column;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;

/**
 * 按 index 分派选图底部弹窗中选项的点击。
 */
public final class PhotoDialogClickListener implements View.OnClickListener {

    public final int index;
    /**
     * Kept so the option handler receives the dialog alongside the fragment.
     */
    public final BottomDialog dialog;
    public final ApplicationColumnFrag frag;


    public PhotoDialogClickListener(BottomDialog dialog,ApplicationColumnFrag frag,int index) {
        this.index = index;
        this.dialog = dialog;
        this.frag = frag;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:  ApplicationColumnFrag$showPhotoDialog$1.onFirstOptionClick(dialog, frag, view); break;
            // Any index other than 0 runs the second option's handler.
            default: ApplicationColumnFrag$showPhotoDialog$1.onSecondOptionClick(dialog, frag, view); break;
        }
    }
}
