package app.flow;

import app.bits.BitsView;

/**
 * Builds a view for a path and spec at the given pixel size.
 */
public interface ViewFactory {
    BitsView createView(String path, ViewSpec spec, int width, int height);
}
