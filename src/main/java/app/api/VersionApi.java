/*
 * Reads app version information with a GET on apps/versions that takes no parameters.
 */
package app.api;

import androidx.annotation.NonNull;

import com.dorvono.peppersdk.model.version.VersioningResponse;

import io.reactivex.x_2;

import retrofit2.http.GET;

public interface VersionApi {

	@GET("apps/versions")
	@NonNull
	x_2<VersioningResponse> getVersions();

}
