/*
 * Accepts runnables to run now or after a delay; the delay's unit is left to implementations.
 */
package o;

public interface TaskScheduler {
    public abstract void post(Runnable runnable);
    public abstract void postDelayed(long delay, Runnable runnable);
}
