/*
 * Declares add overloads for events, stores and factory lists, plus remove, flush, close and
 * clear.
 */
package o

interface ViewModelStoreSink {
    fun add(event: withCreatedforInline)

    fun close(owner: ViewModelStore)

    fun add(vm: ViewModelStore)

    fun remove(vm: ViewModelStore)

    fun add(vms: List<ViewModelProviderAndroidViewModelFactory>)

    fun flush()

    fun close()

    fun clear()
}
