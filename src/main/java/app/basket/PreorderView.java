/*
 * View type that the preorder presenter casts its active view to.
 */
package app.basket;

import app.sheet.ActionDetailsHost;

public interface PreorderView extends ActionDetailsHost {
}
