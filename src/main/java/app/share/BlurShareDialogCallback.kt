/*
 * Clears the shared ref on dismiss, so the blur view is no longer held through it once the sheet
 * is closed.
 */
package app.share

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import kotlin.jvm.internal.Ref

/**
 * The poster sheet's lifecycle: once the sheet is gone, the blur view that its binder put in the
 * shared ref is let go.
 */
class BlurShareDialogCallback(private val blurViewRef: Ref.ObjectRef<View?>) : DialogLifecycleCallback<CustomDialog>() {

    override fun onDismiss(dialog: CustomDialog) {
        blurViewRef.element = null
    }
}
