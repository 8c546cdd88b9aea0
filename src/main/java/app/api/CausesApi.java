package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvono.peppersdk.model.causes.CausesResponse;

import io.reactivex.x_2;

import zm.t_2;

import zm.f_2;

/**
 * Cause lookups, with optional filters.
 */
public interface CausesApi {

	/**
	 * Both filters may be null, which leaves that filter unset.
	 */
	@NonNull
	@f_2("causes")
	x_2<CausesResponse> getCauses(@Nullable @t_2("state") String state, @Nullable @t_2("title") String title);
}
