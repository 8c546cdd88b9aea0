package settings

/** Keys of the debug layout settings. */
enum class LayoutSettingKey {
    /** The id of the app layout to load instead of the tenant's active one. */
    ACTIVE_LAYOUT_ID
}
