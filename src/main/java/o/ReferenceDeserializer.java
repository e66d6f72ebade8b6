/*
 * Final class with no members apart from the default constructor.
 */
package o;

public final class ReferenceDeserializer
{
}
