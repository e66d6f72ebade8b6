/*
 * Interface that extends Results.Receiver and adds no methods of its own.
 */
package o;

public interface SearchResultReceiver extends Results.Receiver
{
}
