/*
 * Immutable value grouping filters under a FilterType, id and title; equality, hashing and text
 * form cover all four fields.
 */
package app.model2;

import app.codes.EnumLabels;

import java.util.ArrayList;
import java.util.List;

import m7.Intrinsics;

public final class MenuFilterGroup {
    public final FilterType filterType;
    public final List filters;
    public final String id;
    public final String title;

    /**
     * Keeps the passed ArrayList itself as filters, so later changes to that list show through
     * equals, hashCode and toString.
     */
    public MenuFilterGroup(FilterType filterType, String id, String title, ArrayList filters) {
        this.filterType = filterType;
        this.id = id;
        this.title = title;
        this.filters = filters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuFilterGroup)) {
            return false;
        }
        MenuFilterGroup menuFilterGroup = (MenuFilterGroup) obj;
        // filterType is compared with != by reference, the other three fields through
        // Intrinsics.f.
        if (this.filterType != menuFilterGroup.filterType || !Intrinsics.f(this.id, menuFilterGroup.id) || !Intrinsics.f(this.title, menuFilterGroup.title) || !Intrinsics.f(this.filters, menuFilterGroup.filters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes filterType, then id, then title via EnumLabels.combineStringHash with multiplier
        // 31, then adds filters.hashCode(); filterType and filters must be non-null here.
        return this.filters.hashCode() + EnumLabels.combineStringHash(this.title, EnumLabels.combineStringHash(this.id, this.filterType.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MenuFilterGroup(filterType=");
        sb.append(this.filterType);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", filters=");
        sb.append(this.filters);
        sb.append(")");
        return sb.toString();
    }
}
