/*
 * Blurs a bitmap after shrinking it by a sampling factor, exposing key and transform as declared
 * by m0_2. The constructors cap the radius at 25 and raise the sampling to at least 0.1. transform
 * first tries the RenderScript intrinsic blur. If any exception escapes, it redoes the scaling and
 * runs a software stack blur in two passes: rows into separate channel arrays, then columns back
 * into the pixel array. On every path the source bitmap is recycled in finally, so callers must
 * not use it afterwards.
 */
package com.elnono.secretdj.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import vf.m0_2;

public class CustomBlurTransformation implements m0_2 {

  /**
   * The current maximum blur radius for Android Renderscript.
   */
  private static final int MAX_RADIUS = 25;
  /**
   * Down-sampling reduces processing consumption and increases speed required for blurring.
   */
  private static final float DEFAULT_DOWN_SAMPLING = 0.7f;
  private final Context context;
  private final float blurRadius;
  private final float sampling;

  public CustomBlurTransformation(@NonNull Context context) {
    this(context, MAX_RADIUS);
  }

  public CustomBlurTransformation(@NonNull Context context, float blurRadius) {
    this(context, blurRadius, DEFAULT_DOWN_SAMPLING);
  }

  /**
   * Only the application context is kept, so the transformation holds no reference to an Activity.
   * Example: radius 40 becomes 25 and sampling 0.05 becomes 0.1; a radius below 1 is kept as
   * given.
   */
  public CustomBlurTransformation(@NonNull Context context, float blurRadius, float sampling) {
    this.context = context.getApplicationContext();
    this.blurRadius = Math.min(MAX_RADIUS, blurRadius);
    this.sampling = Math.max(.1f, sampling);
  }

  /**
   * The key depends only on radius and sampling, so two instances with equal settings report the
   * same key.
   */
  @Override
  public String key() {
    return toString();
  }

  @Override
  public String toString() {
    return "CustomBlurTransformation{"
        + ", blurRadius="
        + blurRadius
        + ", sampling="
        + sampling
        + '}';
  }

