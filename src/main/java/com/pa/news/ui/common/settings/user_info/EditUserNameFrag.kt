/*
 * Edits one text field of the profile, the nick or the bio, chosen by whether the arguments hold a
 * "bio" key. That choice sets the title, the length limit, the empty-value message and which field
 * is sent. Save trims the text, refuses it if empty, and calls UserInfoEditVM.updateUserProfile
 * with only that field. On success, the server's name, avatar and bio are copied into the cached
 * user and the page goes back. On failure, the server's message is shown.
 */
package com.pa.news.ui.common.settings.user_info

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.CacheUtil
import com.pa.news.bean.UserInfoUpdateRes
import com.pa.news.databinding.FragUserEditBinding
import com.zalrabex.base_lib.utils.myToast

/**
 * Edits the nick, or the bio when its caller passes "bio" instead of "nick"; saving sends it to the
 * server and keeps the profile the server answers with. An empty value is refused.
 */
class EditUserNameFrag : BaseFragment<UserInfoEditVM, FragUserEditBinding>() {
    /**
     * Only the key's presence counts: a "bio" key holding null still means bio mode.
     */
    private val isBio get() = arguments?.containsKey("bio") == true

    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar { setupImmersionBar(this@EditUserNameFrag, this) }
        mViewBind.includeTop.tvTitle.setText(if (isBio) R.string.edit_bio else R.string.edit_nick)
        mViewBind.includeTop.tvRight.setText(R.string.save)
        mViewBind.includeTop.tvRight.setOnClickListener { onEditUserNameClick(it) }
        mViewBind.includeTop.ivBack.setOnClickListener { onEditUserNameClick(it) }
        // The limit is 120 characters for the bio and 16 for the nick. The LengthFilter blocks
        // longer input, and the counter reads, for example, "5/16" after five characters of a
        // nick.
        val max = if (isBio) 120 else 16
        mViewBind.etNickName.filters = arrayOf(InputFilter.LengthFilter(max))
        mViewBind.etNickName.doAfterTextChanged { mViewBind.tvNum.text = "${it?.length ?: 0}/$max" }
        // Set after the watcher is attached, so the counter shows the starting length.
        mViewBind.etNickName.setText(arguments?.getString(if (isBio) "bio" else "nick"))
    }

    /** Save, or back. */
    fun onEditUserNameClick(view: View) {
        // tvRight is save; any other view that reaches here, in practice the back arrow, counts as
        // back.
        EditUserNameSupplier(this, if (view.id == R.id.tvRight) 0 else 1).invoke()
    }

    companion object {
        @JvmStatic
        fun setupImmersionBar(frag: EditUserNameFrag, bar: ImmersionBar): Any {
            bar.titleBar(frag.mViewBind.lltTop)
            return Unit
        }

        @JvmStatic
        fun onSaveAction(frag: EditUserNameFrag): Any {
            val text = frag.mViewBind.etNickName.text.toString().trim()
            if (text.isEmpty()) {
                myToast(frag.getString(if (frag.isBio) R.string.bio_empty else R.string.nick_empty))
                return Unit
            }
            val callback = { ok: Boolean, res: UserInfoUpdateRes?, msg: String? ->
                if (ok && res != null) {
                    // A null cached user is left untouched. Otherwise all three fields come from
                    // the server's answer, not from the text typed.
                    CacheUtil.getUser()?.let { u ->
                        CacheUtil.setUser(u.copy(profile = u.profile.copy(name = res.name, avatar = res.avatar, bio = res.bio)))
                    }
                    // isAdded skips navigation when the answer arrives after the user has already
                    // left the page.
                    if (frag.isAdded) frag.findNavController().navigateUp()
                } else {
                    myToast(msg)
                }
            }
            if (frag.isBio) frag.mViewModel.updateUserProfile(bio = text, callback = callback)
            else frag.mViewModel.updateUserProfile(name = text, callback = callback)
            return Unit
        }

        @JvmStatic
        fun onBackAction(frag: EditUserNameFrag): Any = frag.findNavController().navigateUp()
    }
}
