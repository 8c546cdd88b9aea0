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

/** The screen's view model, as the screen names it. */
internal val UserDetailsFragment.userDetailsViewModel: UserDetailsViewModel get() = presenter()

/** The loaded user (null until loaded); set again when the user changes elsewhere. */
@Suppress("UNCHECKED_CAST")
internal val UserDetailsViewModel.userStateFlow: kotlinx.coroutines.flow.MutableStateFlow<Any?>
    get() = userFlow as kotlinx.coroutines.flow.MutableStateFlow<Any?>

/** Starts loading the user's details. */
internal fun UserDetailsViewModel.loadUserDetails() = fetchUserDetails()

/** The context the screen reads its texts from. */
internal val UserDetailsFragment.appContext: android.content.Context get() = requireContext()

/** Strips every match of [regex] from [editText] as the user types. */
internal fun InputFormatWatcher(regex: Regex, editText: com.elnono.tenants.tenantname.ui.customViews.PepperEditText) =
    InputFormatWatcher(rl.PatternValidator(regex), editText)

/** Fetches the user again; the screen's reload passes no progress dialog. */
internal fun app.checkout.handlers.PepperRepository.fetchUser(progress: app.ui.progress.ProgressDialog?) =
    fetchUserProfile(progress)

// The screen's state observers, each collecting one of the view model's flows while the screen
// is at least created.
/** The loaded user fills the name fields. */
internal suspend fun UserDetailsFragment.observeUserState() = NameStateLauncher.launch(this)

/** Whether the edited names may be saved. */
internal suspend fun UserDetailsFragment.observeFormState() = CombinedStateLauncher.launch(this)

/** The edited birthdate. */
internal suspend fun UserDetailsFragment.observeBirthdayState() = DateStateLauncher.launch(this)

/** Whether secondary credentials can be added. */
internal suspend fun UserDetailsFragment.observeLoadingState() = SelectionStateLauncher.launch(this)

/** Whether the user already has a secondary credential (the add button's text). */
internal suspend fun UserDetailsFragment.observeSaveState() = ValidationStateLauncher.launch(this)

/** Whether the user has no birthdate yet. */
internal suspend fun UserDetailsFragment.observeMessages() = ErrorStateLauncher.launch(this)
