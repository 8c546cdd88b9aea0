/*
 * Mutable list-rendering state; start and end positions stay at -1 until assigned, and a new
 * instance can be copied from an existing one.
 */
package app.markdown2;

public final class ListProps
{
    public static final float[] SIZE_MULTIPLIERS = {2.0F, 1.5F, 1.17F, 1.0F, 0.83F, 0.67F};

    public int indent;
    public int number;
    public int depth;
    public int marker;
    public int startPosition = -1;
    public int endPosition = -1;

    /**
     * Copies all six instance fields; each is a primitive, so later changes to the copy leave the
     * source unchanged.
     */
    public ListProps( final ListProps listProps )
    {
        this.indent = listProps.indent;
        this.number = listProps.number;
        this.depth = listProps.depth;
        this.marker = listProps.marker;
        this.startPosition = listProps.startPosition;
        this.endPosition = listProps.endPosition;
    }
 
    public ListProps()
    {
    }
}
