package com.pa.news.app.view

import android.content.Context
import android.util.AttributeSet
import shanghai.panewsApp.com.widgets.HorizontalRecycleView

/** A horizontal list inside a vertical one: the older version's [HorizontalRecycleView]. */
class H_Recirclerview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalRecycleView(context, attrs)
