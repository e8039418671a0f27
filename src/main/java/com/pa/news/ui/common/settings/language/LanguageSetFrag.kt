/*
 * Lists the app's languages, each shown in its own language, and ticks the one CacheUtil holds. A
 * tap stores that locale, makes it the application locale through
 * AppCompatDelegate.setApplicationLocales and goes back. The list is a BRV adapter with one row
 * type, Locale, bound to item_language. The title bar, back button and divider are wired to
 * LanguageSetCallback with codes 0, 1 and 2.
 */
package com.pa.news.ui.common.settings.language

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.CacheUtil
import com.pa.news.databinding.FragSetLanguageBinding
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.utils.view.visibleOrGone
import java.util.Locale

/** The app's language, one of those the settings screen names: kept, applied to the app and sent with each request. */
class LanguageSetFrag : BaseFragment<BaseViewModel, FragSetLanguageBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar { LanguageSetCallback(this@LanguageSetFrag, 0).invoke(this) }
        mViewBind.titleTop.tvTitle.setText(R.string.language_setting)
        mViewBind.titleTop.ivBack.setOnClickListener { LanguageSetCallback(this, 1).invoke(it) }
        mViewBind.rcvCom.linear().divider { LanguageSetCallback(this@LanguageSetFrag, 2).invoke(this) }
            .setup { setupLanguageList(this@LanguageSetFrag, this, it) }.models = LANGUAGES
    }

    companion object {
        /**
         * The order here is the order on screen.
         */
        private val LANGUAGES = listOf(Locale.SIMPLIFIED_CHINESE, Locale.TRADITIONAL_CHINESE, Locale.ENGLISH, Locale.JAPANESE, Locale.KOREAN)

        @JvmStatic
        fun configImmersionBar(frag: LanguageSetFrag, bar: ImmersionBar): Any {
            bar.titleBarMarginTop(frag.mViewBind.titleTop.root)
            return Unit
        }

        @JvmStatic
        fun onBackClick(frag: LanguageSetFrag, view: View): Any = frag.findNavController().navigateUp()

        @JvmStatic
        fun configDivider(frag: LanguageSetFrag, decoration: DefaultDecoration): Any {
            decoration.setDivider(1, true)
            return Unit
        }

        /** Each language in its own name, the chosen one ticked; a tap chooses it. */
        @JvmStatic
        fun setupLanguageList(frag: LanguageSetFrag, adapter: BindingAdapter, rv: RecyclerView): Any {
            adapter.addType<Locale>(R.layout.item_language)
            adapter.onBind {
                val locale = getModel<Locale>()
                // getDisplayName(locale) gives each language's name in that language itself. For
                // example, Locale.JAPANESE shows as 日本語 rather than "Japanese".
                itemView.findViewById<TextView>(R.id.tvName).text = locale.getDisplayName(locale)
                // The tick depends on Locale equality, so a stored locale must equal one of
                // LANGUAGES exactly. A stored locale with a different country or script ticks no
                // row.
                itemView.findViewById<View>(R.id.ivCheck).visibleOrGone(locale == CacheUtil.getLanguage())
            }
            adapter.onClick(R.id.itemLanguage) {
                // The locale is stored first, then applied app-wide. setApplicationLocales can
                // recreate activities, after which the new language is shown.
                CacheUtil.setLanguage(getModel())
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(getModel<Locale>()))
                frag.findNavController().navigateUp()
            }
            return Unit
        }
    }
}
