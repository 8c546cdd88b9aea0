package app.locations2;

import app.checkin2.AppState;

/**
 * The location permission request's outcome for the locations view model, chosen by kind: 2 takes
 * the request's result (granted when it is an AppState.Granted, i.e. Loaded), 3 its error, taken as not granted.
 * Either way the request counts as made, so checkLocationPermission does not ask again once the
 * permission is known to be denied.
 */
public final class BillStateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LocationsViewModel viewModel;
    public final int kind;

    public BillStateHandler(LocationsViewModel viewModel, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        LocationsViewModel locationsViewModel = this.viewModel;
        locationsViewModel.permissionsRequested = true;
        switch (this.kind) {
            case 2:
                locationsViewModel.locationPermissionGranted.setValue(Boolean.valueOf(value instanceof AppState.Granted));
                return kotlin.Unit.INSTANCE;
            default:
                locationsViewModel.locationPermissionGranted.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
