/*
 * Wraps another Drawable and forwards nearly every Drawable call to it, shifting only drawing by a
 * settable offset. draw translates the canvas by offsetX and offsetY, paints the wrapped drawable,
 * then restores the canvas, so the shift touches nothing drawn afterwards. Bounds, state, tint,
 * alpha, theme and inflation all go to the wrapped drawable, so it owns the real state while the
 * wrapper keeps only the offsets and the callback a host registers on it. Equality and hashing are
 * tied to the wrapped drawable, so a wrapper matches its source in hashed collections.
 */
package app.transition;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableWrapper2 extends Drawable {
    /**
     * Holds all real drawable state; every forwarded call reads or changes this object, not the
     * wrapper.
     */
    public final Drawable wrapped;

    /**
     * Canvas units, 0 by default; changing either field triggers no redraw, so a caller must
     * invalidate after moving it.
     */
    public float offsetX;
    public float offsetY;

    public DrawableWrapper2(Drawable origin) {
        super();
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.wrapped = origin;
    }

    @Override
    public void applyTheme(Resources.Theme t) {
        Intrinsics.checkNotNullParameter(t, "t");
        this.wrapped.applyTheme(t);
    }

    @Override
    public boolean canApplyTheme() {
        return this.wrapped.canApplyTheme();
    }

    @Override
    public void clearColorFilter() {
        this.wrapped.clearColorFilter();
    }

    @Override
    public void draw(Canvas canvas) {
        // Throws NullPointerException before any canvas state is saved when canvas is null.
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        // save and restore bracket the translate so later drawing on the same canvas is not
        // shifted; without restore the offset would pile up each frame. Example: offsetX 10 and
        // offsetY -4 with wrapped bounds 0,0,50,50 paints at 10,-4 to 60,46.
        canvas.save();
        canvas.translate(offsetX, offsetY);
        this.wrapped.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean equals(Object obj) {
        // True for the wrapper itself or for any object the wrapped drawable equals, including the
        // wrapped drawable itself.
        return this == obj || Intrinsics.areEqual(this.wrapped, obj);
    }

    /**
     * Because the getter is forwarded, this returns the wrapped drawable's callback, not the one a
     * host set on the wrapper through the final setCallback.
     */
    @Override
    public int getAlpha() {
        return this.wrapped.getAlpha();
    }

    @Override
    public Drawable.Callback getCallback() {
        return this.wrapped.getCallback();
    }

    @Override
    public int getChangingConfigurations() {
        return this.wrapped.getChangingConfigurations();
    }

    @Override
    public ColorFilter getColorFilter() {
        return this.wrapped.getColorFilter();
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        // Forwarded, so newDrawable on the result builds a copy of the wrapped drawable only, with
        // no wrapper and no offset.
        return this.wrapped.getConstantState();
    }

    @Override
    public Drawable getCurrent() {
        Drawable current = this.wrapped.getCurrent();
        // Throws if the wrapped drawable returns null, since the override promises a non-null
        // result.
        Intrinsics.checkNotNullExpressionValue(current, "getCurrent(...)");
        return current;
    }

    @Override
    public Rect getDirtyBounds() {
        // Reports the wrapped drawable's own dirty area, which does not include the draw offset.
        Rect dirtyBounds = this.wrapped.getDirtyBounds();
        Intrinsics.checkNotNullExpressionValue(dirtyBounds, "getDirtyBounds(...)");
        return dirtyBounds;
    }

    @Override
    public void getHotspotBounds(Rect outRect) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        this.wrapped.getHotspotBounds(outRect);
    }

    @Override
    public int getIntrinsicHeight() {
        return this.wrapped.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.wrapped.getIntrinsicWidth();
    }

    @Override
    public int getLayoutDirection() {
        return this.wrapped.getLayoutDirection();
    }

    @Override
    public int getMinimumHeight() {
        return this.wrapped.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        return this.wrapped.getMinimumWidth();
    }

    @Override
    public int getOpacity() {
        return this.wrapped.getOpacity();
    }

    @Override
    public void getOutline(Outline outline) {
        Intrinsics.checkNotNullParameter(outline, "outline");
        this.wrapped.getOutline(outline);
    }

    @Override
    public boolean getPadding(Rect padding) {
        Intrinsics.checkNotNullParameter(padding, "padding");
        return this.wrapped.getPadding(padding);
    }

    @Override
    public int[] getState() {
        int[] state = this.wrapped.getState();
        Intrinsics.checkNotNullExpressionValue(state, "getState(...)");
        return state;
    }

    @Override
    public Region getTransparentRegion() {
        return this.wrapped.getTransparentRegion();
    }

    @Override
    public int hashCode() {
        // Matches the wrapped drawable's hash so it agrees with equals, which treats wrapper and
        // wrapped as equal.
        return this.wrapped.hashCode();
    }

    @Override
    public void inflate(Resources r, XmlPullParser parser, AttributeSet attrs) throws IOException, XmlPullParserException {
        Intrinsics.checkNotNullParameter(r, "r");
        Intrinsics.checkNotNullParameter(parser, "parser");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.wrapped.inflate(r, parser, attrs);
    }

    @Override
    public void invalidateSelf() {
        // Goes through the wrapped drawable's callback, so a host that set its callback only on
        // this wrapper is not notified by this call.
        this.wrapped.invalidateSelf();
    }

    @Override
    public boolean isAutoMirrored() {
        return this.wrapped.isAutoMirrored();
    }

    @Override
    public boolean isFilterBitmap() {
        return this.wrapped.isFilterBitmap();
    }

    @Override
    public boolean isStateful() {
        return this.wrapped.isStateful();
    }

    @Override
    public void jumpToCurrentState() {
        this.wrapped.jumpToCurrentState();
    }

    @Override
    public Drawable mutate() {
        // Returns the wrapped drawable, not this wrapper, so a caller that keeps the result loses
        // the offset drawing.
        Drawable mutate = this.wrapped.mutate();
        Intrinsics.checkNotNullExpressionValue(mutate, "mutate(...)");
        return mutate;
    }

    @Override
    public boolean onLayoutDirectionChanged(int layoutDirection) {
        return this.wrapped.onLayoutDirectionChanged(layoutDirection);
    }

    @Override
    public void scheduleSelf(Runnable what, long when) {
        Intrinsics.checkNotNullParameter(what, "what");
        this.wrapped.scheduleSelf(what, when);
    }

    @Override
    public void setAlpha(int alpha) {
        this.wrapped.setAlpha(alpha);
        // super.getCallback bypasses the forwarding override and reads the callback registered on
        // this wrapper, so the host that shows the wrapper redraws after the alpha change.
        Drawable.Callback callback = super.getCallback();
        if (callback != null) {
            callback.invalidateDrawable(this);
        }
    }

    @Override
    public void setAutoMirrored(boolean mirrored) {
        this.wrapped.setAutoMirrored(mirrored);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // The wrapper's own bounds, as read through the final getBounds, stay unchanged because
        // super is not called; only the wrapped drawable gets the rectangle.
        this.wrapped.setBounds(left, top, right, bottom);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        this.wrapped.setChangingConfigurations(configs);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        this.wrapped.setColorFilter(filter);
        // This invalidateSelf is the forwarding override, so the redraw request goes to the
        // wrapped drawable's callback, unlike setAlpha.
        this.invalidateSelf();
    }

    @Override
    public void setDither(boolean dither) {
        this.wrapped.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filterBitmap) {
        this.wrapped.setFilterBitmap(filterBitmap);
    }

    @Override
    public void setHotspot(float x, float y) {
        this.wrapped.setHotspot(x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        this.wrapped.setHotspotBounds(left, top, right, bottom);
    }

    @Override
    public boolean setState(int[] stateSet) {
        Intrinsics.checkNotNullParameter(stateSet, "stateSet");
        return this.wrapped.setState(stateSet);
    }

    @Override
    public void setTint(int tintColor) {
        this.wrapped.setTint(tintColor);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.wrapped.setTintList(tint);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.wrapped.setTintMode(tintMode);
    }


    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return this.wrapped.setVisible(visible, restart);
    }

    @Override
    public String toString() {
        return this.wrapped.toString();
    }

    @Override
    public void unscheduleSelf(Runnable what) {
        Intrinsics.checkNotNullParameter(what, "what");
        this.wrapped.unscheduleSelf(what);
    }

    @Override
    public void inflate(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        Intrinsics.checkNotNullParameter(r, "r");
        Intrinsics.checkNotNullParameter(parser, "parser");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.wrapped.inflate(r, parser, attrs, theme);
    }

    @Override
    public void setBounds(Rect bounds) {
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        this.wrapped.setBounds(bounds);
    }

    @Override
    public void setColorFilter(int color, PorterDuff.Mode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.wrapped.setColorFilter(color, mode);
    }
}
