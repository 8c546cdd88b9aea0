package app.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.checkout.handlers.AppSession;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The About page (X1) and what it opens: terms as markdown (X2), the feedback e-mail (X5). */
@RunWith(RobolectricTestRunner.class)
public class AboutJobsTest {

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

    private MainActivity main;

    /** Home avatar → account → About. */
    private AboutFragment openAbout() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        AppSession.idle();
        main.findViewById(R.id.avatar).performClick();
        AppSession.idle();
        main.findViewById(R.id.aboutTv).performClick();
        AppSession.idle();
        return (AboutFragment) shown();
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    // X1, X2
    @Test
    public void aboutShowsTheVersionAndOpensTheTerms() throws Exception {
        openAbout();
        assertTrue(((TextView) main.findViewById(R.id.versionTv)).getText().toString().endsWith("4.11.010"));
        main.findViewById(R.id.termsTv).performClick();
        AppSession.idle();
        assertTrue(shown() instanceof app.markdown.MarkdownFragment);
    }

    // X5
    @Test
    public void getInTouchOpensAnEmailToTheFeedbackAddress() throws Exception {
        openAbout();
        main.findViewById(R.id.getInTouchTv).performClick();
        Intent chooser = null;
        for (int i = 0; i < 20 && (chooser == null || !Intent.ACTION_CHOOSER.equals(chooser.getAction())); i++) {
            chooser = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(chooser);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("feedback@example.com", mail.getData().getSchemeSpecificPart());
    }
}
