// Stand-in for kotlin.jvm.internal.Lambda (Kotlin): a function object of a given arity.
package app.lambdas;

public abstract class FunctionBase {
    public final int arity;

    public FunctionBase(int arity) {
        this.arity = arity;
    }
}
