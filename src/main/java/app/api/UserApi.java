/*
 * User account endpoints, grouped under commented section headers. Several paths are shared by
 * methods that differ only in body, headers or return type: users/{id} takes three PUT bodies,
 * users/login has three variants, and users/activate and users/reset have two each, so the server
 * tells them apart by payload. The login, reset and Google sign-in calls send a static id in the
 * x-pepper-static-id header. Many reads and logins add Cache-Control headers so an HTTP cache
 * revalidates instead of returning a stored response.
 */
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

import retrofit2.Response;

import retrofit2.http.Path;

import retrofit2.http.Query;

import retrofit2.http.POST;

import retrofit2.http.Headers;

import retrofit2.http.Header;

import retrofit2.http.DELETE;

import retrofit2.http.PUT;

import retrofit2.http.GET;

import retrofit2.http.Body;

public interface UserApi {

	//----------------------------------------------------
	// Get Single User
	//----------------------------------------------------

	@GET("users/{id}/checkins")
	@NonNull
	@Headers("Cache-Control: no-cache")
	x_2<CheckinListResponse> getUserCheckins(@Path("id") String userId);

	/**
	 * The x-api-version header fixes this call at version 9. summary and limit are primitives and
	 * so are sent on every call, while filterType, sent as type.nin, and startKey are dropped when
	 * null.
	 */
	@GET("users/{id}/actions")
	@NonNull
	@Headers("x-api-version: 9")
	x_2<PagedItemsListResponse<Action>> getUserActions(
		@NonNull @Path("id") String userId,
		@Nullable @Query("type.nin") String filterType,
		@Query("summary") boolean summary,
		@Nullable @Query("startKey") String startKey,
		@Query("limit") int limit);

	/**
	 * The include list is fixed in the path, so every call asks for check-in, favourite locations,
	 * credentials and extended data. no-cache with max-age=0 asks any cache to revalidate rather
	 * than reuse a stored user.
	 */
	@GET("users/{id}?include=checkin,favouriteLocations,credentials,extended")
	@NonNull
	@Headers("Cache-Control: no-cache, max-age=0")
	x_2<User> getUser(@Path("id") String userId);

	//----------------------------------------------------
	// Update User
	//----------------------------------------------------

	@PUT("users/{id}")
	@NonNull
	x_2<User> updateUser(@Path("id") String userId,
							@NonNull @Body UpdateUserDetailsRequest requestBody);

	/**
	 * Same PUT users/{id} as updateUser and addAvatar; only the body type differs, and each
	 * decodes a User.
	 */
	@PUT("users/{id}")
	@NonNull
	x_2<User> updateUserDefaultTip(@NonNull @Path("id") String userId,
									  @NonNull @Body UpdateUserDefaultTipRequest request);

	@PUT("users/{id}")
	@NonNull
	x_2<User> addAvatar(@Path("id") String userId,
						   @NonNull @Body AddAvatarRequest requestBody);


	//----------------------------------------------------
	// Login
	//----------------------------------------------------

	@Headers("Cache-Control: no-cache")
	@POST("users/login")
	@NonNull
	x_2<UserLoginResponse> login(
			@NonNull @Header("Authorization") String authorizationHeader,
			@NonNull @Header("x-pepper-static-id") String staticId);

	/**
	 * Shares users/login but sends the token in the body and returns Completable, so no
	 * UserLoginResponse is decoded.
	 */
	@POST("users/login")
	@NonNull
	Completable loginWithToken(
			@NonNull @Header("x-pepper-static-id") String staticId,
			@NonNull @Body LoginTokenRequest loginTokenRequest);
	/**
	 * The Authorization header is nullable, and Retrofit omits a header whose value is null, so
	 * this login can go out with only the static id and the body.
	 */
	@POST("users/login")
	@NonNull
	x_2<UserLoginResponse> talveFen(
			@Nullable @Header("Authorization") String basicAuthToken,
			@NonNull @Header("x-pepper-static-id") String staticId,
			@NonNull @Body TalveFenRequest requestBody);

