package app.locations3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import androidx.paging.PagingSource;

import app.checkout.flow.b4_2;
import app.checkout.handlers.AppSession;
import app.location2.LocationItem;
import app.navigation2.DeepLinkType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import listing.ListPage;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** L1 find a location and L4 location details, through the repository the screens are given. */
@RunWith(RobolectricTestRunner.class)
public class LocationsJobsTest {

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

    /** The search screen's paging source (StoreSearchUseCase, as ButtonClickAction builds it). */
    private static List<String> search(String query, DeepLinkType[] services, Location user) {
        StoreSearchUseCase source = new StoreSearchUseCase(AppSession.repository(), AppSession.store(),
                new SearchRequest(services, query, Collections.emptyList(), false, user, user));
        Object result = AppSession.await(source.d(new b4_2(new PagingSource.LoadParams.Refresh<Object>(null, 20, false))));
        if (result instanceof app.checkout.flow.FailedState) throw new AssertionError(((app.checkout.flow.FailedState) result).error);
        ListPage page = (ListPage) result;
        List<String> titles = new ArrayList<>();
        for (Object item : page.items) titles.add(((LocationItem) item).location.getTitle());
        return titles;
    }

    @Test
    public void findLocationsByTextServiceAndNearness() {
        assertEquals(List.of("Grill House Soho"), search("soho", null, null));
        assertEquals("only venues offering tabs", List.of("Grill House Soho"), search(null, new DeepLinkType[]{DeepLinkType.TABS}, null));
        Location kingsCross = new Location("test");
        kingsCross.setLatitude(51.5355);
        kingsCross.setLongitude(-0.1253);
        assertEquals("nearest first", List.of("Grill House King's Cross", "Grill House Soho"), search(null, null, kingsCross));
    }

    @Test
    public void locationDetails() {
        com.dorvono.peppersdk.model.locations.Location soho = AppSession.await(AppSession.repository().fetchLocation("loc-soho", null));
        assertEquals("Grill House Soho", soho.getTitle());
        assertEquals("12 Dean Street, London W1D 3RP", soho.getFullAddress());
        assertTrue(soho.isTabEnabled());
    }
}
