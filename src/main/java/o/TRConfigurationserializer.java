/*
 * Final subclass of TRConfigurationAnimation that adds no members of its own.
 */
package o;

public final class TRConfigurationserializer extends TRConfigurationAnimation {
}
