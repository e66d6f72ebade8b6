/*
 * Declares a DescriptionAnnotations subtype with no members of its own.
 */
package app;

public interface LogLevelAnnotations extends DescriptionAnnotations
{
}
