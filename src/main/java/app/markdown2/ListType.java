/*
 * Kind of list item; NodeRenderVisitor stores it under LIST_ITEM_TYPE for every item.
 */
package app.markdown2;

public enum ListType
{
    BULLET,
    ORDERED
}
