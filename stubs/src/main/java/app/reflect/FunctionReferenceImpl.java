// Adapter: stands in for kotlin.jvm.internal.FunctionReferenceImpl as the binding inflaters extend it (a named
// reference to a binding's static inflate). It keeps the reference's arity, owner, name and signature, but is no
// kotlin Function itself: an inflater object that extends it is also a typed
// (LayoutInflater, ViewGroup?, Boolean) -> Binding, which the real class (a Function<Any?>) does not allow in Kotlin.
package app.reflect;

public class FunctionReferenceImpl {
    protected final int arity;
    protected final Class<?> owner;
    protected final String name;
    protected final String signature;
    protected final int flags;

    public FunctionReferenceImpl(int arity, Class<?> owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public int getArity() {
        return arity;
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
