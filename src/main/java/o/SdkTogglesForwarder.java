package o;

public final class SdkTogglesForwarder implements SdkTogglesListener {

    /**
     * Fixed at construction; every event goes to this one handler.
     */
    public final SdkTogglesHandler handler;

    public SdkTogglesForwarder(SdkTogglesHandler handler) {
        this.handler = handler;
    }


    @Override
    public final void onEvent(SdkToggles sdkToggles) {
        // Passes the handler and the received toggles on to the handler's dispatcher.
        SdkTogglesHandler.dispatch(new Object[]{handler, sdkToggles}, -1034168547, 1034168566,
                (int) System.currentTimeMillis());

    }

}
