/*
 * Pairs a screen id with the ModuleDeclaration that anchors it, both set once by the constructor
 * or by Gson. Equality compares the id and the whole declaration, which in turn compares its
 * modules, properties and raw style string.
 */
package com.dorvono.peppersdk.model.view;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Screens {
    @SerializedName("anchor")
    private final ModuleDeclaration anchor;
    @SerializedName("id")
    private final String id;

    public Screens(ModuleDeclaration anchor, String id) {
        this.anchor = anchor;
        this.id = id;
    }

    public final ModuleDeclaration getAnchor() {
        return anchor;
    }

    public final String getId() {
        return id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Screens)) return false;
        Screens screens = (Screens) o;
        return (Objects.equals(anchor, screens.anchor) &&
                Objects.equals(id, screens.id));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(anchor, id);
    }
}
