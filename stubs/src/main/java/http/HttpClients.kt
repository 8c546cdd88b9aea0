// Adapter: OkHttp's client construction under the invented names the app's start code uses
// (http.HttpClient(builder), http.HttpClientBuilder with a `cache` property, http.HttpCache).
// OkHttp's OkHttpClient(Builder) constructor and Builder.cache property are internal to OkHttp,
// so the builder here collects the settings and HttpClient hands them to the real OkHttpClient.Builder.
package http

import okhttp3.Interceptor
import okhttp3.OkHttpClient

typealias HttpCache = okhttp3.Cache

class HttpClientBuilder {
    var cache: HttpCache? = null
    val interceptors: MutableList<Interceptor> = ArrayList()

    fun addInterceptor(interceptor: Interceptor): HttpClientBuilder {
        interceptors += interceptor
        return this
    }
}

fun HttpClient(builder: HttpClientBuilder): OkHttpClient {
    val real = OkHttpClient.Builder().cache(builder.cache)
    builder.interceptors.forEach { real.addInterceptor(it) }
    return real.build()
}
