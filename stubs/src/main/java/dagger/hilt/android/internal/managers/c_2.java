// Stand-in: obfuscated, R8-merged holder of one value: the module object a generated singleton
// component is built with (Hilt's application-context module shape), also used as a job-service host.
package dagger.hilt.android.internal.managers;

public class c_2 {
    public final Object a;

    public c_2(Object a) {
        this.a = a;
    }
}
