// Stand-in for BoundaryInterfaceReflectionUtil (androidx.webkit) under another name; the code is in reflect.BoundaryReflection.
package app.boundary;

import java.lang.reflect.InvocationHandler;

import reflect.BoundaryReflection;

public final class ProxyFactory {
    public static Object create(Class<?> type, InvocationHandler handler) {
        return BoundaryReflection.createInterfaceProxy(type, handler);
    }
}
