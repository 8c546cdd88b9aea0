package app.model2;

/**
 * Kind of a menu filter group.
 */
public enum FilterType {
    TAG,
    ALLERGEN
}
