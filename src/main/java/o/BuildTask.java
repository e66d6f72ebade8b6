/*
 * Runnable that looks up the owner's target through TaskOwner.getTarget, calls prepare on it, and
 * only then hands it the stored number.
 */
package o;

final class BuildTask implements java.lang.Runnable {
    final NumberResult number;
    final TaskOwner owner;

    @Override
    public final void run() {
        TaskOwner.getTarget(owner).prepare();
        TaskOwner.getTarget(owner).accept(number);
    }

    BuildTask(TaskOwner owner, NumberResult number) {
        this.owner = owner;
        this.number = number;
    }
}
