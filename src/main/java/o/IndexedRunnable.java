/*
 * Captures a target and an index so that run can later pass both to
 * requireCtorAnnotation.access$2500.
 */
package o;

final class IndexedRunnable implements Runnable
{
    final requireCtorAnnotation target;
    final int index;
    
    @Override
    public final void run() {
        requireCtorAnnotation.access$2500(this.target, index);
    }
    
    IndexedRunnable(final requireCtorAnnotation target, final int index) {
        this.target = target;
        this.index = index;
    }
}
