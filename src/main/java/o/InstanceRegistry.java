/*
 * Base class whose instance methods all throw UnsupportedOperationException, so a subclass must
 * override each one it expects callers to use. A static set backed by a WeakHashMap holds
 * registries without keeping them alive: an entry disappears once nothing else strongly references
 * that registry.
 */
package o;

import android.os.Looper;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Deprecated
public abstract class InstanceRegistry
{
  /**
   * Collections.newSetFromMap gives set semantics over the map's keys, so membership follows the
   * registries' equals and hashCode.
   */
  private static final Set<InstanceRegistry> instances = Collections.newSetFromMap(new WeakHashMap());
  
  public static Set<InstanceRegistry> getInstances()
  {
    synchronized (instances)
    {
      return instances;
    }
  }
  
  @ResultIgnorabilityUnspecified
  public <A extends ApiSpec.ApiOptions, T extends ApiCalls.PendingCall<? extends CallResult, A>> T addIntrospector(T call)
  {
    throw new UnsupportedOperationException();
  }
  
  public void reset()
  {
    throw new UnsupportedOperationException();
  }
  
  public boolean isIgnored(IgnoreTarget target)
  {
    throw new UnsupportedOperationException();
  }
  
  public void addDeserializers(DeserializerHolder deserializers)
  {
    throw new UnsupportedOperationException();
  }
  
  public Looper getLooper()
  {
    throw new UnsupportedOperationException();
  }
  
  public void replaceDeserializers(DeserializerHolder deserializers)
  {
    throw new UnsupportedOperationException();
  }
  
  @Deprecated
  public static abstract interface IntrospectorKey
    extends IntrospectorCallbacks
  {}
  
  @Deprecated
  public static abstract interface DeserializerKey
    extends DeserializerCallbacks
  {}
}
