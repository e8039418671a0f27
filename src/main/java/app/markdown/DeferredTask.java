/*
 * Packs many small deferred actions into one Runnable: kind picks a branch of run(), and target is
 * cast to the type that branch needs, so a wrong pairing throws ClassCastException. Instances are
 * posted to views or handed to BaseDialog.H with a duration. The dismiss branches 8, 11 and 14
 * chain to follow-ups 7, 10 and 13 by wrapping themselves as the target of a new DeferredTask, so
 * each follow-up reaches the dialog through the wrapped task's target. Other branches re-set
 * TextView text, hide dialog layouts, focus an input, run a timed tick loop, trigger a refresh
 * load, restart a switch animation, run a Runnable at background priority, or drain a reference
 * queue.
 */
package app.markdown;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.r_2;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.PopMenu;
import com.kongzue.dialogx.dialogs.PopNotification;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.lihang.SmartLoadingView;
import com.lihang.SwitchButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import holders.ScheduledTextHolder;
import widgets.SmartLoadingHolder;
import widgets.SwitchAnimState;

import dialogimpl.AnimationUpdateListener;
import dialogimpl.CustomDialogImplHolder;
import dialogimpl.CustomDialogLayoutListener;
import dialogimpl.DialogEventHandler;
import dialogimpl.DialogLayoutImpl;
import dialogimpl.DialogListFilter;
import dialogimpl.DialogViewTask;
import dialogimpl.InputFocusTask;
import dialogimpl.MessageDialogImpl;
import dialogimpl.PopMenuImpl;
import dialogimpl.PopMenuLayoutListener;
import dialogimpl.PopNotificationImpl;
import dialogimpl.PopTipImpl;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import anim.AnimationTicker;
import anim.TickerUpdateTask;
import anim.TrackedValueAnimator;
import references.TrackedReference;
import refresh.LoadListener;
import resources.ActiveReferences;

public final class DeferredTask implements Runnable {

    /**
     * For kinds 7, 10 and 13 target is itself a DeferredTask, and its own target holds the dialog
     * implementation.
     */
    public final int kind;
    public final Object target;

