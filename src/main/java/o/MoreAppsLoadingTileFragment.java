package o;

/**
 * Forwards the conversion channel's engage_bonuses_updated events, paired with the realtime
 * client, to its dispatcher. Written from the realtime client's bind call, like its sibling
 * listeners.
 */
public final class MoreAppsLoadingTileFragment implements com.pusher.client.channel.SubscriptionEventListener {
    public final SpotlightV2TileFragment fragment;

    public MoreAppsLoadingTileFragment(SpotlightV2TileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(com.pusher.client.channel.PusherEvent event) {
        SpotlightV2TileFragment.dispatchBonusesUpdated(this.fragment, event);
    }
}
