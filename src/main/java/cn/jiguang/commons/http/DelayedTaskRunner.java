/*
 * Runs on a pool thread after a delayed task's wait ends: logs under the task's tag, then runs the
 * wrapped task.
 */
package cn.jiguang.commons.http;

final class DelayedTaskRunner implements Runnable {
    final DelayedTask delayedTask;

    public DelayedTaskRunner(DelayedTask delayedTask) {
        this.delayedTask = delayedTask;
    }

    @Override
    public final void run() {
        JLogger.info(this.delayedTask.tag, "delay time is over,ready to request");
        // Exceptions thrown by the wrapped task are not caught here and propagate to the pool.
        this.delayedTask.task.run();
    }
}
