package com.elnono.secretdj.ui;

/**
 * Implemented by the jukebox activity: shows a message dialog with a title, a subtitle and an
 * optional button text.
 */
public interface InformationMessage {

    void showInformationDialog(String title, String subtitle, String buttonText);
}
