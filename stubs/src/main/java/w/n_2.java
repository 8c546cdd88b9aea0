// Adapter: obfuscated name of androidx.constraintlayout.widget.ConstraintSet as the product visualiser uses it:
// j(id) = the (created if absent) constraint of a view, e(...) = connect, a(layout) = applyTo. Hands on to the real ConstraintSet.
package w;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class n_2 extends ConstraintSet {

    /** ConstraintSet's own get(id), which creates the view's constraint when it has none yet. */
    public ConstraintSet.Constraint j(int viewId) {
        try {
            Method get = ConstraintSet.class.getDeclaredMethod("get", int.class);
            get.setAccessible(true);
            return (ConstraintSet.Constraint) get.invoke(this, viewId);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }

    public void e(int startId, int startSide, int endId, int endSide) {
        connect(startId, startSide, endId, endSide);
    }

    public void a(ConstraintLayout layout) {
        applyTo(layout);
    }
}
