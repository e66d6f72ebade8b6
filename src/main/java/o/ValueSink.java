/*
 * Accepts values of type T through a single write call.
 */
package o;

interface ValueSink<T>
{
  void write(T value);
}
