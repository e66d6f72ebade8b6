package o

import java.io.Serializable

/**
 * The plain reply of several calls (offer click, opt-out, message completion, push registration).
 * Its fields are not known from the code yet, so it declares none.
 */
class PreferenceDialogFragmentCompat : Serializable
