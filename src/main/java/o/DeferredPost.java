/*
 * A Runnable that, when run, posts a new TaskMessage built with 4 to the handler that Worker
 * returns for the owner given at construction.
 */
package o;

final class DeferredPost implements Runnable
{
    final Worker owner;

    DeferredPost(final Worker owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        Worker.getHandler(owner)
            .post(new TaskMessage(4));
    }
}
