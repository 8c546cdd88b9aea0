/*
 * Gson model of one event, also Serializable and sortable by time. Nested ActionContext,
 * ActionWhen and ActionDisplayMetadata objects hold the user, location, tenant, timestamp and
 * display details; the getters here reach into them and return null when a level is missing.
 * Amount, currency and short code come from the loose metadata map, and getEventType maps the type
 * string onto EventType.
 */
package com.dorvono.peppersdk.model.events;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public class Action implements Serializable, Comparable {
    @SerializedName("_id")
    private String id;

    @SerializedName("tenantId")
    private String tenantId;

    @SerializedName("context")
    private ActionContext actionContext;

    @SerializedName("when")
    private ActionWhen when;

    @SerializedName("environment")
    private String environment;

    @SerializedName("metadata")
    private Map<String, Object> metadata;

    @SerializedName("type")
    private String type;

    @SerializedName(value = "_displayMetadata")
    private ActionDisplayMetadata actionDisplayMetadata;

    public Action() {
    }

    public final ActionContext getActionContext() {
        return this.actionContext;
    }

    public final ActionDisplayMetadata getActionDisplayMetadata() {
        return this.actionDisplayMetadata;
    }

    /**
     * Expects metadata to be set; reads metadata.value.amount and returns it only when it was
     * decoded as a Double, as Gson does for JSON numbers in an Object map. Example:
     * {"value":{"amount":4.5}} gives 4.5; a missing value or amount gives 0.0.
     */
    public final double getAmount() {
        Map<String, Object> value = (Map<String, Object>) this.metadata.get("value");
        Object amount = value != null ? value.get("amount") : null;
        return amount instanceof Double ? (Double) amount : 0.0;
    }

    /**
     * Orders by descending time: with this at 10:00 and obj at 11:00 it returns a positive number,
     * so sorting puts the later action first. obj must be an Action, and a missing date on either
     * side counts as equal.
     */
    @Override
    public final int compareTo(Object obj) {
        Date dateCompare = ((Action) obj).getWhenDate();
        Date dateBase = getWhenDate();
        if (dateBase == null || dateCompare == null) {
            return 0;
        }
        return dateCompare.compareTo(dateBase);
    }

    /**
     * Returns metadata.value.currency, or an empty string when the value map or the currency is
     * missing.
     */
    public final String getCurrency() {
        String currency = "";
        Map<String, Object> value = (Map<String, Object>) this.metadata.get("value");
        if (value != null) {
            currency = (String) value.get("currency");
        }
        return currency != null ? currency : "";
    }

    public final String getUserName() {
        return (this.actionContext == null || this.actionContext.getUser() == null) ? null : this.actionContext.getUser().getName();
    }

    public final String getId() {
        return this.id;
    }

    public final String getLocationId() {
        return (this.actionContext == null || this.actionContext.getLocation() == null) ? null : this.actionContext.getLocation().getId();
    }

    public final String getLocationTitle() {
        return (this.actionContext == null || this.actionContext.getLocation() == null) ? null : this.actionContext.getLocation().getTitle();
    }

    public final Map<String, Object> getMetadata() {
        return this.metadata;
    }

    public final String getTenantId() {
        return this.tenantId;
    }

    public final String getTenantTitle() {
        return (this.actionContext == null || this.actionContext.getTenant() == null) ? null : this.actionContext.getTenant().getTitle();
    }

    public final Date getWhenDate() {
        return this.when.getTimestamp();
    }

    public final String getShortCode() {
        String shortCode = (String) this.metadata.get("shortCode");
        if (shortCode == null) {
            return "";
        }
        return shortCode;
    }

    /**
     * Case-sensitive linear search over the enum by its JSON value; a null or unrecognised type
     * yields TYPE_UNKNOWN.
     */
    public final EventType getEventType() {
        for (EventType eventType : EventType.values()) {
            if (eventType.value.equals(this.type)) {
                return eventType;
            }
        }
        return EventType.TYPE_UNKNOWN;
    }
}
