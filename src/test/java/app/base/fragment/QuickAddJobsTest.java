package app.base.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.handlers.AppSession;
import app.preorder.main.PreOrderMainFragment;

import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** P8 quick add: a tap on a product without options opens the quick-add dialog, which adds it to the basket. */
@RunWith(RobolectricTestRunner.class)
public class QuickAddJobsTest {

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

    static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (hasText(row, text)) return row;
        }
        throw new AssertionError(text + " not listed");
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (hasText(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The pre-order's menu screen with its rows laid out. */
    static RecyclerView menuList(PreOrderOC2Activity activity) throws Exception {
        AppSession.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PreOrderMainFragment);
        Fragment menu = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        RecyclerView list = menu.requireView().findViewById(R.id.menuItemsRv);
        AppSession.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    // P8
    @Test
    public void aTapOnASimpleProductOpensQuickAddWhichAddsItToTheBasket() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PreOrderOC2Activity activity = AppSession.openPreOrder("loc-soho");
        PreOrderJourney journey = activity.preOrderUseCase;

        rowWithText(menuList(activity), "Still Water").performClick();
        AppSession.idle();
        SimpleProductDialog dialog = (SimpleProductDialog) activity.getSupportFragmentManager().findFragmentByTag("SimpleProductOC2Dialog");
        dialog.requireView().findViewById(R.id.addToBasketBtn).performClick();
        AppSession.until(() -> journey.productSubject.getValue() != null && !((OrderV4) journey.productSubject.getValue()).getOrderItems().isEmpty());

        OrderV4Item line = (OrderV4Item) ((OrderV4) journey.productSubject.getValue()).getOrderItems().get(0);
        assertEquals("prod-water", line.getProductId());
        assertEquals(1.95, ((OrderV4) journey.productSubject.getValue()).getTotals().getTotal(), 0.001);
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }
}
