/*
 * Message list screen that opens a detail destination with a shared-element transition keyed by
 * item position. `initView` attaches the list adapter, whose item clicks call `jump2`, and a
 * header click that navigates without shared elements. `jump` offers an alternative that starts
 * `TestActivity` with an activity scene transition. Lifecycle overrides only log.
 */
package com.pa.news.ui.other.msg

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.setSmartHomeRcvAdapterT
import com.pa.news.databinding.FragMsgCenter2Binding
import com.pa.news.ui.other.test.TestActivity
import com.zalrabex.base_lib.utils.loge
import com.zalrabex.base_lib.utils.startNewFragment

class MsgCenterFrag2 : BaseFragment<MsgCenterVM2 , FragMsgCenter2Binding>() {
    override fun createObserver() {
        // Observer is bound to the fragment itself as lifecycle owner, so it stays registered
        // until the fragment is destroyed, not just its view.
        mViewModel.dataConsume.observe(this) {

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.tvtT.setOnClickListener {
            loge("2222",message = "===onCreateView=MsgCenterFrag")
            startNewFragment(R.id.nav_sos)
        }
        setSmartHomeRcvAdapterT(
            mViewBind.rcvCom ,
            1 ,
            mViewModel.list
        ) { view , position ->
            jump2(view ,position)
        }
        setOperation()
    }

    private fun setOperation() {}

    fun jump(image: View) {
        // The shared name `share_image` must match the transition name set on the target view in
        // `TestActivity` for the animation to link them.
        val options = ActivityOptions.makeSceneTransitionAnimation(
            requireActivity() ,
            Pair.create(image ,"share_image")
        )
            .toBundle()
        val intent = Intent(requireActivity() , TestActivity::class.java)
        startActivity(intent ,options)
    }

    fun jump2(image: View ,pos:Int) {
        // Appending the position gives each item a unique transition name, e.g. item 3 becomes
        // `share_image_3`, so only the clicked view animates.
        ViewCompat.setTransitionName(image ,"share_image_${pos}")
        // Destination reads the clicked position under the key `itemId`.
        val bundle = bundleOf("itemId" to pos)
        val extras = FragmentNavigator.Extras.Builder()
            .addSharedElement(image ,"share_image_${pos}")
            .build()
        // Navigation can throw, for example when the current destination has no route to
        // `nav_sos`, so failures are caught and only logged; a failure with a null message is
        // swallowed silently.
        try {
            findNavController().navigate(R.id.nav_sos ,bundle ,null ,extras)
        } catch (e: Exception) {
            e.message?.let { loge(it ,"=====") }
        }
    }

    override fun onResume() {
        super.onResume()
        loge(
            "===onResume=MsgCenterFrag" ,
            message = "===="
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loge("===onDestroyView=MsgCenterFrag" ,"====")
    }

}
