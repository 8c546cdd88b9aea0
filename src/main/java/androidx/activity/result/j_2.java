package androidx.activity.result;

public final class j_2 {
    /**
     * Starts as c.c_2.a, the default the int constructor gives most types.
     */
    public c.e_2 a = c.c_2.a;
}
