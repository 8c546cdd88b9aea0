package app.checkin2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import app.account.AccountScreens;
import app.checkin.HomeFragment;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.checkout.handlers.PepperRepository;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonObject;
import com.gourmetburgerkitchen.app.R;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** H6: the user takes or picks a photo from the account's avatar; a picked one is cropped and uploaded as the avatar. */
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
        String[] texts = {"Profile photo", "Take a new photo or choose one from your gallery.", "Take a photo", "Choose a photo"};

        Finger.tap(main.findViewById(R.id.avatarIv));
        Finger.tap(AccountScreens.standardDialog(main, texts), "Take a photo");
        // The camera permission is asked for; the user allows it.
        AppSession.until(() -> activity.getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = activity.getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(asked.requestedPermissions));
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult camera = startedForResult(activity);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, ((Intent) camera.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        Finger.tap(main.findViewById(R.id.avatarIv));
        Finger.tap(AccountScreens.standardDialog(main, texts), "Choose a photo");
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
        PepperRepository repo = AppSession.repository();
        JsonObject[] user = new JsonObject[1];
        // The upload runs on an io thread: wait for the server's record to name the photo.
        AppSession.until(() -> {
            try {
                user[0] = AppSession.getJsonAuthed("users/" + repo.storage.getUserId(), repo.pepperSdk.config.session.token).getAsJsonObject();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return user[0].has("photo") && !user[0].get("photo").isJsonNull();
        });
        assertEquals("/users/" + repo.storage.getUserId() + "/photo", user[0].get("photo").getAsString());

        // Back on the home, its avatar shows the photo as the server gives it, not the placeholder.
        main.getOnBackPressedDispatcher().onBackPressed();
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof HomeFragment
                && main.findViewById(R.id.avatar) != null);
        ImageView avatar = main.findViewById(R.id.avatar);
        AppSession.until(() -> avatar.getDrawable() instanceof BitmapDrawable);
    }
}
