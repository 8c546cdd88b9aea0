/*
 * Handles clicks on the filters dialog's buttons, with the branch chosen by the action number
 * fixed at construction: 0 dismisses, 1 clears every selection, and any other value applies the
 * selection. Clearing and applying both read the current tag groups from the dialog's
 * filtersSubject, which is the state they share. Clearing pushes a rebuilt list with every tag
 * unselected back into that subject and unticks the showMyLocalsContainer checkbox. Applying
 * flattens the selected tags into SelectedLocationFilter values, hands them and the checkbox state
 * to the presenter's view model, and then dismisses.
 */
package app.zenvafen;

import android.view.View;

import app.checkin2.EventTracker;
import app.checkout4.DialogLocationsFilterBinding;
import app.collections.MutableCollectionUtils;
import app.locations2.LocationsFilterAdapter;
import app.locations2.LocationsViewModel;
import app.sheet.BaseFragment3;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 dismiss, 1 clear, anything else apply.
     */
    public final int action;
    public final LocationsFiltersDialog fragment;

    public FilterClickListener(LocationsFiltersDialog source, int actionId) {
        this.action = actionId;
        this.fragment = source;
    }

    @Override
    public final void onClick(View view) {
        // Starts as the empty list, so when the subject has no value yet, clearing emits an empty
        // list.
        List result = EmptyList.INSTANCE;
        int action = this.action;
        LocationsFiltersDialog dialog = fragment;
        switch (action) {
            case 0:
                int section = LocationsFiltersDialog.DEFAULT_SECTION;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // dismissAllowingStateLoss lets the dialog close even after its state has been
                // saved, instead of throwing.
                dialog.dismissAllowingStateLoss();
                return;
            case 1:
                int clearSection = LocationsFiltersDialog.DEFAULT_SECTION;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                EventTracker.logEvent("Location_Filters_Cleared");
                BehaviorSubject subject = dialog.filtersSubject;
                // getValue returns null while the subject has received nothing; that case skips
                // the rebuild and emits the empty list.
                List currentGroups = (List) subject.getValue();
                if (currentGroups != null) {
                    Iterable<SelectableTagGroup> groups = (Iterable) currentGroups;
                    // Pre-sized to the group count; collectionSizeOrDefault falls back to 10 when
                    // the iterable is not a collection with a known size.
                    ArrayList clearedGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
                    result = clearedGroups;
                    for (SelectableTagGroup group : groups) {
                        Iterable tags = (Iterable) group.tags;
                        ArrayList clearedTags = new ArrayList(CollectionsKt.collectionSizeOrDefault(tags, 10));
                        Iterator it = tags.iterator();
                        while (it.hasNext()) {
                            SelectableTag selectableTag = (SelectableTag) it.next();

                            // Tags are immutable, so each one is replaced by a copy with selected
                            // set to false rather than being changed in place.
                            SelectableTag selectableTagWithSelected = SelectableTag.withSelected(selectableTag, false);
                            clearedTags.add(selectableTagWithSelected);
                        }
                        // The rebuilt group keeps its id and title, so group order and identity
                        // survive the clear.
                        SelectableTagGroup selectableTagGroupWithTags = SelectableTagGroup.withTags(group, clearedTags);
                        clearedGroups.add(selectableTagGroupWithTags);
                    }
                }
                // Emitting the rebuilt list notifies the subject's subscribers; with a null value
                // they receive the empty list.
                subject.onNext(result);
                ((DialogLocationsFilterBinding) dialog.getBinding()).showMyLocalsContainer.checkbox.setChecked(false);
                return;
            default:
                int applySection = LocationsFiltersDialog.DEFAULT_SECTION;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                EventTracker.logEvent("Location_Filters_Applied");
                List groupsToApply = (List) dialog.filtersSubject.getValue();
                // Stays empty when the subject holds no groups, so the view model then receives no
                // filters.
                List zenvaFen = result;
                if (groupsToApply != null) {
                    Iterable<SelectableTagGroup> groups = (Iterable) groupsToApply;
                    zenvaFen = new ArrayList();
                    // Example: group g1 with tags a (selected), b and c (selected) yields
                    // SelectedLocationFilter(g1, a) and (g1, c). A group with nothing selected
                    // adds nothing. Results are appended in group order, then tag order.
                    for (SelectableTagGroup group : groups) {
                        Iterable<SelectableTag> tags = (Iterable) group.tags;
                        ArrayList selectedTags = new ArrayList();
                        for (Object item : tags) {
                            if (((SelectableTag) item).selected) {
                                selectedTags.add(item);
                            }
                        }
                        ArrayList groupFilters = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedTags, 10));
                        Iterator it = selectedTags.iterator();
                        while (it.hasNext()) {
                            SelectableTag selectableTag = (SelectableTag) it.next();
                            groupFilters.add(new SelectedLocationFilter(group.id, selectableTag.id));
                        }
                        MutableCollectionUtils.addAllTo(groupFilters, zenvaFen);
                    }
                }
                // The checkbox state is read before dismiss, while the binding still holds it.
                boolean isChecked = ((DialogLocationsFilterBinding) dialog.getBinding()).showMyLocalsContainer.checkbox.isChecked();
                LocationsFilterAdapter locationsFilterAdapter = dialog.presenter;
                // With no presenter set, the filters are computed but delivered nowhere; the
                // dialog still dismisses.
                if (locationsFilterAdapter != null) {
                    BaseFragment3 baseFragment = locationsFilterAdapter.fragment;
                    Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                    LocationsViewModel locationsViewModel = (LocationsViewModel) baseFragment.getPresenter();
                    // loadingState receives the checkbox flag and visibleLocations receives the
                    // flattened filter list.
                    locationsViewModel.loadingState.setValue(Boolean.valueOf(isChecked));
                    locationsViewModel.visibleLocations.setValue(zenvaFen);
                }
                dialog.dismiss();
                return;
        }
    }
}
