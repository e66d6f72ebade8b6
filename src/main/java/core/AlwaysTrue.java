/*
 * Singleton BooleanSource whose getValue always yields true, with INSTANCE as its only instance.
 */
package core;

public final class AlwaysTrue
implements BooleanSource
{
  public static final AlwaysTrue INSTANCE = new AlwaysTrue();
  
  private AlwaysTrue() {}
  
  @Override
  public Boolean getValue()
  {
    return Boolean.valueOf(true);
  }
}
