/*
 * Sets up the application process inside onCreate, in a fixed order after the base class: a
 * once-only legacy repair guarded by a stored flag, sensitive-view settings, Rx hooks, a
 * background localization load, crash collection, the API client's user agent and token,
 * process-wide trackers, a persistent instance ID and one shared image loader with a disk cache.
 * The injected lateinit managers must be set before onCreate reads them, since reading an unset
 * one throws.
 */
package com.elnono.tenants.tenantname

import android.os.Build
import android.widget.DatePicker
import android.widget.EditText
import androidx.lifecycle.ProcessLifecycleOwner
import app.sdk.PepperSdk as ApiClient
import app.factory.TenantAppBase as BaseApplication
import async.TaskSource
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.ui.customViews.PaymentMethodCardView
import com.cyvazo.android.core.api.Smartlook
import com.cyvazo.android.core.api.extension.setSensitive
import com.uber.rxdogtag.RxDogTag
import common.Helpers
import com.google.android.gms.maps.MapsInitializer.Renderer
import android.webkit.WebView as SensitiveView
import compat.LegacyBugFix
import app.tenant.TenantConfig as ConfigDataManager
import consumers.StorageConsumer
import app.lambdas.DispatchLambda
import com.squareup.picasso.OkHttp3Downloader as HttpDownloader
import app.checkout.handlers.FunctionAdapter
import http.HttpCache
import http.HttpClient
import http.HttpClientBuilder
import images.ImageLoader
import images.ImageLoaderBuilder
import interceptors.RequestInterceptor
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.completable.c_2
import io.reactivex.internal.operators.completable.j_2
import io.reactivex.internal.operators.single.k_2
import io.reactivex.internal.operators.single.m_2
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.UUID
import javax.inject.Inject
import app.rx3.LambdaFunctions
import app.i18n.resources.LocalizedStrings as LocalizableStringsManager
import localization.StorageCallback
import plugins.GlobalHooks
import io.reactivex.functions.Predicate as StreamFilter
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import rxext.RxExtensions
import app.checkout.handlers.SavePepperStaticInstanceIdTask as SaveInstanceIdTask
import app.checkout.handlers.SessionStore as StorageHelper
import tasks.LoadTask
import app.checkin2.EventTracker as Analytics
import app.checkin2.CheckInTrackingManager
import app.checkin2.OrderTrackingManager as Oc2OrderTrackingManager
import app.checkin2.DeviceSessionProvider as StaticInstanceIdManager
import app.checkin2.TabTrackingManager
import tracking.TrackingConsumer
import util.FileLoadTask
import util.FileUtils
import app.core.VersionChecker as VersioningProvider

/**
 * Default Application class
 */
class TenantApplication : BaseApplication() {
    // region -- Member Variables --

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @Inject
    lateinit var localizableStringsManager: LocalizableStringsManager

    @Inject
    lateinit var configDataManager: ConfigDataManager

    @Inject
    lateinit var tabTrackingManager: TabTrackingManager

    @Inject
    lateinit var checkInTrackingManager: CheckInTrackingManager

    @Inject
    lateinit var oc2OrderTrackingManager: Oc2OrderTrackingManager

    @Inject
    lateinit var staticInstanceIdManager: StaticInstanceIdManager

    @Inject
    lateinit var storageHelper: StorageHelper

    @Inject
    lateinit var versioningProvider: VersioningProvider

    // endregion -- Member Variables


    // region -- Public Methods --

