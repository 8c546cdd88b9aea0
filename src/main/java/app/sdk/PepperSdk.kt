package app.sdk

import app.agent.UserAgentProvider
import app.client.ClientConfig
import app.data2.ApiType
import app.network2.AppHeadersInterceptor
import app.network2.AuthInterceptor
import app.parcel.TokenHolder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.File
import java.util.EnumMap
import json.adapter.JsonConverterFactory
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * The API SDK: makes the Retrofit services of app.api. Each [ApiType] gets its own client, whose
 * base URL is the type's custom URL if one is set, else the template URL ([SdkConfig]) followed by
 * the type's path and version ("api/v9/", "order/v20/", "content/", ...). Requests carry the
 * application headers, the API token and the user agent held in [settings].
 */
class PepperSdk(val cacheSize: Long, val cacheDir: File?, val applicationId: String?) {

    class Endpoints {
        /** Base URLs set for single API types; they win over the template URL. */
        val urls: MutableMap<ApiType, String> = EnumMap(ApiType::class.java)
        var customApi: String? = null
        val templateUrl: String?
            get() = customApi ?: SdkConfig.getTemplateUrl()

        fun baseUrl(type: ApiType): String {
            urls[type]?.let { return it }
            val template = templateUrl ?: throw IllegalStateException("No API template URL set (SdkConfig.setTemplateUrl)")
            val root = if (template.endsWith("/")) template else "$template/"
            return if (type.version != null) "$root${type.path}/v${type.version}/" else "$root${type.path}/"
        }
    }

    class Settings {
        val endpoints = Endpoints()
        val authorization = TokenHolder()
        val userAgent = UserAgentProvider()
    }

    /** The session the requests are made in: its token is the one the Authorization header carries. */
    class Config(@JvmField val session: TokenHolder)

    val settings = Settings()

    @JvmField
    val config = Config(settings.authorization)

    /** The SDK's services the app reaches directly. */
    @JvmField
    val services = Services()

    class Services {
        @JvmField
        val pushService = PushService()
    }

    /** Push messages meant for the SDK: [handler] takes them while a user is logged in, and is cleared at logout. */
    class PushService {
        @JvmField
        var handler: Any? = null
    }
    private val clients = HashMap<ApiType, Retrofit>()
    private val httpClient: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
        if (cacheDir != null) {
            builder.cache(Cache(cacheDir, cacheSize))
        }
        builder.build()
    }

    fun <T> getApi(service: Class<T>): T = create(service)

    /** [create] under the name the repository's callers use. */
    fun <T> getService(service: Class<T>): T = create(service)

    /** [create] under the name the tab view model uses. */
    fun <T> createService(service: Class<T>): T = create(service)

    /** The Retrofit service for an interface of app.api; an interface of no ApiType uses the "api" type's URL. */
    fun <T> create(service: Class<T>): T {
        val type = ApiType.values().firstOrNull { it.serviceClass == service } ?: ApiType.Api
        val retrofit = synchronized(clients) { clients.getOrPut(type) { build(type) } }
        return retrofit.create(service)
    }

    private fun build(type: ApiType): Retrofit {
        val client = httpClient.newBuilder()
            .addInterceptor(AppHeadersInterceptor(applicationId, type.version))
            .addInterceptor(AuthInterceptor(ClientConfig(settings.authorization)))
            .addInterceptor(AuthInterceptor(settings.userAgent))
            .build()
        return Retrofit.Builder()
            .baseUrl(settings.endpoints.baseUrl(type))
            .client(client)
            .addConverterFactory(JsonConverterFactory(gson, 1))
            .addConverterFactory(JsonConverterFactory(gson, 0))
            .addCallAdapterFactory(RxTypesCallAdapterFactory(RxJava2CallAdapterFactory.create()))
            .build()
    }

    internal fun clearClients() {
        synchronized(clients) { clients.clear() }
    }

    /** What the app hands the SDK at start: the template URL of its API environment. */
    class Configuration(@JvmField val templateUrl: String)

    companion object {
        /** Dates are read and written with millisecond precision and a numeric zone offset. */
        @JvmField
        val gson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create()

        /** Set up once by the app (ProvisionSwitch); read before that it throws. */
        @Volatile
        lateinit var instance: PepperSdk

        /** Checks the instance set up by the app; the services are made on first use. */
        @JvmStatic
        fun initialize() {
            checkInitialized()
        }

        @JvmStatic
        fun checkInitialized() {
            if (!::instance.isInitialized) {
                throw IllegalStateException("PepperSdk is not initialized")
            }
        }

        @JvmStatic
        fun ensureInitialized() {
            checkInitialized()
        }

        val settings: Settings
            get() {
                checkInitialized()
                return instance.settings
            }

        /** Points the SDK at the app's API environment; set before the first call. */
        @JvmStatic
        fun configure(configuration: Configuration) {
            SdkConfig.setTemplateUrl(configuration.templateUrl)
        }

        /** Points every API type at one URL, or back at the template URL when null. */
        @JvmStatic
        fun setCustomApi(url: String?) {
            settings.endpoints.customApi = url
            resetClients()
        }

        /** Points one API type at its own URL, or back at the template URL when null. */
        @JvmStatic
        fun switch(type: ApiType, url: String?) {
            if (url == null) settings.endpoints.urls.remove(type) else settings.endpoints.urls[type] = url
            resetClients()
        }

        @JvmStatic
        fun resetClients() {
            if (::instance.isInitialized) instance.clearClients()
        }
    }
}
