/*
 * Declares no members; it only gives ActionDetailsHost a name of its own.
 */
package app.handlers;

import app.sheet.ActionDetailsHost;

public interface BurnView extends ActionDetailsHost {
}
