/*
 * Empty marker type; the dialog's inject casts its generated component to it.
 */
package app.startorder;

public interface ComponentOwner {
}
