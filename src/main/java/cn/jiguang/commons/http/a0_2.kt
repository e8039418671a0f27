/*
 * Provides static helpers callable from Java through @JvmStatic on the companion: message builders
 * for several loggers, small hash mixers, unsigned-array element mappers, string builders, and map
 * list initialisers. No state is held. The logging helpers either append to a caller-owned
 * StringBuilder, which stays modified afterwards, or build a fresh one from a prefix. Helpers
 * taking error.message append the text "null" when the message is absent. Those appending the
 * Throwable itself use its toString, which includes the class name.
 */
package cn.jiguang.commons.http

import cn.jpush.android.helper.Logger
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.huawei.hms.support.log.HMSLog
import com.tencent.mm.opensdk.utils.Log
import java.util.Locale
import kotlin.jvm.internal.Intrinsics

/**
 * 共用的小工具：日志消息拼装、哈希计算、无符号数组取值与集合辅助。
 */
abstract class a0_2 {
    companion object {
        @JvmStatic
        fun A(error: Exception, builder: StringBuilder, tag: String) {
            builder.append(error.message)
            Log.e(tag, builder.toString())
        }

        @JvmStatic
        fun B(prefix: String, tag: String, error: Throwable) {
            Logger.ww(tag, StringBuilder(prefix).append(error).toString())
        }

        @JvmStatic
        fun C(error: Throwable, builder: StringBuilder, tag: String) {
            builder.append(error.message)
            Logger.ww(tag, builder.toString())
        }

        @JvmStatic
        fun D(error: Throwable, builder: StringBuilder, tag: String) {
            builder.append(error.message)
            Logger.w(tag, builder.toString())
        }

        /**
         * Int.hashCode() is the value itself, so value 5, offset 31, factor 31 gives (5+31)*31 =
         * 1116. Larger inputs wrap on Int overflow.
         */
        @JvmStatic
        fun a(value: Int, offset: Int, factor: Int): Int = (value.hashCode() + offset) * factor

        /**
         * Boolean.hashCode() is 1231 for true and 1237 for false, so true, value 0, factor 31
         * gives 1231*31 = 38161.
         */
        @JvmStatic
        fun b(value: Int, factor: Int, flag: Boolean): Int = (flag.hashCode() + value) * factor

        /**
         * Only the upper bound is used: offset 1 with range 0..9 gives 10. An empty range such as
         * 5..2 still yields 2+offset.
         */
        @JvmStatic
        fun c(offset: Int, range: IntRange): Int = range.endInclusive + offset

        /**
         * A negative delta becomes a large UInt, and the addition wraps modulo 2^32, so d(5u, -1)
         * returns 4u.
         */
        @JvmStatic
        fun d(value: UInt, delta: Int): UInt = value + delta.toUInt()

        /**
         * Attaches a protobuf tag property to the descriptor builder and builds the
         * FieldDescriptor.
         */
        @JvmStatic
        fun e(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor =
            builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()

        @OptIn(ExperimentalUnsignedTypes::class)
        @JvmStatic
        fun f(bytes: UByteArray, index: Int, function: (UByte) -> Any?): Any? = function(bytes[index])

        @OptIn(ExperimentalUnsignedTypes::class)
        @JvmStatic
        fun g(ints: UIntArray, index: Int, function: (UInt) -> Any?): Any? = function(ints[index])

        @OptIn(ExperimentalUnsignedTypes::class)
        @JvmStatic
        fun h(longs: ULongArray, index: Int, function: (ULong) -> Any?): Any? = function(longs[index])

        @OptIn(ExperimentalUnsignedTypes::class)
        @JvmStatic
        fun i(shorts: UShortArray, index: Int, function: (UShort) -> Any?): Any? = function(shorts[index])

        @JvmStatic
        fun j(prefix: String, number: Int, suffix: Char): String =
            StringBuilder(prefix).append(number).append(suffix).toString()

        @JvmStatic
        fun k(pattern: String, input: String, replacement: String): String =
            Regex(pattern).replace(input, replacement)

        @JvmStatic
        fun l(builder: StringBuilder, list: List<*>, suffix: Char): String {
            builder.append(list)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun m(locale: Locale?, localeExpression: String, text: String, targetLocale: Locale, resultExpression: String): String {
            // locale is only null-checked, throwing NullPointerException that names
            // localeExpression. The lowercasing uses targetLocale.
            Intrinsics.checkNotNullExpressionValue(locale, localeExpression)
            val lower = text.lowercase(targetLocale)
            Intrinsics.checkNotNullExpressionValue(lower, resultExpression)
            return lower
        }

        @JvmStatic
        fun <K> n(map: LinkedHashMap<K, in ArrayList<Any?>>, key: K): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            map[key] = list
            return list
        }

        @JvmStatic
        fun <K> o(map: MutableMap<K, in ArrayList<Any?>>, key: K): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            map[key] = list
            return list
        }

        @JvmStatic
        fun p(iterable: Iterable<*>?, iterableName: String, function: Function1<*, *>?, functionName: String): Iterator<*> {
            Intrinsics.checkNotNullParameter(iterable, iterableName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return iterable!!.iterator()
        }

        @JvmStatic
        fun q(value: Int, prefix: String, tag: String) {
            HMSLog.i(tag, StringBuilder(prefix).append(value).toString())
        }

        @JvmStatic
        fun r(startTime: Long, builder: StringBuilder, suffix: String, tag: String) {
            builder.append(System.currentTimeMillis() - startTime)
            builder.append(suffix)
            com.huawei.secure.android.common.ssl.util.e.a(tag, builder.toString())
        }

        @JvmStatic
        fun s(error: Exception, builder: StringBuilder, tag: String) {
            builder.append(error.message)
            android.util.Log.e(tag, builder.toString())
        }

        @JvmStatic
        fun t(prefix: String, text: String, tag: String) {
            Logger.d(tag, StringBuilder(prefix).append(text).toString())
        }

        @JvmStatic
        fun u(prefix: String, tag: String, error: Throwable) {
            Logger.w(tag, StringBuilder(prefix).append(error).toString())
        }

        @JvmStatic
        fun v(error: Throwable, builder: StringBuilder, tag: String) {
            builder.append(error.message)
            dv.e(tag, builder.toString())
        }

        @JvmStatic
        fun w(error: Throwable, builder: StringBuilder, tag: String, cause: Throwable) {
            builder.append(error.message)
            dv.b(tag, builder.toString(), cause)
        }

        @JvmStatic
        fun x(error: Exception, builder: StringBuilder, tag: String) {
            builder.append(error.message)
            HMSLog.e(tag, builder.toString())
        }

        @JvmStatic
        fun y(prefix: String, tag: String, error: Throwable) {
            Logger.d(tag, StringBuilder(prefix).append(error).toString())
        }

        @JvmStatic
        fun z(error: Throwable, builder: StringBuilder, tag: String) {
            builder.append(error.message)
            dv.d(tag, builder.toString())
        }
    }
}
