/*
 * Holds the given EnumMap of levels by reference, in a final field.
 */
package app.nullability;

import java.util.EnumMap;

public final class LevelMapHolder {
    public final EnumMap levels;

    public LevelMapHolder(EnumMap enumMap) {
        this.levels = enumMap;
    }
}