    public DeferredTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which deferred action is run on target
    @Override
    public void run() {
        switch (kind) {
            case 0: {
                final ScheduledTextHolder scheduledViewHolder = (ScheduledTextHolder) this.target;
                final TextView textView = (TextView) scheduledViewHolder.textView;
                // Re-setting the current text makes the TextView lay out its spans again, for
                // example a TableRowSpan whose row height changed during draw.
                textView.setText(textView.getText());
                return;
            }
            case 1: {
                final r_2 holder = (r_2) target;
                holder.c.e(holder);
                return;
            }
            case 2: {
                final TextView stub = (TextView) this.target;
                // Same re-set as kind 0, but the target is the TextView itself instead of a
                // holder.
                stub.setText(stub.getText());
                return;
            }
            case 3: {
                final com.kongzue.dialogx.dialogs.b impl = ((CustomDialogImplHolder) this.target).impl;
                final DialogXBaseRelativeLayout rootLayout = impl.a;
                // A null rootLayout only skips the hiding; the listener cleanup and the
                // BaseDialog.g call still run.
                if (rootLayout != null) {
                    rootLayout.setVisibility(View.GONE);
                }
                final CustomDialog customDialog = impl.e;
                final CustomDialogLayoutListener layoutListener = customDialog.P;
                // The layout listener is removed from the stored observer when one exists,
                // otherwise from the box view's current observer; both fields are then nulled, so
                // running this again skips the removal.
                if (layoutListener != null) {
                    final ViewTreeObserver observer = customDialog.O;
                    if (observer != null) {
                        CustomDialog.V(observer, layoutListener);
                    } else {
                        final View boxView = impl.b;
                        if (boxView != null) {
                            CustomDialog.V(boxView.getViewTreeObserver(), impl.e.P);
                        }
                    }
                    final CustomDialog dialog = impl.e;
                    dialog.P = null;
                    dialog.O = null;
                }
                // Kinds 3, 4 and 6 all end by passing the dialog's m() view to BaseDialog.g.
                BaseDialog.g(impl.e.m());
                return;
            }
            case 4: {
                final DialogLayoutImpl layoutImpl = (DialogLayoutImpl) this.target;
                final DialogXBaseRelativeLayout rootLayout = layoutImpl.rootLayout;
                if (rootLayout != null) {
                    rootLayout.setVisibility(View.GONE);
                }
                BaseDialog.g(layoutImpl.dialog.m());
                return;
            }
            case 5: {
                final InputFocusTask data = (InputFocusTask) target;
                final View inputView = data.impl.inputText;
                // Without an input view nothing happens; otherwise it is focused, made focusable
                // in touch mode, passed to the dialog's v with true, and its cursor is placed
                // after the last character, e.g. index 5 for "hello".
                if (inputView != null) {
                    inputView.requestFocus();
                    data.impl.inputText.setFocusableInTouchMode(true);
                    final MessageDialogImpl impl = data.impl;
                    impl.dialog.v(impl.inputText, true);
                    final EditText editText = data.impl.inputText;
                    editText.setSelection(editText.getText().length());
                }
                return;
            }
            case 6: {
                final MessageDialogImpl dialogImpl = (MessageDialogImpl) this.target;
                final DialogXBaseRelativeLayout rootLayout = dialogImpl.rootLayout;
                if (rootLayout != null) {
                    rootLayout.setVisibility(View.GONE);
                }
                BaseDialog.g(dialogImpl.dialog.m());
                return;
            }
            case 7: {
                // Follow-up of kind 8: target is the kind 8 task, and that task's target is the
                // PopMenuImpl being dismissed.
                final DeferredTask runnable = (DeferredTask) this.target;
                final PopMenuImpl dialog2 = (PopMenuImpl) runnable.target;
                final PopMenu popMenu = dialog2.popMenu;
                final PopMenuLayoutListener layoutListener = popMenu.L;
                // Same observer cleanup as kind 3: stored observer first, else the Q() view's
                // observer, then both fields nulled.
                if (layoutListener != null) {
                    final ViewTreeObserver observer = popMenu.K;
                    if (observer != null) {
                        PopMenu.T(observer, layoutListener);
                    } else if (popMenu.Q() != null) {
                        PopMenu.T(dialog2.popMenu.Q().getViewTreeObserver(), dialog2.popMenu.L);
                    }
                    final PopMenu menu = dialog2.popMenu;
                    menu.L = null;
                    menu.K = null;
                }
                BaseDialog.g(dialog2.popMenu.m());
                return;
            }
            case 8: {
                final PopMenuImpl menu = (PopMenuImpl) this.target;
                // The event handler is created once and reused on later dismissals. The kind 7
                // follow-up wraps this task so it can reach the same PopMenuImpl, and
                // getDuration(null) is passed along with it.
                if (menu.popMenu.F == null) menu.popMenu.F = new DialogEventHandler(menu, 4);
                menu.popMenu.F.handle(menu.popMenu.x);
                BaseDialog.H(new DeferredTask(this, 7), menu.getDuration(null));
                return;
            }
            case 9: {
                final PopNotificationImpl notificationImpl = ((PopNotification) this.target).y;
                // A null implementation means there is nothing to dismiss, and the branch returns.
                if (notificationImpl != null) {
                    notificationImpl.dismiss(null);
                }
                return;
            }
            case 10: {
                final DeferredTask runnable1 = (DeferredTask) this.target;
                final BaseDialog dialog3 = ((PopNotificationImpl) runnable1.target).popNotification;
                final ArrayList list = PopNotification.L;
                // Acts only while the shared notification list is non-null and non-empty; the
                // dialog's view, when present, is hidden before it is passed to BaseDialog.g.
                if (list != null && !list.isEmpty()) {
                    if (dialog3.m() != null) {
                        dialog3.m().setVisibility(View.GONE);
                    }
                    new CopyOnWriteArrayList<>(PopNotification.L).removeIf(new DialogListFilter(0));
                    BaseDialog.g(dialog3.m());
                }
                return;
            }
            case 11: {
                final PopNotificationImpl dialog4 = (PopNotificationImpl) this.target;
                final PopNotification popNotification = dialog4.popNotification;
                // Handler is created lazily once per notification and reused.
                if (popNotification.E == null) {
                    popNotification.E = new DialogEventHandler(dialog4, 5);
                }
                popNotification.E.handle(popNotification.x);
                // As in kind 8, the kind 10 follow-up wraps this task to reach the same
                // PopNotificationImpl.
                BaseDialog.H(new DeferredTask(this, 10), dialog4.getDuration(null));
                final ArrayList list = PopNotification.L;
                if (list != null) {
                    // Every notification listed before this one is shifted; if this one is absent,
                    // indexOf gives -1 and the loop runs zero times.
                    final int index = list.indexOf(popNotification.x);
                    for (int i = 0; i < index; i++) {
                        final PopNotification old = (PopNotification) PopNotification.L.get(i);
                        // Each earlier box moves by a multiple of the dismissed box's height.
                        final float heightMax = dialog4.boxView.getHeight();
                        final PopNotificationImpl oldImpl = old.y;
                        if (oldImpl != null && oldImpl.boxView != null) {
                            final View v = oldImpl.boxView;
                            float newY = 0;
                            // B defaults to TOP when unset. For example, a TOP-aligned box at
                            // y 300 with heightMax 100 moves to 190.
                            if (old.B == null) {
                                old.B = DialogXStyle.PopNotificationSettings.ALIGN.TOP;
                            }
                            float temp = v.getY();
                            // A shift still tagged on the box is ended first and its endValue
                            // becomes the base, so fast successive dismissals add their offsets
                            // from where the earlier move finishes.
                            if (v.getTag() instanceof TrackedValueAnimator) {
                                ((TrackedValueAnimator) v.getTag()).end();
                                temp = ((TrackedValueAnimator) v.getTag()).endValue;
                            }
                            // BOTTOM, CENTER and BOTTOM_INSIDE move down by 1.1 heights, e.g. 300
                            // + 110 = 410; TOP_INSIDE moves up by one height less the top padding,
                            // e.g. 300 - 100 + 16 = 216.
                            switch (old.B) {
                                case TOP:
                                    newY = temp - (heightMax * 1.1f);
                                    break;

                                case BOTTOM:
                                    newY = temp + (heightMax * 1.1f);
                                    break;

                                case CENTER:
                                    newY = temp + (heightMax * 1.1f);
                                    break;

                                case BOTTOM_INSIDE:
                                    newY = temp + (heightMax * 1.1f);
                                    break;

                                case TOP_INSIDE:
                                    newY = temp - heightMax + v.getPaddingTop();
                                    break;
                            }
                            final float startY = v.getY();
                            TrackedValueAnimator valueAnimator = new TrackedValueAnimator();
                            valueAnimator.setFloatValues(startY, newY);
                            // The animator is stored as the view's tag so the next dismissal can
                            // find and end it.
                            v.setTag(valueAnimator);
                            valueAnimator.addUpdateListener(new AnimationUpdateListener(newY, startY, 2, old));
                            long duration = old.o;
                            // A stored duration of -1 falls back to 300 ms; the animation
                            // decelerates with factor 2.
                            if (duration == -1) {
                                duration = 300;
                            }
                            valueAnimator.setDuration(duration).setInterpolator(new DecelerateInterpolator(2));
                            valueAnimator.start();
                        }
                    }
                }
                return;
            }
            case 12: {
                final PopTipImpl popTip = ((PopTip) this.target).y;
                if (popTip != null) {
                    popTip.dismiss(null);
                }
                return;
            }
            case 13: {
                final DeferredTask deferredTask = (DeferredTask) this.target;
                final BaseDialog dialog5 = ((PopTipImpl) deferredTask.target).popTip;
                final ArrayList list = PopTip.H;
                // Same as kind 10, but for the shared tip list and its filter value 1.
                if (list != null && !list.isEmpty()) {
                    if (dialog5.m() != null) {
                        dialog5.m().setVisibility(View.GONE);
                    }
                    new CopyOnWriteArrayList<>(PopTip.H).removeIf(new DialogListFilter(1));
                    BaseDialog.g(dialog5.m());
                }
                return;
            }
            case 14: {
                final PopTipImpl dialog6 = (PopTipImpl) this.target;
                // Handler is created lazily once per tip and reused.
                if (dialog6.popTip.D == null) {
                    dialog6.popTip.D = new DialogEventHandler(dialog6, 6);
                }
                dialog6.popTip.D.handle(dialog6.popTip.x);
                BaseDialog.H(new DeferredTask(this, 13), dialog6.getDuration(null));
                final ArrayList list = PopTip.H;
                if (list != null) {
                    // Earlier tips are not animated here; each gets a DialogViewTask of kind 1
                    // posted to its own box view.
                    final int index = list.indexOf(dialog6.popTip.x);
                    for (int index1 = 0; index1 < index; index1++) {
                        final PopTip old1 = (PopTip) PopTip.H.get(index1);
                        final PopTipImpl oldImpl = old1.y;
                        if (oldImpl != null && oldImpl.boxView != null) {
                            final View view = oldImpl.boxView;
                            view.post(new DialogViewTask(old1, view, 1));
                        }
                    }
                }
                return;
            }
            case 15:
                // nothing left to run for the wait dialog
                return;
            case 16: {
                final AnimationTicker spotsTicker = (AnimationTicker) this.target;
                // The loop blocks the thread running it, sleeping frameInterval ms per step, so it
                // belongs on a worker thread; values reach the listener through a main-looper
                // Handler created on first use.
                while (spotsTicker.running) {
                    long runTime = System.currentTimeMillis() - spotsTicker.startTime;
                    final long duration = spotsTicker.duration;
                    if (runTime < duration) {
                        float inter;
                        // Progress is elapsed over duration, e.g. 250 ms of 1000 gives 0.25,
                        // reshaped by the interpolator when one is set.
                        inter = (float) runTime / duration;
                        final LinearInterpolator interpolator = spotsTicker.interpolator;
                        if (interpolator != null) {
                            inter = interpolator.getInterpolation(inter);
                        }
                        final float temp = androidx.activity.a_2.b(spotsTicker.maxValue, 0.0F, inter, 0.0F);
                        if (spotsTicker.listener != null) {
                            if (spotsTicker.handler == null) {
                                spotsTicker.handler = new Handler(Looper.getMainLooper());
                            }
                            spotsTicker.handler.post(new TickerUpdateTask(this, temp));
                        }
                    } else {
                        // At the end of a cycle the loop stops unless repeatCount is -1 or
                        // repeatIndex is still below it; starting from repeatIndex 0, repeatCount
                        // 2 gives three cycles in all.
                        spotsTicker.running = false;
                        final int repeatCount = spotsTicker.repeatCount;
                        if (repeatCount == -1 || spotsTicker.repeatIndex < repeatCount) {
                            spotsTicker.repeatIndex++;
                            spotsTicker.startTime = System.currentTimeMillis();
                            spotsTicker.running = true;
                        }
                    }
                    try {
                        // An interruption is printed and ignored; only running turning false ends
                        // the loop.
                        Thread.sleep(spotsTicker.frameInterval);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 17: {
                final SmartRefreshLayout layout = (SmartRefreshLayout) this.target;
                // With a load-more listener set, it is told to load; otherwise the layout's i is
                // called with 2000, true and false.
                LoadListener loadMoreListener = layout.d0;
                if (loadMoreListener != null) {
                    loadMoreListener.onLoad(layout);
                } else {
                    layout.i(2000, true, false);
                }
                return;
            }
            case 18: {
                final AnimationUpdateListener smartLoadingTask = (AnimationUpdateListener) target;
                final ValueAnimator valueAnimator = ((SmartLoadingHolder) smartLoadingTask.target).loadingView.A;
                // Only an animator still present is cancelled; the field is nulled and
                // postInvalidate requests a redraw, which may be called off the main thread.
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                    final SmartLoadingView loadingView = ((SmartLoadingHolder) smartLoadingTask.target).loadingView;
                    loadingView.A = null;
                    loadingView.postInvalidate();
                }
                return;
            }
            case 19: {
                final SwitchButton button1 = (SwitchButton) target;
                final int lastState = button1.s;
                if (lastState == 0 && button1.x) {
                    // A running animation is cancelled before the states are copied and the target
                    // state is set, then started again.
                    if (button1.t.isRunning()) {
                        button1.t.cancel();
                    }
                    button1.s = 1;
                    SwitchAnimState.copy(button1.q, button1.p);
                    SwitchAnimState.copy(button1.r, button1.p);
                    // Only the else branch also sets accentColor on the target state.
                    if (button1.v) {
                        final SwitchAnimState state = button1.r;
                        state.color = button1.j;
                        state.offset = button1.m;
                    } else {
                        final SwitchAnimState state = button1.r;
                        state.color = button1.i;
                        state.offset = button1.l;
                        state.accentColor = button1.a;
                    }
                    button1.t.start();
                }
                return;
            }
            case 20:
                // Lowers the priority of whichever thread calls run(), then runs the wrapped
                // Runnable on that same thread.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) target).run();
                return;
            default: {
                // This returns only when interrupted. It blocks on the reference queue and passes each dequeued
                // TrackedReference to cleanupReference, so it needs a thread of its own.
                final ActiveReferences queue = (ActiveReferences) target;
                while (true) {
                    try {
                        while (true) {
                            queue.cleanupReference((TrackedReference) ((ReferenceQueue) queue.referenceQueue).remove());
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
        }
    }

}
