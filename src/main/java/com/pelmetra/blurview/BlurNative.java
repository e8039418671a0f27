/*
 * Blurs a bitmap through a native library. applyBlur first copies the source into the output
 * bitmap if the two differ, then runs alternating passes 1 and 2 over the output. Each pass is
 * split into threadCount tasks on a shared static thread pool, and the caller blocks on a latch
 * until it reaches zero.
 */
package com.pelmetra.blurview;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import blurtasks.BlurPassTask;
import blurtasks.BlurThreadFactory;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class BlurNative {
    public static native void blur(Object bitmap, int radius, int parts, int index, int pass);

    static {
        System.loadLibrary("QmBlur");
    }

    /**
     * Clamped between 2 and 5: eight cores give min(5, 8) = 5, and one core gives max(2, 1) = 2.
     */
    public static final int threadCount = Math.max(2, Math.min(5, Runtime.getRuntime().availableProcessors()));
    /**
     * Static, so every BlurNative instance shares this pool, while the running flag below guards
     * only its own instance.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(threadCount, new BlurThreadFactory());

    public final AtomicBoolean running = new AtomicBoolean(false);
    public float radius = 100;
    public int iterations = 2;

    public final void applyBlur(Bitmap bitmap, Bitmap outputBitmap) {
        if (bitmap == null || outputBitmap == null || bitmap.isRecycled() || outputBitmap.isRecycled()) {
            return;
        }
        // Skip this call while another blur is still running
        if (!running.compareAndSet(false, true)) {
            return;
        }
        try {
            if (bitmap != outputBitmap) {
                // Clears the output to transparent before drawing, so pixels outside the source
                // keep no old content; the source bitmap is only read.
                outputBitmap.eraseColor(0);
                Canvas canvas = new Canvas(outputBitmap);
                canvas.drawBitmap(bitmap, 0, 0, null);
            }
            // With iterations = 2, this runs passes 1, 2, 1, 2 on the output bitmap.
            for (int i = 0; i < iterations; i++) {
                blurPass(outputBitmap, 1);
                blurPass(outputBitmap, 2);
            }
        } catch (Exception e) {
            Boolean debug = null;
            if (Boolean.TRUE.equals(debug)) {
                e.printStackTrace();
            }
        } finally {
            // Reset in finally so that an exception in a pass does not make every later call skip.
            running.set(false);
        }
    }

    // Splits one pass across the worker threads and waits for all parts
    public final void blurPass(Bitmap bitmap, int pass) {
        // The float radius is truncated, so 12.7 becomes 12.
        int realRadius = (int) radius;
        if (threadCount == 1) {
            blur(bitmap, realRadius, 1, 0, pass);
            return;
        }
        CountDownLatch latch = new CountDownLatch(threadCount);
        for (int t = 0; t < threadCount; t++) {
            BlurPassTask task = new BlurPassTask(bitmap, realRadius, t, pass, latch);
            executor.execute(task);
        }
        try {
            latch.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag and returns without waiting for the latch to reach zero.
            Thread.currentThread().interrupt();
        }
    }

}
