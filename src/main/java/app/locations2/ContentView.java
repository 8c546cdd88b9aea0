/*
 * View contract that adds nothing to ActionDetailsHost.
 */
package app.locations2;

public interface ContentView extends app.sheet.ActionDetailsHost {
}
