package predicates;

/**
 * An item that two-item predicates compare.
 */
public interface PredicateItem {
}
