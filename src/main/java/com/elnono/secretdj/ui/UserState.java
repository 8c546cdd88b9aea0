package com.elnono.secretdj.ui;

import com.elnono.secretdj.api.Profile;
import com.elnono.secretdj.api.SecretDj;

/**
 * Implemented by the jukebox activity: the venue profile, the jukebox session and the decorator
 * that its screens read when they are created.
 */
public interface UserState {

    Profile getProfile();

    SecretDj getSecretDj();

    UIDecorator getUiDecorator();
}
