/*
 * Serves as a shared cancel listener for BottomDialog instances on the user-info,
 * column-application and seek-coverage screens, each case forwarding the dialog and clicked view
 * to a different onCancelClick handler.
 */
package com.pa.news.ui.common.settings.user_info;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.pa.news.ui.mine.create_column.ApplicationColumnFrag$showPhotoDialog$1;
import com.pa.news.ui.mine.seek_coverage.SeekCoverageFrag$showDateDialog$1;
import com.pa.news.ui.mine.seek_coverage.SeekCoverageFrag$showPhotoDialog$1;
import com.pa.news.ui.mine.seek_coverage.SeekCoverageFrag$showWheelDialog$1;

public final /* synthetic */ class UserInfoBottomDialogClickListener implements View.OnClickListener {
    // Selects which click handler runs
    public final /* synthetic */ int which;
    /**
     * The dialog handed to whichever cancel handler runs; it is fixed at construction.
     */
    public final /* synthetic */ BottomDialog dialog;

    public /* synthetic */ UserInfoBottomDialogClickListener(BottomDialog bottomDialog, int i) {
        this.which = i;
        this.dialog = bottomDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indices 0 to 3 pick the user-info photo, column photo, coverage date and coverage photo
        // dialogs, and any other value goes to the coverage wheel dialog, so reordering the cases
        // changes which handler each existing index reaches.
        switch (this.which) {
            case 0:
                UserInfoFrag$showPhotoDialog$1.onCancelClick(this.dialog, view);
                return;
            case 1:
                ApplicationColumnFrag$showPhotoDialog$1.onCancelClick(this.dialog, view);
                return;
            case 2:
                SeekCoverageFrag$showDateDialog$1.onCancelClick(this.dialog, view);
                return;
            case 3:
                SeekCoverageFrag$showPhotoDialog$1.onCancelClick(this.dialog, view);
                return;
            default:
                SeekCoverageFrag$showWheelDialog$1.onCancelClick(this.dialog, view);
                return;
        }
    }
}
