package com.dorvono.peppersdk.model.referal;

import json.JsonKey;

/**
 * Maps a referral claim response; every field is bound by its JSON key, and none has an accessor.
 */
public class ClaimReferalResponse {

    @JsonKey("_id")
    private String _id;
    @JsonKey("tenantId")
    private String tenantId;
    @JsonKey("refereeId")
    private String refereeId;
    @JsonKey("code")
    private Integer code;
    @JsonKey("created")
    private String created;
    @JsonKey("expires")
    private String expires;
    @JsonKey("state")
    private String state;
    @JsonKey("refererId")
    private String refererId;

}
