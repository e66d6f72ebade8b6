/*
 * Static entry point that forwards every reflection request to a single ReflectionProvider chosen
 * once, when the class loads. The static initializer tries to instantiate o.TROrchestrator by name
 * and cast it to ReflectionProvider. If that class is missing, cannot be instantiated, is
 * inaccessible or has the wrong type, the base ReflectionProvider is used instead. The methods
 * delegate straight to that provider, so behaviour changes with the provider class rather than
 * here.
 */
package o;

import java.util.Collections;

public class ReflectionFacade {
    private static final ReflectionProvider implementation;
    private static final kotlin.reflect.KClass[] emptyClasses = new kotlin.reflect.KClass[0];

    static {
        ReflectionProvider provider = null;
        try {
            // Needs a public no-argument constructor. Any exception outside the four caught types,
            // such as one thrown inside that constructor, is not handled here and aborts class
            // initialization.
            provider = (ReflectionProvider) Class.forName("o.TROrchestrator").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // falls back to the default provider below
        }
        // provider is still null only when one of the caught exceptions occurred, which selects
        // the default.
        implementation = provider != null ? provider : new ReflectionProvider();
    }

    public static kotlin.reflect.KDeclarationContainer getDeclarationContainer(Class jClass) {
        // Equivalent to calling the two-argument overload with an empty string.
        return implementation.createDeclarationContainer(jClass, "");
    }

    public static kotlin.reflect.KDeclarationContainer getDeclarationContainer(Class jClass, String str) {
        return implementation.createDeclarationContainer(jClass, str);
    }

    public static kotlin.reflect.KClass getKClass(Class cls) {
        return implementation.createKClass(cls);
    }

    public static String getPlatformName(PlatformUtils platformUtils) {
        return implementation.platformName(platformUtils);
    }

    public static String getLevelName(FunctionWithArity function) {
        return implementation.levelName(function);
    }

    public static kotlin.reflect.KFunction getKFunction(FunctionRef functionRef) {
        return implementation.createKFunction(functionRef);
    }

    public static VersionValue getDeclaredVersion(VersionReference versionReference) {
        return implementation.declaredVersion(versionReference);
    }

    public static BridgeVersionValue getReactBridgeVersion(BridgeVersionReference bridgeVersionReference) {
        return implementation.reactBridgeVersion(bridgeVersionReference);
    }

    public static LogLevelValue getLogLevel(LogLevelReference logLevelReference) {
        return implementation.logLevel(logLevelReference);
    }

    public static kotlin.reflect.KType getType(Class cls) {
        // Resolves the class through getKClass first, so the same provider handles both steps, and
        // builds the type with an empty argument list.
        return implementation.createType(getKClass(cls), Collections.emptyList(), true);
    }
}
