package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvono.peppersdk.model.awards.Award;
import com.dorvono.peppersdk.model.checkin.CheckinListResponse;
import com.dorvono.peppersdk.model.common.ItemsListResponse;
import com.dorvono.peppersdk.model.common.PagedItemsListResponse;
import com.dorvono.peppersdk.model.events.Action;
import com.dorvono.peppersdk.model.users.AddAvatarRequest;
import com.dorvono.peppersdk.model.users.AddCredentialRequest;
import com.dorvono.peppersdk.model.users.GetUserGoogleWalletTokenResponse;
import com.dorvono.peppersdk.model.users.LoginTokenRequest;
import com.dorvono.peppersdk.model.users.UpdateUserDefaultTipRequest;
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest;
import com.dorvono.peppersdk.model.users.User;
import com.dorvono.peppersdk.model.users.UserActivateRequest;
import com.dorvono.peppersdk.model.users.UserActivateResponse;
import com.dorvono.peppersdk.model.users.UserCredential;
import com.dorvono.peppersdk.model.users.UserLoginGoogleSSOBody;
import com.dorvono.peppersdk.model.users.UserLoginResponse;
import com.dorvono.peppersdk.model.users.UserPasswordResetRequest;
import com.dorvono.peppersdk.model.users.UserRegistrationRequest;
import com.dorvono.peppersdk.model.users.UserRegistrationResponse;
import com.dorvono.peppersdk.model.users.UserResendActivationRequest;
import com.dorvono.peppersdk.model.users.UserResetTokenRequest;
import com.dorvono.peppersdk.model.users.TalveFenRequest;
import com.dorvono.peppersdk.model.users.VerifyAdditionalRequestBody;

import io.reactivex.x_2;

import io.reactivex.Completable;

import wm.n0_2;

import zm.s_2;

import zm.t_2;

import zm.o_2;

import zm.k_2;

import zm.i_2;

import zm.b_2;

import zm.p_2;

import zm.f_2;

import zm.a_2;

/**
 * User account endpoints. Several of them share a path and differ only by body or headers, so each
 * request model must stay distinct.
 */
public interface UserApi {

	//----------------------------------------------------
	// Get Single User
	//----------------------------------------------------

	@f_2("users/{id}/checkins")
	@NonNull
	@k_2("Cache-Control: no-cache")
	x_2<CheckinListResponse> getUserCheckins(@s_2("id") String userId);

	/**
	 * This call is pinned to API version 9 by its header. summary and limit are primitives and so
	 * are always sent. startKey pages through the results.
	 */
	@f_2("users/{id}/actions")
	@NonNull
	@k_2("x-api-version: 9")
	x_2<PagedItemsListResponse<Action>> getUserActions(
		@NonNull @s_2("id") String userId,
		@Nullable @t_2("type.nin") String filterType,
		@t_2("summary") boolean summary,
		@Nullable @t_2("startKey") String startKey,
		@t_2("limit") int limit);

	/**
	 * The include list is fixed in the path. The cache headers force fresh user data every time.
	 */
	@f_2("users/{id}?include=checkin,favouriteLocations,credentials,extended")
	@NonNull
	@k_2("Cache-Control: no-cache, max-age=0")
	x_2<User> getUser(@s_2("id") String userId);

	//----------------------------------------------------
	// Update User
	//----------------------------------------------------

	@p_2("users/{id}")
	@NonNull
	x_2<User> updateUser(@s_2("id") String userId,
							@NonNull @a_2 UpdateUserDetailsRequest requestBody);

	/**
	 * Same path as updateUser and addAvatar. The body type decides what gets changed.
	 */
	@p_2("users/{id}")
	@NonNull
	x_2<User> updateUserDefaultTip(@NonNull @s_2("id") String userId,
									  @NonNull @a_2 UpdateUserDefaultTipRequest request);

	/**
	 * Same path as updateUser. Only the avatar request body is sent.
	 */
	@p_2("users/{id}")
	@NonNull
	x_2<User> addAvatar(@s_2("id") String userId,
						   @NonNull @a_2 AddAvatarRequest requestBody);


	//----------------------------------------------------
	// Login
	//----------------------------------------------------

	@k_2("Cache-Control: no-cache")
	@o_2("users/login")
	@NonNull
	x_2<UserLoginResponse> login(
			@NonNull @i_2("Authorization") String authorizationHeader,
			@NonNull @i_2("x-pepper-static-id") String staticId);

