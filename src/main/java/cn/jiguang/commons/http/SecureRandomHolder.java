/*
 * Gives each thread a lazily created SecureRandom that is held only weakly, so the instance may be
 * reclaimed and then recreated.
 */
package cn.jiguang.commons.http;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;

final class SecureRandomHolder extends ThreadLocal<WeakReference<SecureRandom>> {
    public SecureRandomHolder() {}

    @Override
    public final WeakReference<SecureRandom> initialValue() {
        return new WeakReference<>(new SecureRandom());
    }
}
