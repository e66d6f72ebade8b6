/*
 * A factory that builds a ContextWriter from a context, a name and a size. It reads the three
 * providers afresh on every get or create call, or takes the values directly through the static
 * create.
 */
package o;

import android.content.Context;

public final class WriterProvider implements ObjectFactory {
  private final ValueProvider<Context> contextProvider;

  private final ValueProvider<String> nameProvider;

  private final ValueProvider<Integer> sizeProvider;

  public WriterProvider(
      ValueProvider<Context> contextProvider,
      ValueProvider<String> nameProvider,
      ValueProvider<Integer> sizeProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
    this.sizeProvider = sizeProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  public ContextWriter create() {
    // Each call builds a new writer. A null size fails when unboxed to int, throwing
    // NullPointerException.
    return create(contextProvider.get(), nameProvider.get(), sizeProvider.get());
  }

  public static WriterProvider of(
      ValueProvider<Context> contextProvider,
      ValueProvider<String> nameProvider,
      ValueProvider<Integer> sizeProvider) {
    // Only stores the providers; nothing is read until get or create is called.
    return new WriterProvider(contextProvider, nameProvider, sizeProvider);
  }

  public static ContextWriter create(Context context, String name, int size) {
    return new ContextWriter(context, name, size);
  }
}
