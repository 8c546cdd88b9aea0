/*
 * Value holding a category id and title, equal to another when both fields match.
 */
package app.menu.filter;

public final class MenuCategory {
    public final String id;
    public final String title;

    public MenuCategory(String id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuCategory)) {
            return false;
        }
        MenuCategory menuCategory = (MenuCategory) o;
        if (!m7.n_2.f(this.id, menuCategory.id)) {
            return false;
        }
        if (!m7.n_2.f(this.title, menuCategory.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // Hash is 31 times the id's hash plus the title's, with a null id counting as 0; id null
        // and title "A" give 65. The title is dereferenced, so it must be non-null here.
        return this.title.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "AbstractMenuCategory(id=" + this.id + ", title=" + this.title + ")";
    }
}
