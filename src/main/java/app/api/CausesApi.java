/*
 * Fetches causes with optional state and title filters; Retrofit leaves any query parameter whose
 * value is null out of the URL.
 */
package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvono.peppersdk.model.causes.CausesResponse;

import io.reactivex.x_2;

import retrofit2.http.Query;

import retrofit2.http.GET;

public interface CausesApi {

	@NonNull
	@GET("causes")
	x_2<CausesResponse> getCauses(@Nullable @Query("state") String state, @Nullable @Query("title") String title);
}
