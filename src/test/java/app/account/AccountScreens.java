package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.gourmetburgerkitchen.app.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the account, about, debug, referral and history tests share: the way from the home to the account. */
public final class AccountScreens {
    private AccountScreens() {
    }

    /** A new user signs in; the app starts from the launcher to the home, and the user taps the avatar. */
    public static MainActivity openAccount() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        Finger.tap(main.findViewById(R.id.avatar));
        View root = root(main);
        AppSession.until(() -> Finger.find(root, "Hi Ann Lee") != null && Finger.find(root, "History") != null);
        return main;
    }

    public static View root(MainActivity main) {
        return main.getWindow().getDecorView();
    }

    /** The window of the shown dialog that shows this text, once one does. */
    public static View dialog(String text) throws InterruptedException {
        View[] found = new View[1];
        AppSession.until(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && Finger.find(d.getWindow().getDecorView(), text) != null) found[0] = d.getWindow().getDecorView();
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * The window of the app's standard dialog (CustomDialogFragment) that shows these texts, once it shows, after checking
     * that it is as wide as the screen and that its description has room.
     */
    public static View standardDialog(MainActivity main, String... texts) throws InterruptedException {
        View window = dialog(texts[0]);
        assertEquals(java.util.Arrays.asList(texts), Finger.texts(window));
        assertEquals("the dialog fills the screen's width", root(main).getWidth(), window.getWidth());
        assertTrue("its text has room", window.findViewById(R.id.description).getWidth() > window.getWidth() / 2);
        return window;
    }

    /** The shown view with this text once it shows (the screens' answers come back from the io threads). */
    public static View await(View root, String text) throws InterruptedException {
        AppSession.until(() -> Finger.find(root, text) != null);
        return Finger.find(root, text);
    }

    /**
     * Drags the list up with a finger (down, moves, up through its window's root view) until the view with this
     * text shows whole, and returns it.
     */
    public static View scrollTo(View list, String text) {
        for (int i = 0; i < 10; i++) {
            View v = Finger.find(list, text);
            int[] at = new int[2];
            int[] listAt = new int[2];
            if (v != null) {
                v.getLocationInWindow(at);
                list.getLocationInWindow(listAt);
                if (at[1] >= listAt[1] && at[1] + v.getHeight() <= listAt[1] + list.getHeight()) return v;
            }
            dragUp(list);
        }
        throw new AssertionError("\"" + text + "\" doesn't show in the list");
    }

    /** Drags the list up by half its height with a finger through its window's root view, as a user scrolls down it. */
    public static void dragUp(View list) {
        View root = list.getRootView();
        int[] listAt = new int[2];
        list.getLocationInWindow(listAt);
        int[] rootAt = new int[2];
        root.getLocationInWindow(rootAt);
        float x = listAt[0] - rootAt[0] + list.getWidth() / 2f;
        float from = listAt[1] - rootAt[1] + list.getHeight() * 0.8f;
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, from, 0));
        float to = from - list.getHeight() * 0.5f;
        for (int step = 1; step <= 10; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10, 0));
        }
        // The finger rests before it lifts, so the list doesn't fling on.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_MOVE, x, to, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 1010, MotionEvent.ACTION_UP, x, to, 0));
        AppSession.idle();
    }

    /** The next screen the app started (skipping the home's location permission request, which has no component). */
    public static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        AppSession.until(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && (i.getComponent() != null || Intent.ACTION_CHOOSER.equals(i.getAction()))) next[0] = i;
            return next[0] != null;
        });
        assertNotNull(next[0]);
        return next[0];
    }
}
