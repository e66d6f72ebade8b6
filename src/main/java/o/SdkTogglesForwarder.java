package o;

public final class SdkTogglesForwarder implements com.pusher.client.channel.SubscriptionEventListener {

    /**
     * Fixed at construction; every event goes to this one handler.
     */
    public final SpotlightV2TileFragment handler;

    public SdkTogglesForwarder(SpotlightV2TileFragment handler) {
        this.handler = handler;
    }


    @Override
    public final void onEvent(com.pusher.client.channel.PusherEvent sdkToggles) {
        // Passes the handler and the received toggles on to the handler's dispatcher.
        SpotlightV2TileFragment.dispatch(new Object[]{handler, sdkToggles}, -1034168547, 1034168566,
                (int) System.currentTimeMillis());

    }

}
