package ignite.aidl;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KCallable;
import kotlin.reflect.jvm.KTypesJvm;

/**
 * Checks whether a response value can be assigned to the callable's return type.
 */
public final class ReturnTypeChecks {
    /**
     * True when responseClass equals the erased return class or is a subtype of it.
     */
    public static boolean isReturnAssignable(final KCallable<?> method, Class<?> responseClass) {
        return JvmClassMappingKt.getJavaClass(KTypesJvm.getJvmErasure(method.getReturnType()))
                .isAssignableFrom(responseClass);
    }
}
