/*
 * Routes every call on a dynamic proxy to ProxyInvoker.invoke, along with the interface class,
 * method cache, two lazy values and interceptor list fixed at construction.
 */
package app;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

class ProxyHandler implements InvocationHandler {
    private final Class interfaceClass;
    private final Map methodCache;
    private final kotlin.Lazy firstLazy;
    private final kotlin.Lazy secondLazy;
    private final List interceptors;

    /**
     * Adds no logic of its own; the proxy, the called Method and its arguments (null for
     * no-argument calls) follow the stored state.
     */
    public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        return ProxyInvoker.invoke(this.interfaceClass, this.methodCache, this.firstLazy, this.secondLazy, this.interceptors, proxy, method, args);
    }

    public ProxyHandler(Class interfaceClass, Map methodCache, kotlin.Lazy firstLazy, kotlin.Lazy secondLazy, List interceptors) {
        this.interfaceClass = interfaceClass;
        this.methodCache = methodCache;
        this.firstLazy = firstLazy;
        this.secondLazy = secondLazy;
        this.interceptors = interceptors;
    }
}
