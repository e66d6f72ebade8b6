/*
 * Declares an empty abstract base class with no members.
 */
package app;

public abstract class AbstractComponent
{
}
