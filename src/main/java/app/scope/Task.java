/*
 * Single-method callback whose execute takes no arguments and returns nothing.
 */
package app.scope;

public interface Task {
    void execute();
}
