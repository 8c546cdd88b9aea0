/*
 * Two tile shapes, each carrying its own name as label, with RECTANGLE as DEFAULT.
 */
package app.navigation2;

public enum ShapeType {
    RECTANGLE("RECTANGLE"),
    SQUARE("SQUARE");

    public static final ShapeType DEFAULT = RECTANGLE;

    public final String label;

    ShapeType(String label) {
        this.label = label;
    }
}
