/*
 * Drawable that forwards drawing, state, tint and bounds calls to one wrapped drawable, so it can
 * stand in wherever a Drawable is expected while changing only its reported intrinsic size. The
 * two override fields use -1 to mean no override; getIntrinsicWidth and getIntrinsicHeight read
 * them first and fall back to the delegate. Because the wrapper's own Drawable fields are mostly
 * bypassed, its callback, bounds and invalidation paths differ from an ordinary drawable, as noted
 * on the members below.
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

public final class DrawableWrapper extends Drawable {
    /**
     * Reported in place of the delegate's height unless it is -1, so an override can never report
     * -1 itself; that value always means fall back to the delegate.
     */
    public int intrinsicHeightOverride;
    public int intrinsicWidthOverride;
    /**
     * Receives the forwarded calls and holds the real drawing state, so two wrappers around one
     * drawable share alpha, tint, state and bounds.
     */
    public final Drawable delegate;

    public DrawableWrapper(Drawable drawable) {
        this.delegate = drawable;
        this.intrinsicWidthOverride = -1;
        this.intrinsicHeightOverride = -1;
    }

    public final void applyTheme(Resources.Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "t");
        this.delegate.applyTheme(theme);
    }

    public final boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }

    public final void clearColorFilter() {
        this.delegate.clearColorFilter();
    }

    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        this.delegate.draw(canvas);
    }

    public final boolean equals(Object obj) {
        // Besides identity, compares obj with the delegate, so a wrapper equals itself and the
        // drawable it wraps but not another wrapper.
        return this == obj || Intrinsics.areEqual(this.delegate, obj);
    }

    public final int getAlpha() {
        return this.delegate.getAlpha();
    }

    /**
     * Returns the delegate's callback, not the one that the final Drawable.setCallback stores on
     * this wrapper when a view adopts it, so the two can differ.
     */
    public final Drawable.Callback getCallback() {
        return this.delegate.getCallback();
    }

    public final int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    public final ColorFilter getColorFilter() {
        return this.delegate.getColorFilter();
    }

    /**
     * A drawable built from this state is a copy of the delegate alone, without the wrapper or its
     * size overrides.
     */
    public final Drawable.ConstantState getConstantState() {
        return this.delegate.getConstantState();
    }

    /**
     * Returns what the delegate reports as current, not this wrapper; the check throws if the
     * platform returns null.
     */
    public final Drawable getCurrent() {
        Drawable current = this.delegate.getCurrent();
        Intrinsics.checkNotNullExpressionValue(current, "getCurrent(...)");
        return current;
    }

    public final Rect getDirtyBounds() {
        Rect dirtyBounds = this.delegate.getDirtyBounds();
        Intrinsics.checkNotNullExpressionValue(dirtyBounds, "getDirtyBounds(...)");
        return dirtyBounds;
    }

    public final void getHotspotBounds(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        this.delegate.getHotspotBounds(rect);
    }

    /**
     * Example: with intrinsicHeightOverride 24 and a delegate 48 pixels high this returns 24;
     * setting the field back to -1 makes it return 48 again.
     */
    public final int getIntrinsicHeight() {
        int i = this.intrinsicHeightOverride;
        return i != -1 ? i : this.delegate.getIntrinsicHeight();
    }

    public final int getIntrinsicWidth() {
        int i = this.intrinsicWidthOverride;
        return i != -1 ? i : this.delegate.getIntrinsicWidth();
    }

    public final int getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }

    /**
     * Minimum sizes come straight from the delegate, so the intrinsic overrides do not change
     * them.
     */
    public final int getMinimumHeight() {
        return this.delegate.getMinimumHeight();
    }

    public final int getMinimumWidth() {
        return this.delegate.getMinimumWidth();
    }

    public final int getOpacity() {
        return this.delegate.getOpacity();
    }

    public final void getOutline(Outline outline) {
        Intrinsics.checkNotNullParameter(outline, "outline");
        this.delegate.getOutline(outline);
    }

    public final boolean getPadding(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "padding");
        return this.delegate.getPadding(rect);
    }

    public final int[] getState() {
        int[] state = this.delegate.getState();
        Intrinsics.checkNotNullExpressionValue(state, "getState(...)");
        return state;
    }

    public final Region getTransparentRegion() {
        return this.delegate.getTransparentRegion();
    }

    /**
     * Agrees with equals for the wrapper-versus-delegate case, since both hash as the delegate.
     */
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    public final void inflate(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet) throws IOException, XmlPullParserException {
        Intrinsics.checkNotNullParameter(resources, "r");
        Intrinsics.checkNotNullParameter(xmlPullParser, "parser");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        this.delegate.inflate(resources, xmlPullParser, attributeSet);
    }

    public final void invalidateSelf() {
        this.delegate.invalidateSelf();
    }

    public final boolean isAutoMirrored() {
        return this.delegate.isAutoMirrored();
    }

    public final boolean isFilterBitmap() {
        return this.delegate.isFilterBitmap();
    }

    public final boolean isStateful() {
        return this.delegate.isStateful();
    }

    public final void jumpToCurrentState() {
        this.delegate.jumpToCurrentState();
    }

    /**
     * Mutates the delegate and returns it rather than the wrapper, so code that keeps the return
     * value loses the size overrides.
     */
    public final Drawable mutate() {
        Drawable mutate = this.delegate.mutate();
        Intrinsics.checkNotNullExpressionValue(mutate, "mutate(...)");
        return mutate;
    }

    public final boolean onLayoutDirectionChanged(int i) {
        return this.delegate.onLayoutDirectionChanged(i);
    }

    public final void scheduleSelf(Runnable runnable, long j) {
        Intrinsics.checkNotNullParameter(runnable, "what");
        this.delegate.scheduleSelf(runnable, j);
    }

    public final void setAlpha(int i) {
        this.delegate.setAlpha(i);
        // Invalidation goes through the callback set on this wrapper.
        Drawable.Callback callback = super.getCallback();
        if (callback != null) {
            callback.invalidateDrawable(this);
        }
    }

    public final void setAutoMirrored(boolean z) {
        this.delegate.setAutoMirrored(z);
    }

    /**
     * Only the delegate's bounds move; the wrapper's own bounds, read through the final getBounds,
     * keep their earlier value, while drawing happens at the delegate's bounds.
     */
    public final void setBounds(int i, int i2, int i3, int i4) {
        this.delegate.setBounds(i, i2, i3, i4);
    }

    public final void setChangingConfigurations(int i) {
        this.delegate.setChangingConfigurations(i);
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        this.delegate.setColorFilter(colorFilter);
        // This goes through the overridden invalidateSelf, so it reaches the delegate's callback
        // rather than the wrapper's callback that setAlpha uses.
        invalidateSelf();
    }

    public final void setDither(boolean z) {
        this.delegate.setDither(z);
    }

    public final void setFilterBitmap(boolean z) {
        this.delegate.setFilterBitmap(z);
    }

    public final void setHotspot(float f, float f2) {
        this.delegate.setHotspot(f, f2);
    }

    public final void setHotspotBounds(int i, int i2, int i3, int i4) {
        this.delegate.setHotspotBounds(i, i2, i3, i4);
    }

    public final boolean setState(int[] iArr) {
        Intrinsics.checkNotNullParameter(iArr, "stateSet");
        return this.delegate.setState(iArr);
    }

    public final void setTint(int i) {
        this.delegate.setTint(i);
    }

    public final void setTintList(ColorStateList colorStateList) {
        this.delegate.setTintList(colorStateList);
    }

    public final void setTintMode(PorterDuff.Mode mode) {
        this.delegate.setTintMode(mode);
    }

    public final boolean setVisible(boolean z, boolean z2) {
        return this.delegate.setVisible(z, z2);
    }

    /**
     * Shows only the delegate, so logs do not reveal that a wrapper is in use.
     */
    public final String toString() {
        return this.delegate.toString();
    }

    public final void unscheduleSelf(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "what");
        this.delegate.unscheduleSelf(runnable);
    }

    public final void inflate(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        Intrinsics.checkNotNullParameter(resources, "r");
        Intrinsics.checkNotNullParameter(xmlPullParser, "parser");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        this.delegate.inflate(resources, xmlPullParser, attributeSet, theme);
    }

    /**
     * The Rect form is forwarded too, so here also only the delegate receives the bounds.
     */
    public final void setBounds(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "bounds");
        this.delegate.setBounds(rect);
    }

    /**
     * Unlike the single-argument setColorFilter, this form forwards without invalidating.
     */
    public final void setColorFilter(int i, PorterDuff.Mode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.delegate.setColorFilter(i, mode);
    }

    /** The width override (-1 for none), as the physical stamp dialog's star icon sets it. */
    public final int getIconWidth() {
        return this.intrinsicWidthOverride;
    }

    /**
     * Setting a size does not invalidate anything; hosts see the new value only when they next
     * query the intrinsic size.
     */
    public final void setIconWidth(int width) {
        this.intrinsicWidthOverride = width;
    }

    /** The height override (-1 for none). */
    public final int getIconHeight() {
        return this.intrinsicHeightOverride;
    }

    public final void setIconHeight(int height) {
        this.intrinsicHeightOverride = height;
    }
}
