// Stand-in for kotlin.jvm.functions.Function1 (Kotlin).
package app.functions;

public interface UnaryFunction {
    Object invoke(Object value);
}
