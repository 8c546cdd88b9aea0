// Adapter for the obfuscated name kotlin.jvm.internal.q_2: kotlin.jvm.internal.Ref.BooleanRef (a final
// class, so it can't be extended), whose field element is read and written under the renamed name a.
package kotlin.jvm.internal;

public final class q_2 implements java.io.Serializable {
    /** Ref.BooleanRef.element */
    public boolean a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
