package model;

/**
 * A value made by a ValueBuilder.
 */
public interface BuiltValue {
}
