package api;

import androidx.annotation.NonNull;

import com.dorvono.peppersdk.model.stamps.ApplyStampCardEffectRequest;
import com.dorvono.peppersdk.model.stamps.ApplyStampCardEffectResponse;

import io.reactivex.x_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Award endpoints: applying a stamp card's effect (REWARD or REDEEM) to an award.
 */
public interface AwardApi {

	@NonNull
	@POST("stamps/imprints")
	x_2<ApplyStampCardEffectResponse> applyStampCardEffect(@NonNull @Body ApplyStampCardEffectRequest request);
}
