/*
 * Package-private subclass of getDirection with only an empty public constructor.
 */
package o;

class TRConfigurationSlideserializer extends getDirection {
    public TRConfigurationSlideserializer() {}
}
