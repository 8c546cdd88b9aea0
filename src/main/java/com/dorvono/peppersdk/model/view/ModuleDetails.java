package com.dorvono.peppersdk.model.view;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One entry of a module declaration: the id of a module the screen shows.
 */
public class ModuleDetails {
    // The layout's module entries name their module by "moduleId"; the server stand-in's layouts say "id".
    @SerializedName(value = "moduleId", alternate = {"id"})
    private String moduleId;

    public final String getModuleId() {
        return moduleId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ModuleDetails)) return false;
        return Objects.equals(moduleId, ((ModuleDetails) o).moduleId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(moduleId);
    }
}
