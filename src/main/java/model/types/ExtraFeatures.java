/*
 * Interface that extends CoreFeatures and declares no members of its own.
 */
package model.types;

public abstract interface ExtraFeatures extends CoreFeatures {
    
}
