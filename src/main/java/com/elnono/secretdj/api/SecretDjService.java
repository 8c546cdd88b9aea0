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

import zm.f_2;
import zm.t_2;

interface SecretDjService {

    @zm.f_2("createuser")
    b_2<CreateUserResponse> createUser(@t_2("firstname") String firstname,
                                             @t_2("lastname") String lastname,
                                             @t_2("screenname") String screenname,
                                             @t_2("password") String password,
                                             @t_2("email") String email,
                                             @t_2("testuser") Integer testuser);


    @f_2("musicselection")
    b_2<MusicDigestResponse> getSongsForJukebox(@t_2("user") String user,
                                                     @t_2("venue") String venue,
                                                     @zm.t_2(value = "sig", encoded = true) String sig,
                                                     @t_2("item") int item,
                                                     @t_2("type") int type,
                                                     @t_2("offset") int offset,
                                                     @t_2("numentries") int numentries);


    @f_2("userdetails")
    b_2<GetUserDetailsResponse> getUserDetails(@t_2("user") String user,
                                                     @zm.t_2(value = "sig", encoded = true) String sig);


    @f_2("playhistory")
    b_2<PlayHistoryResponse> getVenuePlayHistory(@t_2("user") String user,
                                                      @t_2("venue") String venue,
                                                      @zm.t_2(value = "sig", encoded = true) String sig,
                                                      @t_2("numentries") Integer numentries);

    @f_2("musicdigest")
    b_2<MusicDigestResponse> musicDigest(@t_2("user") String user,
                                              @t_2("venue") String venue,
                                              @t_2("hash") String hash,
                                              @zm.t_2(value = "sig", encoded = true) String sig);

    @f_2("musicselection")
    b_2<MusicSelectionResponse> musicSelection(@t_2("user") String user,
                                                    @t_2("venue") String venue,
                                                    @zm.t_2(value = "sig", encoded = true) String sig,
                                                    @t_2("hash") String hash,
                                                    @t_2("coords") String coords,
                                                    @t_2("appmask") String appMask);

    @f_2("placesnearby")
    b_2<PlacesNearbyResponse> placesNearby(@t_2("user") String user,
                                                @zm.t_2(value = "sig", encoded = true) String sig,
                                                @t_2("coords") String coords,
                                                @t_2("appmask") String appMask);

    @f_2("requestsong")
    b_2<RequestSongResponse> requestSong(@t_2("user") String user,
                                              @t_2("venue") String venue,
                                              @zm.t_2(value = "sig", encoded = true) String sig,
                                              @t_2("coords") String coords,
                                              @t_2("songid") String songId);

    @f_2("signin")
    b_2<SignInResponse> signIn(@t_2("screenname") String screenName,
                                    @t_2("password") String passwordHash);

    @f_2("venuedetails")
    b_2<VenueDetailsResponse> venueDetails(@t_2("user") String user,
                                                @t_2("venue") String venue,
                                                @zm.t_2(value = "sig", encoded = true) String sig,
                                                @t_2("coords") String coords,
                                                @t_2("appmask") String appMask);
}
