package model

/**
 * One entry of a dev list menu json: the label shown and the option key handed to the listener
 * when it is picked.
 */
data class DevMenuItem(val label: String, val optionKey: String)
