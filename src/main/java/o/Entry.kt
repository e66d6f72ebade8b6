package o

import java.io.Serializable

/**
 * Every field defaults to null, so a partial record still builds; only notes can be reassigned
 * after construction.
 */
data class Entry(
    @field:access1100(value = "created_at") @JvmField val createdAt: String? = null,
    @field:access1100(value = "date") @JvmField val date: String? = null,
    @field:access1100(value = "id") @JvmField val id: Any? = null,
    @field:access1100(value = "notes") @JvmField var notes: String? = null,
    @field:access1100(value = "points") @JvmField val points: Int? = null
) : Serializable {

    override fun toString(): String =
        "ViewModelProviderFactory(createdAt=$createdAt, date=$date, id=$id, notes=$notes, points=$points)"
}
