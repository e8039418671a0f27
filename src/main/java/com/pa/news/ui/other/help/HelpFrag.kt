/*
 * Shows help entries as a two-column grid of cards, each with a name, an image and an optional
 * description. The list is configured only when the fragment was given arguments; otherwise the
 * RecyclerView keeps no adapter. Items are bound from `HelpBean` models through the `item_help`
 * layout, and entries without a description hide their container.
 */
package com.pa.news.ui.other.help

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.bean.HelpBean
import com.pa.news.databinding.FragHelpBinding
import com.pa.news.databinding.ItemHelpBinding
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.utils.view.visibleOrGone

class HelpFrag : BaseFragment<BaseViewModel , FragHelpBinding>() {
    override fun createObserver() {
        super.createObserver()
    }

    /**
     * Wrapped in `mViewBind.run`, so the returned value is the last expression of that block, not
     * a separate result.
     */
    override fun initView(savedInstanceState: Bundle?) = mViewBind.run {
        val dataList = ArrayList<HelpBean>()
        if (arguments != null) {
            // `grid(2)` fixes two columns, and the divider is drawn in both directions because the
            // orientation is GRID.
            mViewBind.rcvCom.grid(2).divider {
                orientation = DividerOrientation.GRID
                setDivider(10 , true)
            }.setup {
                addType<HelpBean> {
                    R.layout.item_help
                }
                onBind {

                    getModel<HelpBean>().run {
                        val itemBinding = getBinding<ItemHelpBinding>()
                        // A null `des` hides `llItem` entirely; a non-null value, even an empty
                        // one, keeps it visible.
                        itemBinding.llItem.visibleOrGone(this.des != null)
                        itemView.findViewById<TextView>(R.id.tvName).text = this.name
                        itemView.findViewById<ImageView>(R.id.ivGesture).setImageResource(this.img)
                        // Falls back to an empty string so a reused view never keeps the previous
                        // item's description.
                        itemView.findViewById<TextView>(R.id.tvDes).text =this.des ?: ""
                    }

                }
            }.models = dataList
        }
    }

}
