/*
 * Generic interface whose getOrPut takes a key and a Kotlin Function0 producing V.
 */
package o;

import kotlin.jvm.functions.Function0;

public interface MemoCache<K, V>
{
    public V getOrPut(K k, Function0<? extends V> function0);
}
