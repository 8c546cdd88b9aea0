/*
 * Shows a fullscreen dialog where the user ticks location tags grouped by tag group, plus an
 * optional "my locals" checkbox. onCreate turns the arguments into sorted SelectableTagGroup lists
 * and emits them on filtersSubject. setupViews feeds every later emission, whether a toggle or a
 * clear, into the list adapter. Apply and Clear both go through onSave, which flattens ticked tags
 * into SelectedLocationFilter pairs and hands them to the host activity.
 */
package app.zenvafen

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.checkout4.DialogLocationsFilterBinding
import app.locations2.LocationsFilterAdapter
import app.logging.Logger
import taggroups.TagGroup as LocationItem
import taggroups.SelectableTag
import app.viewevents.viewUpdates
import extensions.setVisible
import com.gourmetburgerkitchen.app.R
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LocationsFiltersDialog : LocationFilterBaseFragment<DialogLocationsFilterBinding>() {

    private val TAG = "LocationsFiltersDialog"

    override fun getFragmentTag() = TAG

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogLocationsFilterBinding get() =
        DialogLocationsFilterInflater

    lateinit var presenter: LocationsFilterAdapter

    private val filtersAdapter by lazy { FilterGroupAdapter(themeManager, FilterSelectionHandler(this, 0)) }
    /**
     * Keeps the latest group list. The subscription made in setupViews therefore still receives
     * the list emitted earlier in onCreate, and onFilterSelected can read the current value.
     */
    @JvmField val filtersSubject = BehaviorSubject.create<List<SelectableTagGroup>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or wrongly typed argument falls back to an empty list.
        val availableFilters = arguments?.getSerializable("availableFilters") as? ArrayList<LocationItem> ?: emptyList()
        val showMyLocalsFilter = arguments?.getBoolean("showMyLocationsFilter", false) ?: false
        // With no tag groups and no "my locals" option there is nothing to show, so the dialog
        // closes at once and no list is emitted.
        if (availableFilters.isEmpty() && !showMyLocalsFilter) {
            dismissAllowingStateLoss()

            return
        }
        val selectedFilters = arguments?.getParcelableArrayList<SelectedLocationFilter?>("selectedFilters") ?: emptyList()

        // Groups are sorted by name and tags by title. A tag is ticked only if both its id and its
        // group id match a saved pair: saved (group 3, tag 7) ticks tag 7 in group 3, but not a
        // tag 7 in another group.
        val groupData = availableFilters.sortedBy { it.name }.map { group ->
            SelectableTagGroup(
                groupId = group.id,
                groupName = group.name,
                filters = group.tags.sortedBy { it.title }.map { filter ->
                    val selected = selectedFilters.any {
                        filter.id == it.tagId && group.id == it.tagGroupId
                    }

                    SelectableTag(
                        title = filter.title,
                        id = filter.id,
                        selected = selected
                    )
                }
            )
        }

        filtersSubject.onNext(groupData)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override val isFullscreen: Boolean get() = true

    override fun setupViews() {
        binding.apply {
            rvFilters.adapter = filtersAdapter
            // The checkbox row's visibility and its initial tick come from two separate arguments.
            showMyLocalsContainer.root.setVisible(
                arguments?.getBoolean("showMyLocationsFilter", false) ?: false
            )
            showMyLocalsContainer.checkbox.isChecked =
                arguments?.getBoolean("showMyLocationsChecked", false) ?: false
            showMyLocalsContainer.checkbox.text = getString(R.string.locations_filter_my_locals)

            styler.styleTitle(tvTitle)
            styler.styleApplyButton(btnApply)
            styler.styleCancelButton(btnCancel)
            styler.styleClearButton(btnClear)
            styler.styleCheckBox(showMyLocalsContainer.checkbox)
            styler.styleDivider(topDivider)
            styler.styleDivider(bottomDivider)

            btnCancel.setOnClickListener { dismiss() }
            // Clear resets the shown list, then saves an empty selection with the checkbox
            // reported as off, whatever it displays, and closes.
            btnClear.setOnClickListener {
                clearAll()
                onSave(emptyList(), false)
                onClose()
            }
            btnApply.setOnClickListener {
                // Apply reads the adapter's current list, which is the last list submitted from
                // filtersSubject.
                onSave(filtersAdapter.currentList, showMyLocalsContainer.checkbox.isChecked)
                onClose()
            }

            showMyLocalsContainer.checkbox.isClickable = true
            lifecycleScope.launch {
                // Collection starts when the view lifecycle reaches CREATED and restarts each time
                // it does so again.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    contentScrollView.viewUpdates().collectLatest {
                        // Hide the bottom divider once the content cannot scroll further down
                        bottomDivider.isInvisible = !contentScrollView.canScrollVertically(1)
                    }
                }
            }
        }

        // Each emission replaces the adapter's list, and errors go to Logger.e. The disposable is
        // kept in subscriptions.
        val sub1 = filtersSubject.subscribe({
            this.filtersAdapter.submitList(it)
        }, Logger::e)

        subscriptions.add(sub1)
    }

    /**
     * Returns copies of all groups, in the same order, with every tag's selected flag set to
     * false. The receiver list is not modified.
     */
    private fun List<SelectableTagGroup>.clearAll(): List<SelectableTagGroup> {
        val result = arrayListOf<SelectableTagGroup>()

        this.forEach { group ->
            val filters = arrayListOf<SelectableTag>()
            group.filters.forEach { filter ->
                filters.add(filter.copy(selected = false))
            }

            result.add(group.copy(filters = filters))
        }

        return result
    }

    // Toggles the selection of the matching tag and publishes the updated groups
    internal fun onFilterSelected(item: SelectedLocationFilter) {
        // Before any list has been emitted there is nothing to toggle.
        val data = filtersSubject.value ?: return
        val groups = data.toMutableList()
        // Unknown group or tag ids are ignored without emitting.
        val groupIndex = groups.indexOfFirst { it.groupId == item.tagGroupId }
        if (groupIndex == -1) {
            return
        }
        val group = groups[groupIndex]
        val filterIndex = group.filters.indexOfFirst { it.id == item.tagId }
        if (filterIndex == -1) {
            return
        }
        val filter = group.filters[filterIndex]
        val updatedFilter = filter.copy(selected = !filter.selected)
        // New lists and copies are built, so the previously emitted list stays unchanged. Toggling
        // the same tag twice restores its original state: false to true to false.
        val filters = group.filters.toMutableList()
        filters.removeAt(filterIndex)
        filters.add(filterIndex, updatedFilter)
        val updatedGroup = group.copy(filters = filters)
        groups.removeAt(groupIndex)
        groups.add(groupIndex, updatedGroup)
        filtersSubject.onNext(groups)
    }

    private fun onClose() {
        dismiss()
    }

    private fun clearAll() {
        // Starts from what the adapter shows, so the cleared list keeps the same groups and order.
        val data = filtersAdapter.currentList
        val newData = data.clearAll()
        filtersSubject.onNext(newData)
    }

    private fun onSave(checkedItems: List<SelectableTagGroup>, showMyLocationsChecked: Boolean) {
        val filters = arrayListOf<SelectedLocationFilter>()

        // Produces one (groupId, tagId) pair per ticked tag, in group order then tag order. With
        // no ticks the list is empty.
        checkedItems.forEach { group ->
            group.filters.forEach { filter ->
                if (filter.selected) {
                    filters.add(
                        SelectedLocationFilter(
                            group.groupId,
                            filter.id
                        )
                    )
                }
            }
        }

        // The search screen's view model gets the ticked filters and the toggle through the presenter
        // it handed the dialog (FilterClickListener's apply action).
        FilterClickListener(this, 2).onClick(binding.btnApply)
        // Both interfaces are checked independently. A host implementing both gets two onResult
        // calls, and a host implementing neither gets no result from these checks.
        if (activity is IFilterDialog) {
            (activity as IFilterDialog).onResult(
                filters,
                showMyLocationsChecked
            )
        }

        if (activity is IFilterFromCoordinator) {
            (activity as IFilterFromCoordinator).onResult(filters, showMyLocationsChecked)
        }
    }

    /**
     * Implemented by the host activity. onResult receives the flattened selection and the "my
     * locals" checkbox state.
     */
    interface IFilterDialog {
        fun onResult(
            filters: List<SelectedLocationFilter>,
            showMyLocals: Boolean
        )
        fun onFiltersApplied()
    }

    companion object {
        const val DEFAULT_SECTION = 0
    }
}
