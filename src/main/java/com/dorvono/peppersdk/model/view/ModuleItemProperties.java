/*
 * Holds the properties of a module item as Gson reads them: captions, image and link URLs, boolean
 * flags, a location id, page content, ordering scenarios, focus settings and location tags. Most
 * getters return fields unchanged, and several aliases give the same values under the names other
 * code reads. getOrderingScenarioTypes is the one conversion, turning scenario label strings into
 * DeliveryOption values. Several JSON keys differ from the field names, so a field can be renamed
 * without touching the JSON, while a changed @SerializedName stops its key from being read.
 */
package com.dorvono.peppersdk.model.view;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import delivery.DeliveryOption;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @noinspection SpellCheckingInspection
 * */
public class ModuleItemProperties implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("subtitleTwo")
    private String subtitleTwo;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("url")
    private String url;
    /**
     * Booleans missing from the JSON stay false, the Java default.
     */
    @SerializedName("sendHeaders")
    private boolean sendHeaders;
    @SerializedName("useCustomManifest")
    private boolean useCustomManifest;
    @SerializedName("locationId")
    private String locationId;
    @SerializedName("content")
    private ModuleContent moduleContent;
    /**
     * The JSON key is spelled invertTextColour; the field and its getters drop the u.
     */
    @SerializedName("invertTextColour")
    private boolean invertTextColor;
    /**
     * Read from showTextBackgroundBar; hasOverlay and isShowOverlayBackground both return it.
     */
    @SerializedName("showTextBackgroundBar")
    private boolean showOverlayBackground;
    /**
     * These are raw label strings, which getOrderingScenarioTypes converts into DeliveryOption
     * values.
     */
    @SerializedName("selectableScenarios")
    private List<String> orderingScenarios;
    @SerializedName("focus")
    private ModuleItemFocusProperties focusProperties;
    @SerializedName("selectableLocations")
    private ModuleItemSelectableLocationsProperties selectableLocationsProperties;
    /**
     * Read from useCheckinLocation, which has a lower-case i in the key.
     */
    @SerializedName("useCheckinLocation")
    private boolean useCheckInLocation;
    /** The short name a favourites tile shows in place of the title. */
    @SerializedName("label")
    private String label;

    public final ModuleContent getModuleContent() {
        return moduleContent;
    }

    public final ModuleItemFocusProperties getFocusProperties() {
        return focusProperties;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getLocationId() {
        return locationId;
    }

    public final ArrayList getOrderingScenarioTypes() {
        // A missing list returns null, not an empty list, so callers must tell the two apart; an
        // empty list gives a new empty list.
        List<String> orderingScenarios = this.orderingScenarios;
        if (orderingScenarios == null) return null;
        // A fresh list is built on each call and sized to the input, and it is returned raw though
        // it only holds DeliveryOption values.
        ArrayList list = new ArrayList<DeliveryOption>(orderingScenarios.size());
        for (String s : orderingScenarios) {
            // Each label maps to the first DeliveryOption whose label equals it, or to UNKNOWN.
            // Order and duplicates are kept, so three labels of which only the first and last are
            // known give three entries with UNKNOWN in the middle.
            DeliveryOption scenario = DeliveryOption.UNKNOWN;
            for (DeliveryOption scenarioType : DeliveryOption.values()) {
                if (TextUtils.equals(s, scenarioType.label)) {
                    scenario = scenarioType;
                    break;
                }
            }
            list.add(scenario);
        }
        return list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ModuleItemProperties)) return false;
        ModuleItemProperties that = (ModuleItemProperties) o;
        // label is the one field left out, here and in hashCode, so items that differ only in
        // label compare equal.
        return sendHeaders == that.sendHeaders &&
                useCustomManifest == that.useCustomManifest &&
                invertTextColor == that.invertTextColor &&
                showOverlayBackground == that.showOverlayBackground &&
                Objects.equals(title, that.title) &&
                Objects.equals(subtitle, that.subtitle) &&
                Objects.equals(subtitleTwo, that.subtitleTwo) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                Objects.equals(url, that.url) &&
                Objects.equals(locationId, that.locationId) &&
                Objects.equals(moduleContent, that.moduleContent) &&
                Objects.equals(orderingScenarios, that.orderingScenarios) &&
                Objects.equals(focusProperties, that.focusProperties) &&
                Objects.equals(selectableLocationsProperties, that.selectableLocationsProperties) &&
                useCheckInLocation == that.useCheckInLocation;
    }

    public final ModuleItemSelectableLocationsProperties getSelectableLocationsProperties() {
        return selectableLocationsProperties;
    }

    /** The names the module factory reads these by: the tile's image, its third caption line, the overlay and inverted flags. */
    public final String getBackgroundImageUrl() {
        return getImageUrl();
    }

    public final String getDescription() {
        return getSubtitleTwo();
    }

    public final boolean hasOverlay() {
        return isShowOverlayBackground();
    }

    public final boolean isInverted() {
        return isInvertTextColor();
    }

    public final String getSubtitle() {
        return subtitle;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(title, subtitle, subtitleTwo, imageUrl, url, sendHeaders, useCustomManifest, locationId,
                moduleContent, invertTextColor, showOverlayBackground, orderingScenarios,
                focusProperties, selectableLocationsProperties, useCheckInLocation);
    }

    public final String getSubtitleTwo() {
        return subtitleTwo;
    }

    public final String getLabel() {
        return label;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    public final boolean isInvertTextColor() {
        return invertTextColor;
    }

    public final boolean isShowOverlayBackground() {
        return showOverlayBackground;
    }

    public final boolean isUseCheckInLocation() {
        return useCheckInLocation;
    }

    // The link target of a booking item is its url
    public final String getTarget() {
        return getUrl();
    }
}
