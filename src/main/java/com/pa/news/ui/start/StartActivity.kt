/*
 * Chooses at launch between the main screen and the first-run intro, based on CacheUtil.isFirst.
 */
package com.pa.news.ui.start

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.pa.news.R
import com.pa.news.app.utils.CacheUtil
import com.pa.news.databinding.ActivityStartBinding
import com.pa.news.ui.MainActivity
import com.pa.news.ui.dialog_common.showPrivacyAgreement
import com.pa.news.ui.start.video.StartVideoFrag
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.base.activity.BaseVmActivity

/**
 * The launcher: on the first run the privacy agreement, once accepted, leads to the intro;
 * later runs go straight on to the main screen.
 */
class StartActivity : BaseVmActivity<BaseViewModel, ActivityStartBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // A returning user goes to MainActivity and this activity finishes. The return keeps the
        // agreement from being shown.
        if (!CacheUtil.isFirst()) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }
        // The first-run flag is not cleared here; it stays set until the intro's skip clears it.
        showPrivacyAgreement {
            supportFragmentManager.commit { replace(R.id.navHostFragment, StartVideoFrag()) }
        }
    }
}
