/*
 * Holds constant int arrays of attribute ids, with no behaviour of its own.
 */
package app.factory;

public abstract class StyleableAttrs {
    /**
     * indicatorAttrs and tabAttrs hold the same three ids in the same order, and textAttrs and
     * colorAttrs hold the same single id. An index that is valid for one array of a pair therefore
     * reads the same id from the other.
     */
    public static final int[] indicatorAttrs = {2130903103, 2130903104, 2130903466};
    public static final int[] tabAttrs = {2130903103, 2130903104, 2130903466};
    public static final int[] chipAttrs = {2130903150};
    public static final int[] inputAttrs = {16843087, 2130903168, 2130904247};
    public static final int[] buttonAttrs = {2130903882};
    public static final int[] textAttrs = {2130903887};
    public static final int[] colorAttrs = {2130903887};
    public static final int[] barAttrs = {2130903423};
    public static final int[] stateAttrs = {16842904};
    public static final int[] listAttrs = {16843087, 2130904247};
    public static final int[] frameAttrs = {16843087, 16843088, 2130903625, 2130904247};
    public static final int[] panelAttrs = {16843088, 2130903625};
}
