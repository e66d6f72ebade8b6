/*
 * Converts a SourceValue into a ConvertedValue through its single convert method.
 */
package core;

public interface ValueConverter
{
    ConvertedValue convert(SourceValue value);
}
