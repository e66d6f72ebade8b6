/*
 * Holds one entry's id, name, day count, progress and cheer flag; only canCheer is non-null.
 */
package o

import java.io.Serializable

data class ChallengeEntry(val id: String?, val name: String?, val daysSince: Long?, val progress: Int?, val canCheer: Boolean) : Serializable {
    override fun toString(): String =
        "getInitializerlifecycle_viewmodel_release(id=$id, name=$name, daysSince=$daysSince, progress=$progress, canCheer=$canCheer)"
}
