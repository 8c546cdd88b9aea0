/*
 * An ActionDetailsHost subtype that declares no members of its own.
 */
package app.order.basket;

import app.sheet.ActionDetailsHost;

public interface OrdersView extends ActionDetailsHost {

}
