/*
 * Keeps layout modules in step between the layout API, the local layout cache and the
 * colour-scheme registry. On construction it restores any cached screens. Anchor module ids are
 * kept only when the cache holds them, the resolved modules are registered for HomeFragment, and
 * any failure wipes the cache's preferences. loadActiveLayout and loadModule build reactive chains
 * that fetch from the API and pass results to callback objects, while getLayout prefers the cached
 * module. The instance registers on the event bus, so onRefreshModuleCategory can mark modules of
 * a refreshed type as enabled.
 */
package app.screens;

import android.content.SharedPreferences;

import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.view.Module;
import com.dorvono.peppersdk.model.view.ModuleDeclaration;
import com.dorvono.peppersdk.model.view.ModuleDetails;
import com.dorvono.peppersdk.model.view.Screens;
import com.dorvono.peppersdk.model.view.UIProperties;

import app.api.AppLayoutApi;
import org.greenrobot.eventbus.EventBus;
import app.events.RefreshModuleCategoryEvent;
import app.checkin.HomeFragment;
import app.checkout.PreOrderActions;
import kotlin.jvm.internal.Intrinsics;
import app.checkout3.ModeDispatchFunction;
import events.ActionWrapper;
import app.base.fragment.OrderFlowActions;
import app.functions.FunctionWrapper;
import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import app.layoutcache.LayoutCache;
import net.AppDefaults;
import retry.RetryPolicy;
import app.rx2.ErrorHandler;
import settings.LayoutSettingKey;
import settings.LayoutSettings;
import app.sorting.SortComparator;
import org.greenrobot.eventbus.Subscribe;
import app.tenant.AppResources;
import text.StringExtensions;
import app.theme.BaseColorScheme;
import app.theme.DefaultColorSchemeProvider;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.h_2;
import io.reactivex.internal.operators.single.k_2;
import io.reactivex.internal.operators.single.m_2;
import io.reactivex.internal.operators.single.r;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ModuleRepository {

    public final AppResources context;
    public final BaseColorScheme moduleConfig;
    public final PepperRepository moduleFactory;
    public final LayoutCache moduleStore;
    public final EventBus eventBus;
    public final SessionStore screenState;
    /**
     * Module ids flagged by onRefreshModuleCategory; the shown code only ever sets entries to TRUE
     * and never removes them.
     */
    public final HashMap<String, Boolean> enabledModules;
    /**
     * Read once from resources and sent with every layout request.
     */
    public final String tenantId;

    public ModuleRepository(AppResources context,
                            BaseColorScheme moduleConfig,
                            PepperRepository moduleFactory,
                            LayoutCache moduleStore,
                            EventBus eventBus,
                            SessionStore screenState) {
        // These are the cache's own preferences, so the failure path below clears every entry in
        // them.
        SharedPreferences preferences = moduleStore.prefs;
        this.context = context;
        this.moduleConfig = moduleConfig;
        this.moduleFactory = moduleFactory;
        this.moduleStore = moduleStore;
        this.eventBus = eventBus;
        this.screenState = screenState;
        enabledModules = new HashMap<>();
        tenantId = context.getString(R.string.tenantId);

        try {
            // The restore runs only when a screens entry is saved; otherwise the constructor goes
            // straight to registering on the event bus.
            if (preferences.contains("screens")) {
                Screens obj = moduleStore.getScreens();
                if (obj != null) {
                    ModuleDeclaration module = obj.getAnchor();
                    List details;
                    Object modules;
                    // A missing anchor or module list yields an empty id list. The id list is
                    // pre-sized from the collection's size, or 10 when that is unknown.
                    if (module != null && (details = module.getModules()) != null) {
                        Iterable iterable = (Iterable) details;
                        ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        modules = ids;
                        for (ModuleDetails moduleDetails : (Iterable<ModuleDetails>) iterable) {
                            ids.add(moduleDetails.getModuleId());
                        }
                    } else {
                        modules = EmptyList.INSTANCE;
                    }
                    ArrayList filtered = new ArrayList<>();

                    for (Object object : (Iterable) modules) {
                        String str = (String) object;
                        // A null id throws here, inside the try, so it ends in the catch and the
                        // preferences are cleared.
                        Intrinsics.checkNotNull(str);
                        // Ids with no cached module are dropped; for example, anchor ids [a, b, c]
                        // with only a and c cached give [a, c].
                        if (moduleStore.hasModule(str)) {
                            filtered.add(object);
                        }
                    }
                    ArrayList everybody = new ArrayList<>();
                    for (String str : (ArrayList<String>) filtered) {
                        Intrinsics.checkNotNull(str);
                        Module module1 = moduleStore.getModule(str);
                        // getModule may still return null, so this second check keeps nulls out of
                        // the registered list.
                        if (module1 != null) {
                            everybody.add(module1);
                        }
                    }

                    ModuleDeclaration anchor = obj.getAnchor();
                    // The anchor must be non-null here; when it was null above, this check throws,
                    // and the catch clears the preferences.
                    Intrinsics.checkNotNullExpressionValue(anchor, "getAnchor(...)");
                    registerModules(anchor, everybody, HomeFragment.class);
                }
            }
        } catch (Exception exception) {
            // Any restore failure is printed and the preferences are cleared, so a later
            // construction finds no screens entry and skips the restore.
            exception.printStackTrace();
            preferences.edit().clear().apply();
        }
        // Registration comes last and also happens after a failed restore; the subscriber below
        // receives events only from this point on.
        eventBus.register(this);
    }

    /**
     * Sorts the modules with SortComparator(18), stores a DefaultColorSchemeProvider for them in
     * the scheme's colorCache under the given class, then applies the declaration's UI properties.
     */
    public final void registerModules(
            ModuleDeclaration moduleDeclaration,
            List<? extends Module> modules,
            Class<?> clazz) {
        DefaultColorSchemeProvider colorSchemeProvider =
                new DefaultColorSchemeProvider(CollectionsKt.sortedWith(modules, new SortComparator(18)));
        BaseColorScheme baseColorScheme = moduleConfig;

        // getClass() acts as a null check on the scheme before it is used.
        baseColorScheme.getClass();
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        baseColorScheme.colorCache.put(clazz, colorSchemeProvider);
        UIProperties uiProperties = moduleDeclaration.getProperties();
        // The declaration must carry UI properties, or this check throws before anything is
        // applied.
        Intrinsics.checkNotNullExpressionValue(uiProperties, "getProperties(...)");
        baseColorScheme.applyProperties(uiProperties);
    }

    public final r loadActiveLayout() {
        // One flag per call, shared by the pre-order step and FlagCallback, so both act on the
        // same state.
        AtomicBoolean cleared = new AtomicBoolean(false);
        LayoutSettingKey key = LayoutSettingKey.ACTIVE_LAYOUT_ID;
        LinkedHashMap map = LayoutSettings.settings;
        boolean containsKey = map.containsKey(key);
        RetryPolicy retryPolicy = AppDefaults.retryPolicy;
        String tenantId = this.tenantId;
        PepperRepository repository = moduleFactory;
        Single observable;
        // A configured layout id is fetched by id, otherwise the tenant's active layout is fetched
        if (containsKey) {
            Object obj = map.get(key);
            // A key present with a null value falls back to the literal id "active".
            String layoutId = (String) (obj == null ? "active" : obj);
            repository.getClass();
            Intrinsics.checkNotNullParameter(tenantId, "tenantId");
            // Both request paths get the shared retry policy first and then the repository's error
            // transformer, in that order.
            observable = ((AppLayoutApi) repository.apiFactory.create(AppLayoutApi.class)).getAppLayout(layoutId, tenantId)
                    .b(retryPolicy)
                    .b(ErrorHandler.createSingleTransformer(repository.rxUtils));
        } else {
            repository.getClass();
            Intrinsics.checkNotNullParameter(tenantId, "tenantId");
            observable = ((AppLayoutApi) repository.apiFactory.create(AppLayoutApi.class)).getActiveAppLayout(tenantId)
                    .b(retryPolicy)
                    .b(ErrorHandler.createSingleTransformer(repository.rxUtils));
        }
        // The fetched layout is mapped through ModuleSyncFunction mode 0, then the pre-order
        // action, the mode 1 callback and FlagCallback are layered on in that order.
        ModuleSyncFunction layoutCallback = new ModuleSyncFunction(this, 0);
        FunctionWrapper layoutFunction = new FunctionWrapper(12, layoutCallback);
        h_2 mapped = new h_2(observable, layoutFunction, 3);
        PreOrderActions preOrderActions = new PreOrderActions(cleared, 19, this);
        ActionWrapper preOrderAction = new ActionWrapper(9, preOrderActions);
        m_2 withPreOrder = new m_2(mapped, preOrderAction, 2);
        ModuleSyncFunction resultCallback = new ModuleSyncFunction(this, 1);
        ActionWrapper resultAction = new ActionWrapper(10, resultCallback);
        m_2 withResult = new m_2(withPreOrder, resultAction, 0);
        FlagCallback flagCallback = new FlagCallback(cleared, 0);
        ActionWrapper flagAction = new ActionWrapper(11, flagCallback);
        Single observable2 = new m_2(withResult, flagAction, 1);
        Scheduler scheduler = Schedulers.io();
        return io.reactivex.x_2.wrap(observable2).j(scheduler).g(scheduler);
    }

    public final m_2 loadModule(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // A fresh flag per call, shared by ModeDispatchFunction and FlagCallback mode 1.
        AtomicBoolean cleared = new AtomicBoolean(false);
        LoadCallable loadCallable = new LoadCallable(this, 0);
        // The chain starts from LoadCallable mode 0, which turns the current check-in's location
        // into a ClearSessionEvent; the first step added to it is IdCallback mode 0 with the
        // requested id.
        r source = new k_2(loadCallable, 1).j(Schedulers.io());
        IdCallback firstIdCallback = new IdCallback(this, id, 0);
        ActionWrapper firstIdAction = new ActionWrapper(16, firstIdCallback);
        m_2 withFirstId = new m_2(source, firstIdAction, 0);
        OrderFlowActions mapModule = OrderFlowActions.MODIFIER_GROUP_MAP;
        ActionWrapper mapModuleAction = new ActionWrapper(17, mapModule);
        m_2 withMapModule = new m_2(withFirstId, mapModuleAction, 1);
        ModuleSyncFunction repositoryCallback = new ModuleSyncFunction(this, 2);
        FunctionWrapper repositoryFunction = new FunctionWrapper(15, repositoryCallback);
        h_2 mapped = new h_2(withMapModule, repositoryFunction, 3);
        IdCallback secondIdCallback = new IdCallback(this, id, 1);
        FunctionWrapper secondIdFunction = new FunctionWrapper(16, secondIdCallback);
        // The same id is bound into both IdCallback instances and into ModeDispatchFunction; only
        // their modes differ.
        h_2 mappedById = new h_2(mapped, secondIdFunction, 3);
        ModeDispatchFunction dispatchFunction = new ModeDispatchFunction(id, cleared, this, 14);
        ActionWrapper dispatchAction = new ActionWrapper(18, dispatchFunction);
        m_2 withDispatch = new m_2(mappedById, dispatchAction, 2);
        FlagCallback flagCallback = new FlagCallback(cleared, 1);
        ActionWrapper flagAction = new ActionWrapper(19, flagCallback);
        return new m_2(withDispatch, flagAction, 1);
    }

    /**
     * The module with the id for a home module container: the cached one unless bypassCache is set
     * or none is cached, else loaded (loadModule) and delivered on the main thread.
     */
    public final Single<Module> getLayout(String id, boolean bypassCache) {
        // With bypassCache set, the store is not read at all, so even a cached module is reloaded.
        if (!bypassCache) {
            Module cached = this.moduleStore.getModule(id);
            if (cached != null) {
                return Single.just(cached);
            }
        }
        // loadModule gives the module paired with its screen flag (ModuleFlagGate 1).
        return loadModule(id).map(loaded -> (Module) ((kotlin.Pair) loaded).getFirst())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The EventBus calls this for each posted RefreshModuleCategoryEvent, once the constructor has
     * registered this instance.
     */
    @Subscribe
    public final void onRefreshModuleCategory(RefreshModuleCategoryEvent refreshModuleCategoryEvent) {
        Intrinsics.checkNotNullParameter(refreshModuleCategoryEvent, "event");
        LayoutCache layoutCache = this.moduleStore;
        // modules_master lists the stored module keys; when the set is missing, no modules are
        // found and nothing is marked.
        Set<String> set = layoutCache.prefs.getStringSet("modules_master", null);
        ArrayList<Module> modules;
        if (set != null) {
            modules = new ArrayList<>(set.size());
            for (String str : set) {
                Intrinsics.checkNotNull(str);
                // Every occurrence of moduleKey("") is stripped from the stored key to recover the
                // id for getModule; keys whose module no longer loads are skipped.
                Module module = layoutCache.getModule(StringExtensions.replace(str, LayoutCache.moduleKey(""), ""));
                if (module != null) {
                    modules.add(module);
                }
            }
        } else {
            modules = new ArrayList<>();
        }
        for (Module module2 : modules) {
            // Types are compared by reference; matching ids are set to TRUE, and ids of other
            // types keep any earlier entry.
            if (module2.getType() == refreshModuleCategoryEvent.moduleType) {
                String id = module2.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                this.enabledModules.put(id, Boolean.TRUE);
            }
        }
    }
}
