package app.checkin

import app.checkin2.AvatarContext
import app.checkin2.AvatarDependencies
import app.theme.BaseColorScheme
import app.theme.ColorScheme
import app.theme.ColorSchemeProvider
import app.tenant.TenantConfig
import com.dorvono.peppersdk.model.settings.TenantSettings

// The home screen's layout config and engine dependencies under the names HomeFragment.onCreateView
// reads them by.

/** The shared scheme that holds the layout configs registered per screen (ModuleRepository.registerModules). */
internal val AvatarContext.layoutConfigs: BaseColorScheme
    get() = colorScheme

/** The layout config of each screen class. */
@Suppress("UNCHECKED_CAST")
internal val BaseColorScheme.configs: Map<Class<*>, ColorSchemeProvider>
    get() = colorCache as Map<Class<*>, ColorSchemeProvider>

/** What the layout engines (view factories) are built with. */
internal val AvatarContext.engineDependencies: AvatarDependencies
    get() = dependencies

/** The layout engine the config asks for (app.layoutconfig.PageLayoutType). */
internal val ColorSchemeProvider.engineType: ColorScheme
    get() = scheme

internal val AvatarDependencies.configDataManager get() = tenantConfig
internal val AvatarDependencies.tenantResources get() = resources

// The review check's names (HomeFragment.onResume).

/** The tenant's current settings; null until loaded. */
internal val TenantConfig.settings: TenantSettings?
    get() = currentSettings

/** Whether the tenant has in-app review prompts on. */
internal fun TenantSettings.isReviewPromptEnabled(): Boolean = isInAppReviewPromptsEnabled

// The main screen's pull-to-refresh under the names HomeFragment uses (onPause/onResume).

/** The main screen that holds the home screen. */
internal val HomeFragment.viewBinding: activities.HomeBaseActivity
    get() = mainHost

/** The main screen's refresh container: it hands each pull-to-refresh to the screen set as listener. */
internal val activities.HomeBaseActivity.refreshContainer: activities.HomeBaseActivity
    get() = this

// The signed-in user's checks under the names HomeActionHandler (kind 6) uses.

/** Whether the user has a verified primary credential (e-mail or mobile). */
internal fun com.dorvono.peppersdk.model.users.User.isVerified(): Boolean = activeCredential != null

/** Whether the profile has what the home screen asks for: the date of birth (the DOB enrolment completes it). */
internal fun com.dorvono.peppersdk.model.users.User.hasCompletedProfile(): Boolean = hasBirthdate()

// The mixed layout engine's dependencies (app.mixedlayout.ModuleViewFactory) under the names
// HomeFragment.onCreateView passes them by.

/** The module repository each module container loads its module from. */
internal val AvatarDependencies.moduleViews get() = moduleRepository

/** The shared scheme (colours of the module headers). */
internal val AvatarDependencies.layoutConfigs get() = colorScheme

/** The session store (the signed-in user, for the modules that need one). */
internal val AvatarDependencies.dataHandler get() = sessionStore

/** The module item actions (CTA listeners). */
internal val AvatarDependencies.pageHelper get() = preOrderController

/** The event bus the module containers listen to for category refreshes. */
internal val AvatarDependencies.eventDispatcher get() = eventBus
