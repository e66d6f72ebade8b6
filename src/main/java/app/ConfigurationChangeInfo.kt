/*
 * Holds a flag and, through the second constructor, a Configuration. Only the flag can be read
 * from outside.
 */
package app

import android.content.res.Configuration

class ConfigurationChangeInfo(private val flag: Boolean) {
    private var configuration: Configuration? = null

    constructor(flag: Boolean, configuration: Configuration) : this(flag) {
        this.configuration = configuration
    }

    fun isFlagSet() = flag
}
