package o

import java.io.Serializable

/**
 * The messages result of YourGamesFragment.getMessages and viewMessage.
 * Its fields are not known from the code yet, so it declares none.
 */
class DropDownPreference : Serializable
