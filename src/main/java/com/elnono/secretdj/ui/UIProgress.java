package com.elnono.secretdj.ui;

/**
 * Implemented by the jukebox activity: shows and hides the progress spinner for its screens.
 */
public interface UIProgress {

    void showProgress();

    void hideProgress();
}
