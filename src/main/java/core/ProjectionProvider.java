/*
 * ModelElement that exposes a FunctionTable and a Projection. The nested Defaults singleton,
 * reached through DEFAULTS, holds one shared ProjectionHolder.
 */
package core;

public interface ProjectionProvider extends ModelElement
{
  public static final Defaults DEFAULTS = Defaults.INSTANCE;

  FunctionTable getFunctions();

  Projection getProjection();

  public static final class Defaults
  {
    static final Defaults INSTANCE = new Defaults();
    /**
     * Built once when Defaults is initialized from Projection.Default.INSTANCE, so every
     * getDefaultProjection call returns this same holder.
     */
    private static final ProjectionHolder defaultProjection = new ProjectionHolder((Projection)Projection.Default.INSTANCE, null, 2, null);

    private Defaults() {}

    public final ProjectionHolder getDefaultProjection()
    {
      return defaultProjection;
    }
  }
}
