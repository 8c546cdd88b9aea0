/*
 * Immutable location summary with id, latitude, longitude and title, compared, hashed and printed
 * over all four fields.
 */
package app.model2;

import m7.m_2;
import m7.Intrinsics;

public final class ShortLocationRecord {
    public final String id;
    public final double latitude;
    public final double longitude;
    public final String title;

    public ShortLocationRecord(String id, double latitude, double longitude, String title) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShortLocationRecord)) {
            return false;
        }
        ShortLocationRecord shortLocationRecord = (ShortLocationRecord) obj;
        // Coordinates are compared with Double.compare, so NaN equals NaN and 0.0 differs from
        // -0.0, in line with Double.hashCode below.
        if (!Intrinsics.f(this.id, shortLocationRecord.id) || Double.compare(this.latitude, shortLocationRecord.latitude) != 0 || Double.compare(this.longitude, shortLocationRecord.longitude) != 0 || !Intrinsics.f(this.title, shortLocationRecord.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over id, latitude, longitude and title in that order; id and
        // title must be non-null because their hashCode is called directly, so for example a null
        // title throws NullPointerException.
        int hashCode = Double.hashCode(this.longitude) + ((Double.hashCode(this.latitude) + (this.id.hashCode() * 31)) * 31);
        return this.title.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShortLocationRecord(id=");
        sb.append(this.id);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", title=");
        return m_2.o(sb, this.title, ")");
    }
}
