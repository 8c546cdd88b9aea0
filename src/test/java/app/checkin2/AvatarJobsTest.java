package app.checkin2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LayerDrawable;
import android.location.Location;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import app.account.AccountScreens;
import app.checkin.HomeFragment;
import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.checkout.handlers.PepperRepository;
import app.drawable.RoundedAvatarDrawable;
import app.layoutcache.DebugSession;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonElement;
import com.gourmetburgerkitchen.app.R;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowDialog;

import rx.adapters.ClearSessionEvent;

/**
 * H6: the user takes or picks a photo from the account's avatar; a picked one is cropped and uploaded as the avatar, and an
 * upload that fails says so.
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarJobsTest {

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

    /** The next screen the activity started for a result, once it has. */
    private static ShadowActivity.IntentForResult startedForResult(ShadowActivity activity) throws InterruptedException {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        AppSession.until(() -> (started[0] = activity.getNextStartedActivityForResult()) != null);
        return started[0];
    }

    private static final String[] CHOICE = {"Profile photo", "Take a new photo or choose one from your gallery.", "Take a photo", "Choose a photo"};

    /** The user taps the account's avatar, "Choose a photo", picks a photo and crops it (OK): the app uploads it. */
    private static void chooseAndCrop(MainActivity main) throws Exception {
        ShadowActivity activity = shadowOf(main);
        while (activity.getNextStartedActivityForResult() != null) {
            // the screens started before
        }
        Finger.tap(main.findViewById(R.id.avatarIv));
        Finger.tap(AccountScreens.standardDialog(main, CHOICE), "Choose a photo");
        pickAndCrop(main);
    }

    /** After "Choose a photo": the user picks a photo and crops it (OK); the app uploads it. */
    private static void pickAndCrop(MainActivity main) throws Exception {
        ShadowActivity activity = shadowOf(main);
        ShadowActivity.IntentForResult pick = startedForResult(activity);
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.getAction());

        File photo = new File(main.getCacheDir(), "picked.png");
        writePng(photo);
        activity.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = startedForResult(activity);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());

        // The cropper writes the cropped image where it was told to.
        Uri output = crop.intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        writePng(new File(output.getPath()));
        activity.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
    }

    /** The photo the server's record of the user names, or null. */
    private static String serverPhoto() {
        PepperRepository repo = AppSession.repository();
        try {
            JsonElement photo = AppSession.getJsonAuthed("users/" + repo.storage.getUserId(), repo.pepperSdk.config.session.token).getAsJsonObject().get("photo");
            return photo == null || photo.isJsonNull() ? null : photo.getAsString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the dialogs that show. */
    private static List<List<String>> shownDialogs() {
        List<List<String>> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) shown.add(Finger.texts(d.getWindow().getDecorView()));
        return shown;
    }

    private static void writePng(File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // H6: the account's avatar offers to take or choose a photo (the standard dialog); "Take a photo" asks for the
    // camera and opens it, "Choose a photo" the photo picker, whose photo is cropped and uploaded as the avatar, which
    // the home's avatar then shows.
    @Test
    public void aPhotoIsTakenOrPickedAndThePickedOneCroppedAndUploadedAsTheAvatar() throws Exception {
        MainActivity main = AccountScreens.openAccount();
        ShadowActivity activity = shadowOf(main);
        while (activity.getNextStartedActivityForResult() != null) {
            // the screens the start opened
        }

        Finger.tap(main.findViewById(R.id.avatarIv));
        Finger.tap(AccountScreens.standardDialog(main, CHOICE), "Take a photo");
        // The camera permission is asked for; the user allows it.
        AppSession.until(() -> activity.getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = activity.getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(asked.requestedPermissions));
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult camera = startedForResult(activity);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, ((Intent) camera.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        chooseAndCrop(main);
        // The upload runs on an io thread: wait for the server's record to name the photo.
        AppSession.until(() -> serverPhoto() != null);
        assertEquals("/users/" + AppSession.store().getUserId() + "/photo", serverPhoto());

        // Back on the home, its avatar shows the photo as the server gives it, not the placeholder.
        main.getOnBackPressedDispatcher().onBackPressed();
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof HomeFragment
                && main.findViewById(R.id.avatar) != null);
        ImageView avatar = main.findViewById(R.id.avatar);
        AppSession.until(() -> avatar.getDrawable() instanceof BitmapDrawable);
    }

    // H6: with the server unreachable, an upload from the account's avatar shows its message in a dialog, whose OK
    // closes it; the avatar keeps the placeholder and the server no photo. With the server back as it was, the next
    // upload shows the new photo and no message.
    @Test
    public void aFailedUploadSaysSoAndKeepsTheOldPhoto() throws Exception {
        MainActivity main = AccountScreens.openAccount();
        ImageView avatar = main.findViewById(R.id.avatarIv);
        server.State kept = AppSession.serverState();
        AppSession.stopServer();
        try {
            chooseAndCrop(main);
            Finger.tap(AccountScreens.standardDialog(main, main.getString(R.string.dialog_no_network_text), "OK"), "OK");
        } finally {
            // The server comes back with what it kept.
            AppSession.startServer(kept);
        }
        AppSession.untilAnswered();
        assertEquals(List.of(), shownDialogs());
        assertTrue("the placeholder", avatar.getDrawable() instanceof LayerDrawable);
        assertNull(serverPhoto());

        chooseAndCrop(main);
        AppSession.until(() -> avatar.getDrawable() instanceof RoundedAvatarDrawable);
        AppSession.untilAnswered();
        assertEquals(List.of(), shownDialogs());
        assertEquals("/users/" + AppSession.store().getUserId() + "/photo", serverPhoto());
    }

    // H6 from the check-in: for a tenant that requires a profile photo, the home's "Check in here" of a user without
    // one prompts for a photo; "Choose a photo" with the server unreachable shows the upload's message on the home,
    // whose OK closes it, the server keeping no photo.
    @Test
    public void aFailedUploadFromTheCheckInsPhotoPromptSaysSoOnTheHome() throws Exception {
        AppSession.stopServer();
        AppSession.startServer(seed -> seed.getAsJsonObject("tenant").getAsJsonObject("settings").getAsJsonObject("checkins")
                .addProperty("requireProfilePhoto", true));
        try {
            AppSession.signIn(AppSession.newEmail());
            shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            MainActivity main = HomeScreens.launchToHome();
            Location soho = new Location("gps");
            soho.setLatitude(51.5136);
            soho.setLongitude(-0.1321);
            soho.setTime(System.currentTimeMillis());
            ((DebugSession) AppSession.component().debugSession.get()).locationUpdates.onNext(new ClearSessionEvent(soho));
            while (shadowOf(main).getNextStartedActivityForResult() != null) {
                // the screens the start opened
            }
            HomeScreens.tapWhenSteady(main.getWindow().getDecorView(), "Check in here");
            View prompt = AccountScreens.standardDialog(main, "Add a profile photo", "You need a profile photo to check in.",
                    "Take a photo", "Choose a photo", "Later");
            server.State kept = AppSession.serverState();
            AppSession.stopServer();
            try {
                Finger.tap(prompt, "Choose a photo");
                pickAndCrop(main);
                Finger.tap(AccountScreens.standardDialog(main, main.getString(R.string.dialog_no_network_text), "OK"), "OK");
            } finally {
                AppSession.startServer(kept);
            }
            AppSession.untilAnswered();
            assertEquals(List.of(), shownDialogs());
            assertTrue(HomeScreens.home(main).isVisible());
            assertNull(serverPhoto());
        } finally {
            // The other tests' server, with the seed as shipped.
            AppSession.stopServer();
            AppSession.startServer();
        }
    }
}
