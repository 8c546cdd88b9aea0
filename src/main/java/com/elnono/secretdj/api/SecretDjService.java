/*
 * Declares the service's endpoints as GET requests with every parameter in the query string, each
 * returning a call of its response type to which SecretDj hands a callback. Each endpoint except
 * createuser and signin takes user and sig. sig is declared encoded because SecretDj already
 * URL-escapes the signature, so it is sent as is rather than escaped a second time.
 */
package com.elnono.secretdj.api;

import com.elnono.secretdj.api.model.createuser.CreateUserResponse;
import com.elnono.secretdj.api.model.getuserdetails.GetUserDetailsResponse;
import com.elnono.secretdj.api.model.musicdigest.MusicDigestResponse;
import com.elnono.secretdj.api.model.musicselection.MusicSelectionResponse;
import com.elnono.secretdj.api.model.placesnearby.PlacesNearbyResponse;
import com.elnono.secretdj.api.model.playhistory.PlayHistoryResponse;
import com.elnono.secretdj.api.model.requestsong.RequestSongResponse;
import com.elnono.secretdj.api.model.signin.SignInResponse;
import com.elnono.secretdj.api.model.venuedetails.VenueDetailsResponse;

import wm.b_2;

import retrofit2.http.GET;
import retrofit2.http.Query;

interface SecretDjService {

    /**
     * testuser and the other boxed parameters accept null, and a null query value is left out of
     * the URL; password carries whatever the caller passes, a hex SHA-1 hash in the account
     * manager.
     */
    @GET("createuser")
    b_2<CreateUserResponse> createUser(@Query("firstname") String firstname,
                                             @Query("lastname") String lastname,
                                             @Query("screenname") String screenname,
                                             @Query("password") String password,
                                             @Query("email") String email,
                                             @Query("testuser") Integer testuser);


    /**
     * Shares the musicselection path with musicSelection but sends item, type, offset and
     * numentries instead of hash, coords and appmask, and parses the reply as MusicDigestResponse.
     */
    @GET("musicselection")
    b_2<MusicDigestResponse> getSongsForJukebox(@Query("user") String user,
                                                     @Query("venue") String venue,
                                                     @Query(value = "sig", encoded = true) String sig,
                                                     @Query("item") int item,
                                                     @Query("type") int type,
                                                     @Query("offset") int offset,
                                                     @Query("numentries") int numentries);


    @GET("userdetails")
    b_2<GetUserDetailsResponse> getUserDetails(@Query("user") String user,
                                                     @Query(value = "sig", encoded = true) String sig);


    /**
     * numentries is an Integer here, unlike the int in the jukebox call, so passing null omits it
     * from the request.
     */
    @GET("playhistory")
    b_2<PlayHistoryResponse> getVenuePlayHistory(@Query("user") String user,
                                                      @Query("venue") String venue,
                                                      @Query(value = "sig", encoded = true) String sig,
                                                      @Query("numentries") Integer numentries);

    /**
     * Here hash comes before sig, so the query parameters are built in that order.
     */
    @GET("musicdigest")
    b_2<MusicDigestResponse> musicDigest(@Query("user") String user,
                                              @Query("venue") String venue,
                                              @Query("hash") String hash,
                                              @Query(value = "sig", encoded = true) String sig);

    /**
     * coords arrives as latitude and longitude joined by a percent sign, and because it is not
     * marked encoded, that percent sign is escaped along with the rest of the value.
     */
    @GET("musicselection")
    b_2<MusicSelectionResponse> musicSelection(@Query("user") String user,
                                                    @Query("venue") String venue,
                                                    @Query(value = "sig", encoded = true) String sig,
                                                    @Query("hash") String hash,
                                                    @Query("coords") String coords,
                                                    @Query("appmask") String appMask);

    /**
     * Unlike the venue calls it takes no venue, only the caller's coordinates and appmask besides
     * user and sig.
     */
    @GET("placesnearby")
    b_2<PlacesNearbyResponse> placesNearby(@Query("user") String user,
                                                @Query(value = "sig", encoded = true) String sig,
                                                @Query("coords") String coords,
                                                @Query("appmask") String appMask);

    /**
     * songid names the song requested at the venue and is escaped like the other unencoded values.
     */
    @GET("requestsong")
    b_2<RequestSongResponse> requestSong(@Query("user") String user,
                                              @Query("venue") String venue,
                                              @Query(value = "sig", encoded = true) String sig,
                                              @Query("coords") String coords,
                                              @Query("songid") String songId);

    /**
     * Takes neither user nor sig; its reply supplies the user id and token from which later
     * signatures are built.
     */
    @GET("signin")
    b_2<SignInResponse> signIn(@Query("screenname") String screenName,
                                    @Query("password") String passwordHash);

    /**
     * Takes the same queries as placesNearby, plus venue.
     */
    @GET("venuedetails")
    b_2<VenueDetailsResponse> venueDetails(@Query("user") String user,
                                                @Query("venue") String venue,
                                                @Query(value = "sig", encoded = true) String sig,
                                                @Query("coords") String coords,
                                                @Query("appmask") String appMask);
}
