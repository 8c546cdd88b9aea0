package com.dorvono.peppersdk.model.awards;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * How an award card is drawn: texts, colours, images and alignments.
 */
public class Visualisation implements Serializable {
    @SerializedName("description")
    private String description;
    @SerializedName("subtitleText")
    private String subtitleText;
    @SerializedName("subtitleTwoText")
    private String subtitleTwoText;
    @SerializedName("textColor")
    private String textColor;
    @SerializedName("textAlignment")
    private int textAlignment;
    @SerializedName("verticalAlignment")
    private int verticalAlignment;
    @SerializedName("backgroundOverlayColor")
    private String backgroundOverlayColor;
    @SerializedName("backgroundOverlayOpacity")
    private Float backgroundOverlayOpacity;
    @SerializedName("stampImageUrl")
    private String stampImageUrl;
    @SerializedName("availableCardCopy")
    private String availableCardCopy;
    @SerializedName("nextCardProgressCopy")
    private String nextCardProgressCopy;

    public final String getDescription() {
        return description;
    }

    public final String getSubtitleText() {
        return subtitleText;
    }

    public final String getSubtitleTwoText() {
        return subtitleTwoText;
    }

    public final String getTextColor() {
        return textColor;
    }

    /** 0 when not set. */
    public final int getTextAlignment() {
        return textAlignment;
    }

    /** 0 when not set. */
    public final int getVerticalAlignment() {
        return verticalAlignment;
    }

    public final String getBackgroundOverlayColor() {
        return backgroundOverlayColor;
    }

    public final Float getBackgroundOverlayOpacity() {
        return backgroundOverlayOpacity;
    }

    public final String getStampImageUrl() {
        return stampImageUrl;
    }

    public final String getAvailableCardCopy() {
        return availableCardCopy;
    }

    public final String getNextCardProgressCopy() {
        return nextCardProgressCopy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Visualisation)) return false;
        Visualisation that = (Visualisation) o;
        return textAlignment == that.textAlignment && verticalAlignment == that.verticalAlignment
                && Objects.equals(description, that.description) && Objects.equals(subtitleText, that.subtitleText)
                && Objects.equals(subtitleTwoText, that.subtitleTwoText) && Objects.equals(textColor, that.textColor)
                && Objects.equals(backgroundOverlayColor, that.backgroundOverlayColor)
                && Objects.equals(backgroundOverlayOpacity, that.backgroundOverlayOpacity)
                && Objects.equals(stampImageUrl, that.stampImageUrl) && Objects.equals(availableCardCopy, that.availableCardCopy)
                && Objects.equals(nextCardProgressCopy, that.nextCardProgressCopy);
    }

    @Override
    public int hashCode() {
        return Objects.hash(description, subtitleText, subtitleTwoText, textColor, textAlignment, verticalAlignment,
                backgroundOverlayColor, backgroundOverlayOpacity, stampImageUrl, availableCardCopy, nextCardProgressCopy);
    }
}
