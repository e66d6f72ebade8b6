/*
 * Runnable that, when run, hands the settings object's value field to the target's handle method,
 * reading that field at run time rather than at construction.
 */
package o;

public final class ResolvableRunnable implements Runnable {
    public final ResolvableTarget target;
    public final ResolveSettings settings;

    @Override
    public final void run() {
        this.target.handle(this.settings.value);
    }

    public ResolvableRunnable(ResolvableTarget target, ResolveSettings settings) {
        this.target = target;
        this.settings = settings;
    }

}
