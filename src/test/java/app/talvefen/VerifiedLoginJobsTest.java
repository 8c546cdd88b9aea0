package app.talvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.checkout.handlers.AppSession;
import app.login.FragmentDependencies;
import app.login.LoginFragment;

import com.dorvono.peppersdk.model.settings.TenantSettings;
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A3 verified (two-step) login: at IAM level VERIFY_PASSWORD the login screen hands on to the code + password screen. */
@RunWith(RobolectricTestRunner.class)
public class VerifiedLoginJobsTest {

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

    // A3
    @Test
    public void verifiedLoginSendsACodeAndLogsInWithCodeAndPassword() throws Exception {
        String email = AppSession.newEmail();
        AppSession.newAccount(email);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().visible().get();
        AppSession.idle();
        welcome.findViewById(R.id.logInBtn).performClick();
        AppSession.idle();
        LoginFragment login = (LoginFragment) welcome.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // the tenant's settings as the boot would have loaded them for a tenant with verified login
        ((FragmentDependencies) login.getPresenter()).configDataManager.tenantSettings = new com.google.gson.Gson()
                .fromJson("{\"iam\":{\"appUserAuth\":\"VERIFY_PASSWORD\"}}", TenantSettings.class);
        ((EditText) welcome.findViewById(R.id.credential)).setText(email);
        String activationCode = AppSession.lastCode(email);
        welcome.findViewById(R.id.signIn).performClick();
        AppSession.idle();

        Fragment shown = welcome.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        assertTrue(shown instanceof TalveFenFragment);
        String code = null;
        for (int i = 0; i < 200 && (code == null || code.equals(activationCode)); i++) {
            AppSession.idle();
            Thread.sleep(20);
            code = AppSession.lastCode(email);
        }
        assertNotEquals("the screen had a login code sent", activationCode, code);

        ((EditText) welcome.findViewById(R.id.codeEt)).setText(code);
        ((EditText) welcome.findViewById(R.id.passwordEt)).setText("Secret123!");
        welcome.findViewById(R.id.loginBtn).performClick();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            AppSession.idle();
            Thread.sleep(20);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(BootActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppSession.store().isLoggedIn());
        assertEquals(email, AppSession.store().getUser().getEmail());
    }
}
