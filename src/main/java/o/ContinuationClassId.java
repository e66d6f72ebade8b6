/*
 * Supplies one shared ClassId for the experimental coroutines Continuation type.
 */
package o;

public final class ContinuationClassId {
    private static final ClassId CONTINUATION_ID = new ClassId("kotlin.coroutines.experimental.Continuation");
    public static final ClassId getClassId() {
        return CONTINUATION_ID;
    }
}
