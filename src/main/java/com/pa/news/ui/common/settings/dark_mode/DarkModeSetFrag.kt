/*
 * Lets the user pick a night mode: a switch for following the system and, when that is off, a
 * light row and a dark row with a tick on the chosen one. Every change goes through choose. choose
 * stores the mode in CacheUtil, applies it through AppCompatDelegate and redraws the rows from the
 * stored value. The screen therefore always shows what is stored.
 */
package com.pa.news.ui.common.settings.dark_mode

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import app.ui.listeners.ClickDispatcher
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.CacheUtil
import com.pa.news.databinding.FragSetDarkBinding
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.utils.view.visibleOrGone

/** The night mode: following the system, or else light or dark; the choice is kept and applied at once. */
class DarkModeSetFrag : BaseFragment<BaseViewModel, FragSetDarkBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar { setupImmersionBar(this@DarkModeSetFrag, this) }
        mViewBind.titleTop.tvTitle.setText(R.string.dark_mode_setting)
        // Set before the listener is attached, so restoring the saved state does not call choose.
        mViewBind.switchSysMode.isChecked = CacheUtil.getDarkMode() == DarkMode.SYSTEM
        mViewBind.switchSysMode.setOnCheckedChangeListener { button, isChecked -> onSwitchChecked(this, button, isChecked) }
        mViewBind.itemLightMode.setOnClickListener(ClickDispatcher(this, 0))
        mViewBind.itemDarkMode.setOnClickListener(ClickDispatcher(this, 1))
        showMode()
    }

    private fun showMode() {
        val mode = CacheUtil.getDarkMode()
        // The light and dark rows are hidden while the app follows the system.
        mViewBind.llDarkMode.visibleOrGone(mode != DarkMode.SYSTEM)
        mViewBind.ivRight1.visibleOrGone(mode == DarkMode.LIGHT)
        mViewBind.ivRight2.visibleOrGone(mode == DarkMode.DARK)
    }

    private fun choose(mode: DarkMode) {
        CacheUtil.setDarkMode(mode)
        mode.apply()
        // Applying a new night mode can recreate the activity, so the redraw is skipped once this
        // fragment is no longer added.
        if (isAdded) showMode()
    }

    companion object {
        @JvmStatic
        fun setupImmersionBar(frag: DarkModeSetFrag, bar: ImmersionBar): Any {
            bar.titleBarMarginTop(frag.mViewBind.titleTop.root)
            return Unit
        }

        /** Following the system; turned off, the app stays in the mode it shows now. */
        @JvmStatic
        fun onSwitchChecked(frag: DarkModeSetFrag, button: CompoundButton, isChecked: Boolean) {
            // Turning the switch off keeps the mode currently on screen. For example, switching
            // off while the system is dark stores DARK, so nothing visibly changes.
            val night = frag.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            frag.choose(if (isChecked) DarkMode.SYSTEM else if (night) DarkMode.DARK else DarkMode.LIGHT)
        }

        @JvmStatic
        fun onFirstClick(frag: DarkModeSetFrag, view: View) = frag.choose(DarkMode.LIGHT)

        @JvmStatic
        fun onSecondClick(frag: DarkModeSetFrag, view: View) = frag.choose(DarkMode.DARK)
    }
}
