package com.dorvono.peppersdk.model.cards;

/**
 * Body of the request that switches a saved card's setting; no caller sets fields on it.
 */
public class ToggleElmeLinRequest {
}
