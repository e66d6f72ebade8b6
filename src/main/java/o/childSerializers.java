package o;

/**
 * Cursor of the hidden-string decoding in RewardCenterActivity: the length of the input and the
 * index reached. Declared with the fields its caller uses; it decodes nothing.
 */
public final class childSerializers {
    public int IconCompatParcelizer;
    public int write;
}
