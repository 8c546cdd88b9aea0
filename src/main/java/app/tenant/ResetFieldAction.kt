/*
 * Kinds 0 and 1 both clear the owner's settingsCacheEntry and return Unit; any other kind returns
 * getMaxFavouritesCount().
 */
package app.tenant

internal class ResetFieldAction(
    private val owner: TenantConfig,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> owner.settingsCacheEntry = null
            1 -> owner.settingsCacheEntry = null
            else -> return owner.getMaxFavouritesCount()
        }
        return Unit
    }
}
