// Stand-in for BoundaryInterfaceReflectionUtil (androidx.webkit): a proxy of the interface over the handler.
package reflect;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryReflection {
    public static Object createInterfaceProxy(Class<?> type, InvocationHandler handler) {
        return handler == null ? null : Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }
}
