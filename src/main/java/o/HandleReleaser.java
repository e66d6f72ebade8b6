/*
 * On garbage collection, releases the handle looked up from the held _copy, then calls the
 * superclass finalizer.
 */
package o;

final class HandleReleaser
{
    final _copy handle;
    
    @Override
    protected final void finalize() throws Throwable {
        _copy.release(_copy.handleOf(handle));
        super.finalize();
    }
    
    HandleReleaser(final _copy handle, final isAnnotationProcessingEnabled enabled) {
        this.handle = handle;
    }
}
