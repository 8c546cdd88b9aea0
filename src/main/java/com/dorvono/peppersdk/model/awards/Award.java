package com.dorvono.peppersdk.model.awards;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A reward of the loyalty scheme: a perk with its template (see AwardTemplateType), the points
 * the user holds on it and how it is shown.
 */
public class Award implements Serializable {
    private static final String[] TEMPLATES = {"LEVEL", "PSEUDO_CURRENCY", "STAMP_CARD"};

    @SerializedName("_id")
    private String id;
    @SerializedName("perkId")
    private String perkId;
    @SerializedName("title")
    private String title;
    @SerializedName("terms")
    private String terms;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("template")
    private String template;
    @SerializedName("visualisation")
    private Visualisation visualisation;
    @SerializedName("availablePoints")
    private int availablePoints;
    @SerializedName("currentPoints")
    private int currentPoints;
    @SerializedName("redemptionRate")
    private int redemptionRate;
    @SerializedName("redemption")
    private int redemption;
    @SerializedName("isRedeemable")
    private boolean isRedeemable;
    @SerializedName("isDonatable")
    private boolean isDonatable;

    /** An empty award, for Gson to fill. */
    public Award() {
    }

    /**
     * An award made on the app's side (not read from the server), e.g. the one a loyalty balance
     * module stands for: id, title, template name (see TEMPLATES) and how it is shown.
     */
    public Award(String id, String title, String template, Visualisation visualisation) {
        this.id = id;
        this.title = title;
        this.template = template;
        this.visualisation = visualisation;
    }

    public final String getId() {
        return id;
    }

    public final String getPerkId() {
        return perkId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getTerms() {
        return terms;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final Visualisation getVisualisation() {
        return visualisation;
    }

    /**
     * The template as an AwardTemplateType value; a missing or unknown template gives DEFAULT.
     */
    public final int getTemplateType() {
        for (int i = 0; i < TEMPLATES.length; i++) {
            if (TextUtils.equals(template, TEMPLATES[i])) {
                return AwardTemplateType.LEVEL + i;
            }
        }
        return AwardTemplateType.DEFAULT;
    }

    public final int getAvailablePoints() {
        return availablePoints;
    }

    /** The points the user can spend on this award. */
    public final int getAvailable() {
        return availablePoints;
    }

    /** The points the user holds on this award (the same as getAvailablePoints). */
    public final int getPoints() {
        return availablePoints;
    }

    /** Takes the points from an updated copy of the award (after a stamp card effect). */
    public final void updatePoints(int points) {
        availablePoints = points;
    }

    /** The points collected towards the next redemption. */
    public final int getCurrent() {
        return currentPoints;
    }

    /** Points needed for one redemption (stamps per card for stamp cards). */
    public final int getRedemptionRate() {
        return redemptionRate;
    }

    /** Points given when the award is donated. */
    public final int getRedemption() {
        return redemption;
    }

    public final boolean isRedeemable() {
        return isRedeemable;
    }

    public final boolean isDonatable() {
        return isDonatable;
    }

    public final boolean hasTerms() {
        return !TextUtils.isEmpty(terms);
    }

    public final boolean getHasTerms() {
        return hasTerms();
    }
}
