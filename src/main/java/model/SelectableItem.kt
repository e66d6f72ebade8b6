/*
 * A list entry with a position, name, selection flag, optional private selection time and priority
 * flag, ordered so selected entries precede unselected ones. updateSelectedAt is the only way to
 * change the time after construction, and compareTo reads it. equals and hashCode use all five
 * fields, but compareTo returns 0 whenever names match in the same selection state, so ordering is
 * not consistent with equals.
 */
package model

class SelectableItem(
    @JvmField var position: Int,
    val name: String,
    var isSelected: Boolean,
    private var selectedAt: Long?,
    @JvmField var isPriority: Boolean
) : Comparable<SelectableItem> {

    fun updateSelectedAt(selectedAt: Long?) {
        this.selectedAt = selectedAt
    }

    // Selected items come first: priority ones before the rest, then by selection time.
    // Unselected items keep their position order.
    override fun compareTo(other: SelectableItem): Int {
        return when {
            this.isSelected -> when {
                other.isSelected -> when {
                    this.name == other.name -> 0
                    // Equal priority falls back to selection time with null counted as 0, so times
                    // null and 5 put the null entry first; otherwise the reversed Boolean
                    // comparison puts the priority entry first.
                    this.isPriority == other.isPriority -> (this.selectedAt ?: 0L).compareTo(other.selectedAt ?: 0L)
                    else -> other.isPriority.compareTo(this.isPriority)
                }
                else -> -1
            }
            else -> when {
                // An unselected entry sorts after any selected one.
                other.isSelected -> 1
                else -> when {
                    this.name == other.name -> 0
                    else -> this.position.compareTo(other.position)
                }
            }
        }
    }

    override fun toString(): String {
        return "ViewModelProviderNewInstanceFactory(RemoteActionCompatParcelizer=" + position + ", read=" + name +
            ", IconCompatParcelizer=" + isSelected + ", write=" + selectedAt + ", a=" + isPriority + ")"
    }

    override fun hashCode(): Int {
        var result = position.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + isSelected.hashCode()
        result = result * 31 + (selectedAt?.hashCode() ?: 0)
        result = result * 31 + isPriority.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectableItem) return false
        if (position != other.position) return false
        if (name != other.name) return false
        if (isSelected != other.isSelected) return false
        if (selectedAt != other.selectedAt) return false
        return isPriority == other.isPriority
    }
}
