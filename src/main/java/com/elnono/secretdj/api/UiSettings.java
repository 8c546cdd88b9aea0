package com.elnono.secretdj.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Colours and images the jukebox screens are drawn with: the header image, the primary and
 * secondary action buttons in their normal, pressed and disabled states, link texts and their background, and whether
 * buttons have round corners.
 */
public final class UiSettings implements Parcelable {
    public static final Parcelable.Creator<UiSettings> CREATOR = new Parcelable.Creator<UiSettings>() {
        @Override
        public UiSettings createFromParcel(Parcel in) {
            return new UiSettings(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(),
                    in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt() != 0);
        }

        @Override
        public UiSettings[] newArray(int size) {
            return new UiSettings[size];
        }
    };

    private final int imageResId;
    private final int primaryActionBackgroundColour;
    private final int primaryActionBackgroundColourPressed;
    private final int primaryActionBackgroundColourDisabled;
    private final int primaryActionTextColour;
    private final int primaryActionTextColourDisabled;
    private final int secondaryActionBackgroundColour;
    private final int secondaryActionBackgroundColourPressed;
    private final int secondaryActionBackgroundColourDisabled;
    private final int anchorTextColor;
    private final int anchorTextColorLight;
    private final int anchorBackgroundColour;
    private final boolean roundCorners;

    public UiSettings(int imageResId, int primaryActionBackgroundColour, int primaryActionBackgroundColourPressed,
            int primaryActionBackgroundColourDisabled, int primaryActionTextColour, int primaryActionTextColourDisabled,
            int secondaryActionBackgroundColour, int secondaryActionBackgroundColourPressed,
            int secondaryActionBackgroundColourDisabled, int anchorTextColor, int anchorTextColorLight, int anchorBackgroundColour,
            boolean roundCorners) {
        this.imageResId = imageResId;
        this.primaryActionBackgroundColour = primaryActionBackgroundColour;
        this.primaryActionBackgroundColourPressed = primaryActionBackgroundColourPressed;
        this.primaryActionBackgroundColourDisabled = primaryActionBackgroundColourDisabled;
        this.primaryActionTextColour = primaryActionTextColour;
        this.primaryActionTextColourDisabled = primaryActionTextColourDisabled;
        this.secondaryActionBackgroundColour = secondaryActionBackgroundColour;
        this.secondaryActionBackgroundColourPressed = secondaryActionBackgroundColourPressed;
        this.secondaryActionBackgroundColourDisabled = secondaryActionBackgroundColourDisabled;
        this.anchorTextColor = anchorTextColor;
        this.anchorTextColorLight = anchorTextColorLight;
        this.anchorBackgroundColour = anchorBackgroundColour;
        this.roundCorners = roundCorners;
    }

    public int getImageResId() {
        return imageResId;
    }

    public int getPrimaryActionBackgroundColour() {
        return primaryActionBackgroundColour;
    }

    public int getPrimaryActionBackgroundColourPressed() {
        return primaryActionBackgroundColourPressed;
    }

    public int getPrimaryActionBackgroundColourDisabled() {
        return primaryActionBackgroundColourDisabled;
    }

    public int getPrimaryActionTextColour() {
        return primaryActionTextColour;
    }

    public int getPrimaryActionTextColourDisabled() {
        return primaryActionTextColourDisabled;
    }

    public int getSecondaryActionBackgroundColour() {
        return secondaryActionBackgroundColour;
    }

    public int getSecondaryActionBackgroundColourPressed() {
        return secondaryActionBackgroundColourPressed;
    }

    public int getSecondaryActionBackgroundColourDisabled() {
        return secondaryActionBackgroundColourDisabled;
    }

    public int getAnchorTextColor() {
        return anchorTextColor;
    }

    public int getAnchorTextColorLight() {
        return anchorTextColorLight;
    }

    public int getAnchorBackgroundColour() {
        return anchorBackgroundColour;
    }

    public boolean isRoundCorners() {
        return roundCorners;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(imageResId);
        dest.writeInt(primaryActionBackgroundColour);
        dest.writeInt(primaryActionBackgroundColourPressed);
        dest.writeInt(primaryActionBackgroundColourDisabled);
        dest.writeInt(primaryActionTextColour);
        dest.writeInt(primaryActionTextColourDisabled);
        dest.writeInt(secondaryActionBackgroundColour);
        dest.writeInt(secondaryActionBackgroundColourPressed);
        dest.writeInt(secondaryActionBackgroundColourDisabled);
        dest.writeInt(anchorTextColor);
        dest.writeInt(anchorTextColorLight);
        dest.writeInt(anchorBackgroundColour);
        dest.writeInt(roundCorners ? 1 : 0);
    }
}
