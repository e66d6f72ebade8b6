/*
 * Runnable that asks the target's store to update one key and calls notifyChanged on the store
 * only when update returns true.
 */
package app;

public final class KeyUpdateTask implements Runnable {
    public final String key;
    public final StoreOwnerImpl target;

    public KeyUpdateTask(StoreOwnerImpl target, String key) {
        this.target = target;
        this.key = key;
    }

    @Override
    public final void run() {
        StoreOwner owner = this.target;
        String key = this.key;
        if (owner.storeHolder.getStore().update(key)) {
            owner.storeHolder.getStore().notifyChanged();
        }
    }
}
