/*
 * Spaces out repeated requests per tag. If a request comes due after more than twice its interval,
 * it is postponed by a random delay from a table that shrinks as the tag's persisted retry count
 * grows. The scheduled target time is kept per tag in pendingDelays until DelayedTask hands the
 * work to the pool and removes it.
 */
package cn.jiguang.commons.http;

import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RetryManager {
    /**
     * One shared generator picks every random delay.
     */
    private static final SecureRandom random = new SecureRandom();
    /**
     * Maps retry count to the delay ceiling in ms, from 10 minutes at count 0 down to 5 seconds at
     * count 8. Later postponements are therefore drawn from shorter ranges.
     */
    private static final Map<Integer, Integer> retryDelays = new HashMap<>();
    /**
     * The ceiling table used only for the tag "ServerConfigManager", starting at 5 minutes.
     */
    private static final Map<Integer, Integer> serverConfigRetryDelays = new HashMap<Integer, Integer>();
    /**
     * Maps tag to the absolute time in ms at which its delayed task should fire. It is concurrent
     * because the pool thread removes entries while callers read them.
     */
    private static final Map<String, Long> pendingDelays = new ConcurrentHashMap<>();

    static {
        retryDelays.put(0, 10 * 60 * 1000);
        retryDelays.put(1, 8 * 60 * 1000);
        retryDelays.put(2, 6 * 60 * 1000);
        retryDelays.put(3, 4 * 60 * 1000);
        retryDelays.put(4, 3 * 60 * 1000);
        retryDelays.put(5, 60 * 1000);
        retryDelays.put(6, 30 * 1000);
        retryDelays.put(7, 10 * 1000);
        retryDelays.put(8, 5 * 1000);

        serverConfigRetryDelays.put(0, 5 * 60 * 1000);
        serverConfigRetryDelays.put(1, 4 * 60 * 1000);
        serverConfigRetryDelays.put(2, 3 * 60 * 1000);
        serverConfigRetryDelays.put(3, 2 * 60 * 1000);
        serverConfigRetryDelays.put(4, 60 * 1000);
        serverConfigRetryDelays.put(5, 30 * 1000);
        serverConfigRetryDelays.put(6, 20 * 1000);
        serverConfigRetryDelays.put(7, 10 * 1000);
        serverConfigRetryDelays.put(8, 5 * 1000);
    }

    public static Map getPendingDelays() {
        return pendingDelays;
    }

    /**
     * Reads the count persisted under key + "_blc". An empty key or a store failure yields 0.
     */
    private static int getRetryCount(String key) {
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        try {
            return KeyValueStore.getInstance().getInt(key + "_blc",0);
        } catch (Throwable t) {
            // ignore, use default value
        }
        return 0;
    }

    public static void resetRetryCount(String key) {
        setRetryCount(key, 0);
    }

    /**
     * Empty keys and negative counts are ignored, and store failures are swallowed.
     */
    private static void setRetryCount(String key, int retryCount) {
        if (TextUtils.isEmpty(key) || retryCount < 0) {
            return;
        }
        try {
            KeyValueStore.getInstance().putInt(key + "_blc", retryCount);
            return;
        } catch (Throwable th) {
            // ignore, best effort
        }
    }

    /**
     * Returns false only while less than requestInterval has passed since lastTime. A lastTime of
     * 0 or less means there was no earlier request and passes at once.
     */
    public static boolean isIntervalElapsed(String tag, long lastTime, long requestInterval) {
        long currentTime = System.currentTimeMillis();
        if (lastTime <= 0) {
            JLogger.info(tag, "lt<=0 no need check");
            return true;
        }
        // The absolute difference treats a clock moved backwards like time passed. For example,
        // with a 60 s interval and 30 s in either direction, the result is false.
        long delta = Math.abs(currentTime - lastTime);
        if (delta < requestInterval) {
            JLogger.info(tag, "skip elapsed:" + (delta / 1000) + "s, limit:" + (requestInterval / 1000) + "s");
            return false;
        }
        return true;
    }

    /**
     * Returns true when the caller must not run now, either because the task was just scheduled or
     * because one is already pending. Returns false, with the count reset, when it may run at
     * once.
     */
    public static boolean delayExecution(String tag, long lastTime, long requestInterval, Runnable task) {
        long currentTime = System.currentTimeMillis();
        if (lastTime <= 0) {
            JLogger.info(tag, "lt<=0 no need delay");
            setRetryCount(tag, 0);
            return false;
        }

        long delta = Math.abs(currentTime - lastTime);
        // Postponement starts only at twice the interval. For example, with a 60 s interval, 90 s
        // elapsed returns false, while 150 s elapsed delays.
        if (delta < 2 * requestInterval) {
            JLogger.info(tag, "not reach 2x, elapsed:" + (delta / 1000) + "s, limit:" + (requestInterval / 1000) + "s");
            setRetryCount(tag, 0);
            return false;
        }

        DelayScheduler.getInstance();
        // While a delay for this tag is still pending, the new task is dropped and not scheduled
        // again.
        if (DelayScheduler.isScheduled(tag)) {
            Long scheduledTime = pendingDelays.get(tag);
            long waitTime = scheduledTime != null ? Math.max(0, scheduledTime - currentTime) : -1;
            JLogger.info(tag, "in delaying, after:" + (waitTime / 1000) + "s, to real execute");
            return true;
        }

        // Counts above 8 are clamped so every count has a table entry.
        int delayCount = getRetryCount(tag);
        if (delayCount > 8) {
            delayCount = 8;
        }

        int delayTime;
        Integer delay;
        if (TextUtils.equals(tag, "ServerConfigManager")) {
            delay = serverConfigRetryDelays.get(delayCount);
        } else {
            delay = retryDelays.get(delayCount);
        }
        // A missing or non-positive table value falls back to 5 s.
        if (delay != null && delay > 0) {
            delayTime = delay;
        } else {
            delayTime = 5 * 1000;
        }

        // The actual wait is uniform in [0, delayTime). For example, at count 0 on a general tag
        // it is 0 to 599999 ms.
        int randomDelay = delayTime > 1 ? random.nextInt(delayTime) : 0;
        long targetTime = (long) (currentTime + randomDelay);
        pendingDelays.put(tag, targetTime);
        DelayScheduler.getInstance();
        DelayScheduler.schedule(tag, new DelayedTask(tag, task), randomDelay);
        JLogger.info(tag, "need delay,  delayTime:" + (randomDelay / 1000) + "s, currentRetryCount:" + delayCount);
        // The next postponement moves one row down the table, stopping at 8. The count returns to
        // 0 only when a call runs without delay.
        setRetryCount(tag, delayCount < 8 ? delayCount + 1 : 8);
        return true;
    }
}
