/*
 * Declares a single no-argument method that returns an Object.
 */
package o;

interface ValueSupplier
{
    Object get();
}
