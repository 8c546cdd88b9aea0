// Stand-in for the stamp-detection SDK's bitmap processor (the SDK is not served by any registry).
// It looks for stamp points in the bitmap it was made with: separate marked (non-transparent)
// spots, counted on a coarse grid; a stamp needs MIN_POINTS of them.
package com.elnono.tenants.tenantname.ui.customViews;

import android.graphics.Bitmap;

public final class BitmapProcessor {
    /** The number of points a stamp has. */
    public static final int MIN_POINTS = 3;
    /** The grid cell (in pixels) that counts as one spot. */
    private static final int CELL = 16;

    private Bitmap bitmap;

    BitmapProcessor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Scans the bitmap once; throws when the processor was disposed or made without a bitmap. */
    public StampScanResult collectBitmapForDetection() {
        Bitmap source = bitmap;
        if (source == null) {
            throw new IllegalStateException("No bitmap to process");
        }
        int columns = (source.getWidth() + CELL - 1) / CELL;
        int rows = (source.getHeight() + CELL - 1) / CELL;
        boolean[][] marked = new boolean[rows][columns];
        for (int y = 0; y < source.getHeight(); y++) {
            for (int x = 0; x < source.getWidth(); x++) {
                if ((source.getPixel(x, y) >>> 24) != 0) {
                    marked[y / CELL][x / CELL] = true;
                }
            }
        }
        // Neighbouring marked cells form one spot.
        java.util.List<android.graphics.PointF> points = new java.util.ArrayList<>();
        boolean[][] seen = new boolean[rows][columns];
        int[] stack = new int[rows * columns];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                if (!marked[r][c] || seen[r][c]) {
                    continue;
                }
                float sumX = 0;
                float sumY = 0;
                int cells = 0;
                int top = 0;
                stack[top++] = r * columns + c;
                seen[r][c] = true;
                while (top > 0) {
                    int cell = stack[--top];
                    int cr = cell / columns;
                    int cc = cell % columns;
                    sumX += cc * CELL + CELL / 2f;
                    sumY += cr * CELL + CELL / 2f;
                    cells++;
                    for (int dr = -1; dr <= 1; dr++) {
                        for (int dc = -1; dc <= 1; dc++) {
                            int nr = cr + dr;
                            int nc = cc + dc;
                            if (nr >= 0 && nr < rows && nc >= 0 && nc < columns && marked[nr][nc] && !seen[nr][nc]) {
                                seen[nr][nc] = true;
                                stack[top++] = nr * columns + nc;
                            }
                        }
                    }
                }
                points.add(new android.graphics.PointF(sumX / cells, sumY / cells));
            }
        }
        long status = points.isEmpty() ? StampScanResult.STATUS_NONE
                : points.size() < MIN_POINTS ? StampScanResult.STATUS_NOT_ENOUGH_POINTS : StampScanResult.STATUS_OK;
        return new StampScanResult(status, points);
    }

    /** Releases the bitmap; the processor can't scan afterwards. */
    public void dispose() {
        bitmap = null;
    }
}
