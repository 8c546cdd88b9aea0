package app.userdetails

/*
 * The names the user-details screen gives to its view model's flows and to its merged
 * listener classes, joined to the members and classes that hold them.
 */

/** Click listener of the screen's buttons (the merged click handler). */
internal typealias UserDetailsClickListener = UserDetailsClickHandler

/** Input callback of the screen (the merged input handler). */
internal typealias UserDetailsViewCallback = UserDetailsInputHandler

/** The edited birthdate. */
internal val UserDetailsViewModel.birthdayState get() = birthdateFlow

/** The edited first name. */
internal val UserDetailsViewModel.memberNumberState get() = firstNameFlow

/** The edited last name. */
internal val UserDetailsViewModel.nameState get() = lastNameFlow

/** Whether secondary credentials can be added (from the config). */
internal val UserDetailsViewModel.configState get() = secondaryCredentialsEnabled

/** Whether the user already has a verified secondary credential. */
internal val UserDetailsViewModel.isSaveEnabled get() = primaryUserMapping

/** Whether the user has no birthdate yet. */
internal val UserDetailsViewModel.isDeleteEnabled get() = secondaryUserMapping

/** Whether the edited fields differ from the loaded user. */
internal val UserDetailsViewModel.canSaveFlow get() = hasChanges

/** The edited names. */
internal val UserDetailsViewModel.displayNameFlow get() = namesState
