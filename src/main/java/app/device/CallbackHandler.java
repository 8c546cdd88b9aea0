/*
 * Combines the Callback and EventHandler interfaces into one type without adding any members.
 */
package app.device;

public interface CallbackHandler extends Callback, EventHandler {
}
