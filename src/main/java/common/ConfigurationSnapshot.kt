/*
 * Holds an enabled flag and a private Android Configuration, which is set only by the two-argument
 * constructor and otherwise stays null.
 */
package common

import android.content.res.Configuration

public class ConfigurationSnapshot {
    public val enabled: Boolean
    private var configuration: Configuration? = null

    public constructor(enabled: Boolean) {
        this.enabled = enabled
    }

    public constructor(enabled: Boolean, configuration: Configuration) : this(enabled) {
        this.configuration = configuration
    }
}
