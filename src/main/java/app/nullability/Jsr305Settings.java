/*
 * Holds report levels for JSR-305 nullability annotations: a global level, a migration level and a
 * per-annotation map. Equality, hashing and the text form are built from those three values.
 * allIgnored is worked out once, so callers can test whether both levels are IGNORE with a single
 * read.
 */
package app.nullability;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import lambda.ModeFunction;
import lazy.Lazies;
import kotlin.collections.MapsKt;

public final class Jsr305Settings {
    public final boolean allIgnored;
    public final ReportLevel globalLevel;
    public final ReportLevel migrationLevel;
    public final Map userDefinedLevels;

    public Jsr305Settings(ReportLevel globalLevel, ReportLevel migrationLevel) {
        // The per-annotation map is always the empty map here, so in practice equality and hashing
        // differ only by the two levels.
        Map emptyMap = MapsKt.emptyMap();
        this.globalLevel = globalLevel;
        this.migrationLevel = migrationLevel;
        this.userDefinedLevels = emptyMap;
        Lazies.create(new ModeFunction(4, this));
        ReportLevel ignore = ReportLevel.IGNORE;
        // This is true only when both levels are IGNORE; a global IGNORE with any other migration
        // level gives false.
        this.allIgnored = globalLevel == ignore && migrationLevel == ignore;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Jsr305Settings)) {
            return false;
        }
        Jsr305Settings jsr305Settings = (Jsr305Settings) obj;
        ReportLevel reportLevel = this.globalLevel;
        ReportLevel otherGlobalLevel = jsr305Settings.globalLevel;
        // Levels are compared by reference, which suits enum constants.
        if (reportLevel != otherGlobalLevel || this.migrationLevel != jsr305Settings.migrationLevel) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.userDefinedLevels, (Object) jsr305Settings.userDefinedLevels)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.globalLevel.hashCode() * 31;
        ReportLevel reportLevel = this.migrationLevel;
        // With global hash g, migration hash m and map hash h, the result is (31g + m) * 31 + h; a
        // null migration level counts as 0, but a null global level throws.
        return this.userDefinedLevels.hashCode() + ((hashCode + (reportLevel == null ? 0 : reportLevel.hashCode())) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Jsr305Settings(globalLevel=");
        sb.append(this.globalLevel);
        sb.append(", migrationLevel=");
        sb.append(this.migrationLevel);
        // The map is printed under a longer label than its field name.
        sb.append(", userDefinedLevelForSpecificAnnotation=");
        sb.append(this.userDefinedLevels);
        sb.append(")");
        return sb.toString();
    }
}
