/*
 * An ActionDetailsHost subtype that declares no members of its own.
 */
package app.tabs;

import app.sheet.ActionDetailsHost;

public interface TabView extends ActionDetailsHost {

}
