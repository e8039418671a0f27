/*
 * Holds only dataConsume, a LiveData of any type with no initial value.
 */
package com.pa.news.ui.other.test

import androidx.lifecycle.MutableLiveData
import com.zalrabex.base_lib.base.BaseViewModel

/** The test page's view model: [dataConsume], which TestFragment observes. */
class TestVM : BaseViewModel() {
    val dataConsume = MutableLiveData<Any>()
}
