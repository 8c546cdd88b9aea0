// Stand-in: obfuscated, R8-merged class whose bodies R8 lost. The kinds written here are the ones the singleton
// component's inlined Markwon builder creates: no argument = the no-op async drawable loader, one argument = the
// no-op syntax highlighter (Markwon configuration defaults).
package androidx.lifecycle;

public class e1_2 {
    public final Object argument;

    public e1_2() {
        this.argument = null;
    }

    public e1_2(Object argument) {
        this.argument = argument;
    }
}
