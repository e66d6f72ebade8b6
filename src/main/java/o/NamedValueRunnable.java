/*
 * Runnable that captures a store, a name and a long, and passes all three to a static
 * NamedValueStore method when run.
 */
package o;

final class NamedValueRunnable
  implements Runnable
{
  final NamedValueStore owner;
  final String name;
  final long value;

  @Override
  public final void run()
  {
    NamedValueStore.access$1900(owner, name, value);
  }
  
  NamedValueRunnable(NamedValueStore owner, String name, long value)
  {
    this.owner = owner;
    this.name = name;
    this.value = value;
  }
}
