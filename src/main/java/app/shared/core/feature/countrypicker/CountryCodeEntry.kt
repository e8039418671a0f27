/*
 * Builds a full-width TextView row, and on bind shows the item's area code after a plus sign.
 */
package app.shared.core.feature.countrypicker

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.client.core.api.country.CountryItem
import lib.app.core.adapter.ItemViewBinder

/** A country's calling code in the code picker; a tap reports event 100. */
class CountryCodeEntry : ItemViewBinder() {
    override fun createView(parent: ViewGroup): View = TextView(parent.context).apply {
        // The padding is in raw pixels, so it does not scale with screen density.
        setPadding(32, 24, 32, 24)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(item: Any?, position: Int) {
        val country = item as CountryItem
        (itemView as TextView).text = "+" + country.areaCode
        // The click listener is set again on every bind.
        itemView.setOnClickListener { sendEvent(100) }
    }
}
