/*
 * Constructs every activity-level binding from one class: each instance carries the component to
 * read from in id and a binding number in cacheManager, and get switches on that number to build
 * or fetch one object. Cases obtain their dependencies through the component's provider fields, so
 * resolving one binding can pull in others; the repository in case 1, for instance, draws on the
 * session store, SDK, event bus and error handler. Many cases read the activity context from the
 * component and null-check it first. Some cases write global state instead of only returning a
 * value: case 0 fills the static localized-strings holder and case 5 installs the SDK singleton.
 */
package app.factory;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import androidx.lifecycle.e1_2;

import com.google.android.gms.internal.measurement.i4_2;
import com.google.gson.Gson;
import com.gourmetburgerkitchen.app.R;

import org.greenrobot.eventbus.EventBus;

import app.format.PriceFormatUtils;

import parsing.ParserOptions;

import app.checkin2.CheckInTrackingManager;
import app.checkin2.DeviceSessionProvider;
import app.checkin2.HapticsService;
import app.checkin2.MarkdownTextRenderer;
import app.checkin2.TabTrackingManager;
import app.checkin2.NotificationHelper;
import app.checkin2.NotificationTopicManager;
import app.checkin2.OrderTrackingManager;
import app.checkin2.PaymentProviderResolver;
import app.checkin2.UiSettingsStore;
import app.checkin2.UserPlaceholderResolver;

import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;

import app.data2.DiskCache;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import runtime.Checks;

import app.rx2.ErrorHandler;


import app.sdk.PepperSdk;

import com.google.i18n.phonenumbers.PhoneNumberUtil;



import app.keyvalue.MapStore;
import app.keyvalue.PrefixKeyEncoder;

import app.i18n.resources.AppContext;
import app.i18n.resources.LocalizationStorage;
import app.i18n.resources.LocalizedStrings;
import app.i18n.resources.LocalizedResources;

import app.theme.ThemeManager;

import app.theme.BaseColorScheme;

import app.tenant.AppResources;
import app.tenant.TenantConfig;

import app.support.LoginIdentifierValidator;
import app.support.OrderCalculator;

import app.screens.ModuleRepository;

import app.layoutcache.DebugSession;
import app.layoutcache.LayoutCache;
import app.layouts.LayoutTemplateStore;
import app.layouts.ScreenLayoutStore;

import app.markdownplugins.ShorterFlavoredMarkwonPlugin;

import markdown.MarkdownRenderer;
import markdown.MarkdownRendererBuilder;
import markdown.PluginSorter;
import markdown.RendererConfiguration;
import markdown.RendererDefaults;
import markdown.RendererPlugin;
import markdown.VisitorRegistry;

import markdown.core.CorePlugin;
import markdown.core.RendererTheme;

import display.DensityDimensions;

import markdown.parser.ParserFactoryImpl;

import markdown.images.ImageLoaderFactory;

import app.core.VersionChecker;

import providers.Memoizer;

import dagger.internal.Factory;

public final class ProvisionSwitch implements Factory {
    /**
     * Binding number that get switches on; 0 to 32 have cases, and any other value ends in the
     * default AssertionError.
     */
    public final int cacheManager;
    /**
     * Component whose activity field and provider fields every case reads.
     */
    public final ActivityComponent2 id;

    /**
     * The component is stored in id and the binding number in cacheManager.
     */
    public ProvisionSwitch(ActivityComponent2 component, int id) {
        this.id = component;
        this.cacheManager = id;
    }

