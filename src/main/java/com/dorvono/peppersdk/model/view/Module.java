/*
 * Holds one screen module as Gson reads it, keeping the section as its enum name and leaving the
 * display settings possibly absent. Reads turn these raw values into typed ones: getModuleType
 * parses the name back into a Section, and getModuleDisplay supplies a rectangular single-height
 * display when none was given. The alias getters and componentN methods read the same fields, and
 * equals and hashCode cover all eight fields in their raw form.
 */
package com.dorvono.peppersdk.model.view;

import com.google.gson.annotations.SerializedName;

import app.navigation2.Section;
import app.navigation2.ShapeType;
import app.navigation2.TileSize;

import java.util.List;
import java.util.Objects;

public class Module {
    @SerializedName("id")
    private final String id;
    @SerializedName("index")
    private final int index;
    @SerializedName("type")
    private final String type;
    @SerializedName("title")
    private final String title;
    @SerializedName("display")
    private final ModuleDisplay moduleDisplay;
    @SerializedName("secondaryAction")
    private final SecondaryAction secondaryAction;
    @SerializedName("items")
    private final List<ModuleItem> items;
    @SerializedName("properties")
    private final ModuleProperties properties;

    public Module(String id,
                  int index,
                  Section section,
                  String title,
                  ModuleDisplay moduleDisplay,
                  SecondaryAction secondaryAction,
                  List<ModuleItem> items,
                  ModuleProperties properties) {
        this.id = id;
        this.index = index;
        // A null section is kept as a null type, which getModuleType then turns back into null.
        this.type = section == null ? null : section.name();
        this.title = title;
        this.moduleDisplay = moduleDisplay;
        this.secondaryAction = secondaryAction;
        this.items = items;
        this.properties = properties;
    }

    public final ModuleDisplay getModuleDisplay() {
        // A new default is built on each call and never stored, so equals, hashCode and toString
        // still see a null display.
        return this.moduleDisplay != null ? this.moduleDisplay :
                new ModuleDisplay(ShapeType.RECTANGLE, TileSize.SINGLE, null);
    }

    public final String getId() {
        return id;
    }

    public final int getIndex() {
        return index;
    }

    public final List<ModuleItem> getItems() {
        return items;
    }

    public final ModuleProperties getProperties() {
        return properties;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The check uses getClass rather than instanceof, so an instance of a subclass never
        // equals a plain Module.
        if (o == null || getClass() != o.getClass()) return false;
        Module module = (Module) o;
        // moduleDisplay is compared raw, so a module with no display differs from one whose
        // display equals the default that getModuleDisplay would return.
        return index == module.index
                && Objects.equals(id, module.id)
                && Objects.equals(type, module.type)
                && Objects.equals(title, module.title)
                && Objects.equals(moduleDisplay, module.moduleDisplay)
                && Objects.equals(secondaryAction, module.secondaryAction)
                && Objects.equals(items, module.items)
                && Objects.equals(properties, module.properties);
    }

    public final SecondaryAction getSecondaryAction() {
        return secondaryAction;
    }

    public final String getTitle() {
        return title;
    }

    public final Section getModuleType() {
        // The scan compares enum names one by one; a null type, or a name that matches no
        // constant, falls through to null, so callers of this method and its aliases must handle
        // null.
        String type = this.type;
        for (Section value : Section.values()) {
            if (value.name().equals(type)) return value;
        }
        return null;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, index, type, title, moduleDisplay, secondaryAction, items, properties);
    }

    @Override
    public final String toString() {
        return "Module{"
                + "id='" + id + '\''
                + ", index=" + index
                + ", type='" + type + '\''
                + ", title='" + title + '\''
                + ", display=" + moduleDisplay
                + ", secondaryAction=" + secondaryAction
                + ", items=" + items
                + ", properties=" + properties
                + '}';
    }

    // The names the home screen uses: the display (layout) and the section
    public final ModuleDisplay getLayout() {
        return getModuleDisplay();
    }

    public final Section getSection() {
        return getModuleType();
    }

    // Destructuring in the constructor's order
    public final String component1() { return id; }

    public final int component2() { return index; }

    /**
     * Unlike the other components, component3 returns the parsed Section rather than the stored
     * string.
     */
    public final Section component3() { return getModuleType(); }

    public final String component4() { return title; }

    /**
     * component5 returns the raw display, which may be null, not the default that getModuleDisplay
     * supplies.
     */
    public final ModuleDisplay component5() { return moduleDisplay; }

    public final SecondaryAction component6() { return secondaryAction; }

    public final List<ModuleItem> component7() { return items; }

    public final ModuleProperties component8() { return properties; }

    public final Section getType() {
        return getModuleType();
    }
}
