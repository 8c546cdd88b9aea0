package app.zenvafen

/**
 * The filters dialog's tag-tap callback handed to its FilterGroupAdapter (kind 0: toggle the tapped
 * tag in the dialog's groups).
 */
class FilterSelectionHandler(private val dialog: LocationsFiltersDialog, private val kind: Int) :
    (SelectedLocationFilter) -> Unit {

    override fun invoke(filter: SelectedLocationFilter) {
        when (kind) {
            0 -> dialog.onFilterSelected(filter)
        }
    }
}
