/*
 * Shows a list of strings in a RecyclerView, using a bold layout for short strings and a regular
 * text layout for long ones. The view type from getItemViewType decides which binding
 * onCreateViewHolder inflates, and onBindViewHolder recomputes it to cast the holder before
 * setting the text.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R

class ChallengeRowAdapter(
    private val items: List<String>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size
    inner class TextViewHolder(val binding: RedemptionTextBinding) : RecyclerView.ViewHolder(binding.root)
    inner class TitleViewHolder(val binding: RedemptionBoldTextBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val TEXT_MAX_LENGTH = 40
        const val TYPE_TEXT = 1
        const val TYPE_TITLE = 0
    }

    /**
     * Strings longer than TEXT_MAX_LENGTH are body text: 41 characters gives TYPE_TEXT, while 40
     * or fewer gives TYPE_TITLE.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].length > TEXT_MAX_LENGTH) {
            TYPE_TEXT
        } else {
            TYPE_TITLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_TITLE) {
            TitleViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.element_redemption_bold_textview, parent, false) as RedemptionBoldTextBinding)
        } else {
            TextViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.element_redemption_textview, parent, false) as RedemptionTextBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val text = items[position]
        // The cast depends on this type matching the one used at creation, which holds because
        // both are derived from the same item text.
        if (getItemViewType(position) == TYPE_TITLE) {
            val viewHolder = holder as TitleViewHolder
            viewHolder.binding.textView.text = text
        } else {
            val viewHolder = holder as TextViewHolder
            viewHolder.binding.textView.text = text
        }
    }
}
