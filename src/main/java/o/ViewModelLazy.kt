/*
 * Holds three optional text lines and an enabled flag that defaults to true. toString labels the
 * fields with names unlike the property names.
 */
package o

data class ViewModelLazy(val primaryText: String? = null,
                         val secondaryText: String? = null,
                         val tertiaryText: String? = null,
                         val enabled: Boolean? = true) {

    override fun toString(): String =
        "ViewModelLazy(RemoteActionCompatParcelizer=$primaryText, read=$secondaryText, " +
            "IconCompatParcelizer=$tertiaryText, write=$enabled)"
}
