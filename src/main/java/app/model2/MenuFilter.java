/*
 * Immutable value holding a menu filter's id, title and image URL, with equality, hashing and text
 * form built from all three fields in that order.
 */
package app.model2;

import app.codes.EnumLabels;

import m7.m_2;
import m7.Intrinsics;

public final class MenuFilter {
    public final String id;
    public final String title;
    public final String imageUrl;

    public MenuFilter(String id, String title, String imageUrl) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuFilter)) {
            return false;
        }
        MenuFilter menuFilter = (MenuFilter) obj;
        if (!Intrinsics.f(this.id, menuFilter.id) || !Intrinsics.f(this.title, menuFilter.title) || !Intrinsics.f(this.imageUrl, menuFilter.imageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id then title through EnumLabels.combineStringHash with multiplier 31, then adds
        // imageUrl; id must be non-null because its hashCode is called directly, while a null
        // imageUrl adds 0.
        int combineStringHash = EnumLabels.combineStringHash(this.title, this.id.hashCode() * 31, 31);
        String str = this.imageUrl;
        return combineStringHash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MenuFilter(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", imageUrl=");
        return m_2.o(sb, this.imageUrl, ")");
    }
}
