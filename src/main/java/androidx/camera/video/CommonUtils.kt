/*
 * Small stateless helpers for building text, logging, integer arithmetic, map writes, navigation
 * back-stack lookups and resource cleanup. Functions that take a StringBuilder append to the
 * caller's builder, so the caller's builder is changed afterwards. The navigation helpers throw
 * IllegalStateException with a message built from the expression text the caller passes in.
 * closeQuietly chooses its cleanup step by the runtime type of its argument.
 */
package androidx.camera.video

import android.content.res.TypedArray
import android.graphics.Canvas
import android.media.MediaDrm
import android.media.MediaMetadataRetriever

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.media3.common.util.Log
import androidx.navigation.NavBackStackEntry
import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.keyOrValueNotFoundError

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * The four strings are appended in argument order. The builder is changed in place and nothing is
 * returned.
 */
fun appendFour(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
    builder.append(first).append(second).append(third).append(fourth)
}

/**
 * A null message is appended as "null". The logged text is the whole builder, so anything the
 * caller appended earlier comes first.
 */
fun logThrowableMessage(exception: Throwable, builder: StringBuilder, tag: String) {
    builder.append(exception.message)
    cn.jiguang.w.f.i(tag, builder.toString())
}

/**
 * If firstKey equals secondKey, the second write wins. For example, keys "a" and "a" with values 1
 * and 2 leave {a=2}.
 */
fun putIntAndStringPair(first: Int, map: HashMap<String, Int>, firstKey: String, second: Int, secondKey: String) {
    map[firstKey] = first
    map[secondKey] = second
}

fun logWithThrowable(message: String, tag: String, exception: Throwable) {
    cn.jiguang.w.f.i(tag, StringBuilder(message).append(exception).toString())
}

/**
 * The multiplication happens before the integer division, so precision is kept. For example, (7,
 * 3, 2, 1) gives 21 / 2 = 10, plus 1 = 11. A divisor of zero throws ArithmeticException.
 */
fun scaleAndOffset(numerator: Int, baseOffset: Int, divisor: Int, factor: Int): Int =
    numerator * baseOffset / divisor + factor

/**
 * For example, seed 0, multiplier 31 and "a" (hash 97) give 3007. Sums and products that exceed
 * Int wrap around.
 */
fun hashCombine(seed: Int, multiplier: Int, string: String): Int =
    (seed + string.hashCode()) * multiplier

/**
 * Only the low 64 bits of the product are kept. For example, -1 read as 2^64−1, times 2, yields
 * -2.
 */
fun multiplyUnsigned(left: Long, right: Long): Long =
    (left.toULong() * right.toULong()).toLong()

fun getDefaultViewModelFactory(
    entry: NavBackStackEntry?,
    entryExpression: String,
    factoryExpression: String
): ViewModelProvider.Factory {
    // Both checks throw IllegalStateException whose message is the given expression followed by
    // "must not be null".
    checkNotNull(entry) { "$entryExpression must not be null" }
    val factory = entry.defaultViewModelProviderFactory
    checkNotNull(factory) { "$factoryExpression must not be null" }
    return factory
}

fun getBackStackViewModelStore(
    entry: NavBackStackEntry?,
    entryExpression: String,
    storeExpression: String
): ViewModelStore {
    checkNotNull(entry) { "$entryExpression must not be null" }
    val store = entry.viewModelStore
    checkNotNull(store) { "$storeExpression must not be null" }
    return store
}

/**
 * An offset of 1 returns the last element. An offset of 0, or one larger than the size, throws
 * IndexOutOfBoundsException.
 */
fun getFromEnd(list: ArrayList<*>, offsetFromEnd: Int): Any? =
    list[list.size - offsetFromEnd]

/**
 * For example, "abcdef" with startIndex 1 and suffixLength 2 gives "bcd". If startIndex is past
 * the computed end, StringIndexOutOfBoundsException is thrown.
 */
fun trimSuffix(suffixLength: Int, startIndex: Int, string: String): String =
    string.substring(startIndex, string.length - suffixLength)

/**
 * The text is built in the order separator, prefixValue, delimiter, value. For example, ("v", 1,
 * ".", 2) gives "v1.2".
 */
fun concatWithNumbers(prefixValue: Int, value: Int, separator: String, delimiter: String): String =
    StringBuilder(separator).append(prefixValue).append(delimiter).append(value).toString()

/**
 * The label is appended to the caller's builder, and the full builder contents are returned.
 */
