/*
 * Produces a string by calling a stored Callable and turns any failure into an unchecked
 * exception.
 */
package o;

import java.util.concurrent.Callable;

final class LazyString extends ObjectIdReaderBase
{

    private final Callable callable;

    LazyString(Callable callable, ExceptionWrapper exceptionwrapper)
    {
        super(false, 1, 5, null, null, null);
        this.callable = callable;
    }

    final String computeValue()
    {
        try
        {
            // The cast is inside the try, so a ClassCastException from a non-String result is
            // wrapped like any other exception.
            String s = (String)callable.call();
            return s;
        }
        catch(Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }
}
