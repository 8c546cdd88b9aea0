/*
 * Empty interface that only extends ActionDetailsHost, adding no members.
 */
package app.userdetails;

import app.sheet.ActionDetailsHost;

public interface UserDetailsContract extends ActionDetailsHost {
}
