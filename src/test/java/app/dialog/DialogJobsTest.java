package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.checkin.HomeScreens;
import app.databinding.DialogCustomBinding;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.checkout.handlers.PepperRepository;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;
import com.gourmetburgerkitchen.app.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The standard dialog from the screens that open it (issue 30): its type's texts, its width, and what its buttons do. */
@RunWith(RobolectricTestRunner.class)
public class DialogJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppSession.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppSession.stopServer();
    }

    @After
    public void reset() {
        AppSession.reset();
    }

    /** Signs in, opens the home and from its avatar the account screen. */
    private static MainActivity account() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        Finger.tap(main.findViewById(R.id.avatar));
        HomeScreens.settle();
        return main;
    }

    /** The shown dialog, after checking that it is as wide as the screen and that its texts are the given ones. */
    private static DialogCustomBinding dialog(MainActivity main, String... texts) throws Exception {
        CustomDialogFragment dialog = find(main.getSupportFragmentManager().getFragments());
        assertNotNull("no dialog shown", dialog);
        View window = dialog.requireDialog().getWindow().getDecorView();
        assertEquals("the dialog fills the screen's width", main.getWindow().getDecorView().getWidth(), window.getWidth());
        assertTrue("its text has room", dialog.getBinding().description.getWidth() > window.getWidth() / 2);
        assertEquals(Arrays.asList(texts), Finger.texts(window));
        Finger.shot(window, "dialog-" + dialog.dialogType);
        return dialog.getBinding();
    }

    private static CustomDialogFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof CustomDialogFragment && f.isAdded()) return (CustomDialogFragment) f;
            CustomDialogFragment child = find(f.getChildFragmentManager().getFragments());
            if (child != null) return child;
        }
        return null;
    }

    // U6: sign out asks first; Cancel keeps the session, "Sign out" ends it on the server and restarts the app.
    @Test
    public void signOutAsksFirstAndEndsTheSession() throws Exception {
        MainActivity main = account();
        PepperRepository repo = AppSession.repository();
        String token = repo.pepperSdk.config.session.token;
        String me = "users/" + repo.storage.getUserId();

        Finger.tap(main.findViewById(R.id.actionBtn));
        Finger.tap(dialog(main, "Sign out", "Are you sure you want to sign out?", "Sign out", "Cancel").buttonTwo);
        assertTrue(AppSession.store().isLoggedIn());
        AppSession.getJsonAuthed(me, token);

        Finger.tap(main.findViewById(R.id.actionBtn));
        Finger.tap(dialog(main, "Sign out", "Are you sure you want to sign out?", "Sign out", "Cancel").buttonOne);
        AppSession.waitFor(() -> !AppSession.store().isLoggedIn());
        try {
            AppSession.getJsonAuthed(me, token);
            throw new AssertionError("the server still takes the session");
        } catch (IOException expected) {
            // 401: the server ended the session
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the app starts again", next);
        assertEquals(BootActivity.class.getName(), next.getComponent().getClassName());
    }

    // H6: the account avatar's choice: "Take a photo" opens the camera, "Choose a photo" the photo picker.
    @Test
    public void avatarChoiceTakesOrChoosesAPhoto() throws Exception {
        MainActivity main = account();
        ShadowActivity activity = shadowOf(main);
        while (activity.getNextStartedActivityForResult() != null) {
            // the screens the start opened
        }
        String[] texts = {"Profile photo", "Take a new photo or choose one from your gallery.", "Take a photo", "Choose a photo"};

        Finger.tap(main.findViewById(R.id.avatarIv));
        Finger.tap(dialog(main, texts).buttonOne);
        // The camera permission is asked for; the user allows it.
        ShadowActivity.PermissionsRequest asked = activity.getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(asked.requestedPermissions));
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        HomeScreens.settle();
        ShadowActivity.IntentForResult camera = activity.getNextStartedActivityForResult();
        assertNotNull("no camera", camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, ((Intent) camera.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        Finger.tap(main.findViewById(R.id.avatarIv));
        Finger.tap(dialog(main, texts).buttonTwo);
        ShadowActivity.IntentForResult pick = activity.getNextStartedActivityForResult();
        assertNotNull("no photo picker", pick);
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.getAction());
    }
}
