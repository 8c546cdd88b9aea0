// Adapter: obfuscated name of androidx.fragment.app.BackStackRecord (the manager's own transaction);
// hands on to a transaction begun on the manager: e replace, d add-or-replace by op code, c addToBackStack,
// h commit (allowing state loss when asked), g commit.
package androidx.fragment.app;

public final class a_2 {
    private static final int OP_ADD = 1;

    public final FragmentTransaction transaction;

    public a_2(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public void e(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
    }

    public void d(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == OP_ADD) {
            transaction.add(containerViewId, fragment, tag);
        } else {
            transaction.replace(containerViewId, fragment, tag);
        }
    }

    public void c(String name) {
        transaction.addToBackStack(name);
    }

    public int h(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }

    public int g() {
        return transaction.commit();
    }
}
