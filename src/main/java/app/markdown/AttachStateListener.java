/*
 * Releases per-view resources when a view leaves its window, and for one kind does setup when it
 * joins one. The int kind picks the branch, and view is cast to the type that branch expects. Kind
 * 0 detaches every TableRowSpan in a TextView's text from its scheduler. Kind 1 unschedules a
 * TextView's drawables. In both, the listener then unregisters itself and clears the matching
 * scheduler tag, so it fires at most once. Any other kind calls i() on a BlurButtonView when
 * attached and does nothing on detach.
 */
package app.markdown;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelmetra.blurview.widget.BlurButtonView;

import drawables.DrawableScheduler;
import io.noties.markwon.ext.tables.R;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

    /**
     * kind 0 expects a TextView with table spans, kind 1 a TextView with drawables, and any other
     * value a BlurButtonView; a mismatched view throws ClassCastException when cast.
     */
    public final int kind;
    public final View view;

    public AttachStateListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0:
            case 1:
                break;
            default:
                // Only kinds other than 0 and 1 act on attach, so only they need the stored view
                // to be a BlurButtonView.
                final BlurButtonView holder = (BlurButtonView) this.view;
                holder.i();
                break;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        switch (kind) {
            case 0: {
                final TextView textView = (TextView) this.view;
                final CharSequence text = textView.getText();
                Object[] spans;
                // Only non-empty Spanned text can carry TableRowSpan; plain or empty text leaves
                // spans null and skips the loop.
                if (!TextUtils.isEmpty(text) && text instanceof Spanned) {
                    spans = ((Spanned) text).getSpans(0, text.length(), TableRowSpan.class);
                } else {
                    spans = null;
                }
                if (spans != null && spans.length > 0) {
                    // With scheduler null, TableRowSpan.draw no longer posts its invalidate task
                    // to a view that has left the window.
                    for (Object span : spans) {
                        ((TableRowSpan) span).scheduler = null;
                    }
                }
                // Removing itself and clearing the tag together end this registration, so a later
                // detach does not run this branch again.
                textView.removeOnAttachStateChangeListener(this);
                textView.setTag(R.id.markwon_tables_scheduler, null);
                return;
            }
            case 1:
                // Drawables are unscheduled before the listener is removed and the drawables
                // scheduler tag is cleared.
                DrawableScheduler.unschedule((TextView) this.view);
                view.removeOnAttachStateChangeListener(this);
                view.setTag(io.noties.markwon.R.id.markwon_drawables_scheduler, null);
                return;
            default:
                return;
        }
    }

    private void attachStub(View view) {}
    private void detachStub(View view) {}
    private void releaseStub(View view) {}
}
