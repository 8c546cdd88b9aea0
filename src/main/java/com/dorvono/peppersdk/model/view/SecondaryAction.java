/*
 * Holds a secondary action's title and action name. getActionCode maps the name to an int code by
 * testing each code from ArrayHelper.intArrayOf(5) against EnumLabels.tabName, and hasTitle tells
 * whether there is a title to show.
 */
package com.dorvono.peppersdk.model.view;

import app.codes.EnumLabels;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import util.ArrayHelper;

public class SecondaryAction {
    @SerializedName("title")
    private String title;
    @SerializedName("action")
    private String action;

    public SecondaryAction(String title, String action) {
        this.title = title;
        this.action = action;
    }

    public final int getActionCode() {
        String action = this.action;
        // The first matching code wins; a null or unmatched action returns 0.
        for (int tabCode : ArrayHelper.intArrayOf(5)) {
            if (EnumLabels.tabName(tabCode).equals(action)) return tabCode;
        }
        return 0;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean hasTitle() {
        String title = this.title;
        // Only null and "" count as no title, so a title of a single space returns true.
        return title != null && !title.isEmpty();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SecondaryAction that = (SecondaryAction) o;
        return Objects.equals(title, that.title) &&
                Objects.equals(action, that.action);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(title, action);
    }
}
