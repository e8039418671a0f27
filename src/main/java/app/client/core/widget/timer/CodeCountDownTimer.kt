/*
 * Posts one Runnable on the main looper that decrements left and reposts itself; start resets and
 * restarts it, and cancel removes it.
 */
package app.client.core.widget.timer

import android.os.Handler
import android.os.Looper

/** Counts [ticks] ticks of [interval] ms down on the main thread (onTick gets those left), then finishes. */
abstract class CodeCountDownTimer(private val interval: Long, private val ticks: Int) {
    private val handler = Handler(Looper.getMainLooper())
    private var left = 0
    private val tick = object : Runnable {
        override fun run() {
            // With ticks 3, start shows 3, the next two ticks show 2 and 1, and the third interval
            // calls onFinish.
            left--
            if (left > 0) {
                onTick(left)
                handler.postDelayed(this, interval)
            } else {
                onFinish()
            }
        }
    }

    abstract fun onTick(left: Int)

    abstract fun onFinish()

    fun start() {
        // Cancels first, so a restart never leaves two chains running.
        cancel()
        left = ticks
        onTick(left)
        handler.postDelayed(tick, interval)
    }

    /** Stops counting, without finishing. */
    fun cancel() = handler.removeCallbacks(tick)

    fun stop() = cancel()
}
