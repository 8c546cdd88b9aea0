package com.elnono.tenants.tenantname.features.preorder_oc2.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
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

/** P5 browse the menu: the pre-order's menu screen lists the venue's categories with their product rows. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {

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

    // P5
    @Test
    public void theMenuScreenListsCategoriesWithTheirProducts() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PreOrderOC2Activity activity = AppSession.openPreOrder("loc-soho");
        AppSession.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PreOrderMainFragment);
        PreOrderMainFragment menu = (PreOrderMainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        RecyclerView list = menu.requireView().findViewById(R.id.menuItemsRv);
        AppSession.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        List<String> shown = new ArrayList<>();
        texts(list, shown);
        assertTrue(shown.contains("Burgers"));
        assertTrue(shown.contains("Classic Burger"));
    }
}
