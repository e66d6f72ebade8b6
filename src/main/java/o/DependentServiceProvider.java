/*
 * Factory that builds a new DependentService each time get or provide is called. It pulls a fresh
 * ServiceDependency from the supplied source every time. create and newInstance are static
 * shortcuts for the same construction.
 */
package o;

public final class DependentServiceProvider implements InstanceFactory {
  private final InstanceSource<ServiceDependency> provider;

  public DependentServiceProvider(InstanceSource<ServiceDependency> source) {
    provider = source;
  }

  @Override
  public Object get() {
    return provide();
  }

  public DependentService provide() {
    return newInstance(provider.get());
  }

  public static DependentServiceProvider create(
      InstanceSource<ServiceDependency> source) {
    return new DependentServiceProvider(source);
  }

  public static DependentService newInstance(ServiceDependency dependency) {
    return new DependentService(dependency);
  }
}