fun appendExceptionLabel(recyclerView: RecyclerView, builder: StringBuilder): String =
    builder.append(recyclerView.exceptionLabel()).toString()

fun concatLong(suffix: String, value: Long) =
    StringBuilder(suffix).append(value).toString()

fun concatFragment(space: String, fragment: Fragment, endPadding: String): String =
    StringBuilder(space).append(fragment).append(endPadding).toString()

fun appendCharAndGet(target: StringBuilder, dash: Char, currentNode: String): String =
    target.append(dash).toString()

fun appendStringAndChar(builder: StringBuilder, secondContent: String, space: Char): String =
    builder.append(secondContent).append(space).toString()

fun newBuilderWithSuffix(
    subtitleFormat: CharSequence,
    pattern: String,
    actionPadding: CharSequence,
    secondContent: String,
    linePadding: CharSequence
): StringBuilder = StringBuilder().append(linePadding)

fun newBuilderWithTransform(
    content: CharSequence,
    labelPadding: String,
    label: Function1<*, *>,
    mode: String,
    contentPadding: CharSequence
): StringBuilder = StringBuilder().append(contentPadding)

fun newBuilderWithFunction(
    numX: CharSequence,
    numY: String,
    calculateMiddlePoint: Function2<*, *, *>,
    operatorSymbolPaddingRight2: String,
    operatorSymbolPaddingLeft2: CharSequence
): StringBuilder = StringBuilder().append(operatorSymbolPaddingLeft2)

fun newBuilderFrom(value: String): StringBuilder =
    StringBuilder().append(value)

fun buildWithLong(prefix: String, value: Long, suffix: String): StringBuilder =
    StringBuilder(prefix).append(value).append(suffix)

// Always throws; the declared return type only serves callers that need an expression.
fun keyNotFound(key: String): KotlinNothingValueException = keyOrValueNotFoundError(key)

/**
 * The sum wraps on overflow: Int.MAX_VALUE + 1 passes Int.MIN_VALUE to process.
 */
fun invokeWithSum(left: Int, right: Int, process: Function1<Int, *>) {
    process(left + right)
}

/**
 * The number is appended after the message. For example, "count=" and 3 log "count=3".
 */
fun logWarningWithNumber(number: Int, message: String, tag: String) {
    Log.w(tag, StringBuilder(message).append(number).toString())
}

fun putPairEntries(first: Int, dataMap: HashMap<String, Int>, key: String, second: Int, key2: String) {
    dataMap[key] = first
    dataMap[key2] = second
}

/**
 * restoreToCount pops saved canvas states until the save count equals restored. Android rejects
 * counts below 1.
 */
fun restoreCanvasSafely(offsetX: Canvas, save: Int, restored: Int, offsetY: Int) {
    offsetX.restoreToCount(restored)
}

// Closes or releases the resource by its type; executors are shut down and awaited.
fun closeQuietly(resource: AutoCloseable?) {
    // A null resource, or one matching no branch, reaches the else branch and throws
    // IllegalArgumentException.
    when (resource) {
        is AutoCloseable -> resource.close()
        is ExecutorService -> {
            // shutdown() has no effect on the common pool, so the pool is returned early rather
            // than waited on.
            if (resource === ForkJoinPool.commonPool()) {
                return
            }

            var terminated = resource.isTerminated
            if (!terminated) {
                resource.shutdown()
                var interrupted = false
                // The loop waits in one-day slices until termination. The first interrupt
                // escalates to shutdownNow() exactly once, and later interrupts only cause another
                // wait.
                while (!terminated) {
                    try {
                        terminated = resource.awaitTermination(1, TimeUnit.DAYS)
                    } catch (ignored: InterruptedException) {
                        if (!interrupted) {
                            resource.shutdownNow()
                            interrupted = true
                        }
                    }
                }

                if (interrupted) {
                    // Catching InterruptedException cleared the thread's interrupt flag. Setting
                    // it again lets callers still see the interrupt.
                    Thread.currentThread().interrupt()
                }
            }
        }
        is TypedArray -> resource.recycle()
        is MediaMetadataRetriever -> resource.release()
        is MediaDrm -> resource.release()
        else -> throw IllegalArgumentException()
    }
}

fun logWarning(message: String, detail: String, tag: String) {
    Log.w(tag, StringBuilder(message).append(detail).toString())
}

fun logErrorWithThrowable(message: String, tag: String, exception: Throwable) {
    // The exception is appended through its toString(), which normally gives the class name and
    // message.
    cn.jiguang.w.f.l(tag, StringBuilder(message).append(exception).toString())
}
