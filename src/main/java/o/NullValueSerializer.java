/*
 * Generic contract with one getter returning an OptionsKey typed by O.
 */
package o;

public abstract interface NullValueSerializer<O extends OptionsProvider.Options>
{
  OptionsKey<O> getSerializer();
}