    override fun onCreate() {
        super.onCreate()

        // Legacy (non-repeatable fixes)
        try {
            // The stored key marks the fix as done, so LegacyBugFix.run executes on the first
            // launch that reaches it and is skipped afterwards.
            val bugFixesPrefs = getSharedPreferences("bug_fixes", MODE_PRIVATE)
            if (!bugFixesPrefs.contains("154855417_fixed")) {
                LegacyBugFix.run(context = this)
                bugFixesPrefs
                        .edit()
                        .putBoolean("154855417_fixed", true)
                        .apply()
            }
        } catch (ex: Exception) {
            // A failure is recorded but not rethrown, so startup continues; if it happens before
            // the flag is written, the fix is tried again next launch.
            CrashReporter.getInstance().record(ex)
        }

        // Firebase analytics
        Analytics.analytics = FirebaseAnalytics.getInstance(this)

        Smartlook.instance.preferences.projectKey = "YOUR_SMARTLOOK_PROJECT_KEY"
        // The setSensitive calls are made on classes rather than instances, covering text inputs,
        // input layouts, date pickers, web views and payment card views.
        EditText::class.java.setSensitive(true)
        TextInputLayout::class.java.setSensitive(true)
        DatePicker::class.java.setSensitive(true)
        SensitiveView::class.java.setSensitive(true)
        PaymentMethodCardView::class.java.setSensitive(true)

        // RxDogTag is installed before any stream below is subscribed, so errors from those
        // streams carry the subscribe site in their stack traces.
        RxDogTag.install()

        GlobalHooks.handler = FunctionAdapter(19, LambdaFunctions.RX_ERROR_HANDLER)

        // Load localizations: remote first, then the cached file if present
        localizableStringsManager
        // The remote stage is built from the shared storage object: a LoadTask single, mapped
        // through StorageCallback(storage, 0), then reduced to a Completable with
        // StorageCallback(storage, 1).
        val storage = LocalizableStringsManager.storage
        val fetchSingle = k_2(LoadTask(6, storage), 1)
        val mappedSingle = m_2(fetchSingle, FunctionAdapter(21, StorageCallback(storage, 0)), 1)
        val fetchCompletable: Completable = c_2(mappedSingle, 4, FunctionAdapter(16, StorageCallback(storage, 1)))
        val backgroundScheduler: Scheduler = Schedulers.io()
        val streamFilter = n3_2.g
        val remoteLoad: Completable = c_2(fetchCompletable.subscribeOn(backgroundScheduler), 2, streamFilter)
        val cacheFile = File(storage.context.cacheDir, "localization.json")
        val cachedLoad: Completable
        // The file is checked once, here, so if it is absent now, j_2.a is used as the second
        // stage and nothing reads the file during this launch.
        if (cacheFile.exists()) {
            val readSingle = k_2(FileLoadTask(cacheFile, 6, storage), 1)
            val readCompletable = c_2(readSingle, 4, FunctionAdapter(15, StorageCallback(storage, 4))).k(backgroundScheduler)
            cachedLoad = c_2(readCompletable, 2, streamFilter)
        } else {
            cachedLoad = j_2.a
        }
        // andThen subscribes to the cached stage only after remoteLoad completes, and an error
        // reaching andThen skips the cached stage.
        val combinedLoad = remoteLoad.andThen(cachedLoad)
        // The returned Disposable is not stored, so nothing in this class cancels the load once
        // started.
        c_2(combinedLoad, 2, streamFilter).k(backgroundScheduler).subscribe(StorageConsumer(16, storage))

        // Enable crash collection
        val collectionEnabled: Boolean? = true
        // collectionEnabled is always true here, so each null check takes its first branch:
        // fromManifest becomes false, enabled becomes true, the manifest value is never read and
        // the preference is written as true.
        val collectionSettings = CrashReporter.getInstance().core.collectionSettings
        synchronized(collectionSettings) {
            if (collectionEnabled != null) {
                collectionSettings.fromManifest = false
            }
            val enabled: Boolean?
            if (collectionEnabled != null) {
                enabled = collectionEnabled
            } else {
                val app = collectionSettings.app
                app.ensureActive()
                enabled = collectionSettings.manifestValue(app.applicationContext)
            }
            collectionSettings.enabled = enabled
            val editor = collectionSettings.preferences.edit()
            if (collectionEnabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", true)
            } else {
                editor.remove("firebase_crashlytics_collection_enabled")
            }
            editor.apply()
            // The nested lock guards the task: while enabled, enabledTask is completed once and
            // taskResolved blocks a second completion; when disabled after completion, a fresh
            // TaskSource replaces it.
            synchronized(collectionSettings.lock) {
                if (collectionSettings.isEnabled()) {
                    if (!collectionSettings.taskResolved) {
                        collectionSettings.enabledTask.complete(null)
                        collectionSettings.taskResolved = true
                    }
                } else if (collectionSettings.taskResolved) {
                    collectionSettings.enabledTask = TaskSource()
                    collectionSettings.taskResolved = false
                }
            }
        }

        // Set user agent
        val title = getString(R.string.title)
        // The title keeps only ASCII letters and digits: ü and é become u and e, and every other
        // non-alphanumeric run is removed, so "Café Münch!" on SDK 34 gives "CafeMunch/1230
        // Android/34", while ñ would be dropped entirely.
        val charset = StandardCharsets.UTF_8
        val decodedTitle = charset.decode(charset.encode(title)).toString()
        val withoutUmlaut = Regex("\u00fc").replace(decodedTitle, "u")
        val withoutAccent = Regex("\u00e9").replace(withoutUmlaut, "e")
        val userAgent = Regex("[^a-zA-Z0-9]+").replace(withoutAccent, "") + "/1230 Android/" + Build.VERSION.SDK_INT
        ApiClient.instance.settings.userAgent.value = userAgent

        ApiClient.configure(configDataManager.configuration())

        // Set API token if available
        val token = storageHelper.preferences.getString("pepper_token", null)
        // A missing stored token yields null, which is assigned as is after ensureInitialized.
        ApiClient.ensureInitialized()
        ApiClient.instance.settings.authorization.token = token

        // Initialise the renderer
        Helpers.initialize(this, Renderer.LATEST)

        // Tab tracking
        val tabDisposable: Disposable = k_2(LoadTask(7, tabTrackingManager), 1)
                .j(backgroundScheduler)
                .g(AndroidSchedulers.mainThread())
                .subscribe(TrackingConsumer(17, DispatchLambda(23, tabTrackingManager)))
        // The subscription is kept in tabTrackingManager.disposables so it can be disposed with
        // that container rather than left running unreferenced.
        RxExtensions.add(tabTrackingManager.disposables, tabDisposable)

        // Add persistent trackers
        val processLifecycleOwner = ProcessLifecycleOwner.get()
        // ProcessLifecycleOwner follows the whole process and never dispatches a destroy event, so
        // these observers stay attached for the app's lifetime.
        processLifecycleOwner.lifecycle.addObserver(checkInTrackingManager.appLifecycleObserver)
        processLifecycleOwner.lifecycle.addObserver(oc2OrderTrackingManager.appLifecycleListener)

        oc2OrderTrackingManager.eventBus.register(oc2OrderTrackingManager)

        // Persistent instance ID setup, one time creation please
        val instanceIdStorage = staticInstanceIdManager.storageHelper
        val staticInstanceId: String?
        if (!instanceIdStorage.preferences.contains("pepper_static_instance_id")) {
            // The new UUID is assigned at once while Helpers.launch saves it asynchronously; if
            // the process dies before the save finishes, a different UUID is generated next
            // launch.
            staticInstanceId = UUID.randomUUID().toString()
            val helper = staticInstanceIdManager.storageHelper
            Helpers.launch(helper.scope, SaveInstanceIdTask(helper, staticInstanceId, null))
        } else {
            staticInstanceId = instanceIdStorage.preferences.getString("pepper_static_instance_id", null)
        }
        staticInstanceIdManager.staticInstanceId = staticInstanceId

        // Add versioning tracker
        processLifecycleOwner.lifecycle.addObserver(versioningProvider.appLifecycleObserver)

        // Setup the cache
        val picassoCacheDir = File(applicationContext.cacheDir, "picasso-cache")
        if (!picassoCacheDir.exists()) {
            picassoCacheDir.mkdirs()
        }

        // Initialise the image loader
        val cacheSize = FileUtils.calculateCacheSize(picassoCacheDir)
        val okHttpClient = HttpClient(HttpClientBuilder()
                .apply {
                    cache = HttpCache(picassoCacheDir, cacheSize)
                    addInterceptor(RequestInterceptor(0))
                })
        val imageLoaderBuilder = ImageLoaderBuilder(context = this)
        val downloader = HttpDownloader(okHttpClient)
        if (imageLoaderBuilder.downloader != null) {
            throw IllegalStateException("Downloader already set.")
        }
        imageLoaderBuilder.downloader = downloader
        val imageLoader = imageLoaderBuilder.build()
        // The loader is published as a process-wide singleton under the class lock; a second
        // assignment throws, so this block must run only once per process, as Application.onCreate
        // does.
        synchronized(ImageLoader::class.java) {
            if (ImageLoader.singleton != null) {
                throw IllegalStateException("Singleton instance already exists.")
            }
            ImageLoader.singleton = imageLoader
        }
    }

    // endregion -- Public Methods

}
