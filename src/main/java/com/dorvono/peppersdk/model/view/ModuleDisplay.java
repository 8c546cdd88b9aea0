/*
 * Holds how a module lays out its items: the item shape by its label, the tile height by its enum
 * name, and an optional number of items on screen. The constructor turns typed values into these
 * strings, and the getters parse them back, falling back to TileSize.SINGLE and ShapeType.DEFAULT
 * when a string is missing or matches nothing.
 */
package com.dorvono.peppersdk.model.view;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.navigation2.ShapeType;
import app.navigation2.TileSize;

import java.util.Objects;

public class ModuleDisplay {
    @SerializedName("itemShape")
    private final String itemShape;
    @SerializedName("height")
    private final String height;
    @SerializedName("itemsOnScreen")
    private final Integer itemsOnScreen;

    public ModuleDisplay(ShapeType shapeType,
                         TileSize tileSize,
                         Integer itemsOnScreen) {
        // Shapes are stored by their label field but heights by name(), so each getter must match
        // on that same form.
        this.itemShape = shapeType != null ? shapeType.label : null;
        this.height = tileSize != null ? tileSize.name() : null;
        this.itemsOnScreen = itemsOnScreen;
    }

    public final TileSize getHeightType() {
        String height = this.height;
        for (TileSize value : TileSize.values()) {
            if (value.name().equals(height)) return value;
        }
        return TileSize.SINGLE;
    }

    public final ShapeType getItemShapeType() {
        String itemShape = this.itemShape;
        // TextUtils.isEmpty lets both null and "" skip the scan.
        if (!TextUtils.isEmpty(itemShape)) {
            for (ShapeType shapeType : ShapeType.values()) {
                if (TextUtils.equals(itemShape, shapeType.label)) return shapeType;
            }
        }
        // Every shape with no matching label ends at DEFAULT; if two constants share a label, the
        // one declared first wins.
        return ShapeType.DEFAULT;
    }

    /** The tile height under the names the module views read it by. */
    public final TileSize getSize() {
        return getHeightType();
    }

    public final TileSize getBannerSize() {
        return getHeightType();
    }

    /** The item shape under the name the carousel reads it by. */
    public final ShapeType getShapeType() {
        return getItemShapeType();
    }

    public final Integer getItemsOnScreen() {
        return itemsOnScreen;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // This check uses instanceof, unlike Module, so subclass instances can compare equal.
        if (!(o instanceof ModuleDisplay)) return false;
        ModuleDisplay display = (ModuleDisplay) o;
        return Objects.equals(itemShape, display.itemShape) &&
                Objects.equals(height, display.height) &&
                Objects.equals(itemsOnScreen, display.itemsOnScreen);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(itemShape, height, itemsOnScreen);
    }
}
