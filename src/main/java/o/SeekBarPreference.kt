package o

import java.io.Serializable

/**
 * The result of MoreAppsFragment.getTodayActions.
 * Its fields are not known from the code yet, so it declares none.
 */
class SeekBarPreference : Serializable
