/*
 * Creates computations, caches and lazily computed values from Kotlin functions. A one-off
 * computation runs through compute, and lazy values come in plain, defaulted, nullable and
 * post-computed forms. Key-based caches come either empty or as memoized functions built from a
 * compute function, the latter in both non-null and nullable variants.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract interface StorageManager
{
  public abstract <T> T compute(Function0<? extends T> compute);
  
  public abstract <K, V> ConcurrentCache<K, V> createConcurrentMap();
  
  public abstract <K, V> Cache<K, V> createCache();
  
  public abstract <K, V> MemoizedFunction<K, V> createCache(Function1<? super K, ? extends V> compute);
  
  public abstract <T> Lazy<T> createLazy(Function0<? extends T> computable);
  
  public abstract <T> LazyValue<T> createLazyWithDefault(Function0<? extends T> computable, T defaultValue);
  
  public abstract <T> LazyValue<T> createLazyWithPostCompute(Function0<? extends T> computable, Function1<? super Boolean, ? extends T> onRecursion, Function1<? super T, Unit> postCompute);
  
  public abstract <T> LazyValue<T> createNullableLazy(Function0<? extends T> computable);
  
  public abstract <K, V> NullableMemoizedFunction<K, V> createNullableCache(Function1<? super K, ? extends V> compute);
}
