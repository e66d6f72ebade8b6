package o;

/**
 * Encodes a sequence of characters.
 */
interface OnLoadedListener {

    /**
     * Encodes available characters from the context.
     *
     * @param context the encoder context
     */
    void encode(OnSuccessListener context);
}
