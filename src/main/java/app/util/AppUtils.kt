/*
 * Groups unrelated helpers behind an abstract class whose subclasses react to keys through accepts
 * and handleKey, while the companion holds shared helpers. The noise overlay builds a tiled
 * translucent Paint on first use and reuses it on every later draw. The cache readers take JSON
 * strings from CacheUtil.kv and parse them with CacheUtil.gson, giving empty or null results for
 * missing, blank or unparsable data. The serializer helpers pick a serializer for a Kotlin class
 * or type; typeArgumentSerializers calls serializerForType once per type argument.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.text.Layout
import android.text.Spanned
import android.view.WindowManager
import android.widget.TextView
import b4.i_2
import b4.j_2
import com.eightbitlab.blurview.R
import com.pa.news.app.utils.CacheUtil
import com.pa.news.appwidget.WidgetItem
import com.pa.news.bean.BitcoinQuote
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlinx.serialization.SerializationException
import serialization.b
import v0.TypeDescriptor
import w4.d
import w4.d1_2
import w4.e1_2
import w4.g0_2
import w4.l1_2
import w4.t0_2
import w4.t1
import app.serializer.e
import kotlin.reflect.KClass
import kotlin.reflect.KType

abstract class AppUtils {

    /**
     * Defaults to true, so a subclass that does not override it accepts every descriptor.
     */
    open fun accepts(key: TypeDescriptor): Boolean = true

    abstract fun handleKey(key: String)

    companion object {

        // Built on the first draw from that call's context and then shared by all later calls.
        private var noisePaint: Paint? = null


        fun drawNoiseOverlay(canvas: Canvas, context: Context, width: Int, height: Int) {
            if (noisePaint == null) {
                // 加载噪音图片
                var noiseBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.blue_noise)

                // The noise is copied into a new ARGB_8888 bitmap so that the reduced alpha
                // becomes part of the pixels the shader tiles.
                val finalBitmap = Bitmap.createBitmap(noiseBitmap.width, noiseBitmap.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(finalBitmap)

                // 在最终的 Bitmap 上绘制噪音图片
                val paint = Paint()
                // 255 * 0.15 = 38.25, which truncates to an alpha of 38.
                paint.alpha = (255 * 0.15f).toInt() // 设置透明度
                canvas.drawBitmap(noiseBitmap, 0f, 0f, paint)

                noisePaint = Paint().apply {
                    isAntiAlias = true
                    // SRC_ATOP draws noise only where the canvas already has pixels, so
                    // transparent areas stay transparent.
                    xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
                }
                // 使用 BitmapShader 来平铺绘制噪音
                noisePaint!!.shader = BitmapShader(finalBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            }

            // 在画布上绘制噪音层
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), noisePaint!!)
        }


        fun newProxy(c: Class<*>?, h: InvocationHandler?): Any? {
            // Without a handler no proxy is created.
            if (h == null) return null
            val cls = AppUtils::class.java
            // The proxy uses AppUtils' class loader, so the interface c must be visible to that
            // loader.
            val instance = Proxy.newProxyInstance(cls.classLoader, arrayOf(c), h)
            return c!!.cast(instance)
        }

        fun <T : Comparable<T>> checkRangeOrder(start: T, end: T) {
            // Equal bounds pass; start 5 with end 3 throws IllegalStateException with this
            // message.
            check(end >= start) { "start: $start is greater than end: $end" }
        }


        fun loadList(key: String): List<WidgetItem> {
            // A missing key becomes an empty string, so it takes the blank-input path.
            val raw = CacheUtil.kv.decodeString(key) ?: ""
            if (raw.isBlank()) return emptyList()
            // Any exception during parsing, including malformed JSON, yields an empty list instead
            // of propagating.
            return runCatching {
                val json = CacheUtil.gson
                json.fromJson(raw, Array<WidgetItem>::class.java).toList()
            }.getOrDefault(emptyList())
        }

        fun loadBitcoinQuote(): BitcoinQuote? {
            val raw = CacheUtil.kv.decodeString("widget_btc_quote") ?: ""   // 给个默认空串
            if (raw.isBlank()) return null
            // The quote lives under one fixed key; a parse failure gives null, as absence does.
            return runCatching { CacheUtil.gson.fromJson(raw, BitcoinQuote::class.java) }.getOrNull()
        }


        fun getScreenHeight(context: Context): Int {
            // 获取系统窗口管理器
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val height = wm.defaultDisplay.height // 窗口高度
            return height
        }

        fun getScreenWidth(context: Context): Int {
            // 获取系统窗口管理器
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val width = wm.defaultDisplay.width // 窗口宽度
            return width
        }

        // Picks a serializer for well-known collection and tuple classes, taking element
        // serializers by position; if no branch produces one, it falls back to d1_2.a with all
        // serializers. Callers must pass enough entries: one for lists, sets and arrays, two for
        // maps, entries and pairs, three for Triple.
        inline fun createContainerSerializer(
            kc: KClass<Any>,
            serializers: ArrayList<b>,
            elementClassifierIfArray: () -> KClass<Any>? // 仅数组路径用到
        ): b? =
            when (kc) {
                // All list-like classes share one constructor with tag 0, while HashSet uses tag 1
                // and other sets use tag 2.
                Collection::class, List::class, MutableList::class, ArrayList::class ->
                    d(serializers[0], 0)

                HashSet::class -> d(serializers[0], 1)

                Set::class, MutableSet::class, LinkedHashSet::class ->
                    d(serializers[0], 2)

                // HashMap gets tag 0, and the other map classes get tag 1 of the same constructor.
                HashMap::class -> g0_2(serializers[0], serializers[1], 0)

                Map::class, MutableMap::class, LinkedHashMap::class ->
                    g0_2(serializers[0], serializers[1], 1)

                Map.Entry::class -> t0_2(serializers[0], serializers[1], 0)

                Pair::class -> t0_2(serializers[0], serializers[1], 1)

                Triple::class -> t1(serializers[0], serializers[1], serializers[2])

                else -> {
                    val jClass = kc.java
                    // The lambda is invoked only here, and the cast throws if it returns null.
                    if (jClass.isArray) {
                        // 这里的 elementClassifierIfArray 只应在数组路径调用
                        val elementClassifier = elementClassifierIfArray() as KClass<Any>
                        t4.a_2.a(elementClassifier, serializers[0])
                    } else {
                        // A non-array class outside these cases reaches the d1_2.a fallback.
                        null
                    }
                }
            } ?: d1_2.a(kc, *serializers.toTypedArray())

        inline fun serializerForType(context: e, type: KType): b {
            // A null result becomes a SerializationException naming the class, or a placeholder
            // when the class has no simple name.
            val serializer = a.a_2.q(context, type, true)
            if (serializer == null) {
                val kc = e1_2.e(type)
                val simpleName = kc.simpleName ?: "<local class name not available>"
                throw SerializationException(
                    "Serializer for class '" + simpleName +
                        "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
                )
            }
            return serializer
        }

        // l1_2.a is consulted only when d1_2.a returns null.
        inline fun serializerForClass(kc: KClass<Any>): b? =
            d1_2.a(kc) ?: l1_2.a[kc] as b?

        fun typeArgumentSerializers(
            context: e,
            typeArguments: List<KType>,
            failOnMissing: Boolean
        ): List<b>? {
            // True throws on the first argument without a serializer; false returns null for the
            // whole list instead.
            if (failOnMissing) {
                return typeArguments.map { serializerForType(context, it) }
            } else {
                // The return is non-local, so one missing serializer, as for [Int, Foo], makes the
                // function return null rather than a partial list.
                return typeArguments.map { a.a_2.q(context, it, false) ?: return null }
            }
        }

        fun measureTextWidth(canvas: Canvas, text: CharSequence): Int {
            // The lookup order is a Layout from an i_2 span, then a TextView from a j_2 span, then
            // the canvas width.
            if (text is Spanned) {
                //情况1 自定义Layout
                val layoutSpan = text.getSpans(
                    0, text.length, i_2::class.java
                )
                val layout = if (layoutSpan != null && layoutSpan.size > 0) {
                    // If get() yields null, the TextView case is tried next.
                    layoutSpan[0].a.get() as Layout?
                } else {
                    null
                }
                if (layout != null) {
                    return layout.width
                }
                //情况2 自定义TextView
                val viewSpan = text.getSpans(0, text.length, j_2::class.java)
                val tv = if (viewSpan != null && viewSpan.size > 0) {
                    viewSpan[0].a.get() as TextView?
                } else {
                    null
                }
                if (tv != null) {
                    // This is the content width; for example, a 300px view with 16px padding on
                    // each side gives 268.
                    return tv.width - tv.paddingLeft - tv.paddingRight
                }
            }
            return canvas.width
        }


    }
}
