/*
 * Immutable record of one chosen filter: its FilterType, the group id and the filter id, with
 * equality, hashing and text form over all three.
 */
package app.model2;

import app.codes.EnumLabels;

import m7.m_2;
import m7.Intrinsics;

public final class SelectedFilter {
    public final String filterId;
    public final String groupId;
    public final FilterType type;

    public SelectedFilter(FilterType type, String groupId, String filterId) {
        Intrinsics.o(groupId, "groupId");
        Intrinsics.o(filterId, "filterId");
        this.type = type;
        this.groupId = groupId;
        this.filterId = filterId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedFilter)) {
            return false;
        }
        SelectedFilter selectedFilter = (SelectedFilter) obj;
        // type is compared by reference with !=, the two ids through Intrinsics.f.
        if (this.type != selectedFilter.type || !Intrinsics.f(this.groupId, selectedFilter.groupId) || !Intrinsics.f(this.filterId, selectedFilter.filterId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FilterType filterType = this.type;
        int hashCode = filterType.hashCode();
        // Hashes type, then groupId via EnumLabels.combineStringHash with multiplier 31, then adds
        // filterId; type must be non-null here since its hashCode is called directly.
        return this.filterId.hashCode() + EnumLabels.combineStringHash(this.groupId, hashCode * 31, 31);
    }

    @Override
    public final String toString() {
        return m_2.o(new StringBuilder("SelectedFilter(type=").append(this.type).append(", groupId=").append(this.groupId)
                .append(", filterId="), this.filterId, ")");
    }
}
