package ui.preorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.handlers.AppSession;
import app.preorder.main.PreOrderMainFragment;

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.gourmetburgerkitchen.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** P6 search the menu: the menu's search button opens the search, which lists the products whose title holds the text. */
@RunWith(RobolectricTestRunner.class)
public class MenuSearchJobsTest {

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

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    // P6
    @Test
    public void theSearchButtonOpensTheSearchWhichListsTheMatchingProducts() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PreOrderOC2Activity activity = AppSession.openPreOrder("loc-soho");
        AppSession.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PreOrderMainFragment);
        View searchButton = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                .requireView().findViewById(R.id.actionToolbarSecondaryBtn);
        AppSession.until(searchButton::hasOnClickListeners);
        searchButton.performClick();
        AppSession.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PreOrderMenuSearchFragment);
        PreOrderMenuSearchFragment search = (PreOrderMenuSearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        ((EditText) search.requireView().findViewById(R.id.searchEt)).setText("burger");
        RecyclerView results = search.requireView().findViewById(R.id.menuItemsRv);
        AppSession.until(() -> results.getAdapter().getItemCount() > 0);
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 1080, 4000);

        List<String> shown = new ArrayList<>();
        texts(results, shown);
        // The Burgers header and its two burgers; nothing from the sides.
        assertEquals(3, results.getAdapter().getItemCount());
        assertTrue(shown.contains("Classic Burger"));
        assertTrue(shown.contains("Veggie Burger"));
        assertFalse(shown.contains("Cola"));
    }
}
