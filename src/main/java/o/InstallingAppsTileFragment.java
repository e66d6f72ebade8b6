package o;

/**
 * Forwards each toggle refresh event, together with the tile it was built with, to the tile
 * fragment.
 */
public final class InstallingAppsTileFragment implements com.pusher.client.channel.SubscriptionEventListener {
    public final SpotlightV2TileFragment tile;

    public InstallingAppsTileFragment(final SpotlightV2TileFragment tile) {
        this.tile = tile;
    }

    @Override
    public final void onEvent(final com.pusher.client.channel.PusherEvent togglesRefreshedEvent) {
        // hands the tile and the event to the fragment's static entry point
        SpotlightV2TileFragment.dispatch(new Object[]{this.tile, togglesRefreshedEvent}, 128757324, -128757309, (int) System.currentTimeMillis());
    }
}
