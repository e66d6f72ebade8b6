/*
 * Holds one dated entry with points and notes, mapped to JSON keys through Gson.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because id is typed Any?, Gson stores whatever JSON value arrives; under Gson's default number
 * handling, "id": 7 becomes the Double 7.0. Only notes can be reassigned.
 */
data class Entry(
    @field:SerializedName(value = "created_at") @JvmField val createdAt: String? = null,
    @field:SerializedName(value = "date") @JvmField val date: String? = null,
    @field:SerializedName(value = "id") @JvmField val id: Any? = null,
    @field:SerializedName(value = "notes") @JvmField var notes: String? = null,
    @field:SerializedName(value = "points") @JvmField val points: Int? = null
) : Serializable {

    override fun toString(): String =
        "ViewModelProviderFactory(createdAt=$createdAt, date=$date, id=$id, notes=$notes, points=$points)"
}
