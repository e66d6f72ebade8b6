package o;

public interface DimensionListener {
    void onResize(int i, int i2);

    void onScroll(int i, int i2);

    /**
     * Width and height come as pixel ints, in that order.
     */
    void onMeasure(int width, int height);

    void onSizeChanged(int width, int height);
}
