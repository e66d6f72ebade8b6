package o;

/**
 * Holds one tile fragment and passes every event on to it. It keeps no state of its own.
 */
public final class TLCCreditEarnedFragment implements showCloseButton {
    public final SpotlightV2TileFragment tileFragment;
    public TLCCreditEarnedFragment(SpotlightV2TileFragment spotlightV2TileFragment) {
        this.tileFragment = spotlightV2TileFragment;
    }
    @Override
    public final void onEvent(onSetSdkToggles onsetsdktoggles) {
        // Hands the fragment and the event to the fragment's packed-argument dispatcher.
        SpotlightV2TileFragment.read(new Object[]{this.tileFragment, onsetsdktoggles}, -1832673316, 1832673324,
                (int) System.currentTimeMillis());
    }
}
