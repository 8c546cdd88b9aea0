// Stand-in for Play asset delivery's AssetPackState (not served by any registry): the type only,
// as the code only passes it on.
package com.google.android.play.core.assetpacks;

public abstract class AssetPackState {
}
