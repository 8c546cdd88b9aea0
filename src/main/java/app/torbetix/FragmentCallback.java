/*
 * Holds the card dialog fragment behind the CombinedFeatures type and adds no members of its own.
 */
package app.torbetix;

import model.types.CombinedFeatures;

public final class FragmentCallback implements CombinedFeatures {
    public final TorbetixCardDialogFragment fragment;

    public FragmentCallback(TorbetixCardDialogFragment fragment) {
        this.fragment = fragment;
    }
}
