package com.elnono.secretdj.ui;

/**
 * Implemented by the jukebox activity: asks the user to check in at the named venue.
 */
public interface CheckInRequest {

    void checkIn(String userName);
}
