package ignite.aidl;

import support.CallableMember;
import support.ClassMappings;
import o.TypeErasureKt;

/**
 * Checks whether a response value can be assigned to the callable's return type.
 */
public final class ReturnTypeChecks {
    /**
     * True when responseClass equals the erased return class or is a subtype of it.
     */
    public static boolean isReturnAssignable(final CallableMember method, Class<?> responseClass) {
        return ClassMappings.getJavaClass(TypeErasureKt.toKClass(method.getReturnType()))
                .isAssignableFrom(responseClass);
    }
}
