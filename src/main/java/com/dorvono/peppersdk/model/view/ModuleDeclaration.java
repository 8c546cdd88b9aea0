/*
 * Holds a screen's list of module details, its UI properties and a style name read from JSON.
 * getStyleType maps the style name to an int code by testing each code from
 * ArrayHelper.intArrayOf(3) against EnumLabels.templateTypeName.
 */
package com.dorvono.peppersdk.model.view;

import app.codes.EnumLabels;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import util.ArrayHelper;

public class ModuleDeclaration {
    @SerializedName("modules")
    private List<ModuleDetails> modules;
    @SerializedName("properties")
    private UIProperties properties;
    @SerializedName("style")
    private String style;

    public final List<ModuleDetails> getModules() {
        return modules;
    }

    public final UIProperties getProperties() {
        return properties;
    }

    public final int getStyleType() {
        String style = this.style;
        // The first code whose label equals style wins; a null style equals no label, and any
        // unmatched style returns 1.
        for (int type : ArrayHelper.intArrayOf(3)) {
            if (EnumLabels.templateTypeName(type).equals(style)) return type;
        }
        return 1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ModuleDeclaration that = (ModuleDeclaration) o;
        // Styles are compared as raw strings, so two different unmatched styles that both map to 1
        // still make the declarations unequal.
        return Objects.equals(modules, that.modules) &&
                Objects.equals(properties, that.properties) &&
                Objects.equals(style, that.style);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(modules, properties, style);
    }
}
