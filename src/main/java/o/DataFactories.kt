/*
 * Builds a DataFactory by handing the client scope and config to ScopedDataFactory.
 */
package o

import kotlinx.coroutines.CoroutineScope

fun <Key, Value> createFactory(
    clientScope: CoroutineScope,
    config: FactoryConfig<Key, Value>
): DataFactory<Key, Value> {
    return ScopedDataFactory(clientScope, config)
}
