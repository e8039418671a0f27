/*
 * Shows a full-screen phone-code picker. The countries are sorted, grouped under their initials
 * and flattened into one list of heading strings and countries, shown in a two-type list. Tapping
 * a country closes the dialog and hands the country over. Picking a letter on the index bar
 * scrolls to that letter's heading. The list and the index bar both work from the same flattened
 * models list.
 */
package com.pa.news.ui.dialog_common

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.kongzue.dialogx.dialogs.FullScreenDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.pa.news.R
import com.pa.news.bean.CountryCodeBean
import com.pa.news.databinding.DialogCountryCodeBinding
import com.pa.news.databinding.ItemCountryCodeBinding
import com.pa.news.databinding.ItemCountryLetterBinding
import com.pa.news.ui.common.settings.account_security.FullScreenDialogClickListener

/** The phone-code picker: [countryList] by initial, with an index bar; a tap hands the country to [onSelected]. */
fun showCountryCode(countryList: Array<CountryCodeBean>, onSelected: (CountryCodeBean) -> Unit) {
    FullScreenDialog.build(`DialogHelperKt$showCountryCode$1`(countryList, onSelected)).show()
}

/** Binds the phone-code picker; its statics are what the full-screen dialogs' and list callbacks call. */
class `DialogHelperKt$showCountryCode$1`(
    private val countryList: Array<CountryCodeBean>,
    private val onSelected: (CountryCodeBean) -> Unit
) : OnBindView<FullScreenDialog>(R.layout.dialog_country_code) {

    override fun onBind(dialog: FullScreenDialog, v: View) {
        val binding = DialogCountryCodeBinding.bind(v)
        binding.tvTitle.setText(R.string.choose_country_code)
        binding.btnBack.setOnClickListener(FullScreenDialogClickListener(dialog, 6))
        // Each initial heads the countries that start with it.
        val models = countryList.sortedBy { it.country_name }.groupBy { it.country_name.take(1).uppercase() }
            .flatMap { (letter, countries) -> listOf(letter) + countries }
        // models mixes String headings with CountryCodeBean rows. For example, Angola, Brazil and
        // albania sort case-sensitively into that order and flatten to "A", Angola, albania, "B",
        // Brazil, since groupBy gathers both A names into one group.
        binding.rcvCom.linear().divider { setupDivider(this) }.setup {
            // The model's class picks the layout, and onBind tells the two apart by that layout
            // id.
            addType<String>(R.layout.item_country_letter)
            addType<CountryCodeBean>(R.layout.item_country_code)
            onBind {
                if (itemViewType == R.layout.item_country_letter) {
                    getBinding<ItemCountryLetterBinding>().tvTime.text = getModel<String>()
                } else {
                    val country = getModel<CountryCodeBean>()
                    getBinding<ItemCountryCodeBinding>().apply {
                        tvCountry.text = country.country_name
                        // phone_code is shown with a plus in front, so 44 becomes "+44".
                        tvCode.text = "+${country.phone_code}"
                    }
                    itemView.setOnClickListener {
                        // Closes first, then hands the country to onSelected.
                        dialog.dismiss()
                        onSelected(country)
                    }
                }
            }
        }.models = models
        binding.indexBar.setOnLetterSelectedListener { letter ->
            val at = models.indexOf(letter)
            // Offset 0 puts the heading at the top. The cast relies on the LinearLayoutManager
            // that linear() set above.
            if (at >= 0) (binding.rcvCom.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(at, 0)
        }
    }

    companion object {
        /** Close. */
        @JvmStatic
        fun onCountryCodeBackClick(dialog: FullScreenDialog, view: View) = dialog.dismiss()

        /** A thin line between the rows. */
        @JvmStatic
        fun setupDivider(decoration: DefaultDecoration) = decoration.setDivider(1)
    }
}
