/*
 * Packs four three-argument callbacks behind one Function3, with the index deciding how the target
 * is cast: a UserInfoFrag for a profile-update result, a Throwable handler, a Mutex to unlock or a
 * Semaphore to release. The last three use at most the first argument and return Unit.
 */
package com.pa.news.ui.common.settings.user_info;

import com.pa.news.bean.UserInfoUpdateRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.Semaphore;

public final /* synthetic */ class UserInfoCompletionHandler implements Function3 {
    // Selects which callback body runs
    public final /* synthetic */ int which;
    /**
     * Typed as Object because its real type depends on which; a mismatch throws ClassCastException
     * only when invoked.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ UserInfoCompletionHandler(Object obj, int i) {
        this.which = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.which) {
            case 0:
                return UserInfoFrag.onProfileUpdateResult((UserInfoFrag) this.target, ((Boolean) obj).booleanValue(), (UserInfoUpdateRes) obj2, (String) obj3);
            case 1:
                ((Function1) this.target).invoke((Throwable) obj);
                return Unit.INSTANCE;
            // Whoever holds the lock, it is let go.
            case 2:
                ((Mutex) this.target).unlock(null);
                return Unit.INSTANCE;
            default:
                ((Semaphore) this.target).release();
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes the index at 2, so invoking it unlocks the given Mutex whatever arguments arrive.
     */
    public /* synthetic */ UserInfoCompletionHandler(Mutex lock, CancellableContinuation<?> waiter) {
        this.which = 2;
        this.target = lock;
    }
}
