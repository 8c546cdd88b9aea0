package app.locations.details;

import com.dorvono.peppersdk.model.locations.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each location the shell shows to its view model; kind selects what is forwarded. Kind 2:
 * the location's favourite state (whether the user's favourite locations hold its id) goes to the
 * star's state subject.
 */
public final class LocationEventForwarder implements Function1<Object, Unit> {
    public final ShellViewModel viewModel;
    public final int kind;

    public LocationEventForwarder(ShellViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        Location location = (Location) value;
        Intrinsics.checkNotNullParameter(location, "location");
        viewModel.marketingSubject.onNext(viewModel.favouriteLocationsManager.hasFeature(location.getId()));
        return Unit.INSTANCE;
    }
}
