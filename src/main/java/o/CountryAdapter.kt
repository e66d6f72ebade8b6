/*
 * Shows every Country constant in a list or spinner, with each row filled with the country's name
 * and flag.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.brisania.rewarded_play.R
import com.bumptech.glide.Glide

class CountryAdapter(context: Context) : ArrayAdapter<Country>(context, 0, Country.values()) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new row is inflated on every call, and the passed convertView is not reused here.
        val binding = CountryItemBinding.inflate(inflater, parent, false)
        return bindView(binding.root, position)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        @Suppress("NAME_SHADOWING")


    var convertView = convertView


        // A recycled drop-down row is reused when one is passed, so inflation happens only when
        // none exists.
        if (convertView == null) {
            val binding = CountryItemBinding.inflate(inflater, parent, false)
            convertView = binding.root
        }
        return bindView(convertView, position)
    }

    private fun bindView(view: View, position: Int): View {
        // If there is no item at this position, the view is returned unbound.
        val item = getItem(position) ?: return view

        // Both ids must exist in the row layout, or the `!!` throws a NullPointerException.
        val nameTv = view.findViewById<TextView>(R.id.name_tv_country_item)!!
        val flagIv = view.findViewById<ImageView>(R.id.flag_iv_country_item)!!

        nameTv.text = item.countryName

        // Load the country's flag into the image view
        Glide.with(context)
                .load(item.icon)
                .into(flagIv)

        return view
    }
}
