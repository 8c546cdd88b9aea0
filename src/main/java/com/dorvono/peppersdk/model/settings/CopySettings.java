package com.dorvono.peppersdk.model.settings;

import json.JsonKey;

/**
 * Holds the feedback address only; there is no accessor.
 */
public class CopySettings {
    @JsonKey("feedbackEmailAddress")
    private final String feedbackEmailAddress;

    public CopySettings(String feedbackEmailAddress) {
        this.feedbackEmailAddress = feedbackEmailAddress;
    }

}
