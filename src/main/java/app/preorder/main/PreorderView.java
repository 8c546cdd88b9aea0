/*
 * Preorder screen view type, with nothing added to the basket's PreorderView.
 */
package app.preorder.main;

public interface PreorderView extends app.basket.PreorderView {}
