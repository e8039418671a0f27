/*
 * Test screen whose download button asks the download manager singleton to fetch an APK, while the
 * login button takes initial focus and dataConsume is observed without use.
 */
package com.pa.news.ui.other.test

import android.os.Bundle
import com.pa.news.app.base.BaseFragment
import com.pa.news.databinding.FragTestBinding
import download.RicherDownloadManager

class TestFragment : BaseFragment<TestVM, FragTestBinding>() {

	override fun createObserver() {
		mViewModel.dataConsume.observe(this) {
		}

	}

	override fun initView(savedInstanceState: Bundle?) {
		mViewBind.btnLogin.setOnClickListener { }
		mViewBind.startDown.setOnClickListener {
			RicherDownloadManager.ensureSingletonInstance().downLoadApk()
		}

		mViewBind.btnLogin.requestFocus()
	}


}