	/**
	 * Same login path as login, but the token goes in the body and no result is read.
	 */
	@o_2("users/login")
	@NonNull
	Completable loginWithToken(
			@NonNull @i_2("x-pepper-static-id") String staticId,
			@NonNull @a_2 LoginTokenRequest loginTokenRequest);
	/**
	 * The Authorization value may be null here, unlike in login, which needs it.
	 */
	@o_2("users/login")
	@NonNull
	x_2<UserLoginResponse> talveFen(
			@Nullable @i_2("Authorization") String basicAuthToken,
			@NonNull @i_2("x-pepper-static-id") String staticId,
			@NonNull @a_2 TalveFenRequest requestBody);

	/**
	 * The result is wrapped in n0_2, not returned as a bare UserLoginResponse.
	 */
	@o_2("users/google/sso")
	@NonNull
	@k_2("Cache-Control: no-cache")
	x_2<n0_2<UserLoginResponse>> loginWithGoogleSso(
		@NonNull @i_2("x-pepper-static-id") String stdHeader,
		@NonNull @a_2 UserLoginGoogleSSOBody request
	);

	//----------------------------------------------------
	// Registration
	//----------------------------------------------------
	@o_2("users")
	@NonNull
	x_2<UserRegistrationResponse> registerUser(@NonNull @a_2 UserRegistrationRequest registrationRequest);


	//----------------------------------------------------
	// Activation
	//----------------------------------------------------
	@o_2("users/activate")
	@NonNull
	Completable resendActivation(@NonNull @a_2 UserResendActivationRequest requestBody);

	/**
	 * Same path as resendActivation. The body type decides between resend and activate.
	 */
	@o_2("users/activate")
	@NonNull
	x_2<UserActivateResponse> activateUser(@NonNull @a_2 UserActivateRequest requestBody);


	//----------------------------------------------------
	// Password
	//----------------------------------------------------
	@o_2("users/reset")
	@NonNull
	x_2<UserLoginResponse> resetPassword(
			@NonNull @i_2("x-pepper-static-id") String staticId,
			@NonNull @a_2 UserPasswordResetRequest requestBody);

	/**
	 * Same reset path as resetPassword, but only completion is reported.
	 */
	@o_2("users/reset")
	@NonNull
	Completable resetUserToken(
		@NonNull @i_2("x-pepper-static-id") String staticId,
		@NonNull @a_2 UserResetTokenRequest resetTokenRequest);


	//----------------------------------------------------
	// Credentials
	//----------------------------------------------------
	@o_2("credentials")
	x_2<UserCredential> addCredential(@NonNull @a_2 AddCredentialRequest requestBody);

	/**
	 * The credential id fills the path segment, and the verification data is in the body.
	 */
	@o_2("credentials/{id}/verification")
	@NonNull
	Completable verifyCredential(@NonNull @s_2("id") String credentialId,
								 @NonNull @a_2 VerifyAdditionalRequestBody vt);

	//----------------------------------------------------
	// Loyalty
	//-----------------------------------------------------
	@o_2("users/{id}/loyalty")
	@NonNull
	x_2<User> enrollLoyalty(@NonNull @s_2("id") String userId);

	//----------------------------------------------------
	// Awards
	//----------------------------------------------------
	@f_2("awards")
	@k_2("Cache-control: max-age=0")
	@NonNull
	x_2<ItemsListResponse<Award>> getAwards(@Nullable @t_2("locationId") String locationId);

	//----------------------------------------------------
	// Wallet Pass
	//----------------------------------------------------

	@o_2("users/{userId}/wallets/google")
	@NonNull
	@k_2("Cache-Control: no-cache")
	x_2<GetUserGoogleWalletTokenResponse> getGoogleWalletToken(@NonNull @s_2("userId") String userId);

	//----------------------------------------------------
	// Misc.
	//----------------------------------------------------
	@f_2("users/{id}/logout")
	@NonNull
	@k_2("Cache-Control: no-cache")
	Completable logoutUser(@s_2("id") String userId,
						  @Nullable @t_2("uniqueDeviceIdAndroid") String androidId);

	/**
	 * Both delete flags are optional. A null flag is not sent.
	 */
	@b_2("users/{id}")
	@NonNull
	@k_2("Cache-Control: no-cache")
	Completable deleteUser(
		@NonNull @s_2("id") String userId,
		@Nullable @t_2("deleteLoyaltyAccount") Boolean deleteLoyalty,
		@Nullable @t_2("deletePosAccount") Boolean deletePos
	);
}
