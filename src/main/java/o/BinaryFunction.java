/*
 * Generic two-argument function returning a value; implemented by callers elsewhere.
 */
package o;

public interface BinaryFunction<Param1T, Param2T, ReturnT>
{
    ReturnT apply(Param1T first, Param2T second);
}
