package interceptors

import app.sdk.PepperSdk
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An OkHttp interceptor of the start code. Kind 0 is the image loader's: image requests carry the
 * app's User-Agent (the one the start code sets on the API client); with none set the request goes
 * on unchanged.
 */
class RequestInterceptor(@JvmField val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val userAgent = PepperSdk.instance.settings.userAgent.value
        if (userAgent.isNullOrEmpty()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("User-Agent", userAgent).build())
    }
}
