package app.checkin2

// The dialog step and the system request step of PermissionsManager.requestPermissions are the
// project's PermissionDialogSubscriber and PermissionRequestSubscriber
typealias PermissionDialogAction = PermissionDialogSubscriber

typealias PermissionRequestAction = PermissionRequestSubscriber
