/*
 * Abstract base that decides whether it accepts a target and supplies serializers for it.
 */
package o;

public abstract class getEmpty extends getDefaultTyper {
    public abstract boolean accepts(requireCtorAnnotation target);

    public abstract findValueSerializer[] serializersFor(requireCtorAnnotation target);

    public getEmpty(int n) {
        super(n);
    }
}
