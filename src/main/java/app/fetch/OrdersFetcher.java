package app.fetch;

import com.dorvono.peppersdk.model.locations.Location;

import java.util.List;
import java.util.concurrent.Callable;

import app.navigation.Navigator;
import app.navigation2.DeepLinkType;
import app.ui.PreOrderController;
import io.reactivex.Observable;
import kotlin.Unit;

/**
 * The location step of PreOrderController.fetchOrders when the tenant has several locations: opens
 * the location search for the types (with the given filters, limited in range when validating) and
 * emits the id of the location picked; closing the search completes empty.
 */
public final class OrdersFetcher implements Callable<Observable<String>> {
    public final PreOrderController controller;
    public final DeepLinkType[] deepLinkTypes;
    public final List filters;
    public final boolean validateLocations;

    public OrdersFetcher(PreOrderController controller, DeepLinkType[] deepLinkTypes, List filters, boolean validateLocations) {
        this.controller = controller;
        this.deepLinkTypes = deepLinkTypes;
        this.filters = filters;
        this.validateLocations = validateLocations;
    }

    @Override
    public final Observable<String> call() {
        return Observable.create(emitter -> Navigator.showLocationSearch(controller.navigator, deepLinkTypes, filters, validateLocations, false,
                (kotlin.jvm.functions.Function1<Location, Unit>) location -> {
                    emitter.onNext(location.getId());
                    emitter.onComplete();
                    return Unit.INSTANCE;
                },
                (kotlin.jvm.functions.Function0<Unit>) () -> {
                    emitter.onComplete();
                    return Unit.INSTANCE;
                }, 0));
    }
}
