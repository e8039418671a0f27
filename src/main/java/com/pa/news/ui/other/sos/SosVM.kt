package com.pa.news.ui.other.sos

import com.zalrabex.base_lib.base.BaseViewModel

/** The demo SOS page's view model; the page keeps no data of its own. */
class SosVM : BaseViewModel()
