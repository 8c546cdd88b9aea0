/*
 * Handles booking and location taps for one location, with the branch fixed by index. Table and
 * room booking log an event first. For logged-in users they then fetch orders for BOOK_TABLE or
 * BOOK_ROOM and pass the result, with the location id, to a BookingLinkHandler; logged-out users
 * get the navigator's dialog. Index 2 opens the location detail, and any other index opens a
 * browser on a URL resolved from the same string.
 */
package app.ui;

import android.view.View;

import app.checkin2.EventTracker;
import app.checkin2.FunctionPredicateAdapter;
import app.checkin2.UserPlaceholderResolver;
import app.navigation.Navigator;
import app.navigation2.DeepLinkType;

import kotlin.jvm.internal.Intrinsics;

public final class BookingClickListener implements View.OnClickListener {
    public final PreOrderController owner;
    /**
     * In the default branch this string is used as a URL template, not an id: its placeholders are
     * replaced before the browser opens.
     */
    public final String locationId;
    public final int index;

    public BookingClickListener(PreOrderController owner, String locationId, int index) {
        this.index = index;
        this.owner = owner;
        this.locationId = locationId;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                // The event is logged before the login check, so logged-out taps are counted too.
                EventTracker.logEvent("CTA_Book_Table_Click");
                if (this.owner.sessionStore.isLoggedIn()) {
                    final io.reactivex.n_2 orders = this.owner.fetchOrders(new DeepLinkType[]{DeepLinkType.BOOK_TABLE}, null, false);
                    // BookingLinkHandler code 1 handles tables and code 0 handles rooms; errors go
                    // to ModuleActionHandler 3 for tables and 2 for rooms.
                    final BookingLinkHandler onSuccess = new BookingLinkHandler(this.owner, this.locationId, 1);
                    final FunctionPredicateAdapter successConsumer = new FunctionPredicateAdapter(24, onSuccess);
                    final ModuleActionHandler onError = new ModuleActionHandler(this.owner, 3);
                    orders.subscribe(successConsumer, new FunctionPredicateAdapter(25, onError));
                } else {
                    this.owner.navigator.showDialogWithListeners();
                }
                break;
            case 1:
                EventTracker.logEvent("CTA_Book_Room_Click");
                if (this.owner.sessionStore.isLoggedIn()) {
                    final io.reactivex.n_2 roomOrders = this.owner.fetchOrders(new DeepLinkType[]{DeepLinkType.BOOK_ROOM}, null, false);
                    final BookingLinkHandler onSuccess2 = new BookingLinkHandler(this.owner, this.locationId, 0);
                    final FunctionPredicateAdapter successConsumer2 = new FunctionPredicateAdapter(19, onSuccess2);
                    final ModuleActionHandler onError2 = new ModuleActionHandler(this.owner, 2);
                    roomOrders.subscribe(successConsumer2, new FunctionPredicateAdapter(20, onError2));
                } else {
                    this.owner.navigator.showDialogWithListeners();
                }
                break;
            case 2:
                this.owner.navigator.openLocationDetail(this.locationId);
                break;
            default:
                // The placeholder resolver is fetched from the owner's provider on every tap.
                final Object value = ((gi.a_2) this.owner.placeholderResolverProvider).get();
                final String resolvedUrl = ((UserPlaceholderResolver) value).replacePlaceholders(this.locationId, null);
                // A null result from placeholder replacement throws here, before any browser is
                // opened.
                Intrinsics.checkNotNull(resolvedUrl);
                Navigator.openBrowser(this.owner.navigator, resolvedUrl);
                break;
        }
    }
}
