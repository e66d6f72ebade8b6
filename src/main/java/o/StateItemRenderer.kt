/*
 * Simpler renderer on BaseActivityAdapter that writes one fixed checked flag, true by default,
 * onto active, pending and finished rows. It forces every newly created row binding to collapsed
 * and forwards row taps unchanged to an optional listener; with no listener, taps do nothing.
 * Finished rows get no extra setup.
 */
package o

import android.content.Context

class StateItemRenderer(
    context: Context,
    private val checked: Boolean = true,
    private val listener: ItemClickListener? = null
) : BaseActivityAdapter(context) {

    override fun bindActive(binding: BaseActivityAdapter.ActiveHolder, item: ActivityItem) {
        binding.itemBinding.setIsChecked(checked)
    }

    override fun bindFinishedContent(holder: BaseActivityAdapter.FinishedHolder, item: ActivityItem) {
        holder.binding.setIsChecked(checked)
    }

    override fun bindPending(binding: BaseActivityAdapter.PendingHolder, item: ActivityItem) {
        binding.itemBinding.setIsChecked(checked)
    }

    override fun onBindingCreated(appearance: ActivityItemBinding) {
        appearance.setToggled(false)
    }

    override fun onItemClick(guid: String, position: Int) {
        listener?.onItemClick(guid, position)
    }

    override fun setupFinished(finished: FinishedState) = Unit
}
