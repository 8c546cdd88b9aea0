package settings

/**
 * Debug overrides of the app layout, kept for the running process: the debug screen sets the
 * layout id, ModuleRepository loads that layout instead of the tenant's active one (a present key
 * with a null value loads the layout "active").
 */
object LayoutSettings {
    @JvmField
    val settings: LinkedHashMap<LayoutSettingKey, String?> = LinkedHashMap()

    /** The settings, as the debug screen reads them. */
    val values: Map<LayoutSettingKey, String?>
        get() = settings

    /** Sets the layout id to load; null clears it to the default layout. */
    @JvmStatic
    fun setLayoutId(layoutId: String?) {
        settings[LayoutSettingKey.ACTIVE_LAYOUT_ID] = layoutId
    }
}