  @Override
  public Bitmap transform(Bitmap source) {
    // Example: a 400x300 source at the default 0.7 gives Math.round(280.0)=280 by
    // Math.round(210.0)=210.
    int downScaledWidth = Math.round(source.getWidth() * sampling);
    int downScaledHeight = Math.round(source.getHeight() * sampling);
    RenderScript rs = null;
    try {
      Bitmap output = Bitmap.createScaledBitmap(source, downScaledWidth, downScaledHeight, false);
      final Bitmap result = Bitmap.createBitmap(output);
      // rs is declared outside the try so that the finally block can destroy it on both the
      // success and fallback paths.
      rs = RenderScript.create(context);
      ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
      Allocation input = Allocation.createFromBitmap(rs, output);
      Allocation tmpOut = Allocation.createFromBitmap(rs, result);
      intrinsicBlur.setRadius(blurRadius);
      intrinsicBlur.setInput(input);
      intrinsicBlur.forEach(tmpOut);
      // forEach writes the blur into tmpOut; copyTo moves those pixels into result before the
      // allocations are destroyed.
      tmpOut.copyTo(result);
      input.destroy();
      tmpOut.destroy();
      intrinsicBlur.destroy();
      return result;
    } catch (Exception e) {
      // RenderScript failed: fall back to a software stack blur
      int r = (int) blurRadius;
      Bitmap output = Bitmap.createScaledBitmap(source, downScaledWidth, downScaledHeight, false);
      final Bitmap result = output.copy(output.getConfig(), true);
      // A radius below 1 means no blurring, and the scaled bitmap is returned as is.
      if (blurRadius < 1) {
        return output;
      }

      int w = result.getWidth();
      int h = result.getHeight();

      int rsum, gsum, bsum, x, y, p, yp, yi, yw, i;
      // vmin caches edge-clamped neighbour positions, as column indices in the row pass and as row
      // offsets in the column pass, so it is sized for the larger of width and height.
      int vmin[] = new int[Math.max(w, h)];

      int total = w * h;
      // pix holds packed ARGB pixels; pr, pg and pb receive the row-blurred red, green and blue
      // channels that the column pass reads.
      int pix[] = new int[w * h];
      int pr[] = new int[total];
      int pg[] = new int[total];
      int pb[] = new int[total];

      int widthMinus1 = w - 1;
      int heightMinus1 = h - 1;
      int radiusPlus1 = r + 1;

      int stackStart;
      // A ring of the 2r+1 pixels currently inside the sliding window, each stored as red, green,
      // blue.
      int[][] stack = new int[2 * r + 1][3];
      int[] sir;
      int rbs;
      int routsum, goutsum, boutsum;
      int rinsum, ginsum, binsum;
      // Window weights run from 1 at the ends up to r+1 at the centre and add up to (r+1)^2, which
      // is divSum; dv turns dividing a weighted sum by that total into a lookup. Example: r=2
      // gives div 5, weights 1,2,3,2,1, divSum 9 and 2304 dv entries; the largest sum, 255*9=2295,
      // maps to 255.
      int div = r + r + 1;
      int divSum = (div + 1) >> 1;
      divSum *= divSum;
      int dvSize = divSum << 8;
      int[] dv = new int[dvSize];

      for (x = 0; x < dvSize; x++) {
        dv[x] = (x / divSum);
      }
      result.getPixels(pix, 0, w, 0, 0, w, h);

      int stackPointer;

      yp = 0;
      yw = 0;
      // Row pass: each row's window is seeded with pixels -r..r, and negative indices clamp to the
      // first column, so the left edge pixel is repeated.
      for (y = 0; y < h; ++y) {
        rinsum = ginsum = binsum = routsum = goutsum = boutsum = rsum = gsum = bsum = 0;
        for (i = -r; i <= r; i++) {
          p = pix[yp + Math.min(widthMinus1, Math.max(i, 0))];

          sir = stack[i + r];
          sir[0] = (p & 0xff0000) >> 16;
          sir[1] = (p & 0x00ff00) >> 8;
          sir[2] = (p & 0x0000ff);

          rbs = radiusPlus1 - Math.abs(i);
          rsum += sir[0] * rbs;
          gsum += sir[1] * rbs;
          bsum += sir[2] * rbs;
          // outsum holds the left half of the window including the centre and insum the right
          // half; as the window slides, the weighted sum changes by exactly these halves.
          if (i > 0) {
            rinsum += sir[0];
            ginsum += sir[1];
            binsum += sir[2];
          } else {
            routsum += sir[0];
            goutsum += sir[1];
            boutsum += sir[2];
          }
        }
        stackPointer = r;

        // Each step writes the current average, drops one weight from every outgoing pixel,
        // replaces the oldest stack slot with the pixel r+1 to the right (clamped to the last
        // column), adds the incoming half, and then moves the new centre from the in-sum to the
        // out-sum.
        for (x = 0; x < w; x++) {

          pr[yp] = dv[rsum];
          pg[yp] = dv[gsum];
          pb[yp] = dv[bsum];

          rsum -= routsum;
          gsum -= goutsum;
          bsum -= boutsum;

          stackStart = stackPointer - r + div;
          sir = stack[stackStart % div];

          routsum -= sir[0];
          goutsum -= sir[1];
          boutsum -= sir[2];

          // The clamped column depends only on x, so it is computed during the first row and
          // reused for the rest.
          if (y == 0) {
            vmin[x] = Math.min(x + r + 1, widthMinus1);
          }
          p = pix[yw + vmin[x]];

          sir[0] = (p & 0xff0000) >> 16;
          sir[1] = (p & 0x00ff00) >> 8;
          sir[2] = (p & 0x0000ff);

          rinsum += sir[0];
          ginsum += sir[1];
          binsum += sir[2];

          rsum += rinsum;
          gsum += ginsum;
          bsum += binsum;

          stackPointer = (stackPointer + 1) % div;
          sir = stack[(stackPointer) % div];

          routsum += sir[0];
          goutsum += sir[1];
          boutsum += sir[2];

          rinsum -= sir[0];
          ginsum -= sir[1];
          binsum -= sir[2];

          ++yp;
        }
        yw += w;
      }
      // Column pass over the row-blurred channels: yp starts r rows above the top, and Math.max(0,
      // yp) clamps those rows to row 0, so the top edge is repeated.
      for (x = 0; x < w; x++) {
        rinsum = ginsum = binsum = routsum = goutsum = boutsum = rsum = gsum = bsum = 0;
        yp = -r * w;
        for (i = -r; i <= r; i++) {
          yi = Math.max(0, yp) + x;

          sir = stack[i + r];

          sir[0] = pr[yi];
          sir[1] = pg[yi];
          sir[2] = pb[yi];

          rbs = radiusPlus1 - Math.abs(i);

          rsum += pr[yi] * rbs;
          gsum += pg[yi] * rbs;
          bsum += pb[yi] * rbs;

          if (i > 0) {
            rinsum += sir[0];
            ginsum += sir[1];
            binsum += sir[2];
          } else {
            routsum += sir[0];
            goutsum += sir[1];
            boutsum += sir[2];
          }

          if (i < heightMinus1) {
            yp += w;
          }
        }
        yi = x;
        stackPointer = r;
        for (y = 0; y < h; y++) {
          // Alpha comes from the original pixel; only the colour channels are replaced by the
          // averaged values.
          pix[yi] = (0xff000000 & pix[yi]) | (dv[rsum] << 16) | (dv[gsum] << 8) | dv[bsum];

          rsum -= routsum;
          gsum -= goutsum;
          bsum -= boutsum;

          stackStart = stackPointer - r + div;
          sir = stack[stackStart % div];

          routsum -= sir[0];
          goutsum -= sir[1];
          boutsum -= sir[2];

          // Stored as a row offset (row times w) and filled during the first column for reuse by
          // all later columns.
          if (x == 0) {
            vmin[y] = Math.min(y + radiusPlus1, heightMinus1) * w;
          }
          p = x + vmin[y];

          sir[0] = pr[p];
          sir[1] = pg[p];
          sir[2] = pb[p];

          rinsum += sir[0];
          ginsum += sir[1];
          binsum += sir[2];

          rsum += rinsum;
          gsum += ginsum;
          bsum += binsum;

          stackPointer = (stackPointer + 1) % div;
          sir = stack[stackPointer];

          routsum += sir[0];
          goutsum += sir[1];
          boutsum += sir[2];

          rinsum -= sir[0];
          ginsum -= sir[1];
          binsum -= sir[2];

          yi += w;
        }
      }
      // Writes the blurred pixels back into the mutable copy made from the scaled bitmap.
      result.setPixels(pix, 0, w, 0, 0, w, h);
      return result;
    } finally {
      // Runs on every path, including the early return for a small radius and any exception thrown
      // by the fallback.
      source.recycle();
      if (rs != null) {
        rs.destroy();
      }
    }
  }
}
