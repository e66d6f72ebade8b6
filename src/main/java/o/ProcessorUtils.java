/*
 * Final class with no members declared, so nothing can extend it.
 */
package o;

public final class ProcessorUtils
{
    
}
