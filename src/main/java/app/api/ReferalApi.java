package app.api;

import androidx.annotation.NonNull;

import com.dorvono.peppersdk.model.referal.ClaimReferalResponse;
import com.dorvono.peppersdk.model.referal.CreateReferalResponse;

import io.reactivex.x_2;

import zm.o_2;

import zm.a_2;

import zm.p_2;

import zm.s_2;

/**
 * Referral endpoints. Both bodies are untyped Object values, so the caller must build the expected
 * shape.
 */
public interface ReferalApi {

	/**
	 * The request body is not marked non-null, unlike the body of claimReferal.
	 */
	@NonNull
	@o_2("referals")
	x_2<CreateReferalResponse> createReferal(@a_2 Object request);

	/**
	 * The referral code fills the path segment. The body is required.
	 */
	@NonNull
	@p_2("referals/{code}")
	x_2<ClaimReferalResponse> claimReferal(@NonNull @s_2("code") String code, @NonNull @a_2 Object request);
}
