/*
 * Interface that combines BaseFeatures, ExtraFeatures and CoreFeatures and declares nothing of its
 * own.
 */
package model.types;

public abstract interface CombinedFeatures extends BaseFeatures, ExtraFeatures, CoreFeatures {
}
