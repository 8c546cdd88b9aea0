package app.checkout.handlers;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * What a user's finger and eyes do in the job tests: taps at a view's centre through its window's root view (so a
 * view lying over it takes the tap, as on a device), typing into a field, and reading the shown texts.
 */
public final class Finger {
    private Finger() {
    }

    /** Taps the centre of v where it is drawn (a turned or moved view too), which must be shown and have a size, through the root view of its window. */
    public static void tap(View v) {
        assertTrue("not shown: " + describe(v), v.isShown());
        assertTrue("no size: " + describe(v), v.getWidth() > 0 && v.getHeight() > 0);
        View root = v.getRootView();
        float[] at = drawnCentre(v);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        AppSession.idle();
    }

    /**
     * Where v's centre is drawn, in its root view's coordinates: mapped through the matrix (a rotation, a scale, a
     * translation) and position of v and of each parent, and each parent's scroll, as the root maps a touch back.
     */
    private static float[] drawnCentre(View v) {
        float[] at = {v.getWidth() / 2f, v.getHeight() / 2f};
        for (View view = v; view != v.getRootView(); view = (View) view.getParent()) {
            view.getMatrix().mapPoints(at);
            View parent = (View) view.getParent();
            at[0] += view.getLeft() - parent.getScrollX();
            at[1] += view.getTop() - parent.getScrollY();
        }
        return at;
    }

    /** Drags a finger from v's centre by (dx, dy) pixels in small steps through its window's root view, as a pull or a swipe does. */
    public static void drag(View v, float dx, float dy) {
        assertTrue("not shown: " + describe(v), v.isShown());
        View root = v.getRootView();
        float[] at = drawnCentre(v);
        float x = at[0];
        float y = at[1];
        long start = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(e);
        e.recycle();
        for (int i = 1; i <= 10; i++) {
            e = MotionEvent.obtain(start, start + 20L * i, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0);
            root.dispatchTouchEvent(e);
            e.recycle();
        }
        e = MotionEvent.obtain(start, start + 220, MotionEvent.ACTION_UP, x + dx, y + dy, 0);
        root.dispatchTouchEvent(e);
        e.recycle();
        AppSession.idle();
    }

    /** Scrolls v's scrolling parents, as a swipe would, until v lies within its window (for a tap below the fold). */
    public static void scrollTo(View v) {
        assertTrue("not shown: " + describe(v), v.isShown());
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        AppSession.idle();
    }

    /** Taps the shown view under root whose text is exactly text. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        assertTrue("no shown view with text \"" + text + "\"", v != null);
        tap(v);
    }

    /** Types text into the field, as the keyboard would. */
    public static void type(EditText field, String text) {
        assertTrue("not shown: " + describe(field), field.isShown());
        field.requestFocus();
        field.setText(text);
        AppSession.idle();
    }

    /** The shown view under v whose text is exactly text, or null. */
    public static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts (and hints of empty fields) of the shown views under v, in screen order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0) out.add(t.getText().toString());
            else if (t.getHint() != null) out.add(t.getHint().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static String describe(View v) {
        StringBuilder sb = new StringBuilder(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // an id the code sets at run time
            }
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        sb.append(" [").append(at[0]).append(',').append(at[1]).append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        return sb.toString();
    }
}
