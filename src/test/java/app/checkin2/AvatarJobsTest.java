package app.checkin2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.PepperRepository;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** H6: the user picks a photo, crops it, and it is uploaded as the avatar. */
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

    private static void writePng(File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // H6
    @Test
    public void aPickedAndCroppedPhotoIsUploadedAsTheAvatar() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        ShadowActivity activity = shadowOf(main);
        while (activity.getNextStartedActivityForResult() != null) {
            // the screens the start opened
        }
        // The home's avatar opens the account; its avatar, the choice of a photo.
        app.checkout.handlers.Finger.tap(main.findViewById(com.gourmetburgerkitchen.app.R.id.avatar));
        HomeScreens.settle();
        app.checkout.handlers.Finger.tap(main.findViewById(com.gourmetburgerkitchen.app.R.id.avatarIv));
        HomeScreens.settle();
        View choice = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && app.checkout.handlers.Finger.find(d.getWindow().getDecorView(), "Choose a photo") != null) choice = d.getWindow().getDecorView();
        }
        assertNotNull("no choice of a photo", choice);
        app.checkout.handlers.Finger.tap(choice, "Choose a photo");
        ShadowActivity.IntentForResult pick = activity.getNextStartedActivityForResult();
        assertNotNull("no photo picker", pick);

        File photo = new File(main.getCacheDir(), "picked.png");
        writePng(photo);
        activity.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppSession.idle();
        ShadowActivity.IntentForResult crop = activity.getNextStartedActivityForResult();
        assertNotNull("no crop screen", crop);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());

        // The cropper writes the cropped image where it was told to.
        Uri output = crop.intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        writePng(new File(output.getPath()));
        activity.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        PepperRepository repo = AppSession.repository();
        JsonObject[] user = new JsonObject[1];
        // The upload runs on an io thread: wait for the server's record to name the photo.
        AppSession.waitFor(() -> {
            try {
                user[0] = AppSession.getJsonAuthed("users/" + repo.storage.getUserId(), repo.pepperSdk.config.session.token).getAsJsonObject();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return user[0].has("photo") && !user[0].get("photo").isJsonNull();
        });
        assertEquals("/users/" + repo.storage.getUserId() + "/photo", user[0].get("photo").getAsString());
    }
}
