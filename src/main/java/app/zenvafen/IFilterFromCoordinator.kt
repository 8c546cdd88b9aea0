package app.zenvafen

/** A host (activity) that takes the filters dialog's result from a flow coordinator's side. */
interface IFilterFromCoordinator {
    fun onResult(filters: List<SelectedLocationFilter>, showMyLocals: Boolean)
}
