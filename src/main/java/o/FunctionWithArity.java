/*
 * Adds to FunctionMarker an int arity that implementers report through getArity.
 */
package o;

public interface FunctionWithArity<R> extends FunctionMarker<R> {
    int getArity();
}
