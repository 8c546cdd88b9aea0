/*
 * Holds the text, image and button of a module's content page, with fields filled by Gson from
 * their JSON keys and no setters. Only getImageUrl does any work: it turns an empty image URL into
 * null and writes that back, so callers need to test for null alone.
 */
package com.dorvono.peppersdk.model.view;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ModuleContent implements Serializable {
    @SerializedName("pageTitle")
    private String pageTitle;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("buttonUrl")
    private String buttonUrl;
    @SerializedName("buttonTitle")
    private String buttonTitle;
    @SerializedName("body")
    private String body;

    public final String getBody() {
        return this.body;
    }

    public final String getButtonTitle() {
        return this.buttonTitle;
    }

    public final String getButtonUrl() {
        return this.buttonUrl;
    }

    public final String getImageUrl() {
        // Example: "" becomes null and is stored, so later calls see null; a non-empty URL and
        // null pass through unchanged.
        String imageUrl = this.imageUrl;
        if (imageUrl != null && imageUrl.isEmpty()) {
            imageUrl = null;
        }
        // Writing back changes the field, so equals and hashCode treat an empty URL and null as
        // different until this getter has run on the instance.
        this.imageUrl = imageUrl;
        return this.imageUrl;
    }

    public final String getPageTitle() {
        return pageTitle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ModuleContent content = (ModuleContent) o;
        return Objects.equals(pageTitle, content.pageTitle) &&
                Objects.equals(title, content.title) &&
                Objects.equals(subtitle, content.subtitle) &&
                Objects.equals(imageUrl, content.imageUrl) &&
                Objects.equals(buttonUrl, content.buttonUrl) &&
                Objects.equals(buttonTitle, content.buttonTitle) &&
                Objects.equals(body, content.body);
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(pageTitle, title, subtitle, imageUrl, buttonUrl, buttonTitle, body);
    }

    @Override
    public final String toString() {
        // The label printed here is Content, not the class name.
        return "Content{" +
                "pageTitle='" + pageTitle + '\'' +
                ", title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", buttonUrl='" + buttonUrl + '\'' +
                ", buttonTitle='" + buttonTitle + '\'' +
                ", body='" + body + '\'' +
                '}';
    }
}
