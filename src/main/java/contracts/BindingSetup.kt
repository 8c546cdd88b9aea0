package contracts

/** A screen that sets its views up once its binding is inflated. */
interface BindingSetup {
    fun setupViews()
}