    @Override // inject.Factory
    public final Object get() {
        // Nothing here caches a result, so each get runs its case again; with cacheManager 6, for
        // example, two calls give two different AppEventBus objects.
        switch (this.cacheManager) {
            // Initializes the static LocalizedStrings holder: storage is replaced on every call,
            // enabled is set, and the shared INSTANCE is returned rather than a new object.
            case 0:
                PriceFormatUtils fragmentImpl = this.id.priceFormatUtils;
                PepperRepository helper = (PepperRepository) this.id.sdkHelperProvider.get();
                Context appContext = this.id.activityComponent.activity;
                Checks.checkNotNull(appContext);
                TenantConfig tenantConfig = (TenantConfig) this.id.tenantConfigProvider.get();
                // getClass acts as a null check on priceFormatUtils, which is read for nothing
                // else: a null field throws NullPointerException before the parameter checks
                // below.
                fragmentImpl.getClass();
                Checks.checkParameter(helper, "sdkHelper");
                Checks.checkParameter(tenantConfig, "configDataManager");
                // The storage is built from the activity context, repository and tenant config, so
                // this binding also brings up the sdkHelperProvider and tenantConfigProvider
                // bindings and their own dependencies.
                LocalizedStrings.storage = new LocalizationStorage(appContext, helper, tenantConfig);
                LocalizedStrings.enabled = true;
                return LocalizedStrings.INSTANCE;
            case 1:
                // Java evaluates the arguments left to right, so the session store is fetched
                // first, then the SDK, event bus and error handler.
                return new PepperRepository((SessionStore) this.id.sessionStoreProvider.get(), (PepperSdk) this.id.apiSdkProvider.get(), (EventBus) this.id.eventBusProvider.get(), (ErrorHandler) this.id.errorHandlerProvider.get());
            case 2:
                return new SessionStore((SharedPreferences) this.id.preferencesProvider.get(), (Gson) this.id.gsonProvider.get());
            case 3:
                Context prefsContext = this.id.activityComponent.activity;
                Checks.checkNotNull(prefsContext);
                // Android keeps one default preferences file per package, so every call returns
                // preferences backed by the same file, whichever activity supplied the context.
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(prefsContext);
                Checks.checkResult(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
                return defaultSharedPreferences;
            case 4:
                // Not constructed here: the value is read from the static DiskCache.gson field at
                // call time, so callers share whatever object that field holds.
                Gson gson = DiskCache.gson;
                Checks.checkResult(gson, "getGson(...)");
                return gson;
            case 5:
                Context cacheContext = this.id.activityComponent.activity;
                Checks.checkNotNull(cacheContext);
                // The cache uses the application's cache directory, not anything tied to the
                // activity, in a subfolder named api-sdk-cache that is created when absent.
                File cacheDir = cacheContext.getApplicationContext().getCacheDir();
                File file = new File(cacheDir, "api-sdk-cache");
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The cache size is derived from the folder by Checks.cacheSizeFor, and the
                // application id comes from the applicationid string resource.
                long cacheSize = Checks.cacheSizeFor(file);
                String applicationId = cacheContext.getString(R.string.applicationid);
                // The SDK may be created only once per process: if the static instance is already
                // set, for example by an earlier call of this case, IllegalStateException is
                // thrown before any field changes.
                if (PepperSdk.instance != null) {
                    throw new IllegalStateException("Instance already initialized");
                }
                // The new instance is stored before initialize runs, and the value returned is
                // read back from the static field.
                PepperSdk.instance = new PepperSdk(cacheSize, file, applicationId);
                PepperSdk.initialize();
                PepperSdk apiSdk = PepperSdk.instance;
                Checks.checkResult(apiSdk, "getInstance(...)");
                return apiSdk;
            case 6:
                return new app.events.AppEventBus();
            case 7:
                return new ErrorHandler((EventBus) this.id.eventBusProvider.get(), (AppResources) this.id.resourceManagerProvider.get());
            case 8:
                Context resourcesContext = this.id.activityComponent.activity;
                Checks.checkNotNull(resourcesContext);
                // Wraps the activity context in AppContext and that in AppResources; many cases
                // here read the result through resourceManagerProvider.
                return new AppResources(new AppContext(resourcesContext));
            case 9:
                // Through sdkHelperProvider this binding also depends on the repository, the type
                // case 1 builds from the session store, SDK, event bus and error handler, so
                // provisioning it can bring up most of the data layer.
                return new TenantConfig((AppResources) this.id.resourceManagerProvider.get(), (PepperRepository) this.id.sdkHelperProvider.get(), (SessionStore) this.id.sessionStoreProvider.get());
            case 10:
                Context context = this.id.activityComponent.activity;
                Checks.checkNotNull(context);
                AppResources appResources = (AppResources) this.id.resourceManagerProvider.get();
                SessionStore sessionStore = (SessionStore) this.id.sessionStoreProvider.get();
                NotificationHelper notificationHelper = (NotificationHelper) this.id.notificationHelperProvider.get();
                EventBus eventBus = (EventBus) this.id.eventBusProvider.get();
                // The order calculator comes straight from
                // ActivityComponent2.createOrderCalculator, not from a provider field.
                OrderCalculator orderCalculator = ActivityComponent2.createOrderCalculator(this.id);
                TenantConfig configDataManager = (TenantConfig) this.id.tenantConfigProvider.get();
                PepperRepository sdkHelper = (PepperRepository) this.id.sdkHelperProvider.get();
                // Every dependency is fetched before any is checked, so a null result surfaces
                // only after all the provider calls above have run.
                Checks.checkParameter(appResources, "resourceManager");
                Checks.checkParameter(sessionStore, "storageHelper");
                Checks.checkParameter(notificationHelper, "notificationsManager");
                Checks.checkParameter(eventBus, "bus");
                Checks.checkParameter(configDataManager, "configDataManager");
                Checks.checkParameter(sdkHelper, "sdkHelper");
                return new TabTrackingManager(context, appResources, sessionStore, notificationHelper, eventBus, orderCalculator, configDataManager, sdkHelper);
            case 11:
                Context context2 = this.id.activityComponent.activity;
                Checks.checkNotNull(context2);
                AppResources appResources2 = (AppResources) this.id.resourceManagerProvider.get();
                Checks.checkParameter(appResources2, "resourceManager");
                return new NotificationHelper(context2, appResources2);
            case 12:
                return new CheckInTrackingManager((PepperRepository) this.id.sdkHelperProvider.get(), (SessionStore) this.id.sessionStoreProvider.get());
            case 13:
                return new OrderTrackingManager((SessionStore) this.id.sessionStoreProvider.get(), (EventBus) this.id.eventBusProvider.get(), (TenantConfig) this.id.tenantConfigProvider.get());
            case 14:
                return new DeviceSessionProvider((SessionStore) this.id.sessionStoreProvider.get());
            case 15:
                // The event bus is handed over wrapped by Memoizer.lazy rather than fetched with
                // get at this point.
                return new VersionChecker((PepperRepository) this.id.sdkHelperProvider.get(), Memoizer.lazy(this.id.eventBusProvider));
            case 16:
                BaseColorScheme templatedUiSettings = (BaseColorScheme) this.id.templatedUiSettingsProvider.get();
                AppResources resourceManager = (AppResources) this.id.resourceManagerProvider.get();
                Checks.checkParameter(templatedUiSettings, "templatedUiSettings");
                Checks.checkParameter(resourceManager, "resourceManager");
                return new ThemeManager(templatedUiSettings, resourceManager);
            case 17:
                UiSettingsStore uiSettingsProvider = (UiSettingsStore) this.id.uiSettingsStoreProvider.get();
                Checks.checkParameter(uiSettingsProvider, "uiSettingsProvider");
                // Reads the scheme held by themeMode when this binding is provisioned and
                // null-checks it; the cast assumes that value is a BaseColorScheme.
                BaseColorScheme colorScheme = (BaseColorScheme) uiSettingsProvider.themeMode.getValue();
                Checks.checkNotNull(colorScheme);
                return colorScheme;
            case 18:
                Context context3 = this.id.activityComponent.activity;
                Checks.checkNotNull(context3);
                Gson gson2 = (Gson) this.id.gsonProvider.get();
                AppResources resourceManager2 = (AppResources) this.id.resourceManagerProvider.get();
                Checks.checkParameter(gson2, "gson");
                Checks.checkParameter(resourceManager2, "resourceManager");
                return new UiSettingsStore(context3, gson2, resourceManager2);
            case 19:
                AppResources resources = (AppResources) this.id.resourceManagerProvider.get();
                PhoneNumberUtil phoneNumberUtil = (PhoneNumberUtil) this.id.phoneNumberUtilProvider.get();
                TenantConfig configDataManager2 = (TenantConfig) this.id.tenantConfigProvider.get();
                Checks.checkParameter(resources, "resources");
                Checks.checkParameter(phoneNumberUtil, "phoneNumberUtil");
                Checks.checkParameter(configDataManager2, "configDataManager");
                return new LoginIdentifierValidator(resources, phoneNumberUtil, configDataManager2);
            case 20:
                // the library's lazy singleton (its private statics and constructor are not public API)
                PhoneNumberUtil phoneNumberUtils = PhoneNumberUtil.getInstance();
                Checks.checkResult(phoneNumberUtils, "getInstance(...)");
                return phoneNumberUtils;
            case 21:
                SessionStore topicStore = (SessionStore) this.id.sessionStoreProvider.get();
                PepperRepository topicHelper = (PepperRepository) this.id.sdkHelperProvider.get();
                // The store is fetched before the repository, though the constructor takes them
                // the other way round.
                return new NotificationTopicManager(topicHelper, topicStore);
            case 22:
                AppResources resourceManager3 = (AppResources) this.id.resourceManagerProvider.get();
                BaseColorScheme templatedUiSettings2 = (BaseColorScheme) this.id.templatedUiSettingsProvider.get();
                PepperRepository moduleSdkHelper = (PepperRepository) this.id.sdkHelperProvider.get();
                LayoutCache layoutsCache = (LayoutCache) this.id.layoutsCacheProvider.get();
                EventBus eventBus2 = (EventBus) this.id.eventBusProvider.get();
                SessionStore storageHelper = (SessionStore) this.id.sessionStoreProvider.get();
                Checks.checkParameter(resourceManager3, "resourceManager");
                Checks.checkParameter(templatedUiSettings2, "templatedUiSettings");
                Checks.checkParameter(moduleSdkHelper, "platformSdkHelper");
                Checks.checkParameter(layoutsCache, "layoutsCache");
                Checks.checkParameter(eventBus2, "eventBus");
                Checks.checkParameter(storageHelper, "storageHelper");
                // Six dependencies are fetched, all null-checked, then passed in the same order
                // they were fetched.
                return new ModuleRepository(resourceManager3, templatedUiSettings2, moduleSdkHelper, layoutsCache, eventBus2, storageHelper);
            case 23:
                Context layoutContext = this.id.activityComponent.activity;
                Checks.checkNotNull(layoutContext);
                // Layouts are cached with the activity context and the shared Gson binding.
                return new LayoutCache(layoutContext, (Gson) this.id.gsonProvider.get());
            case 24:
                // The renderer argument is read through markwonProvider and typed
                // MarkdownRenderer, the type case 25 builds.
                return new MarkdownTextRenderer((TenantConfig) this.id.tenantConfigProvider.get(), (AppResources) this.id.resourceManagerProvider.get(), (MarkdownRenderer) this.id.markwonProvider.get());
            case 25:
                Context markdownContext = this.id.activityComponent.activity;
                Checks.checkNotNull(markdownContext);
                // Assembles the markdown renderer in order: register plugins, sort them, size a
                // theme for the display density, let each plugin configure theme, visitors and
                // spans, fill default collaborators, then construct the renderer from the results.
                MarkdownRendererBuilder markdownBuilder = new MarkdownRendererBuilder(markdownContext);
                CorePlugin corePlugin = new CorePlugin();
                // The core plugin is added first, though the sort below moves any CorePlugin
                // subtype to the front whatever the add order.
                markdownBuilder.plugins.add(corePlugin);
                ShorterFlavoredMarkwonPlugin flavoredPlugin = new ShorterFlavoredMarkwonPlugin();
                markdownBuilder.plugins.add(flavoredPlugin);
                ArrayList plugins = markdownBuilder.plugins;
                if (plugins.isEmpty()) {
                    throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
                }
                // The loop below works directly on the sorter's sorted list and visiting set.
                PluginSorter sorter = new PluginSorter(plugins);
                Iterator iterator = plugins.iterator();
                ArrayList sorted;
                // Orders the plugins, putting core plugins first and rejecting cycles
                while (true) {
                    // sorted is read from the sorter on every pass, so it is assigned when the
                    // loop breaks, even if plugins ran out on the first check.
                    boolean hasNext = iterator.hasNext();
                    sorted = sorter.sorted;
                    if (!hasNext) {
                        break;
                    }
                    RendererPlugin plugin = (RendererPlugin) iterator.next();
                    // A plugin already placed is skipped, so an entry listed twice appears once in
                    // sorted.
                    if (!sorted.contains(plugin)) {
                        HashSet visiting = sorter.visiting;
                        if (visiting.contains(plugin)) {
                            String message = "Cyclic dependency chain found: " + visiting;
                            throw new IllegalStateException(message);
                        }
                        // The plugin is marked as visiting only around getClass, which null-checks
                        // it; a null entry throws NullPointerException at that point.
                        visiting.add(plugin);
                        plugin.getClass();
                        visiting.remove(plugin);
                        if (!sorted.contains(plugin)) {
                            // Example: if the flavored plugin is not a CorePlugin subtype, the
                            // list [CorePlugin, flavored plugin] keeps that order, and had the
                            // flavored plugin been added first, the core plugin would still be
                            // inserted at index 0 ahead of it.
                            if (CorePlugin.class.isAssignableFrom(plugin.getClass())) {
                                sorted.add(0, plugin);
                                continue;
                            }
                            sorted.add(plugin);
                        }
                    }
                }
                ParserOptions parserOptions = new ParserOptions(14);
                // Density is read through the builder's context, so the sizes below follow that
                // screen's display metrics.
                float density = markdownBuilder.context.getResources().getDisplayMetrics().density;
                DensityDimensions dimensions = new DensityDimensions(density);
                RendererTheme themeBuilder = new RendererTheme();
                // Starting sizes before any plugin adjusts them, each converted through toPx with
                // that density.
                themeBuilder.codePadding = dimensions.toPx(8);
                themeBuilder.blockMargin = dimensions.toPx(24);
                themeBuilder.quoteStripeWidth = dimensions.toPx(4);
                themeBuilder.strokeWidth = dimensions.toPx(1);
                themeBuilder.dividerHeight = dimensions.toPx(1);
                themeBuilder.bulletSize = dimensions.toPx(4);
                RendererConfiguration configBuilder = new RendererConfiguration();
                VisitorRegistry visitorBuilder = new VisitorRegistry();
                i4_2 spansBuilder = new i4_2(1);
                // Plugins run in sorted order, so each later plugin acts on the theme, visitor and
                // span builders after the earlier ones have.
                for (RendererPlugin configuredPlugin : (ArrayList<RendererPlugin>) sorted) {
                    configuredPlugin.getClass();
                    configuredPlugin.configureTheme(themeBuilder);
                    configuredPlugin.configureVisitor(visitorBuilder);
                    configuredPlugin.configureSpans(spansBuilder);
                }
                // The theme is taken from the builder only after every plugin has run, so all
                // their theme changes are included.
                RendererTheme theme = new RendererTheme(themeBuilder);
                Map spans = Collections.unmodifiableMap(spansBuilder.a);
                androidx.lifecycle.c0_2 spansFactory = new androidx.lifecycle.c0_2(spans);
                configBuilder.theme = theme;
                configBuilder.spansFactory = spansFactory;
                // Each collaborator slot gets a default only while still null, so any value
                // already set on configBuilder is kept.
                if (configBuilder.asyncLoader == null) {
                    configBuilder.asyncLoader = new e1_2();
                }
                if (configBuilder.highlighter == null) {
                    configBuilder.highlighter = new e1_2(null);
                }
                if (configBuilder.linkHandler == null) {
                    configBuilder.linkHandler = new RendererDefaults(null);
                }
                if (configBuilder.destinationMapper == null) {
                    configBuilder.destinationMapper = new RendererDefaults(0);
                }
                if (configBuilder.imageLoaderFactory == null) {
                    configBuilder.imageLoaderFactory = new ImageLoaderFactory();
                }
                // The final configuration is built from the filled builder, and the visitor
                // registry from the visitor builder plus that configuration.
                RendererConfiguration configuration = new RendererConfiguration(configBuilder);
                VisitorRegistry visitorRegistry = new VisitorRegistry(visitorBuilder, configuration);
                ParserFactoryImpl parserFactory = new ParserFactoryImpl(parserOptions);
                // The renderer is given a read-only view of the sorted list together with the
                // builder's fallbackEnabled flag.
                List pluginList = Collections.unmodifiableList(sorted);
                boolean fallbackEnabled = markdownBuilder.fallbackEnabled;
                return new MarkdownRenderer(markdownBuilder, visitorRegistry, pluginList, fallbackEnabled);
            case 26:
                return new LayoutTemplateStore((TenantConfig) this.id.tenantConfigProvider.get(), (AppResources) this.id.resourceManagerProvider.get());
            case 27:
                return new UserPlaceholderResolver((SessionStore) this.id.sessionStoreProvider.get());
            case 28:
                // Needs no dependencies and is created new on each call.
                return new DebugSession();
            case 29:
                Context wrapperContext = this.id.activityComponent.activity;
                Checks.checkNotNull(wrapperContext);
                Resources resources2 = wrapperContext.getResources();
                Checks.checkResult(resources2, "getResources(...)");
                // Wraps the activity's own Resources, read from its context.
                return new LocalizedResources(resources2);
            case 30:
                AppResources layoutResources = (AppResources) this.id.resourceManagerProvider.get();
                SessionStore layoutStore = (SessionStore) this.id.sessionStoreProvider.get();
                TenantConfig layoutConfig = (TenantConfig) this.id.tenantConfigProvider.get();
                return new ScreenLayoutStore(layoutStore, layoutConfig, layoutResources);
            case 31:
                return new PaymentProviderResolver((TenantConfig) this.id.tenantConfigProvider.get());
            case 32:
                Context hapticsContext = this.id.activityComponent.activity;
                Checks.checkNotNull(hapticsContext);
                return new HapticsService(hapticsContext);
            default:
                // Any other number, for example 33, throws AssertionError carrying that number,
                // meaning this factory was created with a binding id the switch has no case for.
                throw new AssertionError(this.cacheManager);
        }
    }
}
