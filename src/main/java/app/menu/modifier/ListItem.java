package app.menu.modifier;

/**
 * A row of the product's modifier list (the list's diff callback tells rows apart by their kind).
 */
public interface ListItem {
}
