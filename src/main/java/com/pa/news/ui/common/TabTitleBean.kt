package com.pa.news.ui.common

import com.pa.news.bean.Tab
import java.io.Serializable

//标题tab
data class TabTitleBean(
    var type: Int,
    var name: String,
    var edit: Boolean,
    var list: ArrayList<Tab>
) : Serializable
