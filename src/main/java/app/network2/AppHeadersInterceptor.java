/*
 * Copies each outgoing request, adds the shared application headers, and passes the copy down the
 * chain. The added headers are a JSON content type, the application id, the client platform, the
 * device's default time-zone ID, and an API version.
 */
package app.network2;

import android.text.TextUtils;

import app.chain.ScopeHolder;
import app.http.HeaderSet;
import app.http.HttpResponse;
import app.http.RequestBuilder;
import app.http.RequestInterceptor;
import app.request.HttpRequest;

import java.util.Objects;
import java.util.TimeZone;

/**
 * An interceptor that adds the common application headers to requests.
 *
 */
public final class AppHeadersInterceptor implements RequestInterceptor {
  public final String apiVersion;
  public final String applicationId;

  public AppHeadersInterceptor(String applicationId, String apiVersion) {
    this.applicationId = applicationId;
    this.apiVersion = apiVersion;
  }

  @Override
  public final HttpResponse intercept(ScopeHolder chain) {
    HttpRequest request = chain.request;

    RequestBuilder b = new RequestBuilder(request);
    b.addHeader("Content-Type", "application/json");
    b.header("x-application-id", applicationId);
    b.header("x-client-platform", "ANDROID");
    b.header("x-use-tz", TimeZone.getDefault().getID());
    String apiVersion = this.apiVersion;
    // The version header is added only when a version is configured and the request has no
    // non-empty x-api-version of its own, so a value set per request is kept.
    if (!TextUtils.isEmpty(apiVersion)
        && TextUtils.isEmpty(((HeaderSet) request.headers).get("x-api-version")))
      b.header("x-api-version", Objects.requireNonNull(apiVersion));
    // The rebuilt copy proceeds, not the original request.
    return chain.proceed(b.build());
  }
}
