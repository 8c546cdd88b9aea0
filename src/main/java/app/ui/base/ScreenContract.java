/*
 * Marks a screen contract as an ActionDetailsHost, adding no members.
 */
package app.ui.base;

import app.sheet.ActionDetailsHost;

public interface ScreenContract extends ActionDetailsHost{}
