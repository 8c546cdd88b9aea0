package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.api.UserApi;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;

import com.dorvono.peppersdk.model.users.Credential;
import com.dorvono.peppersdk.model.users.UserRegistrationRequest;

import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.Collections;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the sign-in, sign-up and consent tests share: the start from the launcher to Welcome, the next screen, dialogs. */
public final class AuthScreens {
    private AuthScreens() {
    }

    /** Launches the app as the launcher does; a logged-out user lands on Welcome. */
    public static WelcomeActivity welcome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(BootActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))
                .setup().visible();
        return next(WelcomeActivity.class);
    }

    /** The screen the app starts next, once it has, opened as the system would open it. */
    public static <T extends Activity> T next(Class<T> type) throws Exception {
        Intent next = nextIntent();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().visible().get();
    }

    /** The intent of the screen the app starts next, once it has (a system screen, such as the permissions', skipped). */
    public static Intent nextIntent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        AppSession.until(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() != null) next[0] = started;
            return next[0] != null;
        });
        return next[0];
    }

    /** Taps the shown view of the activity's screen whose text is exactly text, scrolled into view first. */
    public static void tap(Activity activity, String text) {
        View v = Finger.find(activity.getWindow().getDecorView(), text);
        assertNotNull("no shown view with text \"" + text + "\"", v);
        Finger.scrollTo(v);
        Finger.tap(v);
    }

    /**
     * Taps the shown view of the activity's screen whose text is exactly text once it lies still in view for a second
     * of the app's clock (a scroll that the screen started, such as a field's, runs on that clock and takes a tap as a stop).
     */
    public static void tapWhenStill(Activity activity, String text) throws InterruptedException {
        View v = Finger.find(activity.getWindow().getDecorView(), text);
        assertNotNull("no shown view with text \"" + text + "\"", v);
        int[] last = {Integer.MIN_VALUE};
        long[] since = new long[1];
        AppSession.until(() -> {
            Finger.scrollTo(v);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            if (at[1] != last[0]) {
                last[0] = at[1];
                since[0] = SystemClock.uptimeMillis();
            }
            return SystemClock.uptimeMillis() - since[0] >= 1000;
        });
        Finger.tap(v);
    }

    /** An account signed up on the server (as the sign-up form leaves it) and never activated. */
    public static void registerOnly(String email) throws Exception {
        Credential credential = new Credential();
        credential.setId(email);
        credential.setProvider("EMAIL");
        credential.setToken("Secret123!");
        AppSession.await(AppSession.repository().pepperSdk.create(UserApi.class).registerUser(new UserRegistrationRequest(
                "Ann", "Lee", Collections.singletonList(credential), true, false, "device-1", null)));
    }

    /** The window of a dialog shown over the activity (or its fragments) that shows text, waiting for one. */
    public static View dialog(FragmentActivity activity, String text) throws Exception {
        View[] found = new View[1];
        AppSession.until(() -> (found[0] = dialog(activity.getSupportFragmentManager(), text)) != null);
        return found[0];
    }

    private static View dialog(FragmentManager fm, String text) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                View window = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                if (Finger.texts(window).contains(text)) return window;
            }
            View child = dialog(f.getChildFragmentManager(), text);
            if (child != null) return child;
        }
        return null;
    }

    /** In the date picker the app shows, switches to typing, types the date (MM/dd/yyyy) and taps OK. */
    public static void pickDate(FragmentActivity activity, String date) throws Exception {
        View[] picker = new View[1];
        AppSession.until(() -> (picker[0] = shownPicker(activity.getSupportFragmentManager())) != null);
        Finger.tap(picker[0].findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle));
        Finger.type(firstEditText(picker[0]), date);
        Finger.tap(picker[0], "OK");
    }

    private static View shownPicker(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof MaterialDatePicker && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
            View child = shownPicker(f.getChildFragmentManager());
            if (child != null) return child;
        }
        return null;
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText && v.isShown()) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

}
