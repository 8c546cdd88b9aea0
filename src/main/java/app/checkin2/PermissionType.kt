package app.checkin2

/**
 * The kinds of runtime permission the app asks for; PermissionsManager maps each to the platform
 * permissions and a request code.
 */
enum class PermissionType {
    LOCATION,
    CAMERA,
    STORAGE
}
