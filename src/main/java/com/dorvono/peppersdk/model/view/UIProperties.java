/*
 * Holds the colour and corner settings of a view, which Gson maps from JSON keys spelled
 * "...Colour" onto fields spelled "...Color". Gson and the no-argument constructor both leave the
 * field defaults in place, so absent string keys read as empty strings. The exceptions are
 * titleTextColor and bodyTextColor, which stay null, as does cornerRadius. The eight-argument
 * constructor sets every field except cornerRadius, which stays null there. equals and hashCode
 * cover all nine fields, while toString prints every field except cornerRadius.
 */
package com.dorvono.peppersdk.model.view;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UIProperties {
    @SerializedName("tintColour")
    private String tintColor = "";

    @SerializedName("anchorBackgroundColour")
    private String anchorBackgroundColor = "";

    @SerializedName("anchorTextColour")
    private String anchorTextColor = "";
    @SerializedName("titleTextColour")
    private String titleTextColor;
    @SerializedName("bodyTextColour")
    private String bodyTextColor;
    @SerializedName("primaryActionTextColour")
    private String primaryActionTextColor = "";
    @SerializedName("primaryActionBackgroundColour")
    private String primaryActionBackgroundColor = "";

    /**
     * Primitive boolean, so an absent key leaves false, and a JSON null cannot overwrite it
     * because Gson skips null values for primitive fields.
     */
    @SerializedName("useRoundedCorners")
    private boolean useRoundedCorners = false;
    /**
     * Boxed Integer so a missing radius stays null rather than 0. The class itself never assigns
     * it, so a value can arrive only through reflection such as Gson's.
     */
    @SerializedName("cornerRadius")
    private Integer cornerRadius;

    public UIProperties() {}

    public UIProperties(
            String tintColor,
            String anchorBackgroundColor,
            String anchorTextColor,
            String titleTextColor,
            String bodyTextColor,
            String primaryActionTextColor,
            
            String primaryActionBackgroundColor,
            boolean useRoundedCorners
            
    ) {
        // Arguments are stored as given, null included, replacing the empty-string defaults.
        this.tintColor = tintColor;
        this.anchorBackgroundColor = anchorBackgroundColor;
        this.bodyTextColor = bodyTextColor;
        this.titleTextColor = titleTextColor;
        this.anchorTextColor = anchorTextColor;
        this.primaryActionTextColor = primaryActionTextColor;
        this.primaryActionBackgroundColor = primaryActionBackgroundColor;
        this.useRoundedCorners = useRoundedCorners;
    }

    public final String getAnchorBackgroundColor() {
        return anchorBackgroundColor;
    }

    public final String getAnchorTextColor() {
        return anchorTextColor;
    }

    public final String getBodyTextColor() {
        return bodyTextColor;
    }

    public final Integer getCornerRadius() {
        return cornerRadius;
    }

    public final String getPrimaryActionBackgroundColor() {
        return primaryActionBackgroundColor;
    }

    /**
     * Compares all nine fields, including cornerRadius. Objects.equals counts two nulls as equal,
     * so two instances with null titleTextColor still match. The method is final, so subclasses
     * cannot override this instanceof-based comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UIProperties)) return false;
        UIProperties that = (UIProperties) obj;
        return this.useRoundedCorners == that.useRoundedCorners &&
                Objects.equals(this.tintColor, that.tintColor) &&
                Objects.equals(this.anchorBackgroundColor, that.anchorBackgroundColor) &&
                Objects.equals(this.anchorTextColor, that.anchorTextColor) &&
                Objects.equals(this.titleTextColor, that.titleTextColor) &&
                Objects.equals(this.bodyTextColor, that.bodyTextColor) &&
                Objects.equals(this.primaryActionTextColor, that.primaryActionTextColor) &&
                Objects.equals(this.primaryActionBackgroundColor, that.primaryActionBackgroundColor) &&
                Objects.equals(this.cornerRadius, that.cornerRadius);
    }

    public final String getPrimaryActionTextColor() {
        return primaryActionTextColor;
    }

    public final String getTintColor() {
        return tintColor;
    }

    public final String getTitleTextColor() {
        return titleTextColor;
    }

    /**
     * Hashes the same nine fields that equals compares, so equal instances give equal hash codes.
     * Objects.hash boxes the boolean.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(
                tintColor,
                anchorBackgroundColor,
                anchorTextColor,
                titleTextColor,
                bodyTextColor,
                primaryActionTextColor,
                primaryActionBackgroundColor,
                useRoundedCorners,
                cornerRadius
        );
    }

    public final boolean isUseRoundedCorners() {
        return useRoundedCorners;
    }

    /**
     * Null fields print as the text null inside quotes. Two instances that differ only in
     * cornerRadius print alike.
     */
    @Override
    public final String toString() {
        return "UIProperties{" +
                "tintColor='" + tintColor + '\'' +
                ", anchorBackgroundColor='" + anchorBackgroundColor + '\'' +
                ", anchorTextColor='" + anchorTextColor + '\'' +
                ", titleTextColor='" + titleTextColor + '\'' +
                ", bodyTextColor='" + bodyTextColor + '\'' +
                ", primaryActionTextColor='" + primaryActionTextColor + '\'' +
                ", primaryActionBackgroundColor='" + primaryActionBackgroundColor + '\'' +
                ", useRoundedCorners=" + useRoundedCorners +
                '}';
    }
}
