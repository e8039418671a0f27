/*
 * One Runnable reposts itself on a main-thread Handler, and running marks whether a tick is
 * queued.
 */
package base.app.core.widget.banner

import android.os.Handler
import android.os.Looper

/**
 * Ticks every [interval] ms on the main thread, [count] times, then finishes. A pause keeps the ticks
 * counted so far, and a resume goes on from there (or starts, if it never started).
 */
abstract class AutoPlayTimer(private val interval: Int, private val count: Int) {
    private val handler = Handler(Looper.getMainLooper())
    private var ticks = 0
    private var running = false
    /**
     * The count goes up before onTick, so the first tick reports 1. On the count-th tick the
     * Runnable stops reposting and calls onFinish.
     */
    private val tick = object : Runnable {
        override fun run() {
            ticks++
            onTick(ticks)
            if (ticks >= count) {
                running = false
                onFinish()
            } else {
                handler.postDelayed(this, interval.toLong())
            }
        }
    }

    abstract fun onTick(position: Int)

    abstract fun onFinish()

    fun start() {
        // start resets the count, so it always begins again from tick 1.
        cancel()
        resume()
    }

    fun resume() {
        // This guard keeps a second resume from queuing a duplicate tick.
        if (running) return
        running = true
        handler.postDelayed(tick, interval.toLong())
    }

    fun pause() {
        running = false
        handler.removeCallbacks(tick)
    }

    fun cancel() {
        pause()
        ticks = 0
    }
}
