/*
 * Tile sizes giving a column count and a height-to-width ratio, for example SINGLE is 200 / 600,
 * about 0.333.
 */
package app.navigation2;

public enum TileSize {
    SINGLE(600, 200, 1),
    DOUBLE(600, 400, 1),

    FAVOURITE(600, 260, 1),

    FAVOURITE_LISTING(300, 400, 2);

    public final int columns;
    public final double aspectRatio;

    TileSize(int width, int height, int columns) {
        this.columns = columns;
        aspectRatio = (double) height / width;
    }
}
