/*
 * Wraps a tagged task. When it fires, it hands the task to the network thread pool and clears the
 * tag's entry in the pending-delay map.
 */
package cn.jiguang.commons.http;

final class DelayedTask implements Runnable {
    final String tag;
    final Runnable task;

    public DelayedTask(String tag, Runnable task) {
        this.tag = tag;
        this.task = task;
    }

    @Override
    public final void run() {
        // The runner is only submitted here, not run, so this thread returns at once and the work
        // happens on a pool thread.
        try {
            ThreadPool.getInstance().execute(new DelayedTaskRunner(this), TaskType.NETWORK);
        } finally {
            // This is in a finally block, so the pending entry is removed even if submission
            // throws. The entry goes when the task is handed off, not when it finishes.
            RetryManager.getPendingDelays().remove(tag);
        }
    }
}
