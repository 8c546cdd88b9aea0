package app.api;

import androidx.annotation.NonNull;

import com.dorvono.peppersdk.model.version.VersioningResponse;

import io.reactivex.x_2;

import zm.f_2;

/**
 * App version lookup.
 */
public interface VersionApi {

	/**
	 * Takes no arguments. The versions come back in one response.
	 */
	@f_2("apps/versions")
	@NonNull
	x_2<VersioningResponse> getVersions();

}
