package ui.productrecommendation;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.base.fragment.SimpleProductDialog;
import app.checkout.handlers.AppSession;
import app.preorder.main.PreOrderMainFragment;

import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney;
import com.gourmetburgerkitchen.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** P9 recommendations: adding a product the menu pairs with another offers that one, and accepting adds it. */
@RunWith(RobolectricTestRunner.class)
public class RecommendationJobsTest {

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

    private static View rowWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = rowWithText(group.getChildAt(i), text);
                if (found != null) return group instanceof RecyclerView ? group.getChildAt(i) : found;
            }
        }
        return null;
    }

    private static List<String> basketProducts(PreOrderJourney journey) {
        List<String> ids = new ArrayList<>();
        OrderV4 order = (OrderV4) journey.productSubject.getValue();
        if (order != null) for (Object line : order.getOrderItems()) ids.add(((OrderV4Item) line).getProductId());
        return ids;
    }

    // P9
    @Test
    public void addingWaterOffersADipAndAcceptingAddsIt() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PreOrderOC2Activity activity = AppSession.openPreOrder("loc-soho");
        PreOrderJourney journey = activity.preOrderUseCase;
        AppSession.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PreOrderMainFragment);
        Fragment menu = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        RecyclerView list = menu.requireView().findViewById(R.id.menuItemsRv);
        AppSession.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        rowWithText(list, "Still Water").performClick();
        AppSession.idle();
        SimpleProductDialog quickAdd = (SimpleProductDialog) activity.getSupportFragmentManager().findFragmentByTag("SimpleProductOC2Dialog");
        quickAdd.requireView().findViewById(R.id.addToBasketBtn).performClick();
        AppSession.until(() -> menu.getChildFragmentManager().findFragmentByTag("ProductRecommendationDialog") != null);
        ProductRecommendationDialog offer = (ProductRecommendationDialog) menu.getChildFragmentManager().findFragmentByTag("ProductRecommendationDialog");
        AppSession.idle();
        assertEquals("Garlic Dip", ((TextView) offer.requireView().findViewById(R.id.productTitleTv)).getText().toString());

        offer.requireView().findViewById(R.id.submitBtn).performClick();
        AppSession.until(() -> basketProducts(journey).contains("prod-dip"));
        assertEquals(List.of("prod-water", "prod-dip"), basketProducts(journey));
    }
}
