/*
 * Renders the Mine page from the cached user and wires its eleven entries. On every resume, the
 * page first shows what CacheUtil holds. When logged in, it also asks MineVm for fresh user data,
 * which comes back on MineVm.user and only triggers another read of CacheUtil. Each entry's click
 * goes through a MineClickListener that carries its position. Entries that need an account wrap
 * their navigation in judgeLogin; messages, settings, history and the two agreement texts open
 * directly.
 */
package com.pa.news.ui.mine

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.CacheUtil
import com.pa.news.app.utils.judgeLogin
import com.pa.news.databinding.FragMineBinding
import com.zalrabex.base_lib.utils.loadImage
import com.zalrabex.base_lib.utils.startNewFragment

/**
 * The Mine page of the main screen: the user (the login when no one is logged in) and the entries to
 * the user's favourites, subscriptions and history, the column application, coverage requests,
 * feedback, messages, settings and the agreements.
 */
class MineFrag : BaseFragment<MineVm, FragMineBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        with(mViewBind) {
            // Each view's position in this list is the index its MineClickListener receives, so
            // the order must not change on its own. tvLoginName reuses index 0, so the name acts
            // like the avatar.
            listOf(ivUserHeader, lltMsg, lltSetting, tvMyCollect, tvMyFocus, tvMyHistory, llt1, llt2, llt3, llt4, llt5)
                .forEachIndexed { index, view -> view.setOnClickListener(MineClickListener(this@MineFrag, index)) }
            tvLoginName.setOnClickListener(MineClickListener(this@MineFrag, 0))
        }
    }

    override fun createObserver() {
        // The emitted user is not used here. showUser reads CacheUtil, which MineVm fills before
        // it emits.
        mViewModel.user.observe(viewLifecycleOwner) { showUser() }
    }

    override fun onResume() {
        super.onResume()
        // Shown from the cache first, so the page is not blank while the request runs. It also
        // reflects a login or logout made on another screen.
        showUser()
        if (CacheUtil.isLogin()) mViewModel.getUserInfo()
    }

    private fun showUser() {
        // A cached user counts only while logged in. After a logout, the avatar falls back to the
        // default, the name to the login prompt, and the bio is hidden.
        val profile = CacheUtil.getUser()?.profile?.takeIf { CacheUtil.isLogin() }
        loadImage(requireContext(), profile?.avatar, mViewBind.ivUserHeader, R.drawable.ic_user_head_def)
        mViewBind.tvLoginName.text = profile?.name ?: getString(R.string.mine_login)
        mViewBind.tvUserSign.text = profile?.bio
        // Hidden for a null bio and an empty bio alike.
        mViewBind.tvUserSign.isVisible = !profile?.bio.isNullOrEmpty()
    }

    /**
     * Opens the nav_hook_web destination with the title already resolved to text and the server's
     * category. No content argument is passed, so that page fetches the category's text itself.
     */
    private fun openHook(title: Int, category: String) = startNewFragment(R.id.nav_hook_web, Bundle().apply {
        putString("title", getString(title))
        putString("category", category)
    })

    companion object {
        /** The user: the profile, or the login when no one is logged in. */
        @JvmStatic
        fun onFirstEntryClick(frag: MineFrag, view: View) = frag.judgeLogin { frag.startNewFragment(R.id.nav_user_info) }

        @JvmStatic
        fun onSecondEntryClick(frag: MineFrag, view: View) = frag.startNewFragment(R.id.nav_msg)

        @JvmStatic
        fun onThirdEntryClick(frag: MineFrag, view: View) = frag.startNewFragment(R.id.nav_setting)

        @JvmStatic
        fun onFourthEntryClick(frag: MineFrag, view: View) = frag.judgeLogin { frag.startNewFragment(R.id.nav_my_collect) }

        @JvmStatic
        fun onFifthEntryClick(frag: MineFrag, view: View) = frag.judgeLogin { frag.startNewFragment(R.id.nav_my_subscribe) }

        @JvmStatic
        fun onSixthEntryClick(frag: MineFrag, view: View) = frag.startNewFragment(R.id.nav_my_history)

        @JvmStatic
        fun onSeventhEntryClick(frag: MineFrag, view: View) = frag.judgeLogin { frag.startNewFragment(R.id.nav_create_column) }

        @JvmStatic
        fun onEighthEntryClick(frag: MineFrag, view: View) = frag.judgeLogin { frag.startNewFragment(R.id.nav_seek_coverage) }

        @JvmStatic
        fun onNinthEntryClick(frag: MineFrag, view: View) = frag.judgeLogin { frag.startNewFragment(R.id.nav_feedback) }

        @JvmStatic
        fun onTenthEntryClick(frag: MineFrag, view: View) = frag.openHook(R.string.agreement_str, "user-agreement")

        @JvmStatic
        fun onEleventhEntryClick(frag: MineFrag, view: View) = frag.openHook(R.string.privacy_str, "privacy-policy")
    }
}
