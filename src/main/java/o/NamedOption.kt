/*
 * Base for named options that are enabled or not. toString is final and returns displayName, which
 * subclasses may override.
 */
package o

abstract class NamedOption(private val name: String, private val enabled: Boolean) {
    open fun displayName() = name

    fun isEnabled() = enabled

    open fun compareWith(other: NamedOption) = AdComparators.Default.compare(this, other)

    open fun asOption(): NamedOption = this

    final override fun toString() = "${this.displayName()}"
}
