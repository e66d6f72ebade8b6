/*
 * Stateless ChildProvider singleton that casts each item to isHttpError and returns the Iterable
 * from access23800.access$2000.
 */
package o;

class getEffectCount implements access22300.ChildProvider {
    public static final getEffectCount INSTANCE = new getEffectCount();

    @Override
    public Iterable write(Object item) {
        return access23800.access$2000((isHttpError) item);
    }

    public getEffectCount() {}
}
