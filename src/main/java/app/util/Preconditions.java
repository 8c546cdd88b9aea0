package app.util;

/**
 * Base of the app's file helper classes (FileUtilsKt); it holds no members of its own.
 */
public abstract class Preconditions {
}
