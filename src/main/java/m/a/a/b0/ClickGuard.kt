/*
 * Groups small UI helpers: a tap debounce shared by the whole process, a country-name lookup,
 * showing and hiding a Lottie loading layer, a toast for a failed share picture, and null-tolerant
 * text.
 */
package m.a.a.b0

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.common.core.util.ToastUtil
import com.airbnb.lottie.LottieAnimationView
import java.util.Locale

/** Small helpers of the older version's screens: repeated taps, loading spinners, texts, country names. */
object ClickGuard {
    /**
     * Time of the last counted tap, shared by every caller; 0 means no tap has been counted yet.
     */
    private var lastClick = 0L

    /** True for a tap within half a second of the last one counted, which the caller then drops. */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Dropped taps don't move lastClick: with a tap counted at 1000 ms, a tap at 1300 is
        // dropped and a tap at 1600 counts.
        if (lastClick != 0L && now - lastClick < 500) return true
        lastClick = now
        return false
    }

    /** The ISO code of the country a (Chinese or English) name names, or "" for none. */
    @JvmStatic
    fun getCountryId(name: String?): String = Locale.getISOCountries().firstOrNull { code ->
        val country = Locale("", code)
        // An exact, case-sensitive match against each code's Chinese and English display name; the
        // first match wins, and a null name matches none.
        name == country.getDisplayCountry(Locale.CHINESE) || name == country.getDisplayCountry(Locale.ENGLISH)
    } ?: ""

    /** Shows a loading layer and plays its spinner. */
    @JvmStatic
    fun showLoading(root: RelativeLayout, animation: LottieAnimationView) {
        root.visibility = View.VISIBLE
        animation.playAnimation()
    }

    @JvmStatic
    fun hideLoading(root: RelativeLayout, animation: LottieAnimationView) {
        // Stops the spinner that showLoading started, then hides the layer.
        animation.cancelAnimation()
        root.visibility = View.GONE
    }

    /** Tells the user that the picture to share could not be made. */
    @JvmStatic
    fun showFailTip(context: Context) = ToastUtil.show(context, "分享图片生成失败")

    /** Shows [text], or nothing when there is none. */
    @JvmStatic
    fun setTextSafe(text: String?, view: TextView) {
        view.text = text ?: ""
    }
}
