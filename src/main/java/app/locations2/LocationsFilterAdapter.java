package app.locations2;

/**
 * Holds the fragment; as the filters dialog's presenter it hands the dialog's result to the screen.
 */
public final class LocationsFilterAdapter implements app.zenvafen.LocationsFiltersDialog.IFilterDialog {
    public final app.locations2.LocationSearchFragment fragment;

    public LocationsFilterAdapter(app.locations2.LocationSearchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /** The dialog's ticked tags become the screen's filter state (group id to tag ids); the my-locations toggle goes to the view model. */
    @java.lang.Override
    public final void onResult(java.util.List<app.zenvafen.SelectedLocationFilter> filters, boolean showMyLocals) {
        java.util.Map<String, java.util.Set<String>> byGroup = new java.util.LinkedHashMap<>();
        for (app.zenvafen.SelectedLocationFilter filter : filters) {
            byGroup.computeIfAbsent(filter.tagGroupId, group -> new java.util.LinkedHashSet<>()).add(filter.tagId);
        }
        ((LocationsViewModel) this.fragment.getPresenter()).loadingState.setValue(showMyLocals);
        this.fragment.getFilterState().setValue(byGroup);
    }

    @java.lang.Override
    public final void onFiltersApplied() {
    }
}
