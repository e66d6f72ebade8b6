/*
 * Subclasses implement combine and both handle overloads. dispatch by default passes the whole
 * collection to callback.write.
 */
package o

abstract class ContentCallbackHandler() {

    abstract fun combine(callback: ContentCallback, items: ContentCallback)

    abstract fun handle(callback: ContentCallback)

    abstract fun handle(callback: ContentCallback, item: ContentCallback)

    open fun dispatch(callback: ContentCallback, items: Collection<ContentCallback>) {
        callback.write(items)
    }
}
