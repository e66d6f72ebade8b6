package app;

public final class OwnerEventObserver implements EventObserver {
    public final TileEventHandler owner;

    public OwnerEventObserver(TileEventHandler tileEventHandler) {
        this.owner = tileEventHandler;
    }

    @Override // app.EventObserver
    public final void onEvent(ObservedEvent observedEvent) {
        // Casting the millisecond clock to int keeps only its low 32 bits, so the value wraps.
        TileEventHandler.dispatch(new Object[]{this.owner, observedEvent}, 302715406, -302715404, (int) System.currentTimeMillis());
    }
}
