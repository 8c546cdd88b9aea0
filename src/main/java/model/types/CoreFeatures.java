package model.types;

/**
 * Marker for a listener of the card payment flow; declares no members.
 */
public interface CoreFeatures {
}
