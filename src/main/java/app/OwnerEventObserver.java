/*
 * Forwards every Pusher channel event to SpotlightV2TileFragment.dispatch, packing the owning
 * fragment and the event into an array with two fixed integers and the current time truncated to
 * int.
 */
package app;

import o.SpotlightV2TileFragment;

public final class OwnerEventObserver implements com.pusher.client.channel.SubscriptionEventListener {
    public final SpotlightV2TileFragment owner;

    public OwnerEventObserver(SpotlightV2TileFragment tileEventHandler) {
        this.owner = tileEventHandler;
    }

    @Override
    public final void onEvent(com.pusher.client.channel.PusherEvent observedEvent) {
        SpotlightV2TileFragment.dispatch(new Object[]{this.owner, observedEvent}, 302715406, -302715404, (int) System.currentTimeMillis());
    }
}
