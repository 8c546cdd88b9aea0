package com.elnono.secretdj.api.model;

/**
 * What the jukebox screen is opened for: browsing the venue's jukeboxes to pick a song, or showing
 * the song now playing. Stored by ordinal in fragment arguments.
 */
public enum Mode {
    BROWSE_AND_PLAY,
    NOW_PLAYING
}