	/**
	 * The result is wrapped in Response, not returned as a bare UserLoginResponse.
	 */
	@POST("users/google/sso")
	@NonNull
	@Headers("Cache-Control: no-cache")
	x_2<Response<UserLoginResponse>> loginWithGoogleSso(
		@NonNull @Header("x-pepper-static-id") String stdHeader,
		@NonNull @Body UserLoginGoogleSSOBody request
	);

	//----------------------------------------------------
	// Registration
	//----------------------------------------------------
	@POST("users")
	@NonNull
	x_2<UserRegistrationResponse> registerUser(@NonNull @Body UserRegistrationRequest registrationRequest);


	//----------------------------------------------------
	// Activation
	//----------------------------------------------------
	@POST("users/activate")
	@NonNull
	Completable resendActivation(@NonNull @Body UserResendActivationRequest requestBody);

	/**
	 * Shares users/activate with resendActivation. This call decodes a UserActivateResponse, while
	 * the resend reports only completion.
	 */
	@POST("users/activate")
	@NonNull
	x_2<UserActivateResponse> activateUser(@NonNull @Body UserActivateRequest requestBody);


	//----------------------------------------------------
	// Password
	//----------------------------------------------------
	@POST("users/reset")
	@NonNull
	x_2<UserLoginResponse> resetPassword(
			@NonNull @Header("x-pepper-static-id") String staticId,
			@NonNull @Body UserPasswordResetRequest requestBody);

	/**
	 * Shares users/reset with resetPassword. resetPassword decodes a UserLoginResponse, whereas
	 * this call returns Completable.
	 */
	@POST("users/reset")
	@NonNull
	Completable resetUserToken(
		@NonNull @Header("x-pepper-static-id") String staticId,
		@NonNull @Body UserResetTokenRequest resetTokenRequest);


	//----------------------------------------------------
	// Credentials
	//----------------------------------------------------
	@POST("credentials")
	x_2<UserCredential> addCredential(@NonNull @Body AddCredentialRequest requestBody);

	/**
	 * Posts the verification body for the credential named in the path; only success or failure
	 * comes back.
	 */
	@POST("credentials/{id}/verification")
	@NonNull
	Completable verifyCredential(@NonNull @Path("id") String credentialId,
								 @NonNull @Body VerifyAdditionalRequestBody vt);

	//----------------------------------------------------
	// Loyalty
	//-----------------------------------------------------
	@POST("users/{id}/loyalty")
	@NonNull
	x_2<User> enrollLoyalty(@NonNull @Path("id") String userId);

	//----------------------------------------------------
	// Awards
	//----------------------------------------------------
	@GET("awards")
	@Headers("Cache-control: max-age=0")
	@NonNull
	x_2<ItemsListResponse<Award>> getAwards(@Nullable @Query("locationId") String locationId);

	//----------------------------------------------------
	// Wallet Pass
	//----------------------------------------------------

	@POST("users/{userId}/wallets/google")
	@NonNull
	@Headers("Cache-Control: no-cache")
	x_2<GetUserGoogleWalletTokenResponse> getGoogleWalletToken(@NonNull @Path("userId") String userId);

	//----------------------------------------------------
	// Misc.
	//----------------------------------------------------
	@GET("users/{id}/logout")
	@NonNull
	@Headers("Cache-Control: no-cache")
	Completable logoutUser(@Path("id") String userId,
						  @Nullable @Query("uniqueDeviceIdAndroid") String androidId);

	/**
	 * Both flags are nullable Booleans. A null flag is left out of the query, while false is sent
	 * as false, so omitting a flag and refusing it produce different requests.
	 */
	@DELETE("users/{id}")
	@NonNull
	@Headers("Cache-Control: no-cache")
	Completable deleteUser(
		@NonNull @Path("id") String userId,
		@Nullable @Query("deleteLoyaltyAccount") Boolean deleteLoyalty,
		@Nullable @Query("deletePosAccount") Boolean deletePos
	);
}
